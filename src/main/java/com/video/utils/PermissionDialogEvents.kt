/*
 * Posts true on the DISMISS_PERMISSION_DIALOG key for observers of that channel.
 */
package com.video.utils

object PermissionDialogEvents {
    // 通知关闭权限弹窗
    fun dismissPermissionDialog() {
        EventBusHelper.getObservable("DISMISS_PERMISSION_DIALOG").post(true)
    }
}
