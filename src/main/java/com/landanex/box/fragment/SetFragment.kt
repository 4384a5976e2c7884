/*
 * Shows the user's stored avatar, nickname and app version, and routes taps on its text rows to
 * feedback, settings, about and QR preview screens, in-app web pages, or a storage permission
 * request. The presenter is built lazily in createLoader around a SetViewModel that wraps the
 * binding. Profile data is read from SpUtils under the keys "avatar", "nickName" and "gender" each
 * time updateUserInfo runs. An UpdateInfoEvent arriving on the main thread refreshes UserSession
 * first and then re-reads those stored values into the views.
 */
package com.landanex.box.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.landanex.box.R
import com.landanex.box.core.BaseFragment
import com.landanex.box.databinding.FragmentSetBinding
import com.landanex.box.entity.event.UpdateInfoEvent
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.box.presenter.vm.SetViewModel
import com.landanex.box.ui.mine.AboutActivity
import com.landanex.box.ui.mine.FeedBackActivity
import com.landanex.box.ui.mine.PreviewQrCodeActivity
import com.landanex.box.ui.mine.SettingsActivity
import app.common.UserSession
import app.ui.startFlashing
import com.landanex.lib.base.BasePresenter
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.presenter.SetPresenter
import app.util.AppInfoUtils
import app.util.PermissionHelper
import app.util.SpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetFragment : BaseFragment<FragmentSetBinding>(), View.OnClickListener {
    /**
     * Created on the first createLoader call and reused afterwards, so every later call returns
     * the same presenter.
     */
    private var presenter: SetPresenter? = null

    fun refresh() {
        updateUserInfo()


    }


    /**
     * Reads this.binding at this point, so the binding must already be inflated when this runs.
     */
    override fun createLoader(): BasePresenter<*, *>? {
        if (this.presenter == null) {
            this.presenter = SetPresenter(this, SetViewModel(this.binding))
        }
        return this.presenter
    }

    override fun onAfterCreate() {
        // All rows share this fragment as their listener, and onClick tells them apart by view id.
        this.binding.textSix.setOnClickListener(this)
        this.binding.textThree.setOnClickListener(this)
        this.binding.textEleven.setOnClickListener(this)

        this.binding.textFive.setOnClickListener(this)
        this.binding.textTwo.setOnClickListener(this)
        this.binding.textEight.setOnClickListener(this)
        this.binding.textNine.setOnClickListener(this)
        this.binding.textFour.setOnClickListener(this)

    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Adds a top margin equal to the status bar height so the title is not drawn under the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(this.binding.tvTitle)
        binding.tvTitle.startFlashing()
        refresh()
        updateUserInfo()
        // An app name of "Box" and a version of "1.2.0" give "Box v1.2.0".
        this.binding.textTen.text = getString(R.string.app_name) + " v" + AppInfoUtils.getVersionName()

    }


    /**更新用户信息*/
    private fun updateUserInfo() {
        // Forces both views visible on every call, whatever state they were left in.
        binding.avatar.visibility = View.VISIBLE
        binding.textOne.visibility = View.VISIBLE
        val activity = activity

        if (activity != null) {
            // Defaults to an empty string when no avatar is stored; the cast throws
            // ClassCastException if the stored value is not a String.
            val avatarUrl = SpUtils.getValue("avatar", "") as String
            // Loading is skipped when the fragment has no activity, and the request is tied to
            // that activity's lifecycle through Glide.with.
            Glide.with(activity).asBitmap().load(avatarUrl).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The avatar is only set once Glide delivers the bitmap, so the old image
                        // stays until then.
                        binding.avatar.setImageBitmap(resource)
                    }
                })
        }
        // A stored nickname of "Lee" shows "@Lee", and an empty one shows just "@".
        binding.textOne.text = "@" + (SpUtils.getValue("nickName", "") as String)
        // The cast is nullable here, so a missing gender is passed on as null instead of throwing.
        val s = SpUtils.getValue("gender", "") as String?
        UserSession.genderText(s)

        // Replaces any listener set on an earlier call, so repeated refreshes do not stack
        // listeners.
        binding.avatar.setOnClickListener {
            onAvatarClick(it)
        }


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Ids that match no branch fall through and do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.textTwo -> {
                startActivity(Intent(this.activity, FeedBackActivity::class.java))
            }
            R.id.textThree -> {
                startActivity(Intent(this.activity, SettingsActivity::class.java))

            }

            R.id.textFive -> {
                // Skipped when the fragment is detached, because the permission helper needs a
                // host activity.
                activity?.let { activity ->
                    PermissionHelper.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) { result ->
                    }
                }
            }
            R.id.textEight -> {
                startActivity(Intent(this.activity, AboutActivity::class.java))

            }
            R.id.textEleven -> {
                startActivity(Intent(this.activity, PreviewQrCodeActivity::class.java))


            }

            // Opens the user agreement URL from ApiConfig in WebActivity, passing a fixed page
            // title.
            R.id.textSix -> WebActivity.start(
                activity, ApiConfig.userAgreementUrl,
                "用户协议"
            )
            R.id.textNine -> WebActivity.start(
                activity, ApiConfig.privacyPolicyUrl,
                "隐私政策"
            )
        }
    }


    companion object {

       // The avatar click does nothing for now.
       fun onAvatarClick(view: View) {
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent container.
     */
    override fun createBinding(): FragmentSetBinding {
        return FragmentSetBinding.inflate(this.layoutInflater)

    }

    /**
     * EventBus calls this on the main thread, so the view updates below run on the UI thread, and
     * the session refresh happens before the stored values are re-read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateInfoEvent) {
        UserSession.getInstance().refresh(activity)
        updateUserInfo()
    }


}
