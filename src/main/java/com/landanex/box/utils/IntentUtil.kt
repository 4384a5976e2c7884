/*
 * Turns feature labels and share or open requests into Android screen launches and system intents.
 * openFeature matches a label exactly and then does one of several things: it starts an activity,
 * calls a launcher helper with arguments, sends the scanner through camera-permission handling,
 * shows a toast, or does nothing. The scanner path runs scanCode, then a permission dialog when
 * needed, then launchScanner, a PermissionHelper request, and finally CaptureActivity. File
 * sharing passes a FileProvider content Uri with read permission granted. The URL helpers ignore
 * null or empty addresses. The object holds no state, so calls can come in any order.
 */
package com.landanex.box.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.util.PermissionHelper
import app.util.ToastUtil
import com.landanex.box.R
import com.landanex.box.dialog.MyPermissionDialog
import com.landanex.box.entity.model.ArticleBean
import com.landanex.box.function.ArticleActivity
import com.landanex.box.function.AudioCropActivity
import com.landanex.box.function.Base64Activity
import com.landanex.box.function.BlurActivity
import com.landanex.box.function.CircleImageActivity
import com.landanex.box.function.ColorPickerActivity
import com.landanex.box.function.ConvertMoneyActivity
import com.landanex.box.function.CutImageActivity
import com.landanex.box.function.FindMobileActivity
import com.landanex.box.function.GarbageActivity
import com.landanex.box.function.GuessActivity
import com.landanex.box.function.HeadActivity
import com.landanex.box.function.HistoryActivity
import com.landanex.box.function.IDCardActivity
import com.landanex.box.function.IdiomActivity.Companion as IdiomActivity
import com.landanex.box.function.ImageCropActivity
import com.landanex.box.function.ImageEditActivity
import com.landanex.box.function.ImageEnhanceActivity
import com.landanex.box.function.JokeActivity
import com.landanex.box.function.JsonParserActivity
import com.landanex.box.function.OneWordsActivity
import com.landanex.box.function.PinyinActivity
import com.landanex.box.function.RandomNumberActivity
import com.landanex.box.function.RotationActivity
import com.landanex.box.function.RulerActivity
import com.landanex.box.function.ScrollTextActivity
import com.landanex.box.function.ShareAppListActivity
import com.landanex.box.function.TranslateActivity.Companion as TranslateActivity
import com.landanex.box.function.WaterRemarkActivity
import com.landanex.box.function.WebNewsActivity
import com.landanex.box.function.WebSourceCodeActivity
import com.landanex.box.function.WordsAudioActivity
import com.landanex.box.function.WordsToImageActivity
import com.landanex.box.function.XingZuoActivity
import com.landanex.box.function.compress.CompressActivity
import com.landanex.box.function.compress.VideoCompressActivity
import com.landanex.box.function.imagetype.ImageTypeActivity
import com.landanex.box.function.palette.PaletteActivity
import com.landanex.box.function.palette.SignatureActivity
import com.landanex.box.function.qrcode.CaptureActivity
import com.landanex.box.function.qrcode.QRCodeActivity
import com.landanex.box.function.shapeimage.ShapeImageActivity
import com.landanex.box.function.webview.WebViewCropActivity
import com.landanex.box.function2.APassageActivity
import com.landanex.box.function2.BingDundunActivity
import com.landanex.box.function2.ComplexTossActivity
import com.landanex.box.function2.CopyWritingActivity
import com.landanex.box.function2.DownloadActivity
import com.landanex.box.function2.FlashActivity
import com.landanex.box.function2.IDCardCameraActivity
import com.landanex.box.function2.MosaicActivity
import com.landanex.box.function2.YiChanActivity
import com.landanex.box.function2.read.ReadingActivity
import java.io.File
import kotlin.jvm.JvmStatic
import app.ui.showPopup

/**
 * A Kotlin singleton object with no fields, so every helper works only from its arguments.
 */
object IntentUtil {

