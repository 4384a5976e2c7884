/*
 * Shows a consent popup whose agreement sentence carries two tappable ranges, each opening its
 * document in a web page. onCreate builds the styled sentence, and onContentInflated wires the
 * refuse and agree buttons. Agreeing requires the check box to be ticked. It then starts
 * analytics, releases ads, stores the "agreement" flag and hands callBack to dismissWith. Refusing
 * dismisses the popup and finishes the host activity.
 */
package com.landanex.box.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ads.AdController
import app.common.AnalyticsHelper.INSTANCE as AnalyticsHelper
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.util.DataStore
import app.util.ResourceUtils
import app.util.ToastUtil
import com.landanex.box.R
import com.landanex.box.databinding.DialogInfoSecurityTipsBinding
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.lib.dialog.MyCenterPopupView
import app.ui.startFlashing

/**
 * Description: 信息安全提示框
 */

class InfoSecurityDialog(context: Context, val callBack: () -> Unit) :
    MyCenterPopupView<DialogInfoSecurityTipsBinding>(context) {

    override fun onCreate() {
        super.onCreate()

        vb.tvTitle.startFlashing()
        vb.btnAgree.startFlashing()

        vb.descriptionText.text =
            context.getString(R.string.text_desc_security_info_tips)

        // The span offsets below are fixed character indices into this sentence: 8 to 14 covers
        // 《用户协议》 and 15 to 21 covers 《隐私政策》, each end excluded. Any change to the wording must
        // move these numbers as well.
        val linkText = SpannableString(
            "如您已阅读并同意《用户协议》和《隐私政策》各条款，请勾选并点击同意表示开启我们的服务。\n"
        )
// 设置关键词样式
        linkText.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebActivity.start(context, ApiConfig.userAgreementUrl, "用户协议")
                }

                // Overriding the draw state removes the default link underline from the clickable
                // range.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.white)
                    ds.isUnderlineText = false
                }
            },
            8,
            14,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
// 设置关键词样式
        linkText.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebActivity.start(context, ApiConfig.privacyPolicyUrl, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.WHITE
                    ds.isUnderlineText = false
                }
            },
            15,
            21,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // These color spans reuse the exact ranges of the two clickable spans above, so both kinds
        // of span must be kept in step when the offsets change.
        linkText.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.accent)), 8, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        linkText.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.accent)), 15, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        vb.linkText.text = linkText
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan
        // objects, and the two links would do nothing.
        vb.linkText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onContentInflated() {
        super.onContentInflated()
        vb.btnRefuse.clickWithTrigger {
            dismiss()
            // Refusing closes the host activity as well as the popup, so the user cannot continue
            // past this screen without consenting.
            activity.finish()
        }
        vb.btnAgree.clickWithTrigger {
            // An unticked box only shows a toast and leaves the popup open, so nothing is
            // initialised or stored.
            if (!vb.checkBox.isChecked) {
                ToastUtil.show("请勾选同意隐私政策")
            } else {
                AnalyticsHelper.init()
                AdController.release()
                DataStore.put("agreement", true)
                // DataStore.put is called before the dialog closes, so code run through callBack
                // comes after the "agreement" flag has been written.
                dismissWith { callBack() }
            }
        }
    }

    override fun createBinding(context: Context, viewGroup: ViewGroup): DialogInfoSecurityTipsBinding {
        return DialogInfoSecurityTipsBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
