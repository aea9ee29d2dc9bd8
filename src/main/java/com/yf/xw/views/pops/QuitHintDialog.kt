/*
 * Offers two choices in a dialog at 80% of screen width that cannot be cancelled: finish the host
 * activity, or dismiss and reopen PrivacyProtocolDialog with the same listener.
 */
package com.yf.xw.views.pops

import android.view.View
import com.yf.xw.databinding.DialogQuitHintBinding
import com.video.utils.DensityUtils2

class QuitHintDialog : BaseDialog<DialogQuitHintBinding>() {

    companion object {
        fun create(listener: View.OnClickListener?): QuitHintDialog {
            val fragment = QuitHintDialog()
            fragment.agreeListener = listener
            return fragment
        }
    }


    var agreeListener: View.OnClickListener? = null

    /**
     * For example, a screen 1080 pixels wide gives 864.
     */
    override fun getWidth(): Int = DensityUtils2.getScreenWidth(requireContext()).let { width ->
        (width * 0.8f).toInt()
    }

    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun setupViews() {

        binding.textView1.setOnClickListener { onExitClick(it) }
        binding.textView2.setOnClickListener { onShowPrivacyClick(it) }
    }

    private fun onExitClick(v: View) {
        // The dialog is not dismissed first; it closes together with its activity.
        requireActivity().finish()
    }

    private fun onShowPrivacyClick(v: View) {
        PrivacyProtocolDialog.newInstance(agreeListener)
            .show(requireActivity().supportFragmentManager, "privacyProtocolDialog")
        dismiss()
    }


}
