/*
 * Shows the app version under a title bar, opens the help center or a customer-service chat, and
 * opens a hidden test screen after five quick taps on one view. onCreate binds the views, sets up
 * the tap stream and then fills in the title and version. Each tap goes through onSecretTap, which
 * counts it in tapCount. The fifth tap of a burst launches HideTestActivity and resets the count,
 * and a one-second pause with no taps ends the burst and also resets it. Every read and write of
 * tapCount happens on the main thread.
 */
package com.yf.xw.views.activitys.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import binding.ViewObservable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.video.utils.ApkInstallUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.activity_about_version)
    TextView mDisplayVersionCode;
    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.activity_about_start_test)
    View mStartTestView;

    /**
     * Taps in the current burst, from 0 to 4. onSecretTap raises it, and it is cleared when a
     * burst ends or the test screen opens.
     */
    private int tapCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to come after setContentView so the ids resolve. It also has to come before
        // both setup calls, because they use the bound fields.
        ButterKnife.bind(this);
        setupSecretTap();
        initViews();
    }


    private void initViews() {
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(null));
        mTitleLayout.setTitle(R.string.about_us);
        mTitleLayout.setLeftBtnDrawable(R.drawable.back2);
        mDisplayVersionCode.setText(ApkInstallUtils.getVersionName(appContext));
    }

    private void setupSecretTap() {
        subscribeStartTestClicks();
    }

    private void subscribeStartTestClicks() {
        // share() lets the main chain and the debounce boundary below use one click source, so
        // each tap is counted once and also restarts the one-second timer.
        Observable<Object> clicks = ViewObservable.clicks(mStartTestView).share();
        // taps are collected until a one-second pause; the counter is reset after each burst
        clicks.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(item -> onSecretTap(item))
                .buffer(clicks.debounce(1L, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Object> fileUtils) {
                        // The list holds the taps of a burst that ended with a one-second pause;
                        // only the reset matters. Debounce emits on a timer thread, so the second
                        // observeOn above keeps this write on the main thread.
                        tapCount = 0;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void onSecretTap(Object fileUtils) {
        // The check reads the value before the increment. Taps 1 to 4 see 0 to 3 and only raise
        // the count; tap 5 sees 4. So five taps with gaps under a second open the test screen
        // once, and counting starts again from 0.
        if (tapCount++ == 4) {
            tapCount = 0;
            startActivity(new Intent(this, HideTestActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Only an exit animation plays when this screen closes; 0 means no enter animation.
        overridePendingTransition(0, R.anim.push_right_out);
    }

    public void goAssistCenter(View view) {
        // The View argument is not used. The help center opens with a slide-in enter animation and
        // no exit animation.
        Intent intent = new Intent(getActivityContext(), AssistCenterActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, 0);
    }

    public void contactCustomerService(View v) {
        try {
            //跳转到客服界面
            String url = "mqqwpa://im/chat?chat_type=crm&uin=123456789&version=1&src_type=web";
            // ACTION_VIEW lets whichever installed app handles this URL scheme open the chat, and
            // NEW_TASK starts it in its own task.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
        } catch (Exception e) {
            showToast("请确认是否安装QQ移动客户端");
        }
    }
}
