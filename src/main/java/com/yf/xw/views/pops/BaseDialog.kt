/*
 * Base class for view-binding dialogs built on DialogFragment. onCreateView inflates the binding
 * class named by the subclass's type argument. onViewCreated then applies the cancel rules and
 * calls the subclass's setupViews, and onStart sizes and places the window from the overridable
 * getters. Subclasses shape the dialog only by overriding those getters and implementing
 * setupViews, and binding is usable from setupViews onward. Each lifecycle callback logs the
 * concrete class name.
 */
package com.yf.xw.views.pops

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils

abstract class BaseDialog<V : ViewBinding> : DialogFragment(), View.OnTouchListener {

    /**
     * Holds the concrete subclass's simple name, used only to tag log lines.
     */
    private val tag = javaClass.simpleName

    lateinit var binding: V
    private var touchListener: View.OnTouchListener? = null

    open fun getWindowBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)
    /**
     * Zero keeps the window's default animation, because onStart applies only positive style ids.
     */
    open fun getWindowAnimations() = 0
    open fun getWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getDimAmount() = 0.3f
    open fun getGravity() = Gravity.CENTER
    open fun getXOffset() = 0
    open fun getYOffset() = 0
    open fun isCanceledOnTouchOutside() = true

    /**
     * Returns the given fraction of the full screen width in pixels, truncated; for example,
     * 0.7866 of 1080 is 849.5, which gives 849.
     */
    open fun widthPercent(percent: Float): Int {
        return (ScreenUtils.getScreenWidth() * percent).toInt()
    }


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("BaseDialog", "$tag onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding class comes from the subclass's generic argument. attachToParent is false
        // because the returned root is handed back to DialogFragment rather than added to the
        // container here.
        binding = inflateBindingGeneric(
            this, layoutInflater, container, false
        )
        return binding.root
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        Log.i("BaseDialog", "$tag onDestroy")
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.i("BaseDialog", "$tag onDismiss")
    }

    private var firstResume = true

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onResume() {
        super.onResume()

        Log.i("BaseDialog", "$tag onResume")
        // onResume runs on every return to the foreground, so this flag limits onFirstResume to
        // the first time for each instance.
        if (firstResume) {
            onFirstResume()
            firstResume = false
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Log.i("BaseDialog", "$tag onStart")
        // The dialog and its window exist by onStart, so window settings are applied here, and
        // they are reapplied on every start.
        val window = dialog?.window
        window?.let {
            it.setBackgroundDrawable(getWindowBackground())
            if (getWindowAnimations() > 0) {
                it.setWindowAnimations(getWindowAnimations())
            }

            val params = it.attributes
            params.width = getWidth()
            params.height = getHeight()
            params.dimAmount = getDimAmount()
            params.gravity = getGravity()
            params.y = getYOffset()
            params.x = getXOffset()
            // Reassigning attributes is what pushes the changed layout params to the window.
            it.attributes = params
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        Log.i("BaseDialog", "$tag onStop")
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return touchListener?.onTouch(null, event) ?: false
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {
            // isCancelable reads any subclass override, and the same value decides what onBackKey
            // returns.
            it.setCancelable(isCancelable)
            it.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            it.setOnKeyListener { dialog, keyCode, event ->
                onBackKey(dialog, keyCode, event)
            }
        }
        // This runs last, after the binding is inflated and the cancel settings are applied.
        setupViews()
    }

    /**
     * 第一次恢复
     */
    open fun onFirstResume() {}

    protected abstract fun setupViews()

    /**
     * Returns true, consuming the event, only for a back key-down while the dialog is not
     * cancelable; any other key falls through to default handling.
     */
    private fun onBackKey(dlg: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && !isCancelable
    }

}
