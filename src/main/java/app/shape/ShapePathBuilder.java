/*
 * Adds corner segments to a Material ShapePath. addCornerPathForRect resolves the CornerSize
 * against the given rect and passes the value as the radius to addCornerPath. The start and sweep
 * angles pass through unchanged.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import com.google.android.material.shape.ShapePath;

public class ShapePathBuilder {
    public void addCornerPathForRect(@NonNull ShapePath shapePath,
                                     float startAngle,
                                     float sweepAngle,
                                     @NonNull RectF rect,
                                     @NonNull CornerSize corner) {
        // For example, a PercentCornerSize of 0.5 on a rect 40 tall resolves to a radius of 20
        // here.
        float cornerSize = corner.getCornerSize(rect);
        addCornerPath(shapePath, startAngle, sweepAngle, cornerSize);
    }

    public void addCornerPath(@NonNull ShapePath shapePath,
                              float startAngle,
                              float sweepAngle,
                              float radius) {
        throw null;
    }
}
