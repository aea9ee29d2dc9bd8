/*
 * Drives a scan loop between the camera, a background decode thread and the capture activity
 * through Handler messages. A small state machine gates restartPreview so that only one frame
 * request is made per cycle: PREVIEW while a frame decodes, SUCCESS after a result, DONE after
 * shutdown. A failed decode immediately requests another frame. A success hands the result to the
 * activity and waits for a restart_preview message.
 */
package com.yf.xw.qr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.yf.xw.R;
import com.yf.xw.views.activitys.CaptureActivity;

import decode.DecodeThread;

import camera.CameraManager;

public class CaptureActivityHandler extends Handler {

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;
    private final CameraManager cameraManager;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        this.activity = activity;
        this.decodeThread = new DecodeThread(activity, decodeMode);
        this.decodeThread.start();
        // Set to SUCCESS so that the restartPreview call below passes its check and asks for the
        // first frame.
        state = State.SUCCESS;

        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreview();
    }

    private void restartPreview() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(),
                    R.id.decode);
        }
    }

    public void quitSynchronously() {
        // Set to DONE first so that a later restart_preview message no longer requests frames.
        state = State.DONE;
        cameraManager.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            //ignore
        }

        // Drops results the decode thread posted before stopping, so the activity gets no
        // handleDecode call after quitting.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    @Override
    public void handleMessage(Message message) {
        int id = message.what;
        if (id == R.id.restart_preview) {
            restartPreview();
        } else if (id == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            activity.handleDecode((Result) message.obj, bundle);
        } else if (id == R.id.decode_failed) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }else if(id==R.id.return_scan_result){
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();
        }
    }

}
