/*
 * Hosts the video player in a full-screen window with swipe disabled. Once the container is laid
 * out, onCreate hands it to the SmallVideoManager singleton. The manager then calls back through
 * the FullScreenListener methods to rotate the screen or finish the activity. onPause records the
 * manager's play state and pauses, and onDestroy passes that recorded state back when leaving full
 * screen.
 */
package com.yf.xw.views.activitys.videos;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.yf.xw.R;
import com.yf.xw.media.SmallVideoPlayerView;
import com.yf.xw.media.SmallVideoManager;
import com.yf.xw.views.activitys.BaseActivity;

/**
 * 视频播放界面
 */

public class FullScreenPlayVideoActivity extends BaseActivity implements SmallVideoPlayerView.FullScreenListener{

	private RelativeLayout playerContainer;
	/**
	 * Set from getPlayState on each onPause. It stays 0 if the activity is destroyed without
	 * having been paused.
	 */
	private int savedPosition;

	@Override
	public void toggleOrientation() {
		switchOrientation();
	}

	/**
	 * Example: a portrait request becomes landscape. A landscape request on API 25 becomes
	 * portrait, but on API 26 or higher any non-portrait request is left unchanged.
	 */
	public void switchOrientation() {
		//横屏方向
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
	@Override
	public void onExitFullScreen() {
		finish();
	}

	@Override
	public int getOrientation() {
		return getRequestedOrientation();
	}

	@Override
	protected boolean isFullScreen() {
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Posting puts the refresh on the UI thread queue, so it runs after this callback returns
		// and the container has a chance to take its new size.
		playerContainer.post(new Runnable() {
			@Override
			public void run() {
				SmallVideoManager.getInstance().refreshPlayer();
			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(R.layout.spl_activity);
		getSwipeLayout().setSwipeEnable(false);
		playerContainer = findViewById(R.id.videoPlayContainer);
		// Posted so the container is attached and measured before the manager moves the player
		// into it.
		playerContainer.post(new Runnable() {
			@Override
			public void run() {
				SmallVideoManager.getInstance().enterFullScreen(playerContainer, FullScreenPlayVideoActivity.this);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and hands back the state from the last onPause.
		SmallVideoManager.getInstance().exitFullScreen(savedPosition);
	}

	@Override
	protected void onPause() {
		super.onPause();
		savedPosition = SmallVideoManager.getInstance().getPlayState();
		SmallVideoManager.getInstance().pausePlayback();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
