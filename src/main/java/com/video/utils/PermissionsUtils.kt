/*
 * Top-level permission helpers. hasPermissions checks runtime grants. requestPermission registers
 * a fragment launcher whose callback decides between success, a PermissionDialog and failure.
 * showPermissionPopup shows a PermissionPopup near the top of the screen. The launcher that
 * requestPermission returns does nothing until the caller launches it with the permission array.
 */
package com.video.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Size
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.yf.xw.views.pops.PermissionDialog
import com.yf.xw.views.pops.PermissionPopup
import com.video.utils.DensityUtils2

fun hasPermissions(
    @Size(min = 1) perms: Array<String>,
    context: Context? = Utils.getApp()
): Boolean {
    // Before API 23 permissions are granted at install time, so the check is skipped.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        Log.w("TAG", "hasPermissions: API version < M, returning true by default");
        return true
    }
    requireNotNull(context) { "Can't check permissions for null context" }
    // Stops at the first denied permission; an empty array returns true.
    for (perm in perms) {
        if (ContextCompat.checkSelfPermission(
                context,
                perm
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

// 检查权限
fun hasAllFilesAccess(): Boolean {
    // All-files access exists only from API 30, so earlier versions report true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        true
    }
}

fun Fragment.requestPermission(
    @Size(min = 1) perms: Array<String>,
    succeed: () -> Unit,
    field: () -> Unit,
    cancel: () -> Unit,
    msg: String,
    permissionName: String,
    permissionContent: String
): ActivityResultLauncher<Array<String>> {
    var lunch: ActivityResultLauncher<Array<String>>? = null
    // AndroidX rejects this registration once the fragment has moved past its created state, so
    // call requestPermission during initialization or onCreate.
    lunch = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        object : ActivityResultCallback<Map<String, Boolean>> {
            override fun onActivityResult(result: Map<String, Boolean>?) {
                // The granted map is ignored, and every permission is checked again.
                if (hasPermissions(perms)) {
                    PermissionDialogEvents.dismissPermissionDialog()
                    succeed()
                } else {
                    for (permission in perms) {
                        // A denied permission with a false rationale flag opens one
                        // PermissionDialog and returns, and the remaining permissions are not
                        // examined.
                        if (!hasPermissions(arrayOf(permission)) && !shouldShowRequestPermissionRationale(permission)) {
                            PermissionDialog.newInstance(
                                permissionName,
                                permissionContent,
                                fun (view: View?) {
                                    PermissionDialogEvents.dismissPermissionDialog()
                                    // cancel runs only when msg is empty; otherwise the toast
                                    // takes its place.
                                    if (msg.isNotEmpty()) {
                                        ToastUtils.showShort(msg)
                                    } else {
                                        cancel()
                                    }
                                },
                                fun (result: ActivityResult) {
                                    PermissionDialogEvents.dismissPermissionDialog()
                                    // Rechecks the whole array after the dialog's result arrives.
                                    if (hasPermissions(perms)) { // 1. 已经获取到权限，回调成功回调
                                        succeed()
                                    } else { // 2. 未获取到权限，回调失败回调
                                        field()
                                        if (msg.isNotEmpty()) {
                                            ToastUtils.showShort(msg)
                                        }
                                    }
                                }
                            ).show(childFragmentManager, "PermissionDialog")
                            return // 结果会异步回调，先返回
                        }
                    }
                    // 3. 用户拒绝了权限（仍可再次申请），关闭弹窗并回调失败
                    PermissionDialogEvents.dismissPermissionDialog()
                    field()
                    if (msg.isNotEmpty()) {
                        ToastUtils.showShort(msg)
                    }
                }
            }
        }
    )
    return lunch
}

fun showPermissionPopup(context: Context, text: String): PermissionPopup {
    val permissionPopup = PermissionPopup(context, text)
    // context must be an Activity, or the cast throws ClassCastException.
    val rootView = (context as Activity).window.decorView
    // Posting defers showing the popup until the decor view runs its queue, which waits for the
    // view to be attached. The popup is returned at once so the caller can dismiss it later.
    rootView.post { showPopupAtTop(permissionPopup, rootView) }
    return permissionPopup
}

private fun showPopupAtTop(permissionPopup: PermissionPopup, rootView: View) {
    // Offset downward by DensityUtils2.getStatusBarHeight from the top edge of the root view.
    val y = DensityUtils2.getStatusBarHeight(Utils.getApp())
    permissionPopup.showAtLocation(rootView, Gravity.TOP, 0, y)
}
