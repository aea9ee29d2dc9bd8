/*
 * Shows a reminder dialog that cannot be cancelled and offers two choices: one opens
 * QuitHintDialog and the other opens PrivacyProtocolDialog. Either way, this dialog dismisses
 * itself after showing the next one. The click listener given to newInstance is stored and passed
 * unchanged to whichever dialog follows.
 */
package com.yf.xw.views.pops

import android.view.View
import com.yf.xw.databinding.DialogAgainPrivacyProtocolBinding
import com.video.utils.DensityUtils2

/**
 * 再次提醒协议
 */
class AgainPrivacyProtocolDialog : BaseDialog<DialogAgainPrivacyProtocolBinding>() {
    companion object Factory {
        fun newInstance(listener: View.OnClickListener?) =
            AgainPrivacyProtocolDialog().apply {
                setListener(listener)
            }
    }


    private var listener: View.OnClickListener? = null

    /**
     * The width is 80% of the screen width in pixels, truncated; for example, a 1080 px screen
     * gives 864.
     */
    override fun getWidth() = (DensityUtils2.getScreenWidth(requireContext()) * 0.8f).toInt()

    override fun setupViews() {
        binding.apply {
            textView1.setOnClickListener { view -> showQuitHint(view) }
            textView2.setOnClickListener { view -> showPrivacyProtocol(view) }
        }
    }

    private fun showQuitHint(view: View) {
        QuitHintDialog.create(listener).show(
            requireActivity().supportFragmentManager, "privacyProtocolDialog"
        )
        dismiss()
    }

    private fun showPrivacyProtocol(view: View) {
        PrivacyProtocolDialog.newInstance(listener).show(
            requireActivity().supportFragmentManager, "privacyProtocolDialog"
        )
        dismiss()
    }

    /**
     * BaseDialog reads both overrides when it sets up the dialog, so back presses are swallowed
     * and touches outside the dialog are ignored.
     */
    override fun isCancelable() = false
    override fun isCanceledOnTouchOutside() = false


    fun setListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

}
