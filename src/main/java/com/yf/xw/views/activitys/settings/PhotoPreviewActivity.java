/*
 * Full-screen image viewer. onCreate looks up the views, then loads the picture named by the
 * launching Intent, preferring the "img_uri" extra over "path". With neither extra it shows a
 * failure toast and closes after 800 ms. Tapping the image toggles the title bar's content, and
 * its back button finishes the activity. Each finish plays a slide-out exit animation, and
 * analytics sessions are reported on pause and resume.
 */
package com.yf.xw.views.activitys.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import java.io.File;

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener {
    private UniversalTitleLayout titleLayout;
    private ImageView imageView;
    private TextView hiddenText;

    private void loadImage() {
        titleLayout.setBackgroundColor(Color.parseColor("#16212121"));
        titleLayout.setLeftBtnDrawable(R.drawable.titlebar_back_btn_selector);
        titleLayout.setLeftBtnClickListener(new BackClickListener());
        Intent intent = getIntent();
        // "img_uri" goes to Glide as a string, while "path" is wrapped in a File so it loads from
        // local storage.
        if (intent != null && intent.getStringExtra("img_uri") != null) {
            Glide.with(this).load(intent.getStringExtra("img_uri")).into(imageView);
        } else if (intent != null && intent.getStringExtra("path") != null) {
            Glide.with(this).load(new File(intent.getStringExtra("path"))).into(imageView);
        } else {
            ToastUtils2.getInstance(this).makeText(this, "图片打开失败", Toast.LENGTH_SHORT).show();
            // finish() is posted 800 ms later instead of called at once, so the screen stays up
            // briefly while the toast shows.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PhotoPreviewActivity.this.finish();
                }
            }, 800);
        }
    }

    private void initViews() {
        titleLayout = findViewById(R.id.tl_titlebar_layout);
        imageView = findViewById(R.id.iv_photo_preview);
        hiddenText = findViewById(R.id.tv_hidden_watermark);
        hiddenText.setVisibility(View.GONE);
        imageView.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with push_bottom_out and none for the screen
        // underneath; this covers both the back button and the failed-load close.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_photo_preview) {
            // tapping the photo toggles the title bar
            switch (titleLayout.getContentLayoutVisible()) {
                case View.VISIBLE:
                    titleLayout.setContentLayoutVisible(View.INVISIBLE);
                    break;
                case View.INVISIBLE:
                    titleLayout.setContentLayoutVisible(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // initViews must come first because loadImage uses titleLayout and imageView.
        initViews();
        loadImage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
