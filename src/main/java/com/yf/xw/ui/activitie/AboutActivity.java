/*
 * Shows the about screen: the layout is bound with ButterKnife, the back control closes the
 * activity, and the version row shows a toast half a second after it is tapped.
 */
package com.yf.xw.ui.activitie;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;

/**
 * 关于页面
 */

public class AboutActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
    }

    /**
     * Receives clicks from both bound views through AboutActivity_ViewBinding. The back case
     * returns right after finish, while the version row posts its toast on a new main-thread
     * Handler with a 500 ms delay.
     */
    @OnClick({R.id.activity_collections_title_back, R.id.rl_app_code})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_collections_title_back:
                finish();
                return;
            case R.id.rl_app_code:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AboutActivity.this, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c", Toast.LENGTH_SHORT).show();
                    }
                }, 500L);
                break;
        }
    }
}
