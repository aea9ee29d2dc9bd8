/*
 * Base activity on RxAppCompatActivity. onCreate sets the subclass's layout, binds it with
 * ButterKnife, and then calls initData and then initView, so both run with the bound fields
 * already set. onDestroy releases the binding once the superclass has run its destroy.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;
import android.os.PersistableBundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.yf.xw.widgets.bilibili.CardPickerDialog;

public abstract class RxBaseActivity extends RxAppCompatActivity implements CardPickerDialog.ClickListener {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called once for the binding made in onCreate; the returned Unbinder throws if it is
        // unbound a second time.
        unbinder.unbind();
    }
    /**
     * activity 布局文件 ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化视图
     */
    public abstract void initView();

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Only the plain bundle is forwarded, to the one-argument onPostCreate, so persistentState
        // is not used.
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfirm(int currentValue) {
    }
}
