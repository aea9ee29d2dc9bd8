/*
 * Runs the barcode scan loop on the main thread. It starts a decode thread and the camera preview,
 * then asks the camera for one preview frame at a time, delivered to the decode thread's handler.
 * A decode failure immediately requests the next frame, and a success hands the result to
 * CaptureActivity. state records whether a frame is in flight, and quitSynchronously stops the
 * preview and the decode thread before the activity goes away.
 */
package com.yf.xw.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.xys.libzxing.zxing.camera.CameraManager;
import com.yf.xw.R;
import com.yf.xw.ui.activitie.CaptureActivity;

public class CaptureActivityHandler extends Handler {

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;
    private final CameraManager cameraManager;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeMode);
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard and
        // request the first frame.
        state = State.SUCCESS;

        // 开启相机预览
        this.cameraManager = cameraManager;
        cameraManager.startPreview();

        // 开启预览和解码
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            //重新开始预览
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // 扫描出结果了
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            activity.handleDecodeResult((Result) message.obj, bundle);
        } else if (message.what == R.id.decode_failed) {
            // We're decoding as fast as possible, so when one decode fails, start another.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        } else if (message.what == R.id.return_scan_result) {
            // we got the result we were looking for
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // The quit message goes to the decode thread's own handler so that thread leaves its loop;
        // join then waits at most 500 ms for it.
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Only SUCCESS requests a frame, so a restart while a frame is pending (PREVIEW) or after
        // quitting (DONE) does nothing.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }

    }
}
