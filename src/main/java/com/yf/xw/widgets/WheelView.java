/*
 * Draws a vertical picker wheel of text rows taken from an adapter, with a fixed label beside the
 * centre row and two divider lines framing that row. A single pixel offset, mScrollY, drives
 * everything: row i sits in the centre when mScrollY equals i times the line height. Touch
 * handling moves that offset while dragging, and on release one of four ValueAnimators moves it:
 * over-scroll bounce, fling, snap to the nearest row, or a programmatic smooth scroll. onDraw then
 * places, fades and highlights each row from the current offset. Text bounds built by
 * initAllBounds supply the line height and scroll range, and measuring and drawing do nothing
 * until they exist. When an animation settles on a row and the view is not pressed, the
 * item-selected listener receives that row's string.
 */
package com.yf.xw.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.yf.xw.R.styleable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A custom View that draws rows itself and consumes every touch event, so rows are never child
 * views; the adapter only supplies strings by position.
 */
public class WheelView extends View {
    /**
     * Height of one row in pixels: the measured height of the widest item's text plus the vertical
     * spacing; it converts between scroll offset and row position everywhere.
     */
    private float mLineHigh;

    private BaseAdapter mAdapter;
    private int mGravity;
    /**
     * mPaint draws every row faded by distance from the centre, mStrokePaint redraws the centre
     * row in the highlight colour, mGenrePaint draws the side label and mDivPaint the two divider
     * lines.
     */
    private Paint mPaint, mGenrePaint, mStrokePaint, mDivPaint;
    /**
     * mOffsetRegion is the extra text size a row gains at full highlight; it is also added to the
     * label size at start-up.
     */
    private float mParamSize, mGenreSize, mOffsetRegion;
    private float mVerticalSpacing, mHorizontalSpacing;
    /**
     * Number of row slots onDraw walks each frame, set in onMeasure from the height; it stays 0
     * until a measure pass with bounds in place, so nothing is drawn before then.
     */
    private int mMaxChildCount;
    private Rect mParamBound, mGenreBound;
    /**
     * Finger Y at ACTION_DOWN; moves are measured against it instead of against the previous move
     * event.
     */
    private float mDownY;
    /**
     * Scroll offset captured at ACTION_DOWN, so a drag adds the finger's total travel to the
     * offset the gesture started from.
     */
    private float mLastScrollY;
    /**
     * Current scroll offset in pixels; 0 centres row 0, and values below 0 or above mMaxScrollY
     * mean the wheel is over-scrolled past an end.
     */
    private float mScrollY;
    /**
     * Largest in-range offset, (count - 1) times the line height; for 11 rows of 40 px it is 400.
     */
    private float mMaxScrollY;
    private VelocityTracker mVelocityTracker;

    /**
     * Latest Y velocity in pixels per second from the tracker; actionUp reads it to choose between
     * fling and snap.
     */
    private float mVelocityY;

    /**
     * Scales fling distance; setSensibility keeps it between 0.01 and 1.
     */
    private float mSensibility = 0.05f;
    /**
     * Label drawn to the right of the centre row; "#" until set through setGenre or the attribute.
     */
    private String mGenre;
    private int mHighLightColor;
    private WheelDataSetObserver mObserver;
    private int mMinimumFlingVelocity;
    private int mMaximumFlingVelocity;
    private ValueAnimator overScrollAnimator;
    private ValueAnimator adjustAnimator;
    private ValueAnimator flingAnimator;
    private ValueAnimator smoothScrollAnimator;
    private OnItemSelectedListener itemSelectedListener;

