/*
 * Shows a full-screen comment input and passes the trimmed text to an OnSubmitListener, either
 * when the issue button is clicked or when the keyboard's send action fires. Each show method
 * calls the base show, which fades in the dimming background, and then posts a delayed request to
 * open the soft keyboard for the input field. Empty input never reaches the listener and shows a
 * toast instead. Submitting neither clears the field nor dismisses the popup.
 */
package com.yf.xw.widget.pops;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;

public class ImagePagerCommentPop extends MarioBasePopupWindow {
    @BindView(R.id.rl_dismiss)
    public RelativeLayout fm_dismiss ;
    @BindView(R.id.pop_bottom)
    public LinearLayout pop_bottom ;
    @BindView(R.id.pop_root)
    public RelativeLayout pop_root ;

    @BindView(R.id.ev_input)
    public EditText mCommentInput;

    @BindView(R.id.tv_issue_btn)
    public TextView mIssueBtn;

    /**
     * The same context the base class holds; used for the toasts.
     */
    private Context context2;
    private OnSubmitListener submitListener;

    public ImagePagerCommentPop(Context context) {
        super(context);
        context2 = context ;
        // Inflated without a parent. The base setContentView wraps it in a frame that handles
        // dismissal by back key and by touch.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_image_pager, null);
        // Binding must come before setupEditorActionListener, which uses mCommentInput.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // A focusable popup is needed for the EditText to receive keyboard input.
        setFocusable(true);
        // Style 0 also makes the base class reload its animation durations from that style.
        setAnimationStyle(0);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setupEditorActionListener();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // new Handler() uses the calling thread's looper, so this must be called on a looper
        // thread. The 60 ms delay lets the window be shown before the keyboard is requested; the
        // drop-down variants wait 30 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCommentInput, InputMethodManager.SHOW_IMPLICIT); // 显示输入法
            }
        }, 60);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCommentInput, InputMethodManager.SHOW_IMPLICIT); // 显示输入法
            }
        }, 30);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCommentInput, InputMethodManager.SHOW_IMPLICIT); // 显示输入法
            }
        }, 30);
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(String msg);
    }

    @OnClick(R.id.tv_issue_btn)
    public void OnClick(View view) {
        // Only the issue button is bound to this method, so it is the only case.
        switch (view.getId()) {
            case R.id.tv_issue_btn: {
                String msg = mCommentInput.getText().toString().trim();
                // The text is trimmed first, so input of spaces only counts as empty and the
                // listener is not called.
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(context2,"还未编辑你的评论哦",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(submitListener != null) {
                    submitListener.onSubmit(msg);
                }
                break;
            }
        }
    }

    public void setupEditorActionListener() {
        mCommentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled, and it is consumed even when the text is empty.
                // Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String msg = mCommentInput.getText().toString().trim();
                    if (TextUtils.isEmpty(msg)) {
                        Toast.makeText(context2,"还未编辑你的评论哦",Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if(submitListener != null) {
                        submitListener.onSubmit(msg);
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
