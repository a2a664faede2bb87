package net.dorrilin.common.loginotp;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The passcode field. Its length is the layout's android:maxLength; once that many characters have
 * been entered the completion listener gets the passcode.
 */
public class PLOtpView extends EditText {
    private static final int DEFAULT_ITEM_COUNT = 6;

    private PLOnOtpCompletionListener completionListener;

    public PLOtpView(Context context) {
        super(context);
    }

    public PLOtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called after the text watchers, so the listener has the last word on a full passcode. */
    @Override
    protected void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        // Without a length filter, text longer than the count never fires.
        super.onTextChanged(s, start, lengthBefore, lengthAfter);
        // The super constructor may call this while setting initial text, before any listener
        // exists. Replacing a character in a full field fires again.
        if (completionListener != null && s.length() == getItemCount()) {
            completionListener.onOtpCompleted(s.toString());
        }
    }

    /** The number of places: the length filter's maximum, or six without one. */
    public int getItemCount() {
        // The first length filter found decides. Setting filters without one makes the count six.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_ITEM_COUNT;
    }

    /** The background drawn behind the places, e.g. the normal or the error look. */
    public void setItemBackgroundResources(int resId) {
        setBackgroundResource(resId);
    }

    public void setOtpCompletionListener(PLOnOtpCompletionListener listener) {
        completionListener = listener;
    }
}
