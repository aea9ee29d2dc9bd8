/*
 * Shows the popup_input layout in a plain PopupWindow at full width and content height, and passes
 * the trimmed text from its input field to a callback when the submit view is clicked. Empty input
 * shows a toast instead. The popup does not dismiss itself on submit.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.yf.xw.R;
import com.video.utils.ColorUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;

/**
 * popup_input.xml
 */

public class InputPopup extends PopupWindow implements View.OnClickListener {

    private Context context;

    private EditText inputField;

    private View confirmButton;

    private InputCallback callback;

    public InputPopup(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * The second setSoftInputMode replaces the first, so the window also resizes for the keyboard.
     * A background drawable together with outside touchable lets PopupWindow close on taps outside
     * it.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_input, null);
        setContentView(view);
        setBackgroundDrawable(ColorUtils.getDrawable(context, R.drawable.popu_input_bg));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Set default size
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);

        inputField = view.findViewById(R.id.input_fiel);
        confirmButton = view.findViewById(R.id.submit);
        confirmButton.setOnClickListener(this);
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Example: "  ab12 " becomes "ab12"; input of only spaces trims to an empty string and
        // gets the toast.
        String deviceIdentity = inputField.getText().toString().trim();
        if (StringUtils.isEmpty(deviceIdentity)) {
            ToastUtils2.show(context, context.getString(R.string.message_input_device_identity));
            return;
        }
        // With no callback set, valid input is dropped without notice.
        if (callback != null) {
            callback.onInputConfirmed(deviceIdentity);
        }
    }

    public interface InputCallback {
        void onInputConfirmed(String identity);
    }
}
