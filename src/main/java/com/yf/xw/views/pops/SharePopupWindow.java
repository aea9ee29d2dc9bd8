/*
 * A full-width, wrap-height share popup that uses the platform input-method animation. Its content
 * is inflated and bound in the constructor through initWindow. The close button dismisses the
 * window. Registering a handler on the menu layout makes that layout consume its own taps. A
 * ShareListener can be stored, but its interface declares no methods.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yf.xw.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SharePopupWindow extends BasePopupWindow {
    private ShareListener shareListener;

    public SharePopupWindow(Context context) {
        super(context);
        initWindow();
    }

    public interface ShareListener{

    }

    private void initContent(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_share_layout,null);
        ButterKnife.bind(this,view);
        setContentView(view);
    }
    /**
     * Size and animation are set first, and the content is inflated and bound at the end.
     */
    private void initWindow(){
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        initContent();
    }


    @BindView(R.id.pgs_layout_menu)
    LinearLayout mMenuLayout;
    /**
     * Binding a click to the menu layout makes it clickable, so taps inside it are consumed there.
     */
    @OnClick(R.id.pgs_layout_menu)
    public void onBackgroundClicked(View view){}
    @OnClick(R.id.pgs_share_timeline)
    public void onShareTimeLineClicked(View view){}
    @OnClick(R.id.pgs_share_weixin)
    public void onShareWeixinClicked(View view){}
    @OnClick(R.id.pgs_share_sina)
    public void onShareSinaClicked(View view){}
    @OnClick(R.id.pgs_share_qq)
    public void onShareQQClicked(View view){}
    @OnClick(R.id.pgs_share_qq_zone)
    public void onShareQQZoneClicked(View view){}
    @OnClick(R.id.pgs_close)
    public void onCloseBtnClicked(View view){dismiss();}

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
