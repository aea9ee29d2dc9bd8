/*
 * Draws a five-day forecast: for each day an icon and a day label in a column, plus a white curve
 * through averaged temperatures with low and high labels at each point. upDraw stores the days,
 * updateTemCurveY turns temperatures into point heights in mTemCurveY, and onDrawCurve builds a
 * cubic Bézier path through those points and restarts an ObjectAnimator on the "phase" property.
 * The animator calls setPhase, which reveals the path with a dash effect and raises the isTemText
 * flags that drawTempText uses to show one more day's labels at each quarter of the animation.
 * onDraw paints icons and labels, then temperatures, then the path.
 */
package com.yf.xw.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.yf.xw.R;
import com.yf.xw.bean.Weather;
import com.video.utils.BitmapUtils;
import com.video.utils.ColorUtils;
import com.video.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.tools.WeatherUtils;

public class YRWeekWeather extends View {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    private final static String[] week = {
            "周日", "周一", "周二", "周三",
            "周四", "周五", "周六",
    };

    /**
     * 所有大气温最大值、最小值
     */
    private String mMaxDegree = "A";
    /**
     * Both degree strings are overwritten per day in drawTempText before use.
     */
    private String mMinDegree = "N";
    /**
     * 文本，摄氏度，画笔
     */
    private Paint mPaint;
    private Paint mCurvePaint;
    /* 曲线部画笔宽度 */
    private static final int TEM_CURVE_WIDTH = 1;
    /* 图标宽度*/
    private int mImgWidth;
    /**
     * 温度曲线的变换区域
     */
    private int mHeight, mWidth;
    /* 五天之间的间距 */
    private int mDivider = DensityUtils2.dp2px(getContext(), 6);
    /**
     * 今天之后五天的天气数据
     */
    private List<Weather> mTexts;
    /**
     * 每天所占的宽度
     */
    private float drawWidth;
    /**
     * Reused for every day: onDraw decodes and scales a new bitmap into it for each column on
     * every draw.
     */
    private Bitmap mBitmap;
    /**
     * 三次贝塞尔控制点的平滑系数
     */
    private float SMOOTHNESS = 0.5f;
    /**
     * 上下曲线值增量
     */
    private static int CURVE_SCALE;
    /**
     * 天气曲线每一个点坐标
     */
    private int[] mTemCurveY, mTemCurveX;
    /**
     * 温度曲线路径
     */
    private Path mCurvePath;
    /**
     * Curve length, used as both dash and gap length so the dash offset can reveal the curve
     * gradually.
     */
    private float mCurveLength;
    /**
     * 曲线计算点
     */
    List<Point> mPointList;
    /**
     * Five base points expand into 13 path points: 2 for the first, 3 for each of the three middle
     * points, 2 for the last.
     */
    List<Point> mBasePointList;
    /**
     * phase属性
     */
    private float mPhase;
    /**
     * Targets the property named "phase", which the animator drives by calling setPhase.
     */
    ObjectAnimator mAnimator;

    /**
     * Each flag turns on as the animation passes a quarter mark and adds one day of temperature
     * labels.
     */
    private boolean isTemText1, isTemText2, isTemText3, isTemText4,
            isTemText5;

    public YRWeekWeather(Context context) {
        super(context);
        init();
    }

