/*
 * Shows a PDF file whose path and title come from intent extras, and offers to render its pages to
 * images. The title bar's back button finishes the activity. The floating button opens a
 * confirmation dialog, and confirming shows an overlay and runs the conversion on an IO coroutine
 * tied to the activity's lifecycle. Progress and completion callbacks switch to the main thread to
 * update the overlay text or hide it. While the overlay is visible, the system back press is
 * ignored, so the overlay's visibility also serves as the converting flag.
 */
package com.yf.xw.views.activitys

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import butterknife.ButterKnife
import com.yf.xw.databinding.ActivityPdfBinding
import com.video.utils.FileUtils
import com.video.utils.PdfToImageConverter
import com.yf.xw.views.pops.BaseTipDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * pdf页面
 */
class PdfActivity : BaseActivity() {

    /**
     * 标题
     */
    val titleText: String by lazy { intent?.getStringExtra("title") ?: "" }

    /**
     *pdf路径
     */
    val path: String by lazy { intent?.getStringExtra("path") ?: "" }
    /**
     * Assigned in onCreate before initViews runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        initViews()
    }

    /**
     * 初始化views
     */
    private fun initViews() {
        binding.pdfViewTitle.setLeftBtnDrawable(com.yf.xw.R.drawable.h5_back_icon)
        binding.pdfViewTitle.setLeftBtnText("")
        binding.pdfViewTitle.setTitle(titleText)
        binding.pdfViewTitle.setLeftBtnClickListener {
            onBackClick(it)
        }
        // 显示PDF文件
        binding.pdfView.fromFile(File(path))?.load()
        binding.fabButton.setOnClickListener {
            onConvertClick(it)
        }
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 转换为图片
     */
    private fun onConvertClick(view: View) {
        showCovertPicDialog()
    }

    /**
     * 展示转换dialog
     */
    private fun showCovertPicDialog() {
        BaseTipDialog.Factory.createBuilder().createTipDialog("是否转换为图片？")
            .setMessage("将PDF转换为图片后，源文件仍然保留，图片将保存在本地相册，是否转换？")
            .setConfirmCallback {
                binding.bacLayout.visibility = View.VISIBLE
                binding.bacText.text = "转换中：0%"
                binding.bacProgress
                    .indeterminateDrawable
                    .setColorFilter(Color.parseColor("#CFFFFFFF"), PorterDuff.Mode.SRC_IN)
                // Dispatchers.IO keeps the conversion off the main thread, and lifecycleScope
                // cancels the coroutine when the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    PdfToImageConverter.convertPdfToPngs(path, FileUtils.PATH_APP_ROOT_IMAGE, false,
                        { progress, file ->
                            val text = "转换中：${(progress * 100).toInt()}%"
                            // Progress is scaled by 100 and truncated, so 0.437 shows as 43%. The
                            // callbacks run from the IO coroutine, so view writes go through
                            // runOnUiThread.
                            runOnUiThread {
                                binding.bacText.text = text
                            }
                        }, { files ->
                            runOnUiThread {
                                showToast("转换成功")
                                // Hiding the overlay lets onBackPressed close the screen again.
                                binding.bacLayout.visibility = View.GONE

                            }

                        })
                }
            }.build().show(supportFragmentManager, "showCovertPicDialog")

    }

    /**
     * 为了避免转换中被关闭
     */
    override fun onBackPressed() {
        // The overlay is visible only from confirmation until the completion callback, so back
        // presses are ignored during conversion.
        if (binding.bacLayout.visibility == View.VISIBLE) {
            return
        }
        super.onBackPressed()
    }


}
