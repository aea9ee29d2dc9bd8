package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Reads values of the context's current theme (XwTheme_Day or XwTheme_Night, whose attrs are the
 * custom_attr_*_v16 family and the named ones in values/attrs.xml) and puts them on views.
 *
 * Every apply/bind/set method looks at what the theme gives for the attr: a colour, a drawable or
 * a float (an alpha). Background methods make a colour the background colour, a drawable the
 * background, and a float the view's alpha. Image methods make a colour the image's tint, a
 * drawable the image, and a float the image's alpha. Text methods make a colour (or a colour list)
 * the text colour. An attr the theme doesn't set changes nothing.
 */
public class ThemeHelper {

    private final Context context;

    private ThemeHelper(Context context) {
        this.context = context;
    }

    public static ThemeHelper getInstance(Context context) {
        return new ThemeHelper(context);
    }

    public Resources.Theme getTheme() {
        return context.getTheme();
    }

    private TypedValue resolve(int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        return value.type == TypedValue.TYPE_NULL ? null : value;
    }

    private static boolean isColor(TypedValue value) {
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    private ColorStateList colorList(TypedValue value) {
        if (isColor(value)) {
            return ColorStateList.valueOf(value.data);
        }
        if (value.resourceId != 0) {
            try {
                return ResourcesCompat.getColorStateList(context.getResources(), value.resourceId, getTheme());
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        return null;
    }

    /** The theme's colour for attr; defaultColor when the theme sets none. */
    public int getColor(int attr, int defaultColor) {
        TypedValue value = resolve(attr);
        ColorStateList list = value == null ? null : colorList(value);
        return list == null ? defaultColor : list.getDefaultColor();
    }

    /** The theme's drawable for attr (a colour gives a ColorDrawable); null when it sets none. */
    public Drawable getDrawable(int attr) {
        TypedValue value = resolve(attr);
        if (value == null) {
            return null;
        }
        if (isColor(value)) {
            return new ColorDrawable(value.data);
        }
        if (value.resourceId == 0) {
            return null;
        }
        try {
            return ResourcesCompat.getDrawable(context.getResources(), value.resourceId, getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The theme's float for attr (an alpha); 1 when it sets none. */
    public float getFloat(int attr) {
        TypedValue value = resolve(attr);
        if (value == null || value.type != TypedValue.TYPE_FLOAT) {
            return 1f;
        }
        return value.getFloat();
    }

    // ---- backgrounds

    private void background(View view, int attr) {
        TypedValue value = view == null ? null : resolve(attr);
        if (value == null) {
            return;
        }
        if (value.type == TypedValue.TYPE_FLOAT) {
            view.setAlpha(value.getFloat());
        } else if (isColor(value)) {
            view.setBackgroundColor(value.data);
        } else {
            Drawable drawable = getDrawable(attr);
            if (drawable != null) {
                view.setBackground(drawable);
            }
        }
    }

    public void setBackgroundColor(View view, int attr) {
        background(view, attr);
    }

    /** An image view takes a drawable as its image; any other view takes the attr as background. */
    public void applyAttr(View view, int attr) {
        TypedValue value = view instanceof ImageView ? resolve(attr) : null;
        if (value != null && !isColor(value) && value.type != TypedValue.TYPE_FLOAT) {
            image((ImageView) view, attr);
        } else {
            background(view, attr);
        }
    }

    // ---- images

    private void image(ImageView view, int attr) {
        TypedValue value = view == null ? null : resolve(attr);
        if (value == null) {
            return;
        }
        if (value.type == TypedValue.TYPE_FLOAT) {
            view.setImageAlpha(Math.round(value.getFloat() * 255));
            return;
        }
        ColorStateList tint = isColor(value) ? ColorStateList.valueOf(value.data) : null;
        if (tint == null && value.resourceId != 0
                && "color".equals(context.getResources().getResourceTypeName(value.resourceId))) {
            tint = colorList(value);
        }
        if (tint != null) {
            ImageViewCompat.setImageTintList(view, tint);
            return;
        }
        Drawable drawable = getDrawable(attr);
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    public void bindTint(ImageView view, int attr) {
        image(view, attr);
    }

    /** Sets drawable as the image, then styles it from the attr (its tint). */
    public void bindImageDrawable(ImageView view, Drawable drawable, int attr) {
        view.setImageDrawable(drawable);
        image(view, attr);
    }

    // ---- text

    private void text(TextView view, int attr) {
        TypedValue value = view == null ? null : resolve(attr);
        ColorStateList list = value == null ? null : colorList(value);
        if (list != null) {
            view.setTextColor(list);
        }
    }

    public void setTextColor(TextView view, int attr) {
        text(view, attr);
    }
}
