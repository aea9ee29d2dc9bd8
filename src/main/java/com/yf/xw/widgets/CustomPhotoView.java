/*
 * Pairs an image view with a PhotoViewAttacher made in the constructor. Tap, long-click, scale and
 * crop calls are forwarded to that attacher, and every new drawable calls attacher.update so the
 * zoom matrix matches the new picture.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * An image view that zooms and pans its picture (pinch, double tap, drag) through a
 * PhotoViewAttacher, refitting it whenever the picture changes.
 */
public class CustomPhotoView extends AppCompatImageView {
    private final PhotoViewAttacher attacher;

    public CustomPhotoView(Context context) {
        this(context, null);
    }

    public CustomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The null check is needed because the super constructor can call setImageDrawable, for an
        // android:src attribute, before attacher is assigned.
        if (attacher != null) attacher.update();
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // The listener goes to the attacher, not to the view, so the view's own long-click
        // listener is never set here.
        attacher.setOnLongClickListener(listener);
    }

    public void setScale(float scale, boolean animate) {
        attacher.setScale(scale, animate);
    }

    /**
     * Returns the picture as it is shown on screen at this moment, with zoom and pan applied.
     */
    public Bitmap getVisibleRectangleBitmap() {
        return attacher.getVisibleRectangleBitmap();
    }
}
