/*
 * Header view for RefreshRecyclerLayout that shows a pull-to-refresh message, the time of the last
 * refresh and a background indicator view. currentStateChanged drives the text for each state.
 * Entering the loading state starts a self-reposting CustomHandler that steps the indicator's
 * drawable level. Completion, reset and detaching from the window cancel that loop, and completion
 * also stores the current time under a key built from the user's uid and mType. scrollYChanged
 * fades the indicator and the time text in as the header is pulled open.
 */
package com.yf.xw.widgets.pullToRefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.DateUtils;

import java.util.Date;

public class CustomHeadLayout extends LinearLayout implements RefreshRecyclerLayout.LoadingLayoutProxy {
    private TextView mMessageView;
    private TextView mTimeView;
    private View mLayoutView;

    /**
     * 0 selects the video preference key; any other value selects the article key.
     */
    private int mType = 0;

    private View mView;
    /**
     * The %s is filled with the current user's uid, or with an empty string when no user is signed
     * in.
     */
    private final String PRF_VIDEO_LAST_REFRESH_TIME_MILLIS = "prf.video.last.refresh.time.millis.%s";
    private final String PRF_ARTICLE_LAST_REFRESH_TIME_MILLIS = "prf.article.last.refresh.time.millis.%s";

    private CustomHandler mHandler;

    public CustomHeadLayout(Context context) {
        super(context);
    }

    private View getLayoutView() {
        if (mLayoutView == null) {
            mLayoutView = LayoutInflater.from(getContext()).inflate(R.layout.header_loading_layout, this);
            mMessageView = findViewById(R.id.message);
            mTimeView = findViewById(R.id.tip_tv_time);
            mView = findViewById(R.id.view);
        }
        return mLayoutView;
    }

    private String getPreferenceKey() {
        UserInfo user = AppContext.getInstance().getUserInfo();
        // For example, uid 42 with mType 0 gives the key "prf.video.last.refresh.time.millis.42".
        String userId = user != null ? String.valueOf(user.getUid()) : "";
        String key = String.format(mType == 0 ? PRF_VIDEO_LAST_REFRESH_TIME_MILLIS : PRF_ARTICLE_LAST_REFRESH_TIME_MILLIS,
                userId);
        return key;
    }

    private void refreshCompleted() {
        if (mHandler == null) {
            mHandler = new CustomHandler();
        }
        // Stops the level animation before the finished message is shown.
        mHandler.removeMessages(CustomHandler.MSG_WHAT_REFRESH);

        if (mMessageView != null) {
            mMessageView.setText("刷新完成");
        }
        if (mTimeView != null) {
            // The timestamp is being saved as now, so a fixed "just now" text is shown instead of
            // formatting a time.
            String formattedTime = "刚刚";
            mTimeView.setText(String.format("最后一次刷新时间: %s", formattedTime));
        }
        // This stored value is read back the next time the header returns to
        // STATE_RELEASE_NOTHING.
        BaseApplication.putLong(getPreferenceKey(), System.currentTimeMillis());
    }

    private void reset() {
        if (mHandler != null) {
            mHandler.removeMessages(CustomHandler.MSG_WHAT_REFRESH);
        }
        if (mMessageView != null) {
            mMessageView.setText("下拉刷新数据");
        }
    }

    @Override
    public void currentStateChanged(RefreshRecyclerLayout.State state) {
        switch (state) {
            case STATE_RELEASE_NOTHING:
                if (mMessageView != null) {
                    mMessageView.setText("下拉刷新数据");
                }

                // When nothing is stored yet, the default is the current time, so the first pull
                // shows a relative time of now.
                long lastTimeInMillis = BaseApplication.getLong(getPreferenceKey(), System.currentTimeMillis());
                String formattedTime = DateUtils.formatRelativeTime(new Date(lastTimeInMillis));
                if (mTimeView != null) {
                    mTimeView.setText(String.format("最后一次刷新时间: %s", formattedTime));
                }
                break;

            case STATE_RELEASE_TO_LOADING:
                if (mMessageView != null) {
                    mMessageView.setText("释放刷新数据");
                }
                break;

            case STATE_LOADING:
                if (mMessageView != null) {
                    mMessageView.setText("正在刷新数据");
                }
                if (mHandler == null) {
                    mHandler = new CustomHandler();
                }
                // Clearing pending messages before sending keeps a single repost chain, even if
                // STATE_LOADING is entered twice.
                mHandler.removeMessages(CustomHandler.MSG_WHAT_REFRESH);
                mHandler.sendEmptyMessage(CustomHandler.MSG_WHAT_REFRESH);
                break;

            case STATE_LOADING_COMPLETE:
                refreshCompleted();
                break;

            case STATE_RESET:
                reset();
                break;

            default:
                break;
        }
    }

    @Override
    public int obtainLayoutHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64F, getResources().getDisplayMetrics());
    }

    @Override
    public View obtainLoadingLayout() {
        return getLayoutView();
    }

    @Override
    public void scrollYChanged(int y) {
        if(mView != null) {
            // Alpha ramps linearly over the full header height and is clamped at 1 once the header
            // is fully open; with a 128 px height, y = 64 gives 0.5.
            mView.setAlpha(y <= obtainLayoutHeight() ? y * 1.0F / obtainLayoutHeight() : 1.0F);
        }
        // time text fades in over the second half of the header height
        float alpha = y < obtainLayoutHeight() ? (y>= obtainLayoutHeight() * 0.5F ?(y- 0.5F * obtainLayoutHeight())/(0.5F *obtainLayoutHeight()) : 0) : 1;
        // With a 128 px height, y = 96 gives (96 - 64) / 64 = 0.5, and any y below 64 keeps the
        // time text invisible.
        if(mTimeView != null) {
            mTimeView.setAlpha(alpha);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the repost chain would keep running after the view has left the window.
        if (mHandler != null) {
            mHandler.removeMessages(CustomHandler.MSG_WHAT_REFRESH);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Used to choose between the video and article last-refresh keys.
     */
    public CustomHeadLayout(Context context, int type) {
        this(context);
        mType = type;
    }

    /**
     * Inner (non-static) handler that reads mView from the enclosing header. It uses the looper of
     * the thread that first creates it in the loading or completion path.
     */
    private class CustomHandler extends Handler {
        public static final int MSG_WHAT_REFRESH = 0x24;

        /**
         * Stays within 0–9999 and is never reset, so each new refresh continues from wherever the
         * last animation stopped.
         */
        private int level;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(mView != null) {
                Drawable drawable = mView.getBackground();
                if(drawable != null) {
                    drawable.setLevel(level);
                }
            }

            level += 300;
            // Wraps around instead of clamping; for example, 9900 + 300 = 10200 becomes 200.
            if (level >= 10000) {
                level -= 10000;
            }
            // The handler reposts itself every 10 ms, so the background level animation keeps
            // running until refreshCompleted, reset or detaching from the window removes pending
            // messages.
            sendEmptyMessageDelayed(CustomHandler.MSG_WHAT_REFRESH, 10L);
        }
    }
}
