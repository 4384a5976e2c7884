/*
 * Collects user feedback and submits it through FeedbackPresenter. Two radio groups update the
 * feedbackType and contactType fields, which are read only when the title view is clicked. That
 * click trims and checks the main text, then appends the contact text with a prefix chosen by
 * contactType. The combined text and type string go to submitFeedback. The presenter is created
 * lazily in createPresenter.
 */
package com.landanex.box.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityFeedBackBinding
import com.landanex.box.presenter.vm.FeedBackViewModel
import com.landanex.lib.base.BasePresenter
import app.presenter.FeedbackPresenter
import app.util.ClipboardHelper
import app.util.StringUtils
import app.util.ToastUtil

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {

    private var feedbackPresenter: FeedbackPresenter? = null

    //0 QQ  1 微信  2 手机号
    private var contactType = 0
    /**
     * "0" means user feedback and "1" means app crash, as set by the radio handler below; the
     * default is "0".
     */
    private var feedbackType = "0"
    override fun createPresenter(): BasePresenter<*, *>? {
        // The null check means repeated calls return the same presenter instead of creating a new
        // one.
        if (feedbackPresenter == null) {
            feedbackPresenter = FeedbackPresenter(this, FeedBackViewModel())
        }
        return feedbackPresenter;
    }

    override fun getViewBinding(): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //反馈内容
                var content = binding.contactInput.text.toString().trim { it <= ' ' }
                if (StringUtils.isBlank(content)) {
                    ToastUtil.show("请输入反馈内容")
                    return
                }

                //联系方式
                var contactText = binding.contentInput.text.toString()
                if (!StringUtils.isBlank(contactText)) {
                    // For example, contactType 1 with contact "abc" appends four spaces, the
                    // WeChat label and "abc". Any value other than 0 or 1 falls through to the
                    // phone-number label.
                    if (contactType == 0) {
                        content += "    QQ:" + contactText
                    } else if (contactType == 1) {
                        content += "    微信:" + contactText
                    } else {
                        content += "    手机号:" + contactText
                    }
                }
                // createPresenter fills feedbackPresenter lazily; the !! assumes the base class called
                // it before any click.
                feedbackPresenter!!.submitFeedback(content,feedbackType)

            }
        })

        val types = findViewById<RadioGroup>(R.id.group)
        types.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Any other checked id leaves feedbackType unchanged.
                when(checkedId) {
                    R.id.rdBtnAppCrash -> {
                        feedbackType = "1"
                    }
                    R.id.rdBtnUserFeedBack -> {
                        feedbackType = "0"
                    }
                }
            }

        })


        // contactType starts at 0, the QQ value, until the user picks another option.
        binding.categoryGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.phone -> contactType = 2
                    R.id.qq -> contactType = 0
                    R.id.weixin -> contactType = 1
                }
            }
        })


        binding.footerText.setOnClickListener {
            ClipboardHelper.getInstance().copyToClipboard("1234567890")
        }
    }



}
