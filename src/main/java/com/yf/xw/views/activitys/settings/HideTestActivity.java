/*
 * Debug screen that shows three base URIs kept in static AppPaths fields and writes each edit
 * straight back to them. onCreate binds the views, fills the boxes with the current values, then
 * subscribes to text changes on each box. Leaving the screen calls BaseApi.initRetrofit().
 */
package com.yf.xw.views.activitys.settings;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.video.utils.Logger;
import com.yf.xw.views.activitys.BaseActivity;
import config.AppPaths;
import textwatch.TextChangeObservable;
import app.api.BaseApi;

public class HideTestActivity extends BaseActivity {
    private static Logger logger = new Logger(HideTestActivity.class);
    @BindView(R.id.et_domain_uri)
    EditText mEtDomainUri;
    @BindView(R.id.et_zhixun_uri)
    EditText mEtZhixunUri;
    @BindView(R.id.et_mov_uri)
    EditText mEtMovUri;

    /**
     * Every text change overwrites the matching AppPaths field with the whole current text, so
     * clearing a box stores an empty string there.
     */
    private void bindTextWatchers() {
        TextChangeObservable.observe(mEtDomainUri).subscribe(s -> {
            setDomainUri(s);
        });
        TextChangeObservable.observe(mEtZhixunUri).subscribe(s -> {
            setZhixunUri(s);
        });
        TextChangeObservable.observe(mEtMovUri).subscribe(s -> {
            setMovUri(s);
        });
    }


    private void showSavedUris() {
        mEtDomainUri.setText(AppPaths.domain_uri);
        mEtMovUri.setText(AppPaths.base_mov_uri);
        mEtZhixunUri.setText(AppPaths.base_zixun_uri);
    }

    private static void setDomainUri(CharSequence s) {
        AppPaths.domain_uri = s.toString();
    }

    private static void setZhixunUri(CharSequence s) {
        AppPaths.base_zixun_uri = s.toString();
    }

    private static void setMovUri(CharSequence s) {
        AppPaths.base_mov_uri = s.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hide_test_act);

        // Must run before showSavedUris, which reads the three bound EditText fields and would hit
        // null without it.
        ButterKnife.bind(this);
        showSavedUris();
        bindTextWatchers();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs when the screen is destroyed, after every edit made here has already been written
        // to AppPaths.
        BaseApi.initRetrofit();
    }
}
