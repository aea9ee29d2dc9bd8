package com.yf.xw.widgets.bilibili;

/**
 * The picker's confirm callback, as RxBaseActivity implements it.
 */
public class CardPickerDialog {

    public interface ClickListener {
        void onConfirm(int currentValue);
    }
}
