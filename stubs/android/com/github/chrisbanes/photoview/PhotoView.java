/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: a plain
 * ImageView under the same name, fitting its image to the view as PhotoView does before any zoom.
 * The app only loads images into it (ShowImageActivity, ImagePreviewActivity).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unlike PhotoView, this stub has no pinch zoom, double-tap zoom or panning.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
