/*
 * Stacks the ultra-ptr material ring above a small centred text line in a vertical layout, and is
 * itself the PtrUIHandler. Each callback goes first to the ring and then to the optional extra
 * handler, so the extra handler always sees the ring already updated. setPtrFrameLayout and
 * setColorSchemeColors only reach the ring, and setText only reaches the text line.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header of the lists: the ring of ultra-ptr's material header with a line of text
 * under it ("刚刚更新", the time of the last refresh, ...). Each header event goes to the ring and
 * then to the handler set with setUiHandler, so a list can react to the pull as well.
 */
public class MaterialHeader extends LinearLayout implements PtrUIHandler {
    /**
     * Built in code rather than inflated; it gets every header event before uiHandler does.
     */
    private final in.srain.cube.views.ptr.header.MaterialHeader ring;
    private final TextView textView;
    /**
     * Optional; while it is null, only the ring reacts to header events.
     */
    private PtrUIHandler uiHandler;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ring = new in.srain.cube.views.ptr.header.MaterialHeader(context);
        // The ring is added first, so it sits above the text; both fill the width and take their
        // own height.
        addView(ring, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // 12 is in sp, the unit that setTextSize(float) uses.
        textView.setTextSize(12);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setColorSchemeColors(int[] colors) {
        ring.setColorSchemeColors(colors);
    }

    public void setPtrFrameLayout(PtrFrameLayout frame) {
        ring.setPtrFrameLayout(frame);
    }

    public void setUiHandler(PtrUIHandler uiHandler) {
        this.uiHandler = uiHandler;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        ring.onUIReset(frame);
        // Every callback below keeps the same order, ring first and then uiHandler, and each one
        // checks for null.
        if (uiHandler != null) uiHandler.onUIReset(frame);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        ring.onUIRefreshPrepare(frame);
        if (uiHandler != null) uiHandler.onUIRefreshPrepare(frame);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        ring.onUIRefreshBegin(frame);
        if (uiHandler != null) uiHandler.onUIRefreshBegin(frame);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        ring.onUIRefreshComplete(frame);
        if (uiHandler != null) uiHandler.onUIRefreshComplete(frame);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        ring.onUIPositionChange(frame, isUnderTouch, status, ptrIndicator);
        // Called on each move of the header; the status byte and the indicator are passed on
        // unchanged.
        if (uiHandler != null) uiHandler.onUIPositionChange(frame, isUnderTouch, status, ptrIndicator);
    }
}
