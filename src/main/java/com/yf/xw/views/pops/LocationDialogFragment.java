/*
 * Shows a full-screen, frameless loading dialog that cannot be cancelled, with a fixed hint text,
 * and tells an optional listener when the fragment is destroyed. onCreate picks the frameless
 * style. onCreateView inflates the layout, binds mTvHint and stretches the dialog window over the
 * screen with a translucent backdrop. onViewCreated installs the key handler and fills in the
 * hint. Back presses pass through onKey, which checks canDismiss, and dismissListener is called
 * from onDestroy rather than from a dialog callback.
 */
package com.yf.xw.views.pops;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yf.xw.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LocationDialogFragment extends DialogFragment {

    private DismissListener dismissListener;

    private boolean canDismiss;

    @BindView(R.id.text_message)
    TextView mTvHint;

    /**
     * Returns true, consuming the key, only for the first BACK event (repeat count 0) while
     * getCanDismiss() is true. Every other key, including held-down BACK repeats, returns false
     * and falls to the dialog's default handling, which does not close it because
     * setCancelable(false) is set.
     */
    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)){

            if (getCanDismiss()){

                return true;
            }
        }

        return false;
    }

    public static LocationDialogFragment newInstance() {
        Bundle args = new Bundle();
        LocationDialogFragment fragment = new LocationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run in onCreate, because DialogFragment reads the style when it later builds
        // its Dialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_loading_layout,container,false);
        ButterKnife.bind(this,view);
        Dialog dialog = getDialog();
        // getDialog() is already available here because DialogFragment creates its Dialog before
        // onCreateView. The window is set to MATCH_PARENT in both directions so the backdrop
        // covers the screen.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99666666")));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Together these make sure neither a back press nor a tap outside the content closes the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return view;
    }

    public boolean getCanDismiss() {
        return canDismiss;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fires whenever the fragment is destroyed, which can also happen without a dismiss, for
        // example when the activity is recreated.
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Routes every key event the dialog receives through onKey.
        getDialog().setOnKeyListener((dialog,keyCode,event)->onKey(dialog,keyCode,event));

        mTvHint.setText("正在玩命加载中");
    }

    public interface DismissListener{
        void onDismiss();
    }

}
