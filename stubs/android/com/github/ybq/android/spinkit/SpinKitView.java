/*
 * Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which no registry here
 * serves: an indeterminate ProgressBar under the same name, spinning in place of SpinKit's
 * animated sprites. The app only shows and hides it (connecting_pros_bottomsheet).
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // SpinKit's style and colour attributes are ignored, and the platform's default spinner is
        // drawn.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
