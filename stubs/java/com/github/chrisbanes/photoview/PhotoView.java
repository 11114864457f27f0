/*
 * Stand-in written for this project, replacing com.github.chrisbanes.photoview.PhotoView from
 * the library com.github.chrisbanes:PhotoView, which no registry here serves.
 * The project only inflates it from layouts and loads an image into it with Glide, so it is a
 * plain image view with the inflation constructors (no zooming).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
