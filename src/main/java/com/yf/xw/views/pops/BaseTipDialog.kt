/*
 * Builds a tip dialog from a Builder's settings. setupViews copies the message, an optional title,
 * a checkbox, and either one confirm button or a cancel/confirm pair into the layout. Every button
 * marks the dialog confirmed, dismisses it and passes the checkbox state to its callback, while
 * onDismiss runs dismissCallback only when no button was used. Factory hands out a Builder typed
 * as a TipDialogProvider.
 */
package com.yf.xw.views.pops

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.yf.xw.R
import com.yf.xw.databinding.DialogBaseTipBinding

/**
 * @description 提示dialog
 */

class BaseTipDialog(private var steps: Builder) : BaseDialog<DialogBaseTipBinding>() {

    /**
     * Every button handler sets this before calling dismiss(), so onDismiss can tell a button
     * press from any other kind of dismissal.
     */
    private var confirmed = false

    /**
     * The width is about 78.7% of the screen width; for example, 849 px on a 1080 px screen.
     */
    override fun getWidth() = widthPercent(0.7866F)

    override fun setupViews() {
        binding.textView5.text = steps.message
        val title = steps.title
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            binding.textView4.visibility = View.GONE
        } else {
            binding.textView4.text = title
        }
        // The checkbox is only ever made visible here, never hidden, so otherwise its visibility
        // comes from the layout; its checked state is set either way.
        if (steps.showCheckBox) {
            binding.checkBox.visibility = View.VISIBLE
            binding.checkBox.text = steps.checkBoxText
        }
        binding.checkBox.isChecked = steps.checked

        // In single-button mode only textView2 is shown. Otherwise textView1 is cancel and
        // textView3 is confirm, and both confirm views trigger confirmCallback.
        if (steps.singleButton) {
            binding.textView1.visibility = View.GONE
            binding.textView3.visibility = View.GONE
            binding.textView2.visibility = View.VISIBLE
            binding.textView2.text = steps.confirmText
        } else {
            binding.textView1.visibility = View.VISIBLE
            binding.textView3.visibility = View.VISIBLE
            binding.textView2.visibility = View.GONE
            binding.textView1.text = steps.cancelText
            binding.textView3.text = steps.confirmText
        }
        binding.textView1.setOnClickListener {
            onCancelClicked(it)
        }
        binding.textView2.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.textView3.setOnClickListener {
            onDoneClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        confirmed = true
        dismiss()
        // The callback runs after dismiss() is requested and receives whether the checkbox is
        // ticked.
        steps.cancelCallback?.invoke(binding.checkBox.isChecked)
    }

    private fun onConfirmClicked(view: View) {
        confirmed = true
        dismiss()
        steps.confirmCallback?.invoke(binding.checkBox.isChecked)
    }

    private fun onDoneClicked(view: View) {
        confirmed = true
        dismiss()
        steps.confirmCallback?.invoke(binding.checkBox.isChecked)
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!confirmed) {
            steps.dismissCallback?.invoke()
        }
        super.onDismiss(dialog)
    }

    /**
     * All fields have private setters, so only Builder methods can change them. Only message,
     * title and confirmCallback have such methods, so the other fields keep their defaults.
     */
    class Builder : TipDialogProvider {
        /**
         * 提示信息 必须
         */
        var message: String? = null
            private set

        /**
         * 标题 不需要不设置
         */
        var title: String? = null
            private set

        /**
         * 是否显示选择框 默认false
         */
        var showCheckBox = false
            private set

        /**
         * 选择框文字 showCheckBox为true时显示
         */
        var checkBoxText: String? = null
            private set

        /**
         * 单个按钮 默认false
         */
        var singleButton = false
            private set

        /**
         * 取消按钮文字
         */
        var cancelText: String = Utils.getApp().getString(R.string.app_cancel)
            private set

        /**
         * 确定按钮文字
         */
        var confirmText: String = Utils.getApp().getString(R.string.app_confirm)
            private set

        /**
         * 选择框选中状态 默认false
         */
        var checked = false
            private set

        /**
         * 取消的回调
         */
        var cancelCallback: ((Boolean) -> Unit)? = null
            private set

        /**
         * 确定的回调
         */
        var confirmCallback: ((Boolean) -> Unit)? = null
            private set

        /**
         * 弹窗消失 无论按什么方式消失(除了按钮回调)都执行
         */
        var dismissCallback: (() -> Unit)? = null
            private set

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        override fun createTipDialog(string: String?): Builder {
            this.title = string
            return this
        }

        fun setConfirmCallback(confirmCallback: ((Boolean) -> Unit)?): Builder {
            this.confirmCallback = confirmCallback
            return this
        }

        fun build(): BaseTipDialog {
            return BaseTipDialog(this)
        }
    }

    class Factory {
        companion object {
            /**
             * The return type is TipDialogProvider, so callers see the Builder only through that
             * interface's members.
             */
            fun createBuilder(): TipDialogProvider = Builder()
        }
    }
}
