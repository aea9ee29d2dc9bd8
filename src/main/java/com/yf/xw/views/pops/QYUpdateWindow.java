/*
 * An update-notice popup with a close icon, a commit button and a content text built from a list
 * of release notes. The constructor turns off outside touch, then inflates and binds the layout,
 * so the bound fields are set once construction returns. Each button only calls its listener if
 * one is set. Neither button dismisses the window, so closing it is left to the listeners.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yf.xw.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class QYUpdateWindow extends BasePopupWindow {
    private CommitListener commitListener;
    private CloseListener closeListener;

    void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_qy_update_window, null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    public QYUpdateWindow(Context context) {
        super(context);
        setOutsideTouchable(false);
        initView();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @BindView(R.id.dn_btn_close)
    public ImageView mBtnClose;

    /**
     * Ignores a null string, and does nothing while the button is not bound.
     */
    public void setCommitText(String string) {
        if (string != null && mBtnCommit != null) {
            mBtnCommit.setText(string);
        }
    }

    @BindView(R.id.dn_btn_commit)
    public TextView mBtnCommit;

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    /**
     * Numbers each entry from 1 and joins the entries with line breaks. On the last entry the loop
     * breaks before adding a separator, so the text has no trailing newline. For the entries "a"
     * and "b" the text is "1.a", a line break, then "2.b". A null or empty array shows a fixed
     * fallback text instead.
     */
    public void setContent(String[] updateDate) {
        if (updateDate != null && updateDate.length > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            int len = updateDate.length;
            while (i < len) {
                stringBuffer.append((i + 1) + "." + updateDate[i]);
                if (i == len - 1) {
                    break;
                }
                stringBuffer.append("\n");
                i++;
            }
            mContent.setText(stringBuffer.toString());
        }else {
            mContent.setText("新版本特性\n1.一些关于用户体验的常规更新.");
        }
    }

    @BindView(R.id.dn_tv_content)
    public TextView mContent;

    /**
     * Only notifies the close listener; the window stays open unless that listener dismisses it.
     */
    @OnClick(R.id.dn_btn_close)
    public void closeUpdateNotification(View v) {


        if (this.closeListener != null) {
            this.closeListener.onClose();
        }

    }

    @OnClick(R.id.dn_btn_commit)
    public void commitUpdateNotification(View v) {
        if (this.commitListener != null) {
            this.commitListener.onCommit();
        }
    }

    public interface CloseListener {
        void onClose();
    }

    public interface CommitListener {
        void onCommit();
    }
}
