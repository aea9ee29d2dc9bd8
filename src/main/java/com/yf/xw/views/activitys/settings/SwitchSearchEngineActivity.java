/*
 * Lets the user pick the search engine type stored under pref.search.engine.type.version16, using
 * the values 1, 2 and 3. onCreate binds the views, then loadSearchEngine marks the stored choice,
 * with 1 as the default. Each click handler saves its number at once and marks the check images
 * again, so there is no confirm step. SettingActivity reads the same key to refresh its label when
 * this screen returns.
 */
package com.yf.xw.views.activitys.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

public class SwitchSearchEngineActivity extends BaseActivity {

    @BindView(R.id.switch_engine_vew_title)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.iv_check_sougou)
    ImageView mCheckerSougou;
    @BindView(R.id.iv_check_baidu)
    ImageView mCheckerBaidu;
    @BindView(R.id.iv_check_360)
    ImageView mChecker360;

    private void loadSearchEngine() {
        int searchEngineType = BaseApplication.getInt("pref.search.engine.type.version16", 1);
        updateCheckers(searchEngineType);
    }

    private void initViewsAndBind() {
        ButterKnife.bind(this);
        // 标题栏
        setupTitleBar();
    }

    private void setupTitleBar() {
        mTitleLayout.setTitle("搜索引擎");
        mTitleLayout.setLeftBtnDrawable(R.drawable.back_icon);
        mTitleLayout.setLeftBtnClickListener(new FinishClickListener());
    }

    /**
     * Types 1 to 3 select exactly one image; any other stored value leaves all three unselected.
     */
    private void updateCheckers(int type) {
        mCheckerSougou.setSelected(type == 2);
        mCheckerBaidu.setSelected(type == 1);
        mChecker360.setSelected(type == 3);
    }

    private void saveSearchEngine(int type) {
        BaseApplication.putInt("pref.search.engine.type.version16", type);
        updateCheckers(type);
    }

    /**
     * 选择搜狗
     */
    public void clickSougou(View view) {
        saveSearchEngine(2);
    }

    /**
     * 选择百度
     */
    public void clickBaidu(View view) {
        saveSearchEngine(1);
    }

    /**
     * 选择360
     */
    public void click360(View view) {
        saveSearchEngine(3);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied in finish, so the title bar's back button and every other
        // call that finishes this screen use it.
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_engine_switch);
        initViewsAndBind();
        loadSearchEngine();
    }

    private class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

}
