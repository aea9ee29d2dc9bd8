/*
 * Keeps one SmallVideoPlayerView and moves it between host ViewGroups. Call init before
 * getInstance. play, attachPlayer and enterFullScreen take the view from its current parent and
 * add it to a new one. enterFullScreen stores the parent it leaves in originalParent, and
 * exitFullScreen puts the view back there.
 */
package com.yf.xw.media;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.video.utils.Logger;
import com.yf.xw.views.activitys.videos.FullScreenPlayVideoActivity;

import java.util.Objects;

/**
 * 视频插件的逻辑控制类
 *
 */
public class SmallVideoManager {
	private static Logger sLog = new Logger(SmallVideoManager.class);
	/**
	 * Assigned only by init; getInstance fails until then.
	 */
	private static volatile SmallVideoManager sInstance = null;
	private SmallVideoPlayerView playerView;
	/**
	 * Set by enterFullScreen and cleared by exitFullScreen only once the view has been re-added to
	 * it.
	 */
	private ViewGroup originalParent;
	private ViewGroup lastParent;

	private SmallVideoManager(Context ctx) {
		playerView = new SmallVideoPlayerView(ctx);
	}

	public static SmallVideoManager getInstance() {
		// Throws NullPointerException until init has run.
		Objects.requireNonNull(sInstance, "must be invoke init() method first");

		return sInstance;
	}

	/**
	 * 单例初始化接口
	 */
	public static void init(Context ctx) {
		// Once an instance exists, later calls do nothing, so the view keeps the Context from the
		// first call.
		if (sInstance == null) {
			synchronized (SmallVideoManager.class) {
				sInstance = new SmallVideoManager(ctx);
			}
		}
	}

	/**
	 * 将播放器视图附着到指定ViewGroup当中，仅当播放器尚无父视图时才添加
	 */
	public void attachPlayer(ViewGroup frame) {
        // While the play state is 1, 7 or 2, the view is left where it is and frame gets nothing.
        if (getPlayState() == 1 ||
                getPlayState() == 7 ||
                getPlayState() == 2) {
            return;
        }
        // A View can have only one parent, and ViewGroup.addView throws IllegalStateException for
        // a child that already has one.
        if (playerView != null && playerView.getParent() == null) {
            frame.addView(playerView);
        }
    }

	/**
	 * 从父视图中删除播放器
	 */
	public void detachPlayer() {
		if (playerView != null) {
			ViewGroup parent = (ViewGroup) playerView.getParent();
			if (parent != null) {
				parent.removeView(playerView);
			}
		}
	}

	/**
	 * 释放播放器资源。
	 */
	public void release() {
		playerView.reset();
	}

	/**
	 * 获取当前播放状态
	 */
	public int getPlayState() {
		return playerView.getVideoPlayState();
	}

	/**
	 * 视频播放.
	 * @param frame
	 * @param videoUrl
	 * @param animPlay
	 * videoUrl必须设置
	 */
	public void play(ViewGroup frame, String videoUrl, String animPlay) {
		// The view is detached first so that each branch below can add it to frame.
		ViewGroup parent = (ViewGroup) playerView.getParent();
		lastParent = parent;
		if (parent != null) {
			parent.removeView(playerView);
		}

		// State 1 always restarts playback, even when the URL is unchanged.
		if (getPlayState() == 1) {
			startPlayback(frame, videoUrl, animPlay);
		} else {
			if (!TextUtils.isEmpty(videoUrl)) {
				String currentUrl = playerView.getVideoUrl();
				// For the URL already loaded, the view is moved and onSeekStop is called instead
				// of reloading. For example, play(frameB, A) while A is shown in frameA moves the
				// view to frameB.
				if (videoUrl.equals(currentUrl)) {
					frame.addView(playerView);
					playerView.onSeekStop();
				} else {
					startPlayback(frame, videoUrl, animPlay);
				}
			} else {
				sLog.log("uri null");
			}
		}
	}

	/**
	 * 正式开始播放。
	 *
	 * @param frame
	 * @param videoUrl
	 */
	public void startPlayback(ViewGroup frame, String videoUrl, String animPlay) {
		playerView.play(frame, videoUrl, animPlay);
	}

	public void pausePlayback() {
		playerView.onSeekStart();
	}

	public void startFullScreenActivity(Context ctx) {
        Intent player = new Intent(ctx, FullScreenPlayVideoActivity.class);
        ctx.startActivity(player);
	}

	/**
	 * 进入全屏播放。
	 */
	public void enterFullScreen(ViewGroup container,
			SmallVideoPlayerView.FullScreenListener listener) {
		originalParent = (ViewGroup) playerView.getParent();
		if (originalParent != null) {
			originalParent.removeView(playerView);
		}

		playerView.setFullScreenListener(listener);
		playerView.setPlayScreenState(8);
		container.addView(playerView);

		// Posted so the size is adjusted after the container has laid out the view.
		container.post(new Runnable() {

			@Override
			public void run() {
				playerView.adjustVideoSize();
				playerView.onSeekStop();
			}
		});
	}

	/**
	 * 退出全屏，如果之前有父级ViewGroup，返回到原始的ViewGroup当中，如果没有则不会添加
	 */
	public void exitFullScreen(int playState) {
		// Screen state 9 is what exitFullScreen sets when it finishes, so a repeated call returns
		// here.
		if (playerView.getPlayScreenState() == 9) {
			return;
		}

		ViewGroup container = (ViewGroup) playerView.getParent();
		if (container != null) {
			container.removeView(playerView);
		}

		playerView.setFullScreenListener(null);
		// With no recorded parent, the view stays detached.
		if (originalParent == null) {
			return;
		}

		playerView.adjustVideoSizeInGroup(originalParent);
		// In state 1 the view is not re-added, and originalParent is kept.
		if (getPlayState() == 1) {
			playerView.setPlayScreenState(9);
			return;
		}

		originalParent.addView(playerView);
		originalParent = null;
		// Playback resumes only when the caller passes 4.
		if (playState == 4) {
			playerView.resume();
		}

		playerView.setPlayScreenState(9);
	}

	/***
	 * 当视图大小发生改变后，视频界面也需要相应的刷新在界面
	 */
	public void refreshPlayer() {
		playerView.post(new Runnable() {

			@Override
			public void run() {
				playerView.adjustVideoSize();
			}
		});

	}
}