    /**
     * Asks PermissionHelper for CAMERA. CaptureActivity opens only when the callback reports that
     * every requested permission was agreed to. A denial ends the flow silently.
     */
    fun launchScanner(activity: FragmentActivity) {
        PermissionHelper.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA)
        ) { allAgree ->
            if (allAgree) {
                activity.startActivity(Intent(activity, CaptureActivity::class.java))
            }
        }
    }


    /**
     * 扫一扫
     *
     */
    fun scanCode(activity: FragmentActivity) {
        // Only reads the current grant state and never prompts. Prompting is left to the dialog
        // and PermissionHelper.
        val permission =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // When the permission is missing, an explanatory dialog built from two string
            // resources comes first, with launchScanner passed as its action.
            val myPermissionDialog = MyPermissionDialog(activity, R.string.tip_agree_camera,
                R.string.tip_forbid_camera
            ) { launchScanner(activity) }
            activity.showPopup(myPermissionDialog)
        } else {
            // Even when the permission is already granted, the flow still goes through
            // PermissionHelper, so the scanner always opens from its callback.
            launchScanner(activity)
        }
    }


    /**
     * 分享文件
     * @param [context]
     * @param [file]
     */

    fun shareFile(context: Context, file: File?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "*/*"
        // The file is passed as a content Uri of the app's file provider, readable by the receiver.
        intent.putExtra(
            Intent.EXTRA_STREAM,
            contentUri(context, file!!)
        )
        // Without this flag the receiving app could not open the content Uri, because FileProvider
        // only lets apps read it when they have been granted access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If no installed app handles ACTION_SEND, this throws ActivityNotFoundException, and the
        // method does not catch it.
        context.startActivity(intent)
    }

    /** The file as a content Uri of the app's file provider (the authority the manifest declares). */
    fun contentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    @JvmStatic
    fun openFeature(activity: FragmentActivity?, type: String?) {
        // A null label returns before anything is recorded or launched.
        if (type == null) {
            return
        }

        // A null activity also returns silently, and this check comes only after the label check.
        if (activity == null) {
            return
        }
        // Runs for every non-null label before dispatch, including labels that the when below
        // leaves without a branch or handles with an empty one.
        recordFeature(type)
        // The when has no else branch, so a label that is not listed does nothing and raises no
        // error. Some features use their own launcher instead of a plain Intent.
        // WebViewCropActivity.launch is called with 1 for 网页提取图片 and 0 for 网页截图, and
        // openArticleWebView uses 2. TranslateActivity.start takes a page address plus a title,
        // and that title is the same label.
        when (type) {
            "二维码制作" -> activity.startActivity(Intent(activity, QRCodeActivity::class.java))
            "手机号码查询" -> activity.startActivity(Intent(activity, FindMobileActivity::class.java))
            "获取网页源码" -> activity.startActivity(Intent(activity, WebSourceCodeActivity::class.java))
            "看图猜成语" -> activity.startActivity(Intent(activity, GuessActivity::class.java))
            "文字转图片" -> activity.startActivity(Intent(activity, WordsToImageActivity::class.java))
            "文字转语音" -> activity.startActivity(Intent(activity, WordsAudioActivity::class.java))
            "网页提取图片" -> WebViewCropActivity.launch(activity, 1, "")
            "JSON格式化" -> activity.startActivity(Intent(activity, JsonParserActivity::class.java))
            "图片加水印" -> activity.startActivity(Intent(activity, WaterRemarkActivity::class.java))
            "尺子" -> activity.startActivity(Intent(activity, RulerActivity::class.java))
            "微语" -> activity.startActivity(Intent(activity, OneWordsActivity::class.java))
            "图片马赛克" -> activity.startActivity(Intent(activity, MosaicActivity::class.java))
            "身份证信息" -> activity.startActivity(Intent(activity, IDCardActivity::class.java))
            "一段话" -> activity.startActivity(Intent(activity, APassageActivity::class.java))
            "下载器" -> activity.startActivity(Intent(activity, DownloadActivity::class.java))
            "冰墩墩" -> activity.startActivity(Intent(activity, BingDundunActivity::class.java))
            "取色器" -> activity.startActivity(Intent(activity, ColorPickerActivity::class.java))
            "图片集" -> ImageTypeActivity.start(activity, false)
            "小黑板" -> activity.startActivity(Intent(activity, PaletteActivity::class.java))
            "扫一扫" -> scanCode(activity)
            "抛硬币" -> activity.startActivity(Intent(activity, ComplexTossActivity::class.java))
            "文案馆" -> activity.startActivity(Intent(activity, CopyWritingActivity::class.java))
            "闪光灯" -> activity.startActivity(Intent(activity, FlashActivity::class.java))
            "图片高斯模糊" -> activity.startActivity(Intent(activity, BlurActivity::class.java))
            "60秒快报" -> activity.startActivity(Intent(activity, WebNewsActivity::class.java))
            "汉字转拼音" -> activity.startActivity(Intent(activity, PinyinActivity::class.java))
            "十二星座" -> activity.startActivity(Intent(activity, XingZuoActivity::class.java))
            "国庆头像" -> activity.startActivity(Intent(activity, HeadActivity::class.java))
            "图片压缩" -> activity.startActivity(Intent(activity, CompressActivity::class.java))
            "图片圆角" -> activity.startActivity(Intent(activity, CircleImageActivity::class.java))
            "图片增强" -> activity.startActivity(Intent(activity, ImageEnhanceActivity::class.java))
            "图片旋转" -> activity.startActivity(Intent(activity, RotationActivity::class.java))
            "图片编辑" -> activity.startActivity(Intent(activity, ImageEditActivity::class.java))
            "在线翻译" -> TranslateActivity.start(activity,
                "https://translate.google.cn/?sl=auto&tl=en&op=translate", "在线翻译")
            "多边形图片" -> activity.startActivity(Intent(activity, ShapeImageActivity::class.java))
            "字数统计" -> TranslateActivity.start(activity, "https://tools.example/countword.html",
                "字数统计")
            "应用管理" -> activity.startActivity(Intent(activity, ShareAppListActivity::class.java))
            "成语接龙" -> {
                // Both idiom entries open the same screen through IdiomActivity.start and differ
                // only in the int argument: 1 here, 0 for 成语查询.
                IdiomActivity.start(activity,1)
            }
            "成语查询" -> {
                // Same screen as 成语接龙, but with argument 0.
                IdiomActivity.start(activity,0)
            }
            "更多功能" -> {
                // This label opens no screen and only shows a toast.
                ToastUtil.show("后续开发中,敬请期待！")
            }
            "每日一禅" -> activity.startActivity(Intent(activity, YiChanActivity::class.java))
            "每日一读" -> activity.startActivity(Intent(activity, ArticleActivity::class.java))
            "每日悦读" -> activity.startActivity(Intent(activity, ReadingActivity::class.java))
            "滚动字幕" -> activity.startActivity(Intent(activity, ScrollTextActivity::class.java))
            "电子签名" -> activity.startActivity(Intent(activity, SignatureActivity::class.java))
            "笑话大全" -> activity.startActivity(Intent(activity, JokeActivity::class.java))
            "网页截图" -> WebViewCropActivity.launch(activity, 0, "")
            "裁剪图片" -> activity.startActivity(Intent(activity, ImageCropActivity::class.java))
            "证件拍照" -> activity.startActivity(Intent(activity, IDCardCameraActivity::class.java))
            "视频压缩" -> activity.startActivity(Intent(activity, VideoCompressActivity::class.java))
            "进制转换" -> TranslateActivity.start(activity, "https://www.wanandroid.com/tools/decimal",
                "进制转换")
            "随机数字" -> activity.startActivity(Intent(activity, RandomNumberActivity::class.java))
            "音频裁剪" -> activity.startActivity(Intent(activity, AudioCropActivity::class.java))
            "垃圾分类查询" -> activity.startActivity(Intent(activity, GarbageActivity::class.java))
            "历史上的今天" -> activity.startActivity(Intent(activity, HistoryActivity::class.java))
            "金额转大写" -> activity.startActivity(Intent(activity, ConvertMoneyActivity::class.java))
            "图片Base64" -> activity.startActivity(Intent(activity, Base64Activity::class.java))
            "九宫格切割" -> activity.startActivity(Intent(activity, CutImageActivity::class.java))
            //无对应页面，不做处理
            "生日纪念册",
            "抖音去水印",
            "身高体重记录",
            "梅林传奇",
            "锁屏壁纸"
            -> {

            }
        }
    }

    fun recordFeature(feature:String){
    }

    /**
     * 在内置网页中打开文章链接
     * @param [context]
     * @param [model]
     */
    @JvmStatic
    fun openArticleWebView(context: Context?, model: ArticleBean) {
        // The context is declared nullable, but a null context throws a NullPointerException here.
        // The article's link is passed on unchanged, with mode 2.
        WebViewCropActivity.launch(context!!, 2, model.link)
    }

    /**
     * 用浏览器打开网页（WebViewCropActivity、BingDundunActivity 的菜单）；没有地址时不做处理
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String?) {
        // isNullOrEmpty catches both null and "", so those cases return without starting anything.
        if (url.isNullOrEmpty()) return
        // ACTION_VIEW lets the system pick a handler, usually a browser. If nothing can handle the
        // Uri, this throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * 把网页地址作为文字分享出去（系统分享面板）；没有地址时不做处理
     */
    @JvmStatic
    fun shareUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        // The address is shared as plain text in EXTRA_TEXT, not as a stream, so no Uri permission
        // flag is needed.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        // Wrapping the intent in createChooser shows the picker titled 分享 every time, even if the
        // user has a default app for sharing text.
        context.startActivity(Intent.createChooser(intent, "分享"))
    }

    /**
     * Delegates directly to shareUrl, so it has the same handling of empty or null addresses.
     */
    @JvmStatic
    fun share(context: Context, url: String?) = shareUrl(context, url)
}
