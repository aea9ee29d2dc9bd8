/*
 * Tints a drawable with a single color through DrawableCompat.
 */
package com.video.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {
	public static Drawable tintDrawable(Drawable drawable, int color){
		if(drawable == null){
			return null;
		}
		
		// mutate() gives this drawable its own state, so the tint does not spread to other
		// drawables loaded from the same resource.
		Drawable mutateDrawable = drawable.mutate();
		if(mutateDrawable == null){
			return null;
		}
		
		Drawable result = DrawableCompat.wrap(mutateDrawable);
		if(result == null){
			return mutateDrawable;
		}
		
		DrawableCompat.setTint(result, color);
		
		return result;
	}
	
	public static Drawable tintDrawableWithColor(Drawable drawable, int color){
		// valueOf builds a list that holds the same color for every state.
		ColorStateList csl = ColorStateList.valueOf(color);
		
		Drawable wrapDrawable = DrawableCompat.wrap(drawable);  
		DrawableCompat.setTintList(wrapDrawable, csl);
		
		return wrapDrawable;
	}
}
