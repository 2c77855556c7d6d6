/*
 * Part of the Stripe stand-in (README): Stripe's Google Pay button, here a plain button labelled
 * as Google's is. The app sets its click listener and enables it when Google Pay is ready.
 */
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class GooglePayButton extends Button {

    public GooglePayButton(Context context) {
        this(context, null);
    }

    public GooglePayButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public GooglePayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("Google Pay");
    }
}
