/*
 * Finds the update cache folder and launches the system installer for an APK stored there.
 * installUpdateApk resolves the folder with getUpdateDir, looks for a fixed file name in it, runs
 * the FileUtils checks, then starts the intent that buildInstallIntent builds.
 */
package com.video.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

object ApkInstaller {
    /**
     * 获取更新包缓存目录
     */
    fun getUpdateDir(context: Context): File? {
        val dir: File? // 判断是否挂载了SD卡
        dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            File(
                context.externalCacheDir,
                "update"
            )
        } else {
            File(
                context.cacheDir,
                "update"
            )
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun buildInstallIntent(context: Context?, apkFile: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the intent start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var data: Uri
        // android 7.0系统开始 直接使用本地真实路径的Uri被认为是不安全的，会抛出FileUriExposedException
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(apkFile)
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared as this package name plus
            // .fileprovider, and its paths must cover the update folder.
            data = FileProvider.getUriForFile(
                context!!,
                context.packageName + ".fileprovider",
                apkFile
            )
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        return intent
    }

    fun installUpdateApk(context: Context): Boolean {
        val installFileDir = getUpdateDir(context)
        val installFileName = "YYF-2.2.9.apk"
        val apkFile = File(installFileDir, installFileName)
        // Returns false without starting anything when the file is absent or fails the check.
        if (FileUtils.isFileExists(apkFile)
            && FileUtils.checkApk(context, apkFile.absolutePath)
        ) {

            context.startActivity(buildInstallIntent(context, apkFile))
            return true
        }
        return false
    }
}
