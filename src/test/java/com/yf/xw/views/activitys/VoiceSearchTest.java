/*
 * Runs a voice search from the home screen: the voice button starts BDAudioActivity, and each
 * recognizer request it makes is answered by calling VoiceRecognitionService.onStartListening
 * directly, with a callback that forwards to the activity. The first request runs with no result
 * queued; after a retry tap, setNextResult queues 天气预报 and the second request is answered. The
 * audio screen then finishes, and the home tab's web page loads AppConfig.SEARCH_URL_PREFIX
 * followed by the text.
 */
package com.yf.xw.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.AttributionSource;
import android.content.Intent;
import android.os.Looper;
import android.speech.IRecognitionListener;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;

import androidx.fragment.app.Fragment;

import com.baidu.speech.VoiceRecognitionService;
import com.yf.xw.R;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.views.fragments.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import config.AppConfig;

/** Voice search: the speech stand-in recognises a text, which opens as a search in the home tab. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

    /** The device's speech service: the stand-in answers the recognizer's request to the activity. */
    private static void runSpeechService(Intent request, RecognitionListener activity) throws Exception {
        // setupService builds the service and runs its creation, so onStartListening finds it
        // ready.
        VoiceRecognitionService service = Robolectric.setupService(VoiceRecognitionService.class);
        // Implements the hidden IRecognitionListener with a proxy; each call goes to the
        // RecognitionListener method of the same name on the activity, matched by name only, and
        // any name it lacks returns null.
        Object toActivity = Proxy.newProxyInstance(VoiceSearchTest.class.getClassLoader(),
                new Class<?>[]{IRecognitionListener.class}, (proxy, method, args) -> {
                    for (Method m : RecognitionListener.class.getMethods()) {
                        if (m.getName().equals(method.getName())) {
                            return m.invoke(activity, args);
                        }
                    }
                    return null;
                });
        // RecognitionService.Callback's constructor is not public, so it is opened by reflection;
        // the AttributionSource it takes is passed as null.
        Constructor<RecognitionService.Callback> callback = RecognitionService.Callback.class
                .getDeclaredConstructor(RecognitionService.class, IRecognitionListener.class, AttributionSource.class);
        callback.setAccessible(true);
        // onStartListening is protected, so it too is called by reflection.
        Method start = VoiceRecognitionService.class.getDeclaredMethod("onStartListening", Intent.class, RecognitionService.Callback.class);
        start.setAccessible(true);
        start.invoke(service, request, callback.newInstance(service, toActivity, null));
    }

    @Test
    public void recognisedTextOpensASearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // RECORD_AUDIO is granted before the tap, so the app already holds it when the voice
        // screen opens.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.search_voice_btn).performClick();
        // BDAudioActivity is built from the exact intent MainActivity started.
        BDAudioActivity audio = Robolectric.buildActivity(BDAudioActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The intent the activity last gave Robolectric's latest recognizer, answered next with
        // nothing queued.
        Intent silent = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        runSpeechService(silent, audio);
        audio.findViewById(R.id.audio_btn).performClick();    // retry
        VoiceRecognitionService.setNextResult("天气预报");
        Intent request = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        // The retry tap makes a fresh recognizer request, not a repeat of the first intent.
        assertNotSame(silent, request);
        runSpeechService(request, audio);
        // Runs the posted work that finishes the audio screen and loads the search.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(audio.isFinishing());
        WebFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the web fragment of any HomeFragment whose current page is a WebFragment; when
            // several match, the last one found wins.
            if (f instanceof HomeFragment && ((HomeFragment) f).getWebFragment() instanceof WebFragment) {
                page = (WebFragment) ((HomeFragment) f).getWebFragment();
            }
        }
        assertEquals(AppConfig.SEARCH_URL_PREFIX + "天气预报", page.getUrl());
    }
}
