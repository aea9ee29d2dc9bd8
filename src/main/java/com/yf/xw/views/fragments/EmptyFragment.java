/*
 * Shows a fixed layout through BaseFragment and schedules its own removal. onCreate posts a
 * message that, 300 ms later, calls pop on the host activity when that activity is a BaseActivity.
 * Any other host leaves the fragment in place.
 */
package com.yf.xw.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.yf.xw.R;
import com.yf.xw.views.activitys.BaseActivity;

/**
 * Pops itself from the hosting activity shortly after being created.
 */
public class EmptyFragment extends BaseFragment{

    /**
     * The Handler is created on the thread running onCreate, so the message is handled on that
     * thread's looper. handleMessage does not read the message code.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new PopHandler().sendEmptyMessageDelayed(834,300);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_streame;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    private class PopHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // getActivity returns null once the fragment is detached, so the instanceof check
            // fails and a late message does nothing.
            if (getActivity() instanceof BaseActivity){
                ((BaseActivity) getActivity()).pop();
            }
        }
    }
}
