/*
 * Shows download progress in a centred, animated popup that neither back nor an outside tap can
 * cancel. getInstance reuses a weakly held popup while the same context is passed. showWithMessage
 * displays it, and updateProgress sets the bar and a percentage label from byte counts. The
 * inherited show methods throw, so showWithMessage is the only way to display it. A separate
 * button forwards taps to a BackgroundListener.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import com.yf.xw.R;

/**
 * popup_progress.xml
 */

public class ProgressPopup extends BasePopupWindow implements View.OnClickListener {
    private TextView statusText;
    private TextView messageText;
    private ProgressBar progressBar;
    private TextView backgroundButton;
    private BackgroundListener backgroundListener;
    /**
     * Holds the instance built for the most recently passed context, weakly, so a closed screen
     * is not kept alive.
     */
    private static WeakReference<ProgressPopup> instance;

    /**
     * The flags are set before the content view exists, so initViews' setContentView skips the
     * outside-touch listener, and the back key is consumed without dismissing.
     */
    public ProgressPopup(Context context) {
        super(context, true);
        setCancelable(false);// 点击返回和点击外空时不再取消。
        setOutsideTouchable(false);
        initViews();
    }

    /**
     * setBackgroundListener must be called before the button is tapped, because the click calls
     * the listener without a null check.
     */
    private void bindBackgroundButton() {
        backgroundButton.setText("后台下载");
        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundListener.onBackgroundClick();
            }
        });
    }

    /**
     * The percent pattern multiplies by 100: current 512 and total 2048 give 0.25, formatted as
     * "25.00%". With total 0 the float division gives infinity or NaN rather than throwing.
     */
    private String formatPercent(long current, long total) {
        float percent = current * 1.0f / total;
        DecimalFormat df = new DecimalFormat("##0.00%");
        return df.format(percent);
    }

    /**
     * A new instance is built whenever the passed context differs from the one the current
     * instance was built with.
     */
    public static ProgressPopup getInstance(Context context) {
        // The class lock makes the check and replacement atomic. The context test is by identity,
        // so a different Context object always gets a new popup.
        synchronized (ProgressPopup.class) {
            ProgressPopup popup = instance == null ? null : instance.get();
            if(popup == null || popup.getContext() != context) {
                popup = new ProgressPopup(context);
                instance = new WeakReference<>(popup);
            }
            return popup;
        }
    }

    private void initViews() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.popup_progress, null));
        progressBar = getContentView().findViewById(R.id.progress_bar);
        statusText = getContentView().findViewById(R.id.progress_status);
        messageText = getContentView().findViewById(R.id.message);
        backgroundButton = getContentView().findViewById(R.id.background_download);
        bindBackgroundButton();
    }

    public void setBackgroundListener(BackgroundListener listener) {
        this.backgroundListener = listener;
    }

    /**
     * Each show resets the status label; a null or empty message keeps the previous text.
     * super.showAtLocation bypasses this class's throwing override and runs the base class's
     * animated show.
     */
    public void showWithMessage(View view, String message) {
        if (statusText != null) {
            statusText.setText("正在初始化...");
        }

        if (messageText != null && message != null && !"".equals(message)) {
            messageText.setText(message);
        }

        super.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Both values are cast to int, so counts above Integer.MAX_VALUE wrap. The maximum is set on
     * every call, so total may change between updates.
     */
    public void updateProgress(long current, long total) {
        if (progressBar != null) {
            progressBar.setMax((int)total);
            progressBar.setProgress((int)current);
        }

        if (statusText != null) {
            statusText.setText(formatPercent(current, total));
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        throw new ClassCastException("Method call error, call method A, Please ! ");
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        throw new ClassCastException("Method call error, call method A, Please ! ");
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        throw new ClassCastException("Method call error, call method A, Please ! ");
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        throw new ClassCastException("Method call error, call method A, Please ! ");
    }

    public interface BackgroundListener {
        void onBackgroundClick();
    }
}
