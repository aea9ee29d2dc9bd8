/*
 * Builds a title bar: a status-bar spacer above a content bar that holds a left text button inside
 * a clickable container, a left image, a title and a right text button. Construction inflates the
 * layout, binds the views, applies the background attribute, and on KitKat and later makes the
 * status bar translucent and sizes the spacer to its height. The public setters change one part
 * and return the affected view so callers can style it further. Most skip a null view or the
 * sentinel -1. Button icons are sized from the button's text size and tinted with the theme's
 * colorPrimary unless a color is given.
 */
package com.yf.xw.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yf.xw.R;
import com.video.utils.DrawableUtils;

public class UniversalTitleLayout extends LinearLayout {

    /**
     * The id of the left container, which receives the left click listener. It is not the left
     * text view (btn_left).
     */
    public static final int mLeftId = R.id.left_btn;
    /**
     * Unlike the left side, the right button's id is the text view itself.
     */
    public static final int mRightId = R.id.right_btn;
    private TextView mBtnLeft;
    private TextView mBtnRight;
    private ImageView mIvLeft;
    private RelativeLayout mContentLayout;
    private View mRLbtn;
    private View mStatues;
    private TextView mTitle;
    private Context mContext;

    public UniversalTitleLayout(Context context) {
        this(context, null);
    }

