/*
 * Wires a ChannelFragment.SelectViewHolder row: five name/icon pairs, two root views and five
 * buttons. Every button goes through a debouncing click listener to the holder's single
 * onClick(v). Only btn5 is also stored on the holder, because the holder shows or hides it; btn1
 * to btn4 are kept only in this binder's fields, so unbind() can still detach their listeners.
 * unbind() first nulls the holder's fields and then removes each listener and drops each button
 * reference.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ChannelFragment$SelectViewHolder_ViewBinding implements Unbinder {
    private ChannelFragment.SelectViewHolder target;

    /**
     * Each button view is held here so unbind() can reach it; btn1 to btn4 have no holder field to
     * go through.
     */
    private View viewBtn5;

    private View viewBtn1;

    private View viewBtn2;

    private View viewBtn3;

    private View viewBtn4;

    @UiThread
    public ChannelFragment$SelectViewHolder_ViewBinding(
            final ChannelFragment.SelectViewHolder target, View source) {
        this.target = target;

        // Scratch variable reused for each button, so each is looked up once and then used for
        // both its field and its listener.
        View view;
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
        target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
        target.ivImg5 = Utils.findRequiredViewAsType(source, R.id.iv_img5, "field 'ivImg5'", ImageView.class);
        target.selectGapRoot = Utils.findRequiredView(source, R.id.select_gap_root, "field 'selectGapRoot'");
        target.selectRoot = Utils.findRequiredView(source, R.id.select_root, "field 'selectRoot'");
        // The message names both the field and the method, so a missing btn5 id reports both uses.
        view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onClick'");
        target.btn5 = view;
        viewBtn5 = view;
        // The debouncing listener turns several taps delivered in quick succession into one
        // doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five buttons reach the same method; the holder tells them apart by
                // v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn1, "method 'onClick'");
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "method 'onClick'");
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn3, "method 'onClick'");
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn4, "method 'onClick'");
        viewBtn4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelFragment.SelectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName1 = null;
        target.ivImg1 = null;
        target.tvName2 = null;
        target.ivImg2 = null;
        target.tvName3 = null;
        target.ivImg3 = null;
        target.tvName4 = null;
        target.ivImg4 = null;
        target.tvName5 = null;
        target.ivImg5 = null;
        target.selectGapRoot = null;
        target.selectRoot = null;
        target.btn5 = null;

        // Removing the listeners stops the views from holding anonymous listeners that capture the
        // holder after unbind.
        viewBtn5.setOnClickListener(null);
        viewBtn5 = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;
        viewBtn4.setOnClickListener(null);
        viewBtn4 = null;
    }
}
