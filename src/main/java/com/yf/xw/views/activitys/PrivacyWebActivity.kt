/*
 * Displays a web page in an embedded WebView under a title bar. The URL and title come from intent
 * extras that are read lazily on first use, and the back button closes the activity.
 */
package com.yf.xw.views.activitys

import android.os.Bundle
import android.view.View
import com.yf.xw.databinding.ActivityPrivacyWebBinding

/**
 * 隐私页面
 */
class PrivacyWebActivity : BaseActivity() {

    /**
     * h5地址
     */
    val url: String by lazy { intent?.getStringExtra("url") ?: "" }

    /**
     * 标题
     */
    val titleText: String by lazy { intent?.getStringExtra("title") ?: "" }
    lateinit var binding: ActivityPrivacyWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.setLeftImgBtnDrawable(getColor(com.yf.xw.R.color.head_back_icon_day))
        binding.titleLayout.setLeftBtnClickListener {
            onBackClick(it)
        }
        binding.titleLayout.setTitle(titleText)
        // The url property is first read here, so the lazy delegate resolves the extra at this
        // point.
        binding.webView.loadUrl(url);

    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }
}
