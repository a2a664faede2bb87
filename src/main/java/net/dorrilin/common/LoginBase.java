package net.dorrilin.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import net.dorrilin.broward.Api;
import net.dorrilin.common.model.Account;
import net.dorrilin.common.util.VolleyFuture;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The login screens' base: asks the server for a passcode for the login input, then opens the
 * passcode screen (or, on a resend from it, tells it through showOTPSentDialog and resetViews), and
 * stores a successful login.
 */
public abstract class LoginBase extends PLActivity {

    /**
     * isReload is set by the passcode screen. Its request then resends a passcode instead of
     * opening another passcode screen.
     */
    protected boolean hideChangeDistrict;
    protected boolean isReload;
    protected ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per screen and reused by every request.
        loadingDialog = new ProgressDialog(this);
    }

    protected void showErrorDialog(String message) {
        PLUtil.getAlertDialogBuilder(this)
                .setTitle(getString(R.string.error))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    protected void attemptOTPRequest(String inputText) {
        if (PLUtil.validateString(inputText)) {
            // Trimmed here, so the server and the passcode screen get the same text without
            // surrounding spaces.
            new OTPRequestTask(inputText.trim()).execute();
        } else {
            showErrorDialog("Please provide valid input");
        }
    }

    /** Overridden by the passcode screen: told that a new passcode was sent. */
    protected void showOTPSentDialog() {
    }

    /** Overridden by the passcode screen: clears it for the new passcode. */
    protected void resetViews() {
    }

    /** Stores the login's token, account and permissions and tells the app it is logged in. */
    protected void processSuccessfulLogin(JSONObject result) {
        // optString never gives null, so an answer without a token stores an empty one instead of
        // keeping the old token.
        SettingsManager.setString(Setting.AuthToken, result.optString("token"));
        JSONObject accountInfo = result.optJSONObject("accountInfo");
        // Account and permissions stay as they were when the answer lacks them.
        if (accountInfo != null) {
            Account.saveAccount(accountInfo);
        }
        JSONArray permissions = result.optJSONArray("permissions");
        if (permissions != null) {
            SettingsManager.setJsonArray(Setting.Permissions, permissions);
        }
        // Sent through LocalBroadcastManager, so only receivers in this app process hear it.
        PLUtil.sendBroadcast("BROADCAST_LOG_IN");
        finish();
    }

    /** Result is the server's JSONObject answer or a String error message. */
    private class OTPRequestTask extends AsyncTask<Void, Void, Object> {
        private final String inputText;

        OTPRequestTask(String inputText) {
            this.inputText = inputText;
        }

        @Override
        protected void onPreExecute() {
            loadingDialog.setMessage("Sending ... ");
            loadingDialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Checked first, so an unreachable server gets its own message instead of the generic
            // loading error.
            if (!PLUtil.isHostReachable(PLUtil.getVirtualHost())) {
                return "Unable to contact virtual host. Please check the host and try again.";
            }
            try {
                // Blocks this background thread for the answer. A null answer is shown as invalid
                // login info, and any exception as a loading error.
                JSONObject json = Api.OTPRequest(inputText, new VolleyFuture<>()).getOrNull();
                return json == null ? getString(R.string.invalid_login_info) : json;
            } catch (Exception e) {
                return getString(R.string.loading_error);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // The task can outlive the screen. After destroy it must not touch the dialog or start
            // a screen.
            if (isDestroyed()) {
                return;
            }
            loadingDialog.dismiss();
            if (result instanceof String) {
                showErrorDialog((String) result);
            } else if (isReload) {
                showOTPSentDialog();
                resetViews();
            } else {
                Intent intent = new Intent(LoginBase.this, LoginOTP.class);
                intent.putExtra("inputText", inputText);
                // Carried over from this screen's own intent, false when that had none.
                intent.putExtra("fromHomeScreen", getIntent().getBooleanExtra("fromHomeScreen", false));
                startActivity(intent);
            }
        }
    }
}
