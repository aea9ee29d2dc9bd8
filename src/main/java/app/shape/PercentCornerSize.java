/*
 * Derives a corner size as a fraction of the bounds' height, and compares and hashes by that
 * fraction.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {

  private final float percent;

  /**
   * The 0 to 1 range is only a lint hint; nothing at runtime rejects other values.
   */
  public PercentCornerSize(@FloatRange(from = 0.0, to = 1.0) float percent) {
    this.percent = percent;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // Width is not used: 0.5 on a rect 100 wide and 40 tall gives 20.
    return percent * bounds.height();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PercentCornerSize)) {
      return false;
    }

    PercentCornerSize that = (PercentCornerSize) o;
    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }
}
