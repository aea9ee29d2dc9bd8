/*
 * Runs a voice search screen: it creates a speech recognizer backed by Baidu's
 * VoiceRecognitionService, pulses two circles while listening, shows partial text and, on a final
 * result, finishes and asks the main activity to open a search page for the spoken text. The
 * activity is its own RecognitionListener, so the recognizer's callbacks set the status text and
 * cancel the pulse when speech ends or fails. A network check runs before any recognizer is
 * created, both on create and on each button tap; when offline the screen shows an error and does
 * nothing more. The animatorSet field is shared by the pulse start, the callbacks that cancel it
 * and onDestroy.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.speech.VoiceRecognitionService;
import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.video.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;

import config.AppConfig;
import theme.ThemeHelper;

/**
 * 百度语音
 */
public class BDAudioActivity extends BaseActivity implements RecognitionListener {

    @BindView(R.id.audio_btn)
    ImageView mAudioBtn;
    @BindView(R.id.center_iv)
    ImageView mCenterCircle;
    @BindView(R.id.bottom_view)
    ImageView mBottomCircle;
    @BindView(R.id.result_text)
    TextView mResultText;
    @BindView(R.id.default_text)
    TextView mDefaultText;
    @BindView(R.id.default_text2)
    TextView mDefaultText2;
    /**
     * Null until a network check first passes; created in init or onClick and released in
     * onDestroy.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Set when speech begins and reset to 0 on a final result or an error.
     */
    long speechStartTime;
    /**
     * The running pulse; it is reused across taps, and its end listener plays the shrink
     * animation.
     */
    AnimatorSet animatorSet;

    private void startListening() {
        mResultText.setText("");
        mDefaultText.setText("监听中...");
        // The recognizer takes its options from this intent's extras, which are filled from shared
        // preferences.
        Intent intent = new Intent();
        putRecognizerExtras(intent);
        if (speechRecognizer != null) {
            speechRecognizer.startListening(intent);
        }
    }

