/*
 * Hosts a single WebsiteFragment under a title bar whose left button closes the activity. The
 * Unbinder returned in onCreate is kept so that onDestroy can release the bound title view.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yf.xw.R;
import com.yf.xw.views.fragments.WebsiteFragment;
import com.yf.xw.widgets.UniversalTitleLayout;

public class CommonActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    private Unbinder unbinder;


    private void setupViews() {
        mTitleLayout.setLeftBtnDrawable(R.drawable.iocn_leftbtn_dark);
        mTitleLayout.setTitle("导航添加");
        mTitleLayout.setLeftBtnClickListener(this::onBackClick);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        // When the activity is recreated, the restored fragment already fills the container, so
        // this check stops a second WebsiteFragment from being added.
        if (manager.findFragmentById(R.id.fg_container) == null) {
            tx.add(R.id.fg_container, WebsiteFragment.newInstance());
        }
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        tx.commitAllowingStateLoss();
    }


    private void onBackClick(View v) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        unbinder = ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
