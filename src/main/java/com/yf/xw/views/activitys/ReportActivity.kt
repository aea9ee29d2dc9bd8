/*
 * Collects report text and contact details, checks that both are non-empty, and emails them
 * through an SMTP mail library. The submit button validates the fields and then sends. A loading
 * indicator covers the send and is dismissed on both success and error. Success closes the screen,
 * while failure keeps the input so the user can try again. A text watcher on the content field
 * shows the clear button only while the field has text.
 */
package com.yf.xw.views.activitys

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.teprinciple.mailsender.Mail
import com.teprinciple.mailsender.MailSender
import com.yf.xw.databinding.ActivityReportBinding

/**
 * 举报页面
 */
class ReportActivity : BaseActivity() {
    lateinit var binding: ActivityReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    /**
     * 清空输入
     */
    private fun onClearClick(view: View) {
        binding.etContent.setText("")
    }

    /**
     * 提交
     */
    private fun onSubmitClick(view: View) {
        val contentString = binding.etContent.text.toString()
        // Content is checked first, so if both fields are empty only the content message appears.
        if (TextUtils.isEmpty(contentString)) {
            ToastUtils.showShort(com.yf.xw.R.string.not_empty_report)
            return
        }
        val contactString = binding.etContactInfo.text.toString()
        if (TextUtils.isEmpty(contactString)) {
            ToastUtils.showShort(com.yf.xw.R.string.content_not_empty_report)
            return
        }
        sendReport(contentString, contactString)
    }

    /**
     * 发送举报
     *
     * @param contentString 举报内容
     * @param contactString 联系方式
     */
    private fun sendReport(contentString: String, contactString: String) {
        // The loading indicator is dismissed in both listener branches, so every send outcome ends
        // the loading state.
        showArticleLoading()
        // 创建 Mail 对象
        val mail = Mail()
        mail.setMailServerHost("smtp.163.com") // 邮件服务器
        mail.setMailServerPort("465") // 邮件服务器端口
        mail.setFromAddress("report.sender@mail.example") // 发件人地址
        mail.setPassword("YOUR_SMTP_AUTH_CODE") // 发件人邮箱的 授权码（第三方登录密码）
        mail.setToAddress(listOf("report.inbox@mail.example")) // 收件人地址列表
        mail.setSubject("星闻浏览器举报") // 邮件主题
        // The body puts the report text first and the contact line after a newline. The spaces
        // inside the template are sent as part of the mail.
        mail.setContent("$contentString\n        联系方式：$contactString") // 邮件内容
        // 使用SSL
        mail.setOpenSSL(true)
        //发送邮件
        MailSender.getInstance().sendMail(mail, object : MailSender.OnMailSendListener {
            override fun onSuccess() {
                dismissArticleLoading()
                // The activity closes only on success; on error the entered text stays for another
                // attempt.
                finish()
                ToastUtils.showShort(com.yf.xw.R.string.report_success)
            }

            override fun onError(e: Throwable) {
                dismissArticleLoading()
                ToastUtils.showShort(com.yf.xw.R.string.report_fail)
            }
        })
    }

    /**
     * 初始化views
     */
    fun initViews() {
        binding.titleTopLayout.setTitle(getString(com.yf.xw.R.string.report))
        binding.imageView.setOnClickListener {
            onClearClick(it)
        }
        binding.tvSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // INVISIBLE rather than GONE keeps the clear button's space in the layout, so the
                // surrounding views do not reflow as text appears or disappears.
                if (editable == null || editable.isEmpty()) {
                    binding.imageView.visibility = View.INVISIBLE
                } else {
                    binding.imageView.visibility = View.VISIBLE
                }
            }

        })
    }
}
