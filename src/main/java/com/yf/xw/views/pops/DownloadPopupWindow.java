/*
 * A full-width, wrap-content popup that shows a download's name, source and size and offers a
 * download button. The constructor runs initWindow, which sets the animation and size and then
 * calls initView to inflate and bind the layout, so the text fields exist once construction
 * returns. setInfo fills the three labels, and the download button calls the optional listener
 * before dismissing.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;

public class DownloadPopupWindow extends BasePopupWindow{
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.ll_container)
    View ll_container;
    private DownloadClickListener clickListener;
    /**
     * The single-argument parent constructor is used here, unlike the other popups in this
     * package, which pass false.
     */
    public DownloadPopupWindow(Context context) {
        super(context);
        initWindow();
    }



    private void initView(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.window_download_info,null);
        ButterKnife.bind(this,view);
        setContentView(view);
        // A click listener, even an empty one, makes the container consume taps inside it, so they
        // do nothing.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁止点击取消
            }
        });
    }

    private void initWindow(){
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setWidth(FrameLayout.LayoutParams.FILL_PARENT);
        initView();
    }
    /**
     * Can be called any time after construction, because the labels are bound in the constructor.
     */
    public void setInfo(String name,String from,String size){
        tv_name.setText(name);
        tv_from.setText(from);
        tv_size.setText(size);
    }
    public void setClickListener(DownloadClickListener clickListener){
        this.clickListener=clickListener;
    }
    @OnClick(R.id.bt_download)
    public void downloadBtn(){
        // The listener runs before dismiss, so it sees the window still showing; a null listener
        // only dismisses.
        if (clickListener!=null)clickListener.onDownloadClick();
        dismiss();
    }
    public interface DownloadClickListener {
        void onDownloadClick();
    }
}
