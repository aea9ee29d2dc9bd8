/*
 * A wrap-content popup with two items, item_pwp_setting and item_pwp_cancel. A click on either one
 * dismisses the popup and then passes the clicked view to a single listener supplied by the
 * caller, which tells the items apart by view id.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yf.xw.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class PictureSavePop extends BasePopupWindow{


    private View.OnClickListener clickListener;
    @OnClick({R.id.item_pwp_setting,R.id.item_pwp_cancel})
    public void onClick(View view){
        // The popup is closed before the listener runs. With a null listener the click only closes
        // it.
        dismiss();
        if (clickListener != null){
            clickListener.onClick(view);
        }
    }

    public PictureSavePop(Context context,View.OnClickListener listener) {
        super(context,false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_picture_save,null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        clickListener = listener;
        setContentView(view);
        ButterKnife.bind(this,view);
    }

}
