/*
 * Wraps another CornerSize and shifts its result by a fixed delta, never going below zero. Nested
 * wrappers are flattened at construction, so one object holds the total delta over the innermost
 * size.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AdjustedCornerSize implements CornerSize {

  private final CornerSize wrapped;
  private final float delta;

  /**
   * Example: new AdjustedCornerSize(3, new AdjustedCornerSize(-2, fixed10)) stores delta 1 over
   * fixed10. It yields 11 and equals new AdjustedCornerSize(1, fixed10).
   */
  public AdjustedCornerSize(float delta, @NonNull CornerSize wrapped) {
    // Flatten nested adjustments into a single one.
    while (wrapped instanceof AdjustedCornerSize) {
      AdjustedCornerSize inner = (AdjustedCornerSize) wrapped;
      wrapped = inner.wrapped;
      delta += inner.delta;
    }
    this.wrapped = wrapped;
    this.delta = delta;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // A delta of -12 over a size of 10 gives -2, which is clamped to 0.
    return Math.max(0, wrapped.getCornerSize(bounds) + delta);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdjustedCornerSize)) {
      return false;
    }

    AdjustedCornerSize that = (AdjustedCornerSize) o;
    return wrapped.equals(that.wrapped) && delta == that.delta;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, delta});
  }
}
