package net.dorrilin.common.loginotp;

/**
 * Told when every place of a PLOtpView has been filled.
 */
public interface PLOnOtpCompletionListener {
    /**
     * otp is the whole text. Its length equals getItemCount.
     */
    void onOtpCompleted(String otp);
}
