/*
 * Title bar for a file selection screen, inflated into this frame, with a select-all button and a
 * delete button whose labels and click handlers callers set. Each of the other two constructors
 * chains to the three-argument one, which inflates the layout and looks up both buttons.
 */
package com.yf.xw.widgets;

import com.yf.xw.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FileSelectTitleLayout extends FrameLayout{
    private TextView mAllSelectButton;
    private TextView mDeleteButton;

    public FileSelectTitleLayout(@NonNull Context context) {
        this(context,null);
    }

    public FileSelectTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FileSelectTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.weight_download_title_layout,this);
        mAllSelectButton = findViewById(R.id.tv_all_select);
        mDeleteButton = findViewById(R.id.tv_delete);
    }

    public void setAllSelectOnClick(OnClickListener l){
        mAllSelectButton.setOnClickListener(l);
    }

    public void setDeleteOnClick(OnClickListener l){
        mDeleteButton.setOnClickListener(l);
    }

    /**
     * true sets the select_all string on the button, and false sets the deselect_all string.
     */
    public void setAllSelectStatus(boolean isAllSelect){
        if (isAllSelect){
            mAllSelectButton.setText(getContext().getString(R.string.select_all));
        }else {
            mAllSelectButton.setText(getContext().getString(R.string.deselect_all));
        }
    }

    /**
     * A count of 0 shows the plain delete label. Any other count is appended in parentheses, so 3
     * gives the label followed by (3).
     */
    public void setDeleteCount(int count){
        if (count == 0){
            mDeleteButton.setText(getContext().getResources().getString(R.string.delete));
        }else {
            mDeleteButton.setText(getContext().getResources().getString(R.string.delete) + "(" + count + ")" );
        }

    }


}