    public WheelView(Context context) {
        super(context);
        initWheelView(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWheelView(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWheelView(context, attrs);
    }

    /**
     * The order matters: sizes and spacing are set first because the paints read them, sample data
     * and attributes come next because their setters use the paints, and bounds come last once an
     * adapter may exist.
     */
    private void initWheelView(Context context, AttributeSet attrs) {
        //init params
        mGenre = "#";

        mVerticalSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mHorizontalSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        mParamSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mGenreSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mOffsetRegion = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, getResources().getDisplayMetrics());
        // The label starts at the row size plus the highlight growth, so it matches a fully
        // highlighted centre row.
        mGenreSize += mOffsetRegion;
        mGravity = Gravity.CENTER;
        mHighLightColor = Color.parseColor("#646464");
        mMaxChildCount = 0;
        mMaximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        mMinimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();

        //init paints
        initAllPaints();
        // Only the layout editor preview gets the 100 sample rows; a running app starts with no
        // adapter.
        loadingDefaultParams();
        //init attributes
        initAttribute(context, attrs);
        //init rect bounds
        initAllBounds();
    }

    /**
     * Fills the preview with rows item01 to item100, formatted to two digits by the "00" pattern.
     */
    private void loadingDefaultParams() {
        if (isInEditMode()) {
            List<String> test = new ArrayList<>();
            DecimalFormat decimalFormat = new DecimalFormat("00");
            int count = 100;
            for (int i = 0; i < count; i++) {
                test.add("item" + decimalFormat.format(i + 1));
            }
            BaseAdapter adapter = new DefaultAdapter();
            adapter.setList(test);
            this.setAdapter(adapter);
        }
    }

    /**
     * Applies each attribute through its public setter, so the rules of those setters also hold
     * for XML values.
     */
    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.WheelView);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int typeIndex = typedArray.getIndex(i);
            switch (typeIndex) {
                case styleable.WheelView_wheel_genre:
                    String genre = typedArray.getString(typeIndex);
                    if (genre == null) {
                        continue;
                    }
                    setGenre(genre);
                    break;
                case styleable.WheelView_wheel_genre_text_size:
                    setRawGenreTextSize(typedArray.getDimension(typeIndex, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
                    break;
                case styleable.WheelView_wheel_gravity:
                    int gravity = typedArray.getInt(typeIndex, 0);
                    // The XML enum maps -1 to left, 0 to centre and 1 to right; any other value
                    // falls back to centre.
                    switch (gravity) {
                        case -1:
                            setGravity(Gravity.LEFT);
                            break;
                        case 0:
                            setGravity(Gravity.CENTER);
                            break;
                        case 1:
                            setGravity(Gravity.RIGHT);
                            break;
                        default:
                            setGravity(Gravity.CENTER);
                            break;
                    }
                    break;
                case styleable.WheelView_wheel_high_light_text_color:
                    setHighLightTextColor(typedArray.getColor(typeIndex, Color.parseColor("#646464")));
                    break;
                case styleable.WheelView_wheel_horizontal_spacing:
                    setRawHorizontalSpacing(typedArray.getDimension(typeIndex, mParamSize));
                    break;
                case styleable.WheelView_wheel_param_text_size:
                    setRawParamTextSize(typedArray.getDimension(typeIndex, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
                    break;
                case styleable.WheelView_wheel_params_list:
                    int array = typedArray.getResourceId(typeIndex, -1);
                    if (array == -1) {
                        continue;
                    }
                    String[] stringArray = typedArray.getResources().getStringArray(array);
                    if (stringArray == null) {
                        continue;
                    }
                    BaseAdapter adapter = new DefaultAdapter();
                    adapter.setList(Arrays.asList(stringArray));
                    this.setAdapter(adapter);
                    break;
                case styleable.WheelView_wheel_select_content:
                    String select = typedArray.getString(typeIndex);
                    if (select == null) {
                        continue;
                    }
                    // Like the position attribute below, this has an effect only if an adapter is
                    // already set at that point, because matching and setSelectedPosition both
                    // need one.
                    selectItemIfContain(select, false);
                    break;
                case styleable.WheelView_wheel_select_position:
                    int position = typedArray.getInt(typeIndex, 0);
                    setSelectedPosition(position, false);
                    break;
                case styleable.WheelView_wheel_sensibility:
                    // 0.3 is used only if the attribute is present but unreadable; with no
                    // attribute the field default of 0.05 stays.
                    float sensibility = typedArray.getFloat(typeIndex, 0.3f);
                    setSensibility(sensibility);
                    break;
                case styleable.WheelView_wheel_vertical_spacing:
                    setRawVerticalSpacing(typedArray.getDimension(typeIndex, mParamSize));
                    break;
                default:
                    break;
            }
        }
        // The TypedArray is shared and must be recycled after the last read.
        typedArray.recycle();
    }

    /**
     * Every text paint is centred by default; onDraw switches the row paints' alignment per
     * gravity on each frame.
     */
    private void initAllPaints() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mParamSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#646464"));

        mGenrePaint = new Paint();
        mGenrePaint.setDither(true);
        mGenrePaint.setAntiAlias(true);
        mGenrePaint.setTextSize(mGenreSize);
        mGenrePaint.setColor(mHighLightColor);
        mGenrePaint.setTextAlign(Paint.Align.CENTER);

        mStrokePaint = new Paint();
        mStrokePaint.setDither(true);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setTextSize(mParamSize);
        mStrokePaint.setColor(mHighLightColor);
        mStrokePaint.setTextAlign(Paint.Align.CENTER);

        mDivPaint = new Paint();
        mDivPaint.setDither(true);
        mDivPaint.setAntiAlias(true);
        mDivPaint.setColor(mHighLightColor);
        // Alpha must follow setColor, because setting a colour also replaces the paint's alpha.
        mDivPaint.setAlpha(91);
        mDivPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics()));
    }

    /**
     * Reapplies the highlight colour to the three paints that use it; the row paint keeps its own
     * grey.
     */
    private void resetHighLightColor() {
        mDivPaint.setColor(mHighLightColor);
        mGenrePaint.setColor(mHighLightColor);
        mStrokePaint.setColor(mHighLightColor);
        // As at creation, the alpha is set after the colour so the divider stays translucent
        // instead of taking the colour's full opacity.
        mDivPaint.setAlpha(191);
        invalidateView();
    }

    /**
     * Does nothing without an adapter, which leaves both bounds null so onMeasure and onDraw bail
     * out; once an adapter exists it is rerun after every change to text, size or spacing.
     */
    private void initAllBounds() {
        if (mAdapter == null) {
            return;
        }
        mParamBound = new Rect();
        mPaint.setTextSize(mParamSize);

        int count = mAdapter.getCount();

        // Keeps the bounds of the widest item, so column width and line height both come from that
        // one string.
        for (int i = 0; i < count; i++) {
            Rect rect = new Rect();
            String item = mAdapter.getItem(i);
            mPaint.getTextBounds(item, 0, item.length(), rect);
            if (mParamBound.width() < rect.width()) {
                mParamBound = rect;
            }
        }
        // Example: a 24 px text height plus 16 px spacing gives a 40 px line.
        mLineHigh = mParamBound.height() + mVerticalSpacing;
        // With one row the range is 0; with an empty adapter it becomes negative one line.
        mMaxScrollY = mAdapter == null ? 0 : (mAdapter.getCount() - 1) * mLineHigh;

        // The label bounds are measured with mGenrePaint, whose size includes the highlight
        // growth.
        mGenreBound = new Rect();
        mGenrePaint.getTextBounds(mGenre, 0, mGenre.length(), mGenreBound);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets a provisional measured height, which the next lines use to size the
        // row-slot count before the final size is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mParamBound == null || mGenreBound == null) {
            return;
        }
        // One slot per line that fits plus one for a partly visible row; a 400 px view with 40 px
        // lines gets 11.
        mMaxChildCount = (int) ((getMeasuredHeight() / mLineHigh) + 1);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec), heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec), heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The wrap-content width fits the item column, the label and three spacings.
        int width = measureDimension(widthMode, widthSize, (int) (mParamBound.width() + mGenreBound.width() + mHorizontalSpacing * 3f));
        // The wrap-content height shows three rows of the taller of item text and label text.
        int height = measureDimension(heightMode, heightSize, Math.max(mParamBound.height(), mGenreBound.height()) * 3);

        setMeasuredDimension(width, height);
    }

    /**
     * Every event is fed to the velocity tracker before dispatch, so the tracker has the move
     * history when actionMove asks for a velocity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        initVelocityTrackerIfNotExists();
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                actionMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                actionUp();
                break;
        }
        // Always claims the event, so the whole gesture stays with this view.
        return true;
    }

    /**
     * Each row's baseline is the vertical centre plus half the text height plus index times line
     * height minus mScrollY; rows near the centre get a highlight overlay, then the label and the
     * two dividers are drawn on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are null until an adapter has been set, and the arithmetic below depends on them.
        if (mAdapter == null || mGenreBound == null || mParamBound == null) {
            return;
        }
        for (int i = 0; i < mMaxChildCount; i++) {
            // Slots that fall before row 0 or past the last row are skipped, so the wheel shows
            // empty space beyond its ends.
            int index = measureFirstVisiblePosition() + i;
            if (index < 0 || index >= mAdapter.getCount()) {
                continue;
            }
            // Fades rows linearly with distance from the centre: on a 400 px view, a row 100 px
            // from the middle gets alpha 127.
            mPaint.setAlpha(measureAlpha(getMeasuredHeight() / 2 + (mLineHigh * index) - mScrollY));
            switch (mGravity) {
                case Gravity.LEFT:
                    mPaint.setTextAlign(Paint.Align.LEFT);

                    mStrokePaint.setTextAlign(Paint.Align.LEFT);
                    // Item and label form a block of width p + h + g centred horizontally; left
                    // alignment starts text at that block's left edge.
                    float leftParamX = (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2;
                    float leftParamY = getMeasuredHeight() / 2 + (mParamBound.height() / 2) + (index * mLineHigh) - mScrollY;
                    // The highlight band runs from half a line above the centre to half a line
                    // plus a text height below it, measured on the baseline.
                    if (leftParamY > getMeasuredHeight() / 2 - mLineHigh / 2 && leftParamY < getMeasuredHeight() / 2 + mLineHigh / 2 + mParamBound.height()) {
                        // Alpha is 1 for a row exactly in the centre and falls with offset: with a
                        // 40 px line and 24 px text the divisor is 44, so 10 px off gives about
                        // 0.77.
                        float alpha = 1 - (Math.abs(leftParamY - getMeasuredHeight() / 2 - mParamBound.height() / 2) / (mLineHigh / 2 + mParamBound.height()));
                        mStrokePaint.setAlpha((int) (255 * alpha));

                        // mPaint's size changes here for the highlighted row, which is why the
                        // other branch resets it to mParamSize before drawing.
                        mPaint.setTextSize(mParamSize + (mOffsetRegion * alpha));
                        mStrokePaint.setTextSize(mParamSize + (mOffsetRegion * alpha));

                        // The highlighted row is drawn twice, once faded in grey and once in the
                        // highlight colour, both shifted 3 px down.
                        canvas.drawText(mAdapter.getItem(index), leftParamX, leftParamY + 3, mPaint);
                        canvas.drawText(mAdapter.getItem(index), leftParamX, leftParamY + 3, mStrokePaint);
                    } else {
                        mPaint.setTextSize(mParamSize);
                        canvas.drawText(mAdapter.getItem(index), leftParamX, leftParamY, mPaint);
                    }
                    break;
                default:
                case Gravity.CENTER:
                    mPaint.setTextAlign(Paint.Align.CENTER);

                    mStrokePaint.setTextAlign(Paint.Align.CENTER);
                    // Centre alignment puts the text anchor in the middle of the widest item's
                    // column.
                    float centerParamX = (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2 + mParamBound.width() / 2;
                    float centerParamY = getMeasuredHeight() / 2 + (mParamBound.height() / 2) + (index * mLineHigh) - mScrollY;
                    if (centerParamY > getMeasuredHeight() / 2 - mLineHigh / 2 && centerParamY < getMeasuredHeight() / 2 + mLineHigh / 2 + mParamBound.height()) {
                        float alpha = 1 - (Math.abs(centerParamY - getMeasuredHeight() / 2 - mParamBound.height() / 2) / (mLineHigh / 2 + mParamBound.height()));
                        mStrokePaint.setAlpha((int) (255 * alpha));

                        mPaint.setTextSize(mParamSize + (mOffsetRegion * alpha));
                        mStrokePaint.setTextSize(mParamSize + (mOffsetRegion * alpha));

                        canvas.drawText(mAdapter.getItem(index), centerParamX, centerParamY + 3, mPaint);
                        canvas.drawText(mAdapter.getItem(index), centerParamX, centerParamY + 3, mStrokePaint);
                    } else {
                        mPaint.setTextSize(mParamSize);
                        canvas.drawText(mAdapter.getItem(index), centerParamX, centerParamY, mPaint);
                    }
                    break;
                case Gravity.RIGHT:
                    mPaint.setTextAlign(Paint.Align.RIGHT);

                    mStrokePaint.setTextAlign(Paint.Align.RIGHT);
                    // This reduces to block start + item width + spacing, so right-aligned text
                    // ends where the label column begins.
                    float rightParamX = getMeasuredWidth() - mGenreBound.width() - (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2;
                    float rightParamY = getMeasuredHeight() / 2 + (mParamBound.height() / 2) + (index * mLineHigh) - mScrollY;
                    if (rightParamY > getMeasuredHeight() / 2 - mLineHigh / 2 && rightParamY < getMeasuredHeight() / 2 + mLineHigh / 2 + mParamBound.height()) {
                        float alpha = 1 - (Math.abs(rightParamY - getMeasuredHeight() / 2 - mParamBound.height() / 2) / (mLineHigh / 2 + mParamBound.height()));
                        mStrokePaint.setAlpha((int) (255 * alpha));

                        mPaint.setTextSize(mParamSize + (mOffsetRegion * alpha));
                        mStrokePaint.setTextSize(mParamSize + (mOffsetRegion * alpha));

                        canvas.drawText(mAdapter.getItem(index), rightParamX, rightParamY + 3, mPaint);
                        canvas.drawText(mAdapter.getItem(index), rightParamX, rightParamY + 3, mStrokePaint);
                    } else {
                        mPaint.setTextSize(mParamSize);
                        canvas.drawText(mAdapter.getItem(index), rightParamX, rightParamY, mPaint);
                    }
                    break;
            }
        }
        // The label is centred in its own column to the right of the item column and spacing,
        // independent of the row gravity.
        float genreX = (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2 + mParamBound.width() + mHorizontalSpacing + mGenreBound.width() / 2;
        // Fixed at the centre row's baseline, raised 3 px; it does not scroll.
        float genreY = getMeasuredHeight() / 2 + mParamBound.height() / 2 - 3;
        canvas.drawText(mGenre, genreX, genreY, mGenrePaint);

        // The dividers span the item column plus half a spacing on each side, one line height
        // apart, centred vertically.
        float topStartX = (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2 - mHorizontalSpacing / 2;
        float topStartY = getMeasuredHeight() / 2 - mLineHigh / 2;
        float topStopX = (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2 + mParamBound.width() + mHorizontalSpacing / 2;
        float topStopY = getMeasuredHeight() / 2 - mLineHigh / 2;
        canvas.drawLine(topStartX, topStartY, topStopX, topStopY, mDivPaint);

        float bottomStartX = (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2 - mHorizontalSpacing / 2;
        float bottomStartY = getMeasuredHeight() / 2 + mLineHigh / 2;
        float bottomStopX = (getMeasuredWidth() - mGenreBound.width() - mParamBound.width() - mHorizontalSpacing) / 2 + mParamBound.width() + mHorizontalSpacing / 2;
        float bottomStopY = getMeasuredHeight() / 2 + mLineHigh / 2;
        canvas.drawLine(bottomStartX, bottomStartY, bottomStopX, bottomStopY, mDivPaint);
    }

    /**
     * EXACTLY uses the parent's size; AT_MOST and UNSPECIFIED both return the content size,
     * without capping it to the AT_MOST limit.
     */
    private int measureDimension(int mode, int size, int defSize) {
        int result = defSize;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        return result;
    }

    /**
     * Positive only outside [0, mMaxScrollY], giving the pixels past the nearer end; with a max of
     * 400, both -30 and 430 return 30, while in-range offsets give 0 or less.
     */
    private float measureOverScroll(float proposedScrollY) {
        float temp = Math.abs(proposedScrollY - mMaxScrollY / 2) - (mMaxScrollY / 2);
        return temp;
    }

    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * setPressed(true) comes before the cancels, so the end listeners those cancels fire see the
     * view as pressed and neither snap nor report a selection.
     */
    private void actionDown(MotionEvent event) {
        //下压视图
        setPressed(true);
        mDownY = event.getY();
        // Only this gesture's moves give a velocity, so a tap never flings with an earlier one.
        mVelocityY = 0;
        //保存按压的时候的滚动位置
        mLastScrollY = mScrollY;
        // Cancelling stops the wheel where it is, so the new drag continues from the captured
        // mLastScrollY.
        if (flingAnimator != null && flingAnimator.isRunning()) {
            flingAnimator.cancel();
        }
        if (adjustAnimator != null && adjustAnimator.isRunning()) {
            adjustAnimator.cancel();
        }
        if (overScrollAnimator != null && overScrollAnimator.isRunning()) {
            overScrollAnimator.cancel();
        }
        if (smoothScrollAnimator != null && smoothScrollAnimator.isRunning()) {
            smoothScrollAnimator.cancel();
        }
    }

    /**
     * Velocity is computed in pixels per second, capped at the platform's maximum fling velocity.
     */
    private void actionMove(MotionEvent event) {
        VelocityTracker velocityTracker = mVelocityTracker;
        velocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);

        float currentEventY = event.getY();
        // Dragging the finger up (smaller Y) increases the offset and brings later rows into view.
        float proposedScrollY = mLastScrollY + (mDownY - currentEventY);
        float overScroll = measureOverScroll(proposedScrollY);
        mVelocityY = velocityTracker.getYVelocity();
        // Past an end, three quarters of the overshoot is taken back toward the range, so the
        // wheel moves a quarter as far as the finger: a proposed 440 with max 400 becomes 410.
        mScrollY = overScroll > 0 ? (proposedScrollY - minusResistance(overScroll) * overScrollDirection()) : proposedScrollY;
        invalidateView();
    }

    /**
     * The tracker is released before any animation starts; the order of checks is over-scroll
     * first, then fling, then snap.
     */
    private void actionUp() {
        setPressed(false);
        releaseVelocityTracker();
        // An over-scrolled wheel always springs back, even if the release was fast.
        if (measureOverScroll(mScrollY) > 0) {
            overScrollReset();
            return;
        }
        // A quick release flings; otherwise the wheel snaps to the nearest row. If it is already
        // aligned, nothing runs and no selection is reported.
        if (Math.abs(mVelocityY) > mMinimumFlingVelocity) {
            doFling();
            return;
        }
        // Float remainder; any fraction of a line triggers a snap.
        if (mScrollY % mLineHigh != 0) {
            doAdjust();
        }
    }

    /**
     * Springs back to mMaxScrollY or 0, depending on which half of the range the offset lies
     * beyond, then reports the row reached.
     */
    private void overScrollReset() {
        overScrollAnimator = ValueAnimator.ofFloat(mScrollY, overScrollDirection() > 0 ? mMaxScrollY : 0);
        overScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        overScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                postOnItemSelect();
            }
        });
        // Overshoot with tension 2 lets the wheel pass the end slightly before settling.
        overScrollAnimator.setInterpolator(new OvershootInterpolator(2));
        overScrollAnimator.setDuration(360);
        overScrollAnimator.start();
    }

    /**
     * The fling's end listener chains into the over-scroll reset or a snap, so every fling ends on
     * a row boundary unless a new touch interrupts.
     */
    private void doFling() {
        // Distance is -velocity/8 times sensibility: a -4000 px/s upward flick at 0.05 gives 500
        // times 0.05, so the wheel travels 25 px further down the list.
        float proposedDistance = (-mVelocityY / 8000 * 1000) * mSensibility;
        float proposedScrollY = mScrollY + proposedDistance;
        // If the fling would leave the range, the target becomes two lines past the end on the
        // side it was heading to; the end listener then springs it back.
        if (measureOverScroll(proposedScrollY) > 0) {
            proposedDistance = (mLineHigh * 2);
            // With max 400 and 40 px lines, an upward flick (negative velocity) targets 200 + 280
            // = 480, and a downward one targets -80.
            proposedScrollY = (mMaxScrollY / 2) - (mVelocityY / Math.abs(mVelocityY)) * ((mMaxScrollY / 2) + proposedDistance);
        }
        flingAnimator = ValueAnimator.ofFloat(mScrollY, proposedScrollY);
        flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        flingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The pressed checks keep a cancel from a new touch, which also fires this end
                // callback, from starting another animation.
                if (measureOverScroll(mScrollY) > 0 && !isPressed()) {
                    overScrollReset();
                    return;
                }
                if (mScrollY % mLineHigh != 0 && !isPressed()) {
                    doAdjust();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Velocity is cleared once used, so a later release cannot reuse it.
                mVelocityY = 0;
            }
        });
        flingAnimator.setInterpolator(new DecelerateInterpolator());
        // The pixel distance doubles as the duration in milliseconds, with a floor of 300 ms: a 25
        // px fling lasts 300 ms.
        flingAnimator.setDuration((long) Math.max(Math.abs(proposedDistance), 300));
        flingAnimator.start();
    }

    /**
     * Rounds to the nearest row and reports it when the animation ends. With 40 px lines, 130
     * snaps to 120 and 145 to 160; a remainder of exactly half a line rounds down.
     */
    private void doAdjust() {
        float proposedScrollY = mScrollY;
        // The int cast truncates toward zero, giving the start of the current row.
        float revisedScrollY = ((int) (proposedScrollY / mLineHigh)) * mLineHigh;
        float animScrollY;
        if (proposedScrollY % mLineHigh <= mLineHigh / 2f) {
            animScrollY = revisedScrollY;
        } else {
            animScrollY = revisedScrollY + mLineHigh;
        }
        adjustAnimator = ValueAnimator.ofFloat(proposedScrollY, animScrollY);
        adjustAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        adjustAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                postOnItemSelect();
            }
        });
        adjustAnimator.setDuration(240);
        adjustAnimator.start();
    }

    /**
     * Gives +1 when the offset is above the middle of the range, so past the last row, and -1 when
     * below it, so before row 0.
     */
    private int overScrollDirection() {
        return (int) ((mScrollY - mMaxScrollY / 2f) / Math.abs(mScrollY - mMaxScrollY / 2f));
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Linear fade from 255 at the vertical centre to 0 at half the height away or more.
     */
    private int measureAlpha(float pointY) {
        return (int) (255f * (1f - Math.min(1f, (Math.abs(pointY - getMeasuredHeight() / 2)) / (getMeasuredHeight() / 2))));
    }

    /**
     * Row index at the top slot: with offset 0, 40 px lines and a 400 px view, (-20 - 200) / 40 +
     * 1 = -4.5 truncates to -4, so slots -4 to 6 are walked and rows 0 to 6 drawn.
     */
    private int measureFirstVisiblePosition() {
        return (int) ((((mScrollY - mLineHigh / 2f) - getMeasuredHeight() / 2) / mLineHigh) + 1);
    }

    /**
     * Three quarters of the overshoot is removed during a drag.
     */
    private float minusResistance(float overScrollHeight) {
        return overScrollHeight * 0.75f;
    }

    /**
     * Reached from the end of every settling animation; returns while pressed so an interrupted
     * animation reports nothing, and skips positions outside the adapter, such as while
     * over-scrolled.
     */
    private void postOnItemSelect() {
        if (isPressed()) {
            return;
        }
        final int index = getPosition();
        if (mAdapter != null && itemSelectedListener != null && index >= 0 && index < mAdapter.getCount()) {
            itemSelectedListener.onSelected(this, mAdapter.getItem(index));
            // Cleared only after a report, so isScrolling then no longer counts the smooth scroll.
            smoothScrollAnimator = null;
        }
    }

    /**
     * invalidate is used on the main thread and postInvalidate on any other thread, so animator
     * callbacks and setters may redraw from either.
     */
    private void invalidateView() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * Rounds the offset to the nearest row: with 40 px lines, 59 gives row 1 and 60 gives row 2.
     * Over-scroll can yield an index outside the adapter.
     */
    public int getPosition() {
        return (int) ((mScrollY + mLineHigh / 2f) / mLineHigh);
    }

    /**
     * True while any of the four animators is running.
     */
    public boolean isScrolling() {
        return (overScrollAnimator != null && overScrollAnimator.isRunning()) || (flingAnimator != null && flingAnimator.isRunning())
                || (adjustAnimator != null && adjustAnimator.isRunning()) || (smoothScrollAnimator != null && smoothScrollAnimator.isRunning());
    }

    /**
     * Clamps to [0.01, 1]: 5 becomes 1 and 0 becomes 0.01.
     */
    public void setSensibility(float sensibility) {
        sensibility = Math.max(0.01f, Math.min(sensibility, 1f));
        if (mSensibility != sensibility) {
            mSensibility = sensibility;
        }
    }

    /**
     * Null becomes an empty label; the label is compared by reference, then bounds are always
     * rebuilt and the view redrawn.
     */
    public void setGenre(String genre) {
        if (mGenre != genre) {
            mGenre = genre == null ? "" : genre;
        }
        // Does nothing until an adapter exists, so the label bounds are only measured once there
        // is one.
        initAllBounds();
        invalidateView();
    }

    public void setGenreTextSize(float loadingTextSize) {
        setRawGenreTextSize(loadingTextSize);
    }

    public void setGenreTextSize(int unit, int loadingTextSize) {
        setRawGenreTextSize(TypedValue.applyDimension(unit, loadingTextSize, getResources().getDisplayMetrics()));
    }

    public void setParamTextSize(float paramTextSize) {
        setRawParamTextSize(paramTextSize);
    }

    public void setParamTextSize(int unit, int paramTextSize) {
        setRawParamTextSize(TypedValue.applyDimension(unit, paramTextSize, getResources().getDisplayMetrics()));
    }

    /**
     * The line height depends on text bounds, so the current row is noted, bounds are rebuilt and
     * the offset is reset to that row, keeping the same item in the centre.
     */
    private void setRawGenreTextSize(float newSize) {
        if (mGenreSize == newSize) {
            return;
        }
        int current = getPosition();
        mGenrePaint.setTextSize(newSize);
        mGenreSize = newSize;
        initAllBounds();
        // Jumps without animation and reports nothing.
        setSelectedPosition(current, false);
    }

    private void setRawParamTextSize(float newSize) {
        if (mParamSize == newSize) {
            return;
        }
        int current = getPosition();

        mStrokePaint.setTextSize(newSize);
        mPaint.setTextSize(newSize);
        mParamSize = newSize;
        initAllBounds();
        setSelectedPosition(current, false);
    }

    /**
     * Redraws only when the colour actually changes.
     */
    public void setHighLightTextColor(int highLightColor) {
        if (mHighLightColor != highLightColor) {
            mHighLightColor = highLightColor;
            resetHighLightColor();
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        setAdapterInternal(adapter);
    }

    public void setGravity(int gravity) {
        if (gravity != mGravity) {
            mGravity = gravity;
        }
        invalidateView();
    }

    /**
     * The old adapter loses the observer before the new one gains a fresh one, so changes to a
     * replaced adapter no longer rebuild this view.
     */
    private void setAdapterInternal(BaseAdapter adapter) {
        if (mObserver != null) {
            if ((mAdapter != null)) {
                mAdapter.unregisterDataSetObserver(mObserver);
            }
        }
        if (adapter != null) {
            mObserver = new WheelDataSetObserver();
            adapter.registerDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            // Fires the new observer at once, rebuilding bounds, requesting layout and redrawing;
            // the scroll offset is left as it was.
            mAdapter.notifyDataSetChanged();
        }
    }

    public void selectItemIfContain(String select) {
        selectItemIfContain(select, false);
    }

    /**
     * Selects the first item equal to the text; null items are skipped, and with no match or no
     * adapter nothing changes.
     */
    public void selectItemIfContain(String select, boolean smooth) {
        if (select == null) {
            return;
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            String item = mAdapter.getItem(i);
            if (item == null) {
                continue;
            }
            if (item.equals(select)) {
                setSelectedPosition(i, smooth);
                break;
            }
        }
    }

    /**
     * Positions at or past the count are ignored; negative ones map to offset 0.
     */
    public void setSelectedPosition(int position, boolean smooth) {
        // No adapter means no line height, so nothing can be positioned.
        if (mAdapter == null || mAdapter.getCount() <= position) {
            return;
        }
        if (smooth) {
            if (getPosition() == position) {
                invalidateView();
                return;
            }
            smoothScrollTo(positionToScrollY(position));
        } else {
            mScrollY = positionToScrollY(position);
            invalidateView();
        }
    }

    /**
     * Negative positions are treated as row 0.
     */
    private float positionToScrollY(int position) {
        return position >= 0 ? position * mLineHigh : 0;
    }

    /**
     * Clamps the target into the valid range first, so a smooth scroll never over-scrolls.
     */
    private void smoothScrollTo(float proposed) {
        proposed = (proposed < 0) ? 0 : (proposed > mMaxScrollY ? mMaxScrollY : proposed);
        // A running smooth scroll is stopped without its listeners, so it neither clears the new
        // animator nor reports the row it had reached.
        if (smoothScrollAnimator != null) {
            smoothScrollAnimator.removeAllListeners();
            smoothScrollAnimator.cancel();
        }
        smoothScrollAnimator = ValueAnimator.ofFloat(mScrollY, proposed);
        smoothScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A touch during the scroll cancels it on the next frame, leaving the wheel where
                // the finger found it.
                if (isPressed()) {
                    animation.cancel();
                    return;
                }
                mScrollY = (float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        smoothScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Any cancel clears the reference; a cancel also fires the end callback, whose
                // report is then skipped because the view is pressed.
                smoothScrollAnimator = null;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleared before reporting, so isScrolling is already false inside the listener.
                smoothScrollAnimator = null;
                postOnItemSelect();
            }
        });
        smoothScrollAnimator.setInterpolator(new DecelerateInterpolator(2));
        smoothScrollAnimator.setDuration(1200);
        smoothScrollAnimator.start();
    }

    /**
     * Vertical spacing changes the line height, so the current row is restored after bounds are
     * rebuilt, as the text-size setters do.
     */
    private void setRawVerticalSpacing(float spacing) {
        if (spacing != mVerticalSpacing) {
            int current = getPosition();
            mVerticalSpacing = spacing;
            initAllBounds();
            setSelectedPosition(current, false);
        }
    }

    /**
     * Horizontal spacing affects only x positions, so no row restore is needed.
     */
    private void setRawHorizontalSpacing(float spacing) {
        if (spacing != mHorizontalSpacing) {
            mHorizontalSpacing = spacing;
            initAllBounds();
            invalidateView();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * Rebuilds bounds, asks for a new measure and redraws whenever the adapter reports a change.
     */
    public class WheelDataSetObserver extends DataSetObserver {

        /**
         * Runs on every notifyDataSetChanged, including the one setAdapter sends, so bounds and
         * scroll range follow the current data.
         */
        @Override
        public void onChanged() {
            super.onChanged();
            initAllBounds();
            requestLayout();
            invalidateView();
        }
    }

    /**
     * Holds the list and an observable that WheelView listens to; subclasses supply count and item
     * strings, and callers must notify after changing the list in place.
     */
    public abstract static class BaseAdapter<T> {

        private final DataSetObservable mDataSetObservable = new DataSetObservable();
        private List<T> mList;

        public BaseAdapter() {
            mList = new ArrayList<>();
        }

        public List<T> getList() {
            // A null list passed to setList is replaced with an empty one on the next read.
            if (mList == null) {
                mList = new ArrayList<>();
            }
            return mList;
        }

        public abstract int getCount();

        public abstract String getItem(int position);

        public void notifyDataSetChanged() {
            mDataSetObservable.notifyChanged();
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            mDataSetObservable.registerObserver(observer);
        }

        public void setList(List<T> list) {
            // Passing the list already held sends no notification, so in-place edits need an
            // explicit notifyDataSetChanged.
            if (mList == list) return;
            mList = list;
            notifyDataSetChanged();
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            mDataSetObservable.unregisterObserver(observer);
        }
    }

    /**
     * Shows each string as it is; the count is the list size.
     */
    public class DefaultAdapter extends BaseAdapter<String> {

        @Override
        public int getCount() {
            return getList() == null ? 0 : getList().size();
        }

        @Override
        public String getItem(int position) {
            return getList().get(position);
        }
    }

    /**
     * Receives the view and the string of the row the wheel settled on.
     */
    public interface OnItemSelectedListener {

        void onSelected(View view, String item);

    }
}
