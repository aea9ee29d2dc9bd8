// Stand-in for Baidu speech's VoiceRecognitionService (com.baidu.speech), a recognition service
// on the device, which no registry serves. Written from BDAudioActivity's use of it: the activity
// binds it through android.speech.SpeechRecognizer and reads the results. No audio is taken: a
// session reports ready, then either the text that a caller handed to setNextResult (as a partial
// result, then as the final result) or, when none was given, that no speech was heard
// (SpeechRecognizer.ERROR_SPEECH_TIMEOUT). A given text is used by one session only.
package com.baidu.speech;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.ArrayList;

public class VoiceRecognitionService extends RecognitionService {
    private static final String TAG = "VoiceRecognitionService";
    private static volatile String nextResult;

    /** The text that the next listening session recognises; null for silence. */
    public static void setNextResult(String text) {
        nextResult = text;
    }

    @Override
    protected void onStartListening(Intent recognizerIntent, Callback listener) {
        String text = nextResult;
        nextResult = null;
        try {
            listener.readyForSpeech(new Bundle());
            if (text == null || text.isEmpty()) {
                listener.error(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
                return;
            }
            listener.beginningOfSpeech();
            ArrayList<String> candidates = new ArrayList<>();
            candidates.add(text);
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, candidates);
            listener.partialResults(results);
            listener.endOfSpeech();
            listener.results(results);
        } catch (RemoteException e) {
            Log.w(TAG, "recognition client gone", e);
        }
    }

    @Override
    protected void onStopListening(Callback listener) {
    }

    @Override
    protected void onCancel(Callback listener) {
    }
}
