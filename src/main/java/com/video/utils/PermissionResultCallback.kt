/*
 * Handles the result of a multiple-permission request for an Activity. The result map is ignored;
 * handleResult rechecks perms itself. It then calls succeed, opens a PermissionDialog for a denied
 * permission whose rationale flag is false, or posts the dismiss event and calls field.
 */
package com.video.utils

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.yf.xw.views.pops.PermissionDialog

// 定义一个权限回调类
internal class PermissionResultCallback(
    val perms: Array<String>,
    val succeed: () -> Unit,
    val field: () -> Unit,
    val msg: String,
    val activity: FragmentActivity,
    val permissionName: String,
    val permissionContent: String
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>?) {
        handleResult(result)
    }

    fun handleResult(result: Map<String, Boolean>?) {
        if (hasPermissions(perms)) {
            PermissionDialogEvents.dismissPermissionDialog()
            succeed()
        } else {
            for (permission in perms) {
                // Only the first permission that is denied without a rationale opens a dialog, and
                // the early return keeps a second one from stacking.
                if (!hasPermissions(arrayOf(permission)) && !activity.shouldShowRequestPermissionRationale(permission)) {
                    PermissionDialog.newInstance(
                        permissionName,
                        permissionContent,
                        fun (view: View?) {
                                // This callback only shows msg; it neither posts the dismiss event
                                // nor calls field.
                                ToastUtils.showShort(msg)
                        },
                        fun (result: ActivityResult) {
                            PermissionDialogEvents.dismissPermissionDialog()
                            // Rechecks all perms, not just the one that triggered the dialog.
                            if (hasPermissions(perms)) { // 1. 已经获取到权限，回调成功回调
                                succeed()
                            } else { // 2. 未获取到权限，回调失败回调
                                field()
                                ToastUtils.showShort(msg)
                            }
                        }
                    ).show(activity.supportFragmentManager, "PermissionDialog")
                    return // 结果会异步回调，先返回
                }
            }

            // 3. 用户拒绝了权限（仍可再次申请），关闭弹窗并回调失败
            PermissionDialogEvents.dismissPermissionDialog()
            field()
            ToastUtils.showShort(msg)
        }
    }
}
