/*
 * Entry screen that shows a logo and, right after binding it in onCreate, hands off to
 * SplashActivity through the base class's startActivityDelayed with a zero delay.
 */
package com.yf.xw.ui.activitie;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.views.activitys.SplashActivity;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.activity_launcher_logo)
    public ImageView mLogoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        startActivityDelayed(new Intent(getContext(), SplashActivity.class), 0L);
    }
}
