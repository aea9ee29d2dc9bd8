/*
 * Inflates its row layout into itself and copies the android:text attribute onto the action view;
 * afterwards the three setters change the action text, its left icon and the description text, all
 * through the one binding made in the constructor.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.yf.xw.databinding.WeightCustomMenuItemBinding;

/**
 * A menu row (weight_custom_menu_item): its action text (the layout's android:text) and a short
 * description beside it, such as a count.
 */
public class CustomMenuItem extends LinearLayout {
    private final WeightCustomMenuItemBinding binding;

    public CustomMenuItem(Context context) {
        // Chains to the two-argument constructor with no attributes, so no text is read from XML.
        this(context, null);
    }

    public CustomMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WeightCustomMenuItemBinding.inflate(LayoutInflater.from(context), this, true);
        // Reads only android:text, index 0 of the one-entry array; the TypedArray is recycled
        // right after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.actionView.setText(a.getText(0));
        a.recycle();
    }

    public void setTitle(String title) {
        binding.actionView.setText(title);
    }

    public void setIcon(Drawable icon) {
        // The icon goes on the start side at its own intrinsic size; passing null removes it.
        binding.actionView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setDescribe(String describe) {
        binding.intentView.setText(describe);
    }
}
