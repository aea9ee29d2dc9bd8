/*
 * Base for the app's activities, adding an opt-in translucent status bar and a delayed activity
 * switch. startActivityDelayed posts a message to a lazily created MessageHandler; when that
 * message fires, the handler starts the carried Intent and then finishes the current activity.
 * Only one delayed start can be pending at a time.
 */
package com.yf.xw.ui.activitie;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

/**
 * activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 4.4以上设置透明状态栏
     */
    protected boolean setTranslucentStatus() {
        // Returns true only when the flag was applied; below API 19 nothing changes and the caller
        // gets false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            window.setAttributes(winParams);
            return true;
        }
        return false;
    }

    /**
     * Created on first use by getMessageHandler. As an inner Handler it binds to the looper of the
     * thread that makes that first call, and it can call startActivity and finish on this
     * activity.
     */
    private MessageHandler messageHandler;

    private MessageHandler getMessageHandler() {
        if (messageHandler == null) {
            messageHandler = new MessageHandler();
        }
        return messageHandler;
    }

    /**
     * 延迟启动 Activity
     *
     * @param intent Activity Intent
     */
    protected void startActivityDelayed(final Intent intent, final long delay) {
        // A request made while another is still queued is dropped: two calls with a 1000 ms delay
        // made 200 ms apart start only the first Intent.
        if (!getMessageHandler().hasMessages(MessageHandler.WHAT_START_ACTIVITY)) {
            Message message = new Message();
            message.what = MessageHandler.WHAT_START_ACTIVITY;
            message.obj = intent;
            getMessageHandler().sendMessageDelayed(message, delay);
        }
    }

    protected Context getContext() {
        return this;
    }

    private class MessageHandler extends Handler {
        public static final int WHAT_START_ACTIVITY = 0X121;// 启动Activity

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                processMessage(msg);
            }
        }

        private void processMessage(Message msg) {
            switch (msg.what) {
                case WHAT_START_ACTIVITY: {
                    handleStartActivity(msg);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        private void handleStartActivity(Message msg) {
            // Messages whose obj is missing or is not an Intent are ignored.
            if (msg != null && msg.obj != null && msg.obj instanceof Intent) {
                Intent intent = (Intent) msg.obj;
                startActivity(intent);
                // finish runs right after startActivity, so the delayed switch replaces this
                // activity instead of stacking a new one on top of it.
                finish();
            }
        }
    }
}
