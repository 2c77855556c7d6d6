/*
 * Stand-in for OtpView (com.mukesh OtpView), which no registry here serves: a digits-only EditText
 * under the same name that takes a 6-digit code (the length VerifyCodeActivity checks) and tells
 * its OnOtpCompletionListener the code when the last digit is typed.
 */
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpView extends EditText {

    /**
     * Fixed at 6 here, in a plain EditText with no boxes drawn; the real OtpView takes its box
     * count from the itemCount layout attribute.
     */
    private static final int ITEM_COUNT = 6;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text.length() == ITEM_COUNT && onOtpCompletionListener != null) {
            onOtpCompletionListener.onOtpCompleted(text.toString());
        }
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.onOtpCompletionListener = otpCompletionListener;
    }
}
