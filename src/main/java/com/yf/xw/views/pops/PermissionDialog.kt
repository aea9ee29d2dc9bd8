/*
 * Asks the user to grant a named permission, with one button that runs a caller callback and one
 * that opens the system settings for this app. Both paths dismiss the dialog. The settings
 * screen's result comes back through an activity-result launcher and reaches resultListener before
 * the dialog closes.
 */
package com.yf.xw.views.pops

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.yf.xw.R
import com.yf.xw.databinding.DialogPermissionBinding

class PermissionDialog : BaseDialog<DialogPermissionBinding>() {


    /**
     * Set only by newInstance and not kept in the arguments, so a dialog the system recreates has
     * null listeners and its buttons only dismiss.
     */
    var clickListener: ((v: View) -> Unit)? = null
    var resultListener: ((ActivityResult) -> Unit)? = null
    // Kept in the arguments, which a dialog that the system recreates gets back.
    val permissionName: String? get() = arguments?.getString("permissionName")
    val permissionContent: String? get() = arguments?.getString("permissionContent")

    companion object FACTORY {
        fun newInstance(
            permissionName: String,
            permissionContent: String,
            clickListener: ((v: View) -> Unit)?,
            resultListener: ((ActivityResult) -> Unit)?,
        ): PermissionDialog {
            val dialog = PermissionDialog()
            dialog.arguments = Bundle().apply {
                putString("permissionName", permissionName)
                putString("permissionContent", permissionContent)
            }
            dialog.clickListener = clickListener
            dialog.resultListener = resultListener
            return dialog
        }
    }


    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment is created.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSettingsResult(result)
    }

    private fun onSettingsResult(result: ActivityResult) {
        resultListener?.invoke(result)
        dismiss()
    }

    private fun onPositiveClick(v: View) {
        clickListener?.invoke(v)
        dismiss()
    }

    private fun openAppSettings(v: View) {
        // On Android 11 (R) and newer this opens the all-files-access page for this package; older
        // versions open the app's details page.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        }
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        settingsLauncher.launch(intent)
    }

    override fun getWidth(): Int = widthPercent(0.8f)


    override fun setupViews() {
        binding.textView3.setOnClickListener { onPositiveClick(it) }
        binding.textView4.setOnClickListener { openAppSettings(it) }

        // The string resource gets the name and then the content as its two format arguments.
        binding.textView1.text =
            getString(R.string.please_enable_the_permission, permissionName, permissionContent)
    }
}