    public YRWeekWeather(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YRWeekWeather(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Curve animation length in milliseconds.
     */
    private int CURVE_TIME = 1000;

    private void init() {
        mTemCurveY = new int[5];
        mTemCurveX = new int[5];
        mPointList = new ArrayList<>();
        mBasePointList = new ArrayList<>();

        // Heights are taken from the screen, not from the measured view size.
        mHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.4);// 屏幕高度的40%
        mWidth = getResources().getDisplayMetrics().widthPixels;// 获取屏幕的宽度

        /* 将dp单位转化为像素 */
        mImgWidth = DensityUtils2.dp2px(getContext(), 45);
        mBitmap = BitmapUtils.decodeResource(getContext(), R.mipmap.new_weather_icon_am_sun);
        mBitmap = BitmapUtils.scaleBitmap(mBitmap, mImgWidth, mImgWidth);
        // Paints must exist before onDrawCurve, because its animator starts calling setPhase,
        // which sets an effect on mCurvePaint.
        initPaint();
        initTemCurveXY();
        onDrawCurve();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setColor(Color.RED);

        mCurvePaint = new Paint();
        mCurvePaint.setColor(Color.WHITE);
        mCurvePaint.setStrokeWidth(DensityUtils2.dp2px(getContext(), TEM_CURVE_WIDTH)); // 实心线宽
        mCurvePaint.setStyle(Paint.Style.STROKE);
        mCurvePaint.setAntiAlias(true);
    }

    /**
     * 为每天天气曲线对应的XY设置初始值(y = 图的中间线)
     */
    private void initTemCurveXY() {
        // The integer division happens before the float conversion; for a width of 1080 the span
        // is 60, giving X values 60, 300, 540, 780 and 1020.
        float spanWidth = mWidth / 18;/* 屏幕宽度按照18份进行划分 */
        for (int i = 0; i < 5; i++) {
            mTemCurveX[i] = (int) ((i * 4 + 1) * spanWidth);
        }
        // Until data arrives all five points lie on the middle line, so the first curve is flat.
        int middle = (int) (mHeight * 0.5);// 50%
        mTemCurveY[0] = middle;
        mTemCurveY[1] = middle;
        mTemCurveY[2] = middle;
        mTemCurveY[3] = middle;
        mTemCurveY[4] = middle;
    }

    private void onDrawCurve() {
        mCurvePath = new Path();// 实例化Path路径
        // Both lists are cleared so rebuilding after new data does not append to the old points.
        mPointList.clear();
        mBasePointList.clear();
        for (int i = 0; i < mTemCurveX.length; i++) {
            mBasePointList.add(new Point(mTemCurveX[i], mTemCurveY[i]));
        }
        for (int i = 0; i < mBasePointList.size(); i++) {
            computeUnMonotonePoints(i, mBasePointList, mPointList);
        }
        /* 每三个点组成一段三次贝塞尔曲线 */
        for (int i = 0; i < mPointList.size(); i += 3) {
            if (i == 0) {
                mCurvePath.moveTo(mPointList.get(i).x, mPointList.get(i).y);
            } else {
                mCurvePath
                        .cubicTo(mPointList.get(i - 2).x, mPointList.get(i - 2).y, mPointList.get(i - 1).x,
                                mPointList.get(i - 1).y, mPointList.get(i).x, mPointList.get(i).y);
            }
        }

        mCurveLength = new PathMeasure(mCurvePath, false).getLength();
        // Cancelling first stops an older animation from still driving setPhase alongside the new
        // one.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ObjectAnimator.ofFloat(this, "phase", 0.0f, 1.0f);
        mAnimator.setDuration(CURVE_TIME);
        mAnimator.start();
    }

    /**
     * 根据温度更新曲线各点的Y坐标
     */
    private void updateTemCurveY() {
        // Without data the heights stay as they were.
        if (mTexts == null) {
            return;
        }
        float maxDegree = 0;
        float minDegree = 0;
        for (int index = 0; index < mTexts.size(); index++) {
            // The sum is divided as an int, so the half degree is dropped: 30 and 21 give 25. A
            // temperature string that is not an integer makes Integer.valueOf throw
            // NumberFormatException.
            float avgDegree = (Integer.valueOf(mTexts.get(index).getMaxTemp()) + Integer.valueOf(mTexts.get(index).getMinTemp())) / 2;
            if (index == 0) {
                maxDegree = avgDegree;
                minDegree = avgDegree;
            }
            if (maxDegree < avgDegree) {
                maxDegree = avgDegree;
            } else if (minDegree > avgDegree) {
                minDegree = avgDegree;
            }
        }
        float deltaDegree = maxDegree - minDegree;

        // A wider spread gives fewer pixels per degree; a 5-degree spread picks 17, a 1-degree
        // spread 45.
        if (deltaDegree > 13) {
            CURVE_SCALE = 4;
        } else if (deltaDegree > 10) {
            CURVE_SCALE = 9;
        } else if (deltaDegree > 7) {
            CURVE_SCALE = 12;
        } else if (deltaDegree > 4) {
            CURVE_SCALE = 17;
        } else if (deltaDegree > 3) {
            CURVE_SCALE = 30;
        } else if (deltaDegree > 2) {
            CURVE_SCALE = 40;
        } else {
            CURVE_SCALE = 45;
        }

        int preY = 0;
        for (int index = 0; index < mTexts.size(); index++) {
            float avgDegree = (Integer.valueOf(mTexts.get(index).getMaxTemp()) + Integer.valueOf(mTexts.get(index).getMinTemp())) / 2;

            // The first day is placed between 20% and 40% of mHeight: at the warmest average it
            // sits at 0.2 × mHeight, at the coldest at 0.4 × mHeight.
            if (index == 0) {
                // Prevents division by zero when all averages are equal; the first point then sits
                // at 0.2 × mHeight.
                if (deltaDegree == 0) {
                    deltaDegree = 1;
                }
                preY = (int) (mHeight * 0.2 + mHeight * 0.2 * (maxDegree - avgDegree)
                        / deltaDegree);

            } else {
                // Later days move relative to the previous point: with mHeight 768 and CURVE_SCALE
                // 17, a 3-degree rise lowers preY by 51 pixels, moving the point up. The compound
                // assignment truncates the result to int.
                preY -= (avgDegree - (Integer.valueOf(mTexts.get(index - 1).getMaxTemp())
                        + Integer.valueOf(mTexts.get(index - 1).getMinTemp())) / 2) * CURVE_SCALE
                        * (mHeight / 768f);
            }
            // With fewer than five days, the remaining entries keep their earlier heights.
            mTemCurveY[index] = preY;
        }
    }

    public void endAnimator() {
        if (mAnimator != null) {
            // Moves the animation straight to its final value.
            mAnimator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // 覆盖到曲线上（天气符号， 周几）
            for (int i = 0; i < 5; i++) {
                // Days without data show the default sun icon.
                if (mTexts == null || mTexts.size() <= i) {
                    mBitmap = BitmapUtils.decodeResource(getContext(), R.mipmap.new_weather_icon_am_sun);
                    mBitmap = BitmapUtils.scaleBitmap(mBitmap, mImgWidth, mImgWidth);
                } else {
                    Weather dailyWeatherEntity = mTexts.get(i);
                    if (dailyWeatherEntity == null) {
                        continue;
                    }
                    mBitmap = BitmapUtils.decodeResource(getContext(),
                            WeatherUtils.getNightWeatherIconRes(dailyWeatherEntity.getType()));
                    mBitmap = BitmapUtils.scaleBitmap(mBitmap, mImgWidth, mImgWidth);
                }


                // Text and icon positions are computed per column from drawWidth, which stays 0
                // until onSizeChanged runs.
                canvas.save();
                // Grey replaces the red from initPaint, and drawTempText then draws in this same
                // grey.
                mPaint.setColor(ColorUtils.getColor(getContext(), R.color.text_color_grey));
                mPaint.setAlpha(255);
                /* 周一，... 周日 */
                String date = getDefaultDate(i);
                float textWidth = mPaint.measureText(date);// 文本的宽度
                // Column i starts at i × (drawWidth + mDivider) after the left padding, and the
                // label is centred in it; with drawWidth 200, a divider of 18 and a text width of
                // 40, column 1 puts the text at 218 + 100 − 20 = 298.
                float textCoord = i * (drawWidth + mDivider) + getPaddingLeft()// 左边的padding
                        + drawWidth / 2 - textWidth / 2; // 文本的位置
                /**
                 *  矩形（左上右下） 到绘制图片
                 * 1) left 为了将图片放在周几的中间位置
                 * 2) top 与 bottom
                 * 3) right
                 */
                float left = textCoord - (mBitmap.getWidth() - textWidth) / 2;
                // The icon's bottom edge rests at 80% of mHeight.
                float top = (float) (mHeight * 0.8) - mBitmap.getHeight();
                float right = left + mBitmap.getWidth();
                float bottom = (float) (mHeight * 0.8);
                RectF rect = new RectF(left, top, right, bottom);
                canvas.drawBitmap(mBitmap, null, rect, mPaint);

                // The label baseline sits 6sp below 90% of mHeight.
                canvas.drawText(date, textCoord, (float) (mHeight * 0.9 + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6,
                        getResources().getDisplayMetrics())), mPaint);
                // 恢复默认值
                mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                        getResources().getDisplayMetrics()));

                mPaint.setAlpha(255);
            }
            // 低温文字、 高温文字
            drawTempText(canvas);
            // 温度曲线
            canvas.drawPath(mCurvePath, mCurvePaint);
        }

    }

    /**
     * 绘制温度文字
     */
    private void drawTempText(Canvas canvas) {
        // Labels are drawn only when all five days are present.
        if (mTexts == null || mTexts.size() < 5)
            return;
        // dayIndex is the count of days revealed so far; the last raised flag wins.
        int dayIndex = 0;
        if (isTemText1) {
            dayIndex = 1;
        }
        if (isTemText2) {
            dayIndex = 2;
        }
        if (isTemText3) {
            dayIndex = 3;
        }
        if (isTemText4) {
            dayIndex = 4;
        }
        // Once the fifth day shows, the animation is finished at once.
        if (isTemText5) {
            endAnimator();
            dayIndex = 5;
        }

        for (int i = 0; i < dayIndex; i++) {
            mMinDegree = mTexts.get(i).getMinTemp();
            mMaxDegree = mTexts.get(i).getMaxTemp();
            // The low label goes 22dp below the point and the high 12dp above it; centring uses
            // the number's width without the degree sign.
            canvas.drawText(mMinDegree + "°", mTemCurveX[i] - mPaint.measureText(mMinDegree) / 2,
                    mTemCurveY[i] + DensityUtils2.dp2px(getContext(), 22), mPaint);
            canvas.drawText(mMaxDegree + "°", mTemCurveX[i] - mPaint.measureText(mMaxDegree) / 2,
                    mTemCurveY[i] - DensityUtils2.dp2px(getContext(), 12), mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int sumDivider = 4;// 总共的分割量
        // Subtracts four gaps and the padding, then splits the rest in five; a width of 1080 with
        // 18-pixel gaps and no padding gives (1080 − 72) / 5 = 201.6.
        drawWidth = (getMeasuredWidth() - mDivider * sumDivider - getPaddingLeft() - getPaddingRight()) / 5f;
    }

    /**
     * 周几
     */
    private String getDefaultDate(int index) {
        // Days 0 and 1 get fixed words; later days add index days to the current date and look the
        // name up in week.
        String week = null;
        switch (index) {
            case 0:
                week = "今天";
                break;
            case 1:
                week = "明天";
                break;
            default:
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, index);
                int weekInt = calendar.get(Calendar.DAY_OF_WEEK);
                week = YRWeekWeather.week[weekInt - 1];
                break;
        }
        return week;
    }

    /**
     * Set渐变
     */
    public void setPhase(float phase) {
        // After the fifth flag every call is ignored until upDraw clears the flags.
        if (isTemText5) {
            return;
        }
        // Flags rise at phase > 0, > 0.25, > 0.5 and > 0.75; the fifth only at exactly 1.0.
        if (phase > 0.0f && !isTemText1) {
            isTemText1 = true;
        }
        if (phase > 0.25 && !isTemText2) {
            isTemText2 = true;
        }
        if (phase > 0.5f && !isTemText3) {
            isTemText3 = true;
        }
        if (phase > 0.75f && !isTemText4) {
            isTemText4 = true;
        }
        if (phase == 1.0f && !isTemText5) {
            isTemText5 = true;
        }

        // Dash and gap both equal the curve length, and the offset shrinks from that length to 0,
        // so the drawn part grows from the start; at phase 0.5 the first half of the curve shows.
        DashPathEffect mEffects =
                new DashPathEffect(new float[]{mCurveLength, mCurveLength}, mCurveLength - phase * mCurveLength);
        mCurvePaint.setPathEffect(mEffects);// 数组：表示虚实相间的长度；第二个参数：偏移量。
        mPhase = phase;
        invalidate();
    }

    /**
     * 专门计算不单调点集合
     *
     * @param index         当前点的index
     * @param list          计算序列
     * @param smoothPointsL 结果集
     */
    private void computeUnMonotonePoints(int index, List<Point> list, List<Point> smoothPointsL) {
        // Every control point keeps its anchor's y, so the tangent at each point is horizontal and
        // no segment overshoots above or below its two ends. The list needs at least two points,
        // since index 0 reads list.get(1).
        if (index == 0) {              // 第一个情况，除了当前点P0外，只需要计算P1即P0的右控制点
            Point current = list.get(0);
            Point next = list.get(1);
            smoothPointsL.add(current);
            // For points (60, y) and (300, y'), the right control is (180, y).
            smoothPointsL.add(new Point((int) (current.x + SMOOTHNESS * (next.x - current.x)), current.y));
        } else if (index == (list.size() - 1)) {              // 最后一个情况，除了当前点Pn外，只需要计算Pn的左控制点
            Point before = list.get(index - 1);
            Point current = list.get(index);
            // The left control sits halfway back towards the previous point, at the current
            // point's height.
            smoothPointsL.add(new Point((int) (current.x - SMOOTHNESS * (current.x - before.x)), current.y));
            smoothPointsL.add(current);
        } else {// 中间点
            Point before = list.get(index - 1);
            Point current = list.get(index);
            Point next = list.get(index + 1);
            smoothPointsL.add(new Point((int) (current.x - SMOOTHNESS * (current.x - before.x)), current.y));
            smoothPointsL.add(current);
            smoothPointsL.add(new Point((int) (current.x + SMOOTHNESS * (next.x - current.x)), current.y));
        }
    }

    /* 设置天气温度,更新画面 */
    public void upDraw(List<Weather> list) {
        // A null list leaves the current data and curve unchanged.
        if (list == null) {
            return;
        }
        // A list of exactly five without nulls is kept by reference. Otherwise up to the first five
        // are copied with nulls replaced by a default Weather.
        if (list.size() == 5 && !list.contains(null)) {
            mTexts = list;
        } else {
            mTexts = new ArrayList<>();
            for (int i = 0; i < 5 && i < list.size(); i++) {
                Weather tempWeather = list.get(i);
                if (tempWeather == null) {
                    tempWeather = new Weather();
                }
                mTexts.add(tempWeather);
            }
        }
        // Clearing the flags lets the temperature labels reappear day by day with the new
        // animation.
        isTemText1 = false;
        isTemText2 = false;
        isTemText3 = false;
        isTemText4 = false;
        isTemText5 = false;
        // Heights must be updated before onDrawCurve, which builds the path from mTemCurveY.
        updateTemCurveY();
        onDrawCurve();// 绘制曲线
        invalidate();// 更新
    }
}