    private void startPulseAnimation() {
        // A new set is built when none exists or the old one is still running; a set that has
        // ended or been cancelled is simply restarted with its listener still attached.
        if (animatorSet == null || animatorSet.isRunning()) {
            if (animatorSet != null) {
                // Listeners go first, because cancel fires onAnimationEnd, which would otherwise
                // start the shrink animation over the new pulse.
                animatorSet.removeAllListeners();
                animatorSet.cancel();
            }
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mCenterCircle, "scaleX", 1.0f, 1.1f, 1.0f);
            scaleX.setRepeatMode(ObjectAnimator.RESTART);
            // The infinite repeat means the set never ends by itself; it ends only when
            // onEndOfSpeech or onError cancels it, and that cancel runs endPulseAnimation through
            // the listener below.
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mCenterCircle, "scaleY", 1.0f, 1.1f, 1.0f);
            scaleY.setRepeatMode(ObjectAnimator.RESTART);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            // The bottom circle grows once from nothing to full size while the centre circle keeps
            // pulsing between 1.0 and 1.1.
            ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(mBottomCircle, "scaleX", 0.0f, 1.0f);
            ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(mBottomCircle, "scaleY", 0.0f, 1.0f);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY, scaleX2, scaleY2);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    endPulseAnimation();
                }
            });
            // Applied to each child, so one pulse cycle and the bottom circle's growth each take
            // 600 ms.
            animatorSet.setDuration(600);
            animatorSet.start();
        } else {
            animatorSet.start();
        }
    }

    private void endPulseAnimation() {
        // A local set, not the field, so later cancels of animatorSet do not stop this 600 ms
        // shrink of both circles to zero.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mCenterCircle, "scaleX", 1.0f, 0.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mCenterCircle, "scaleY", 1.0f, 0.0f);
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(mBottomCircle, "scaleX", 1.0f, 0.0f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(mBottomCircle, "scaleY", 1.0f, 0.0f);
        animatorSet.playTogether(scaleX, scaleY, scaleX2, scaleY2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.setDuration(600);
        animatorSet.start();
    }

    /**
     * When offline this returns before a recognizer is created, so speechRecognizer stays null until
     * a later click finds the network available and creates it.
     */
    private void init() {
        mDefaultText.setText("准备中...");
        if (showNetworkErrorIfUnavailable()) {
            return;
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this, new ComponentName(activity, VoiceRecognitionService.class));
        speechRecognizer.setRecognitionListener(this);

        // The pulse starts before listening, so the circles are moving while the recognizer starts
        // up.
        startPulseAnimation();
        startListening();
    }

    public void putRecognizerExtras(Intent intent) {
        // Each option becomes an extra only when it is set in the default shared preferences.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        if (pref.contains("infile")) {
            // Only the text before the first comma is kept, for example "abc, def" becomes "abc".
            String tmpStr = pref.getString("infile", "").replaceAll(",.*", "").trim();
            intent.putExtra("infile", tmpStr);
        }
        if (pref.getBoolean("outfile", false)) {
            // When the option is on, a fixed output path is passed.
            intent.putExtra("outfile", "sdcard/outfile.pcm");
        }

        if (pref.getBoolean("grammar", false)) {
            intent.putExtra("grammar", "assets:///baidu_speech_grammar.bsg"); // 设置离线语法文件路径
        }

        if (pref.contains("sample")) {
            String tmpStr = pref.getString("sample", "").replaceAll(",.*", "").trim();
            // Blank values are skipped, so an empty preference adds no extra.
            if (null != tmpStr && !"".equals(tmpStr)) {
                // Throws NumberFormatException if the text before the comma is not an integer.
                intent.putExtra("sample", Integer.parseInt(tmpStr));
            }
        }

        if (pref.contains("language")) {
            String tmpStr = pref.getString("language", "").replaceAll(",.*", "").trim();
            if (null != tmpStr && !"".equals(tmpStr)) {
                intent.putExtra("language", tmpStr);
            }
        }

        if (pref.contains("nlu")) {
            String tmpStr = pref.getString("nlu", "").replaceAll(",.*", "").trim();
            if (null != tmpStr && !"".equals(tmpStr)) {
                intent.putExtra("nlu", tmpStr);
            }
        }

        if (pref.contains("vad")) {
            String tmpStr = pref.getString("vad", "").replaceAll(",.*", "").trim();
            if (null != tmpStr && !"".equals(tmpStr)) {
                intent.putExtra("vad", tmpStr);
            }
        }

    }

    /**
     * Returns true when offline, after greying both texts, resetting the button image and
     * shrinking the circles; callers must stop on true.
     */
    public boolean showNetworkErrorIfUnavailable() {
        if (!NetworkUtils.isNetworkAvailable(getActivityContext())) {
            mDefaultText.setTextColor(Color.GRAY);
            mDefaultText2.setTextColor(Color.GRAY);
            mDefaultText.setText("无法连接网络");
            mDefaultText2.setText("请检查网络设置");
            mAudioBtn.setImageResource(R.drawable.default_audio_btn);
            // The shrink plays even if no pulse was running.
            endPulseAnimation();
            return true;
        }
        return false;
    }

    @Override
    public void onBeginningOfSpeech() {
        // Marks the start of speech and moves the status text back to listening.
        speechStartTime = System.currentTimeMillis();
        mDefaultText.setText("监听中...");
    }

    /**
     * Clears earlier output, then restarts the pulse and listening; a recognizer is created first
     * if none exists yet.
     */
    @OnClick(R.id.audio_btn)
    void onClick(View view) {
        if (showNetworkErrorIfUnavailable()) {
            return;
        }
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this, new ComponentName(activity, VoiceRecognitionService.class));
            speechRecognizer.setRecognitionListener(this);
        }
        if (speechRecognizer != null) {
            mResultText.setText("");
            mDefaultText2.setText("");
            mDefaultText.setText("开始");
            // Restores the themed colour, since a network error earlier may have turned this text
            // grey.
            ThemeHelper.getInstance(getActivityContext()).setTextColor(mDefaultText, R.attr.skin_path_color);
            startPulseAnimation();
            startListening();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_activity);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onDestroy() {
        if (speechRecognizer != null) {
            // Releases the recognizer's link to the recognition service.
            speechRecognizer.destroy();
        }
        if (animatorSet != null) {
            // Listeners are removed before cancel so that closing the screen does not start the
            // shrink animation.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onEndOfSpeech() {
        mDefaultText.setText("识别中...");
        // Cancelling fires the pulse's end listener, which plays the shrink while the result is
        // recognised.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onError(int error) {
        speechStartTime = 0L;
        StringBuilder sb = new StringBuilder();
        // An error code not listed here leaves sb empty, so the result text is simply cleared.
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                sb.append("音频问题");
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                sb.append("没有语音输入");
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                sb.append("其它客户端错误");
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                sb.append("权限不足");
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                sb.append("网络问题");
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                sb.append("没有匹配的识别结果");
                break;
            case SpeechRecognizer.ERROR_SERVER:
                sb.append("服务端错误");
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                sb.append("引擎忙");
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                sb.append("连接超时");
                break;
        }
        mResultText.setText(sb);
        // As in onEndOfSpeech, this cancel also plays the shrink animation.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onEvent(int arg0, Bundle arg1) {

    }

    @Override
    public void onPartialResults(Bundle arg0) {
        ArrayList<String> nbest = arg0.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (nbest.size() > 0) {
            // Joins the candidates with ", " and strips the brackets, for example ["a", "b"]
            // becomes "a, b"; any bracket inside the spoken text is removed as well.
            String result = Arrays.toString(nbest.toArray(new String[0])).replace("[", "").replace("]", "");
            mResultText.setText(result);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle arg0) {
    }

    @Override
    public void onResults(Bundle arg0) {
        mDefaultText.setText("识别成功");
        speechStartTime = 0L;
        // The query is the best final result; only when none is given is the text shown on screen
        // used instead.
        ArrayList<String> nbest = arg0.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        final String articleContent = (nbest != null && nbest.size() > 0) ? nbest.get(0) : mResultText.getText().toString();
        // The search URL is the configured prefix followed by the query exactly as recognised.
        final String urlStr = AppConfig.SEARCH_URL_PREFIX+articleContent;
        // The voice screen closes before the page is opened, so the user goes back to the main
        // activity.
        finishWithoutAnimation();
        // If no main activity is registered, the result is dropped after the screen closes.
        if(AppContext.getInstance().getMainActivity()!=null)
            AppContext.getInstance().getMainActivity().openPageWhenReady(articleContent, urlStr,true);
    }

    @Override
    public void onRmsChanged(float arg0) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }
}
