/*
 * Lets an implementer expose a non-null ShapeAppearanceModel for reading and replacement.
 */
package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceHolder {

  void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);

  @NonNull
  ShapeAppearanceModel getShapeAppearanceModel();

}
