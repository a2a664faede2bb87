package net.dorrilin.common;

import net.dorrilin.broward.Api;

import org.json.JSONObject;

import java.util.UUID;

/** The app's passcode screen: after a login it registers this device's push token with the server. */
public class LoginOTP extends LoginOTPBase {

    @Override
    protected void setupPushNotifications(JSONObject result) {
        // Push delivery is the device's service; its token here is one made once for this install.
        String token = SettingsManager.getString(Setting.PushToken, null);
        // Made only when none is stored, so later logins register the same token.
        if (token == null) {
            token = UUID.randomUUID().toString();
            SettingsManager.setString(Setting.PushToken, token);
        }
        Api.GcmTokenRegister(token);
    }
}
