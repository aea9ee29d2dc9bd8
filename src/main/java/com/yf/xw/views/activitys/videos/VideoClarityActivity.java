/*
 * Lets the user pick one of four default download clarities, numbered 1 to 4, through four
 * switches that behave as a radio group. onCreate inflates the layout, binds the views and
 * installs listeners. It then reads the stored type, or 2 when none is stored, and checks that
 * switch without animation. Each switch change goes to ClarityChangeListener, which reselects with
 * animation, shows a toast and stores the new type through BaseApplication. It also sets RESULT_OK
 * so VideoManagerActivity can refresh its clarity preview.
 */
package com.yf.xw.views.activitys.videos;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.CustomSwitchButton;
import com.yf.xw.widgets.UniversalTitleLayout;

public class VideoClarityActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;

    /**
     * Holds type 1; the next three fields hold types 2, 3 and 4, the same numbers the listener
     * stores and selectClarity compares against.
     */
    @BindView(R.id.sb_clarity_standard)
    CustomSwitchButton mSwitchBtn01;
    @BindView(R.id.sb_clarity_high)
    CustomSwitchButton mSwitchBtn02;
    @BindView(R.id.sb_clarity_super)
    CustomSwitchButton mSwitchBtn03;
    @BindView(R.id.sb_clarity_1080)
    CustomSwitchButton mSwitchBtn04;

    // Only the selected switch is checked; it is disabled so it cannot be unchecked.
    private void selectClarity(int type, boolean animated) {
        // A type outside 1 to 4 leaves all four switches enabled and unchecked.
        mSwitchBtn01.setEnabled(type != 1);
        mSwitchBtn02.setEnabled(type != 2);
        mSwitchBtn03.setEnabled(type != 3);
        mSwitchBtn04.setEnabled(type != 4);

        // Only the switch being turned on animates. For example, type 3 with animated true
        // animates mSwitchBtn03 while the other three snap to unchecked.
        mSwitchBtn01.setChecked(type == 1, (type == 1 && animated));
        mSwitchBtn02.setChecked(type == 2, (type == 2 && animated));
        mSwitchBtn03.setChecked(type == 3, (type == 3 && animated));
        mSwitchBtn04.setChecked(type == 4, (type == 4 && animated));
    }

    private void applyDefaultClarity() {
        // VideoManagerActivity reads the same key with the same fallback of 2, so both screens
        // agree when nothing has been stored yet.
        int defaultType = BaseApplication.getInt("key.type.default.download.clarity.22", 2);
        selectClarity(defaultType, false);
    }

    private void initViews() {
        // Must run before any switch or title call below, since the bound fields are null until
        // then.
        ButterKnife.bind(this);

        mTitleLayout.setTitle("缓存清晰度");
        mTitleLayout.setLeftBtnDrawable(R.drawable.icon_navigation_back);
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(null));

        // Every switch gets its own listener instance, but the listener branches on the view it
        // receives, so the instances behave the same.
        mSwitchBtn01.setOnCheckChangeListener(new ClarityChangeListener());
        mSwitchBtn02.setOnCheckChangeListener(new ClarityChangeListener());
        mSwitchBtn03.setOnCheckChangeListener(new ClarityChangeListener());
        mSwitchBtn04.setOnCheckChangeListener(new ClarityChangeListener());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting_video_cache_clarity);
        initViews();
        // Runs after initViews because selectClarity needs the bound switches.
        applyDefaultClarity();
    }

    private class ClarityChangeListener implements CustomSwitchButton.OnCheckChangeListener {

        @Override
        public void onCheckChanged(View view, boolean checked) {
            // Set on every change, before the branch, so the caller's onActivityResult sees
            // RESULT_OK for request 134 and rereads the stored type.
            setResult(Activity.RESULT_OK);

            // The checked argument is not read. Whichever switch fired becomes the selection, its
            // type is stored, and a toast names its label.
            if (view == mSwitchBtn04) {
                selectClarity(4, true);
                showToast(String.format("默认缓存清晰度更改为%s", "1080P"));
                BaseApplication.putInt("key.type.default.download.clarity.22", 4);
            } else if (view == mSwitchBtn03) {
                selectClarity(3, true);
                showToast(String.format("默认缓存清晰度更改为%s", "超清"));
                BaseApplication.putInt("key.type.default.download.clarity.22", 3);
            } else if (view == mSwitchBtn02) {
                selectClarity(2, true);
                showToast(String.format("默认缓存清晰度更改为%s", "高清"));
                BaseApplication.putInt("key.type.default.download.clarity.22", 2);
            } else if (view == mSwitchBtn01) {
                selectClarity(1, true);
                showToast(String.format("默认缓存清晰度更改为%s", "标清"));
                BaseApplication.putInt("key.type.default.download.clarity.22", 1);
            }
        }

    }

}
