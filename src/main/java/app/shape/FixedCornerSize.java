/*
 * Returns one stored size for any bounds, and compares and hashes by that size alone. Two
 * instances with equal sizes therefore behave alike as map keys.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize
{
    private final float size;

    public FixedCornerSize(float size)
    {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds)
    {
        // The bounds are ignored, so a size of 10 stays 10 whether the shape is 20 or 200 tall.
        return size;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof FixedCornerSize))
        {
            return false;
        }

        FixedCornerSize that = (FixedCornerSize) o;
        return size == that.size;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{size});
    }
}
