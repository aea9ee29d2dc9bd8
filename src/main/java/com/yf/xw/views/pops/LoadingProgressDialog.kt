/*
 * Downloads an APK from the URL passed to newInstance and shows its progress in a full-screen
 * dialog that cannot be cancelled, then installs the update when the download finishes.
 * onViewCreated locks the dialog against back presses and outside touches, then starts the
 * download. Listener callbacks reach the views only through the inner handler, as progress
 * messages or as posted runnables. A successful download installs and dismisses, a failed one
 * shows a toast and dismisses, and onDismiss clears the handler queue so nothing queued runs
 * against a closed dialog.
 */
package com.yf.xw.views.pops

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.yf.xw.R
import com.video.utils.ApkInstaller
import com.video.utils.ToastUtils2
import com.yf.xw.common.AppContext
import com.yf.xw.databinding.DialogLoadingBinding
import com.yf.xw.download.DownloadError
import com.yf.xw.download.DownloadManager
import callback.DownloadListener2
import java.io.File

class LoadingProgressDialog : DialogFragment() {

    // Kept in the arguments, which a fragment that the system recreates gets back.
    val downloadUrl: String? get() = arguments?.getString("url")
    /**
     * Built with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that creates the dialog; download callbacks go through it before touching any view.
     */
    val handler: MessageHandler = MessageHandler()

    companion object Factory {
        fun newInstance(url: String?): LoadingProgressDialog {
            val fragment = LoadingProgressDialog()
            fragment.arguments = Bundle().apply { putString("url", url) }
            return fragment
        }
    }

    override fun isCancelable(): Boolean = false

    /**
     * Assigned in onCreateView, which runs before onViewCreated starts the download that produces
     * progress messages.
     */
    lateinit var binding: DialogLoadingBinding


    inner class MessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 10000: 下载进度消息
            if (msg.what == 10000) {
                updateProgress(msg.arg1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops queued progress messages and any posted success or error runnables, so none of
        // them runs after the dialog is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the window fills the screen
        // with a transparent background and dims what lies behind it by 0.3.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.dimAmount = 0.3f
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(false)
            // Returning true consumes the event, so a back key press is swallowed while
            // isCancelable is false; other keys pass on.
            setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK &&
                        event.action == KeyEvent.ACTION_DOWN &&
                        !isCancelable
            })
        }
        startDownload()
    }

    private fun startDownload() {
        // If getUpdateDir returns null, a null path is passed to the download.
        val updateDir = ApkInstaller.getUpdateDir(requireContext())
        DownloadManager.getInstance().download(
            requireContext(),
            downloadUrl,
            updateDir?.path,
            "YYF-2.2.9.apk",
            true,
            "",
            getString(R.string.app_name),
            object : DownloadListener2 {
                override fun onSuccess(url: String, realUrl: String, contentType: String, file: File) {
                    handler.post {
                        // The download can end after the dialog has left its host.
                        if (!isAdded) return@post
                        ApkInstaller.installUpdateApk(requireContext())
                        dismiss()
                    }
                }

                override fun onFileReady(file: File) {}

                override fun onError(error: DownloadError) {
                    handler.post {
                        if (!isAdded) return@post
                        if (error.errorType == DownloadError.ErrorType.REPEAT_DOWNLOAD) {
                            ToastUtils2.show(
                                AppContext.getInstance(),
                                "正在下载"
                            )
                        } else {
                            // Only failures other than REPEAT_DOWNLOAD remove the task for this
                            // URL; a repeat leaves the existing task in the manager.
                            DownloadManager.getInstance().removeTask(downloadUrl)
                            ToastUtils2.show(
                                AppContext.getInstance(),
                                "下载失败"
                            )
                        }
                        dismiss()
                    }
                }

                override fun onStart(url: String, realUrl: String) {}

                override fun onProgress(current: Long, total: Long) {
                    val message = Message.obtain()
                    message.what = 10000
                    // The percentage is rounded down, e.g. current 512 of total 2048 gives 51200 /
                    // 2048 = 25.0, sent as 25.
                    message.arg1 = ((current * 100).toFloat() / total).toInt()
                    handler.sendMessage(message)
                }
            })
    }

    /**
     * Called from the handler; a value of 25 sets the ring to 25 and ends the label text with
     * "25%".
     */
    fun updateProgress(progress: Int) {
        binding.circleProgressView?.setProgress(progress)
        binding.textView?.setText("资源加载中" + progress + "%")
    }
}