    public UniversalTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    /**
     * The width argument is used as the icon height, and the width keeps the aspect ratio. A 48×24
     * intrinsic icon with 42 becomes 84×42. A color of -1 selects the theme tint, so Color.WHITE,
     * which is also -1, gets the theme color.
     */
    private Drawable createDrawable(int icon, int color, int width ) {
        Drawable drawable = getResources().getDrawable(icon);
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * width / drawable.getIntrinsicHeight(), width);
            drawable.setColorFilter(color == -1 ? getCurrentThemeTintColor() : color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    private int getCurrentThemeTintColor() {
        TypedValue typedValue = new TypedValue();
        // colorPrimary must resolve to a color resource, because its resource id is what is looked
        // up.
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return getResources().getColor(typedValue.resourceId);
    }

    private void initAllAttrs(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UniversalTitleLayout);
        if (typedArray == null || typedArray.length() <= 0) {
            typedArray.recycle();
            return;
        }
        // getIndexCount covers only the attributes actually set in XML.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // The title_layout_background attribute is applied as the background color.
            if (index == R.styleable.UniversalTitleLayout_title_layout_background) {
                // Goes through the overridden setBackgroundColor, so both the content bar and the
                // status spacer are colored.
                setBackgroundColor(typedArray.getColor(index, Color.parseColor("#00000000")));
            }
        }
        typedArray.recycle();
    }

    private void initAllViews() {
        mContentLayout =  findViewById(R.id.common_title);
        mBtnRight = findViewById(R.id.right_btn);
        mBtnLeft = findViewById(R.id.btn_left);
        mRLbtn = findViewById(R.id.left_btn);
        mTitle = findViewById(R.id.title);
        mIvLeft =  findViewById(R.id.iv);
        mStatues = findViewById(R.id.statues);
        // In the layout editor, sample title and icons are filled in for the preview.
        if (isInEditMode()) {
            setTitle("星闻浏览器");
            setLeftBtnDrawable(R.drawable.ic_back);
            setRightBtnDrawable(R.drawable.ic_collection_big);
        }
    }

    private void initLayout(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.universall_title_layout, this);
        // Views are bound before the attributes are read, because the background attribute writes
        // to mContentLayout and mStatues.
        initAllViews();
        initAllAttrs(attrs);
        initTitleBar();
    }

    private void initTitleBar() {
        // Skipped in edit mode, since setTranslucentStatus casts the context to Activity.
        if (isInEditMode()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            // Pushes the content below the translucent status bar. This runs in the constructor
            // before the first layout pass, which reads the height.
            mStatues.getLayoutParams().height = getStatusBarHeight();
        }
    }

    private void setBtnClickListener(View btn, OnClickListener listener) {
        if (btn != null && null != listener) {
            btn.setOnClickListener(listener);
        }
    }

    private void setBtnText(TextView button, CharSequence text) {
        if (button != null && null != text) {
            button.setText(text);
        }
    }
    private void setBtnTextColor(TextView button, int color) {
        if (button != null && color != -1) {
            button.setTextColor(color);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus() {
        // getContext() must be the Activity itself. A wrapped context fails this cast with
        // ClassCastException.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
    }

    public int getContentLayoutVisible() {
        return mContentLayout.getVisibility();
    }

    public int getLeftId() {
        return mLeftId;
    }

    public int getRightId() {
        return mRightId;
    }

    public int getStatusBarHeight() {
        int height = 0;
        // Reads the platform's status_bar_height dimension and returns 0 when it is absent.
        int resId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) height = getContext().getResources().getDimensionPixelSize(resId);
        return height;
    }

    public String getTitleText() {
        // Returns null when the title view or its text is missing.
        if (mTitle != null && mTitle.getText() != null) return mTitle.getText().toString();
        return null;
    }

    @Override
    public void setBackgroundColor(int color) {
        setContentLayoutBackground(color);
        setStatueBackground(color);
    }

    public RelativeLayout setContehtLayoutAlpha(float alpha) {
        if (mContentLayout == null) return mContentLayout;
        // Clamps into 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.
        alpha = Math.min(1.0f, Math.max(0f, alpha));
        mContentLayout.setAlpha(alpha);
        return mContentLayout;
    }

    public RelativeLayout setContentLayoutBackground(int color) {
        if (mContentLayout == null) return mContentLayout;
        mContentLayout.setBackgroundColor(color);
        return mContentLayout;
    }

    public RelativeLayout setContentLayoutVisible(int visible) {
        // -1 is ignored. View.VISIBLE, INVISIBLE and GONE are applied.
        if ((mContentLayout != null) && (visible != -1)) {
            mContentLayout.setVisibility(visible);
            return mContentLayout;
        }
        return mContentLayout;
    }

    public TextView setLeftBtnClickListener(OnClickListener clickListener) {
        // The listener goes on the left container, but the left text view is returned.
        setBtnClickListener(mRLbtn, clickListener);
        return mBtnLeft;
    }

    public TextView setLeftBtnDrawable(int icon) {
        if ((mBtnLeft != null) && (icon != -1)) {
            // The icon height is 1.5 times the text size, so 28 px text gives a 42 px icon.
            Drawable drawable = createDrawable(icon, -1, (int)(1.5F * mBtnLeft.getTextSize()));
            setRawLeftBtnDrawable(drawable);
            return mBtnLeft;
        }
        return mBtnLeft;
    }

    public TextView setLeftBtnDrawable(int icon, int color) {
        if ((mBtnLeft != null) && (icon != -1)) {
            Drawable drawable = createDrawable(icon, color, (int)(1.5F * mBtnLeft.getTextSize()));
            setRawLeftBtnDrawable(drawable);
            return mBtnLeft;
        }
        return mBtnLeft;
    }

    /**
     * The scale replaces the default 1.5 factor. A color of -1 still means the theme tint.
     */
    public TextView setLeftBtnDrawable(int icon, int color, float scale) {
        if ((mBtnLeft != null) && (icon != -1)) {
            Drawable drawable = createDrawable(icon, color, (int)(scale * mBtnLeft.getTextSize()));
            setRawLeftBtnDrawable(drawable);
            return mBtnLeft;
        }
        return mBtnLeft;
    }

    public TextView setLeftBtnDrawable(int icon, float scale) {
        if ((mBtnLeft != null) && (icon != -1)) {
            Drawable drawable = createDrawable(icon, -1, (int)(scale * mBtnLeft.getTextSize()));
            setRawLeftBtnDrawable(drawable);
            return mBtnLeft;
        }
        return mBtnLeft;
    }

    public TextView setLeftBtnText(CharSequence text) {
        setBtnText(mBtnLeft, text);
        return mBtnLeft;
    }

    public TextView setLeftBtnTextColor(int color) {
        setBtnTextColor(mBtnLeft, color);
        return mBtnLeft;
    }

    public ImageView setLeftImgBtnDrawable(int icon) {
        // The image view replaces the text button.
        mBtnLeft.setVisibility(View.GONE);
        mIvLeft.setVisibility(View.VISIBLE);
        // The int is passed to DrawableUtils.tintDrawableWithColor together with the drawable
        // already in mIvLeft. No resource is loaded from it here.
        Drawable drawable = DrawableUtils.tintDrawableWithColor(mIvLeft.getDrawable(), icon);
        mIvLeft.setImageDrawable(drawable);
        return mIvLeft;
    }

    /**
     * setCompoundDrawables draws using the bounds the drawable already has, which createDrawable
     * sets. A drawable without bounds draws nothing.
     */
    public void setRawLeftBtnDrawable(Drawable drawable) {
        if (drawable == null) {
            mBtnLeft.setCompoundDrawables(null, null, null, null);
        } else {
            mBtnLeft.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setRawRightBtnDrawable(Drawable drawable) {
        if (drawable == null) {
            mBtnRight.setCompoundDrawables(null, null, null, null);
        } else {
            // The icon goes in the right slot, after the text.
            mBtnRight.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public TextView setRightBtnClickListener(OnClickListener clickListener) {
        // Here the listener is attached to the right text view itself.
        setBtnClickListener(mBtnRight, clickListener);
        return mBtnRight;
    }

    public TextView setRightBtnDrawable(int icon) {
        if ((mBtnRight != null) && (icon != -1)) {
            Drawable drawable = createDrawable(icon, -1, (int)(mBtnRight.getTextSize() * 1.5F));
            setRawRightBtnDrawable(drawable);
            return mBtnRight;
        }
        return mBtnRight;
    }

    public TextView setRightBtnDrawable(int icon, int color) {
        if ((mBtnRight != null) && (icon != -1)) {
            Drawable drawable = createDrawable(icon, color, (int)(mBtnRight.getTextSize() * 1.5F));
            setRawRightBtnDrawable(drawable);
            return mBtnRight;
        }
        return mBtnRight;
    }

    public TextView setRightBtnText(CharSequence text) {
        setBtnText(mBtnRight, text);
        return mBtnRight;
    }

    public TextView setRightBtnTextColor(int color) {
        setBtnTextColor(mBtnRight, color);
        return mBtnRight;
    }

    /**
     * Clamps alpha into 0..1, like setContehtLayoutAlpha, and applies it to the status spacer.
     */
    public View setStatueAlpha(float alpha) {
        if (mStatues == null) return mStatues;
        alpha = Math.min(1.0f, Math.max(0f, alpha));
        mStatues.setAlpha(alpha);
        return mStatues;
    }

    public View setStatueBackground(int color) {
        if (mStatues == null) return mStatues;
        mStatues.setBackgroundColor(color);
        return mStatues;
    }

    public View setStatueVisible(int visible) {
        // -1 is ignored, as for the content bar.
        if ((mStatues != null) && (visible != -1)) {
            mStatues.setVisibility(visible);
            return mStatues;
        }
        return mStatues;
    }

    public TextView setTitle(int title) {
        // Only positive resource ids are looked up. 0 or a negative value leaves the title
        // unchanged.
        if (title > 0) mTitle.setText(mContext.getString(title));
        return mTitle;
    }

    public TextView setTitle(CharSequence text) {
        if (text != null && mTitle != null) {
            String ss = mTitle.getText() == null ? "" : mTitle.getText().toString();
            // Skips setText when the same String is already shown. A non-String CharSequence such
            // as a Spanned never equals the String, so it is always set.
            if (!text.equals(ss)) mTitle.setText(text);
            return mTitle;
        }
        return mTitle;
    }
}
