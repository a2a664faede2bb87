package net.dorrilin.common.loginotp;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
        init();
    }

    public PLOtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (completionListener != null && s.length() == getItemCount()) {
                    completionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The number of places: the length filter's maximum, or six without one. */
    public int getItemCount() {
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
