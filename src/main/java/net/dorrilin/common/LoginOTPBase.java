/*
 * Drives a one-time-passcode login screen: it shows the login text passed in the intent, runs a
 * ten-minute expiry countdown, reveals a resend link after thirty seconds and enables the login
 * button once code entry reports completion. Tapping login upper-cases the code and sends it to
 * the server through OTPVerifyTask, whose onPostExecute either shows an error or passes the JSON
 * reply to processOTPVerification. That method branches on status_code: 200 logs in or explains
 * missing access, 401 reports remaining attempts and 410 offers a resend. Resending goes through
 * attemptOTPRequest with flags set in PLUtil, and isResetTimer tells resetViews whether to restart
 * the countdown.
 */
package net.dorrilin.common;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import net.dorrilin.broward.Api;
import net.dorrilin.common.loginotp.PLButtonUtils;
import net.dorrilin.common.loginotp.PLOnOtpCompletionListener;
import net.dorrilin.common.loginotp.PLOtpView;
import net.dorrilin.common.util.VolleyFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoginOTPBase extends LoginBase implements View.OnClickListener, PLOnOtpCompletionListener {

    private static final long COUNT_DOWN_INTERVAL = 1000L;
    /**
     * 600 ticks of 1000 ms gives 600000 ms, a ten-minute validity window.
     */
    private static final long COUNT_DOWN_DURATION = 600 * COUNT_DOWN_INTERVAL;
    /**
     * 30 × 1000 ms: the resend link stays hidden for the first 30000 ms after each call to
     * initResendOTP.
     */
    private static final long RESEND_OTP_INTERVAL = 30 * COUNT_DOWN_INTERVAL;
    /**
     * Timer text shown once the countdown has run out.
     */
    private static final String COUNT_DOWN_FORMAT = "0:00";
    /**
     * Code sent through verification when the screen is destroyed.
     */
    private static final String RESET_OTP = "RESET";

    //region initialize UI attributes
    private FontTextView resendView;
    private FontTextView inputView;
    private FontTextView timerView;
    private FontTextView incorrectPasscodeView;

    private Button validateButton;
    private FontButton loginBtn;

    private CountDownTimer mCountDownTimer;
    private LinearLayout resendOTPLayout;
    private PLOtpView otpView;
    private String mOtp;
    private String mInputLogin;

    //endregion
    protected OTPVerifyTask otpVerifyTask;
    /**
     * Set by resendOTP and read by resetViews; true only when the resend comes from the expired
     * dialog, so a plain resend keeps the running countdown.
     */
    protected boolean isResetTimer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_otp_screen);
        initializeUi();
        setListeners();
        initTimer();
        initResendOTP();
        resendView.setPaintFlags(resendView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The starting intent must carry extras with inputText; the value is shown on screen and
        // reused for every resend request.
        mInputLogin = getIntent().getExtras().getString("inputText");
        inputView.setText(mInputLogin);
    }

    private void initializeUi() {
        // hideChangeDistrict is inherited; it is set for branded builds or when this screen was
        // opened from the home screen.
        hideChangeDistrict = PLUtil.isBranded() || getIntent().getBooleanExtra("fromHomeScreen", false);
        otpView = findViewById(R.id.otp_view);
        resendView = findViewById(R.id.ftv_resend_otp);
        inputView = findViewById(R.id.ftv_input);
        timerView = findViewById(R.id.ftv_timer);
        loginBtn = findViewById(R.id.fbtn_log_in);
        resendOTPLayout = findViewById(R.id.ll_resend_otp);
        incorrectPasscodeView = findViewById(R.id.ftv_incorrect_view);
        otpView.setItemBackgroundResources(R.drawable.bg_otp_item);

        if (PLUtil.validateString(PLUtil.getOrgName())) {
            ((TextView) findViewById(R.id.header_district_name)).setText(PLUtil.getOrgName());
        }

        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit turns the login button off; only onOtpCompleted turns it back on, so a
                // changed code must be completed again before it can be submitted.
                PLButtonUtils.enableButton(loginBtn, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    private void initTimer() {

        // Cancelling the previous timer keeps a restart from leaving two countdowns writing to
        // timerView and both raising the expired dialog.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(COUNT_DOWN_DURATION, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

                NumberFormat formatter = new DecimalFormat("0");
                NumberFormat secondsFormat = new DecimalFormat("00");

                // Example: 125000 ms left gives minutes 125000/60000 = 2 and seconds 125 % 60 = 5,
                // shown as "2:05"; the first tick after start shows "9:59".
                long minutes = millisUntilFinished / 60000 % 60;
                long seconds = millisUntilFinished / 1000 % 60;
                timerView.setText(getString(R.string.Expires_In,
                        formatter.format(minutes) + ":" + secondsFormat.format(seconds)));
            }

            @Override
            public void onFinish() {

                // When the activity is already finishing, the expired dialog is not shown.
                if (isFinishing()) {
                    mCountDownTimer.cancel();
                } else {
                    timerView.setText(getString(R.string.Expires_In, COUNT_DOWN_FORMAT));
                    showOTPExpiredDialog();
                }
            }
        }.start();
    }

    private void showOTPExpiredDialog() {
        showOTPExpiredDialog(getString(R.string.Password_Expired_Title),
                getString(R.string.Password_Expired_Message),
                getString(R.string.cancel),
                getString(R.string.Resend_OTP));
    }

    private void initResendOTP() {
        // Posted on the main looper so the visibility change runs on the UI thread; each call
        // posts its own delayed reveal.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resendOTPLayout.setVisibility(View.VISIBLE);
            }
        }, RESEND_OTP_INTERVAL);
    }

    protected void showOTPExpiredDialog(String title, String message, String negativeBtnText, String positiveBtnText) {
        // loadingDialog is inherited; an in-flight progress dialog is closed before the prompt
        // appears.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        PLUtil.getAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancelling the expired prompt leaves the login screen.
                        finish();
                    }
                })
                .setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A resend from this dialog also restarts the ten-minute countdown.
                        resendOTP(true);
                    }
                }).show();
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.fbtn_log_in) {
            // The code is upper-cased before it is sent, so lower-case entry matches upper-case
            // codes.
            String otpToVerify = otpView.getText().toString().toUpperCase();
            verifyOTPRequest(otpToVerify);
        } else if (viewId == R.id.ftv_resend_otp) {
            resendOTP(false);
        }
    }

    protected void verifyOTPRequest(String otpToVerify) {

        // Input that fails validateString is not sent; the user gets an error dialog instead.
        if (PLUtil.validateString(otpToVerify)) {

            // Marks an OTP request as in progress; OTPVerifyTask.onPostExecute clears it.
            PLUtil.setOTPRequest(true);

            if (otpVerifyTask != null) {
                // cancel(false) lets a running request finish but causes AsyncTask to call
                // onCancelled instead of onPostExecute, so only the newest task updates the
                // screen.
                otpVerifyTask.cancel(false);
            }

            otpVerifyTask = new OTPVerifyTask();
            otpVerifyTask.execute(otpToVerify);
        } else {
            showErrorDialog("Please provide valid input");
        }
    }

    private void processOTPVerification(JSONObject result) {

        // A reply without status_code produces no dialog or message.
        if (result.has("status_code")) {
            try {
                int statusCode = result.getInt("status_code");
                switch (statusCode) {
                    case 200:
                        // optBoolean yields false when the key is missing, so such replies take
                        // the no-access branch.
                        if (result.optBoolean("canLoginToCommunityApp")) {
                            super.processSuccessfulLogin(result);
                            setupPushNotifications(result);
                        } else {
                            JSONArray roleTypes = result.optJSONArray("roleTypes");
                            String errorMessage;
                            // When roleTypes is present, the account was recognised but not
                            // allowed in; any ADMIN entry selects the admin-specific message.
                            if (roleTypes != null) {
                                Boolean isAdmin = false;
                                for (int i = 0; i < roleTypes.length(); i++) {
                                    if ("ADMIN".equals(roleTypes.optString(i))) {
                                        isAdmin = true;
                                    }
                                }

                                errorMessage = getString(isAdmin ? R.string.no_access_admin : R.string.no_access);
                                PLUtil.analyticsTrackEvent(this, "Invalid role type");
                            } else {
                                errorMessage = getString(R.string.invalid_login_info);
                                PLUtil.analyticsTrackEvent(this, "Invalid credentials");
                            }

                            showErrorDialog(errorMessage);
                        }
                        break;
                    case 401:
                        // The code boxes switch to the error background; resetViews restores the
                        // normal one.
                        otpView.setItemBackgroundResources(R.drawable.bg_otp_item_error);
                        int attemptCount = 0;
                        int totalAttemptCount = 0;
                        // Both counts must be present; otherwise both stay 0, 0 < 0 is false and
                        // the expired dialog is shown.
                        if (result.has("attempted") && result.has("total_attempt_count")) {
                            attemptCount = result.getInt("attempted");
                            totalAttemptCount = result.getInt("total_attempt_count");

                        }

                        // Example: attempted 2 of total 5 shows the incorrect-code message with 3
                        // tries left; attempted 5 of 5 falls to the expired dialog.
                        if (attemptCount < totalAttemptCount) {
                            String incorrectMessage =
                                    String.format(getResources().getString(R.string.Incorrect_Pass_Code),
                                            totalAttemptCount - attemptCount);
                            incorrectPasscodeView.setText(incorrectMessage);
                            incorrectPasscodeView.setVisibility(View.VISIBLE);
                        } else {
                            showOTPExpiredDialog();
                        }
                        break;
                    case 410:
                        // 410 means the code has expired; the user can close the screen or resend
                        // with a fresh countdown.
                        showOTPExpiredDialog();
                        break;
                }
            } catch (JSONException e) {
                // Status codes other than 200, 401 and 410, and unreadable fields, produce no
                // user-facing message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Called after processSuccessfulLogin, with the same verification reply.
     */
    protected abstract void setupPushNotifications(JSONObject result);

    private void setListeners() {
        loginBtn.setOnClickListener(this);
        resendView.setOnClickListener(this);
        otpView.setOtpCompletionListener(this);
    }

    @Override
    public void onOtpCompleted(String otp) {
        // fires when user has entered completely
        loginBtn.setBackgroundColor(Color.parseColor("#6FC96B"));
        // Enabled directly, with a fixed green background.
        loginBtn.setEnabled(true);
    }

    protected void showOTPSentDialog() {

        PLUtil.getAlertDialogBuilder(this)
                .setTitle(getString(R.string.One_Time_Password_Sent_Title))
                .setMessage(getString(R.string.One_Time_Password_Sent_Message))
                .setNeutralButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    private void resendOTP(boolean resetTimer) {
        // Besides the timer choice, isReload (inherited) and PLUtil's resend flag are set before
        // the request is made with the saved login text.
        isResetTimer = resetTimer;
        isReload = true;
        PLUtil.setResendOTP(true);
        attemptOTPRequest(mInputLogin);
    }

    /**
     * Clears the entry, restores the normal background, hides the resend link and incorrect-code
     * text, and posts a new 30-second reveal of the resend link.
     */
    protected void resetViews() {
        otpView.setText("");
        otpView.setItemBackgroundResources(R.drawable.bg_otp_item);

        if (isResetTimer) {
            initTimer();
        }
        initResendOTP();
        resendOTPLayout.setVisibility(View.GONE);
        incorrectPasscodeView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot raise the expired dialog after the screen is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // Sends the RESET value through verification while the screen is going away. The task
        // shows no dialog and handles no result once the activity is destroyed.
        verifyOTPRequest(RESET_OTP);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving at once.
        cancelAlert();
    }

    private void cancelAlert() {
        PLUtil.getAlertDialogBuilder(this)
                .setTitle(getString(R.string.Are_You_Sure))
                .setMessage(getString(R.string.Are_You_Sure_You_Would_Like_To_Cancel))
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Runs one verification request off the main thread; the result is either a String error
     * message or the server's JSONObject.
     */
    protected class OTPVerifyTask extends AsyncTask<String, Void, Object> {

        @Override
        protected void onPreExecute() {
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Cancels through the otpVerifyTask field, which by then refers to the newest
                    // task.
                    otpVerifyTask.cancel(false);
                }
            });
            loadingDialog.setMessage("Validating ... ");
            // Skips showing progress once the activity is destroyed, as with the RESET sent from
            // onDestroy.
            if (!isDestroyed()) {
                loadingDialog.show();
            }
        }

        @Override
        protected Object doInBackground(String... params) {

            // An unreachable host yields an error string without making the request.
            if (!PLUtil.isHostReachable(PLUtil.getVirtualHost())) {
                return "Unable to contact virtual host. Please check the host and try again.";
            }

            try {

                JSONObject json = Api.VerifyOTPInfo(params[0], new VolleyFuture<>()).getOrNull();
                // A null reply becomes the generic loading error.
                return json == null ? getString(R.string.loading_error) : json;

            } catch (Exception e) {

                // An AuthFailureError cause maps to the invalid-login message; any other failure
                // falls through to the loading error.
                if (e.getCause() instanceof AuthFailureError) {
                    return getString(R.string.invalid_login_info);
                }
            }
            return getString(R.string.loading_error);
        }

        @Override
        protected void onPostExecute(Object result) {

            // Cleared before the destroyed check so the flag is reset even when the screen is
            // gone.
            PLUtil.setOTPRequest(false);
            if (isDestroyed()) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog.setOnCancelListener(null);

            String errorMsg = null;

            // A null result is also reported as a loading error.
            if (result == null) {
                errorMsg = getString(R.string.loading_error);
            } else if (result instanceof String) {
                errorMsg = (String) result;
            } else {
                processOTPVerification((JSONObject) result);
            }

            if (errorMsg != null) {
                showErrorDialog(errorMsg);
            }
        }
    }
}
