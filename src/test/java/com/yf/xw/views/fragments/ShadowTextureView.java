package com.yf.xw.views.fragments;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric has no GPU, so a TextureView that a frame draws gets no layer and never a surface.
 * This stands in for it in tests: the first frame that draws the view (which skips a view of 0 px)
 * makes its SurfaceTexture and hands it to the listener, as the framework does; there is no layer.
 */
@Implements(TextureView.class)
public class ShadowTextureView extends org.robolectric.shadows.ShadowTextureView {
    @RealObject
    private TextureView real;

    @Implementation(methodName = "getTextureLayer", minSdk = 31)
    @Override
    protected Object getTextureLayerRPlus() {
        if (!real.isAvailable()) {
            SurfaceTexture surface = new SurfaceTexture(false);
            surface.setDefaultBufferSize(real.getWidth(), real.getHeight());
            ReflectionHelpers.setField(real, "mSurface", surface);
            if (real.getSurfaceTextureListener() != null) {
                real.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, real.getWidth(), real.getHeight());
            }
        }
        return null;
    }
}
