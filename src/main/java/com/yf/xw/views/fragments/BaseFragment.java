package com.yf.xw.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The base of the app's pages: the view is the layout of getLayoutId, bound through its
 * _ViewBinding, then initData runs. Clicks that a page hands out as `this` arrive in onClick.
 * onShow (SupportFragment) is called by the pager when the page comes on screen, onHidden when the
 * pager makes it invisible.
 */
public abstract class BaseFragment extends SupportFragment implements View.OnClickListener {

    /** The application context, set once the page is attached. */
    protected Context appContext;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /** Runs once the view exists and its fields are bound. */
    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onHidden();
        }
    }

    /** Called when the page leaves the screen. */
    public void onHidden() {
    }

    @Override
    public void onClick(View v) {
    }
}
