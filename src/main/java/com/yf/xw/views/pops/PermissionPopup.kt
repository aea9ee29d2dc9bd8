/*
 * Shows a full-width popup with a permission message, closed by an outside touch or by an event
 * named DISMISS_PERMISSION_DIALOG. The popup is its own LifecycleOwner: init moves the lifecycle
 * to resumed so the event observer is active, and dismissal moves it to destroyed, which ends that
 * lifecycle-bound observation.
 */
package com.yf.xw.views.pops

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.yf.xw.R
import com.video.utils.EasyLifecycleOwner
import com.video.utils.EventBusHelper

class PermissionPopup(context: Context, private var message: String) :
    PopupWindow(context), LifecycleOwner {


    private val lifecycleOwner = EasyLifecycleOwner()
    override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle

    init {
        lifecycleOwner.restoreState(null)
        lifecycleOwner.dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME)

        val contentView = LayoutInflater.from(context).inflate(R.layout.toast_permission, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        isTouchable = true
        isOutsideTouchable = true

        // The !! throws if the inflated layout has no tv_content view.
        contentView.findViewById<TextView>(R.id.tv_content)!!.text = message

        setOnDismissListener { onPopupDismissed() }

        // Calling dismiss here also fires the dismiss listener set above, so this path reaches
        // onPopupDismissed as well.
        EventBusHelper.getObservable("DISMISS_PERMISSION_DIALOG").observe(this) {
            onDismissRequested(it)
        }
    }

    private fun onPopupDismissed() {
        lifecycleOwner.dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    private fun onDismissRequested(it: Any?) {
        dismiss()
    }


}
