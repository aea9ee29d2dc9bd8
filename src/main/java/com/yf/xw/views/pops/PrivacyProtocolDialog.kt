/*
 * Presents the privacy agreement in a full-width dialog that back presses and outside touches
 * cannot cancel, so the user has to choose one of its four links or buttons. Two of them open the
 * user agreement or the bundled privacy page in new activities and leave the dialog showing.
 * Agreeing stores the accepted flag and runs the caller's listener. Declining passes that same
 * listener on to a follow-up dialog.
 */
package com.yf.xw.views.pops

import android.content.Intent
import android.view.View
import com.yf.xw.R
import com.yf.xw.common.BaseApplication
import com.yf.xw.databinding.DialogPrivacyProtocolBinding
import com.yf.xw.views.activitys.PrivacyWebActivity
import com.yf.xw.views.activitys.settings.AgreementActivity

class PrivacyProtocolDialog : BaseDialog<DialogPrivacyProtocolBinding>() {

    companion object FACTORY {
        fun newInstance(listener: View.OnClickListener?): PrivacyProtocolDialog {
            val fragment = PrivacyProtocolDialog()
            fragment.agreeListener = listener
            return fragment
        }
    }

    /**
     * Held in a plain field rather than the arguments, so it is null if the system recreates the
     * dialog.
     */
    var agreeListener: View.OnClickListener? = null

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getWidth(): Int = -1

    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun setupViews() {

        binding.textView4.setOnClickListener { onAgreementClick(it) }
        binding.textView3.setOnClickListener {onPrivacyClick(it) }
        binding.textView1.setOnClickListener { onDisagreeClick(it) }
        binding.textView2.setOnClickListener { onAgreeClick(it) }
    }

    fun openAgreement() {
        val intent = Intent(requireContext(), AgreementActivity::class.java)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, 0)
    }

    fun openPrivacyPage() {
        val intent = Intent(requireContext(), PrivacyWebActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", "file:///android_asset/user_privacy.html")
        startActivity(intent)
    }

    private fun onAgreementClick(v: View) {
        openAgreement()
    }

    private fun onPrivacyClick(v: View) {
        openPrivacyPage()
    }

    private fun onDisagreeClick(v: View) {
        AgainPrivacyProtocolDialog.newInstance(agreeListener)
            .show(requireActivity().supportFragmentManager, "AgainPrivacyProtocolDialog")
        dismiss()
    }

    private fun onAgreeClick(v: View) {
        // Stored before the listener runs, so the flag is already false when the caller's code
        // executes.
        BaseApplication.putBoolean("SHOW_PRIVACY_PROTOCOL", false)
        agreeListener?.onClick(v)
        dismiss()
    }
}
