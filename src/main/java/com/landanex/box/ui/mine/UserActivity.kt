/*
 * Shows the user's profile and routes every edit to a shared presenter. loadUserInfo reads stored
 * values through SpUtils into a freshly built list. Tapping a row either opens an editor activity
 * with a request code or opens a bottom popup. Each choice ends in
 * profilePresenter.updateProfileField with the field's key. An UpdateInfoEvent, delivered on the
 * main thread, refreshes UserSession and rebuilds the list, so the screen re-reads stored values
 * after each change.
 */
package com.landanex.box.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.landanex.box.R
import com.landanex.box.adapter.ConstellationAdapter
import com.landanex.box.adapter.UserInfoAdapter
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityUserBinding
import com.landanex.box.entity.UserInfoItemBean
import com.landanex.box.entity.event.UpdateInfoEvent
import com.landanex.box.entity.model.ConstellationBean
import com.landanex.box.presenter.vm.UserViewModel
import app.common.UserSession
import com.landanex.lib.base.BasePresenter
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.ProfilePresenter
import app.util.SpUtils
import app.util.UiUtils
import app.util.ViewUtils
import app.dialog.PopupDialog

class UserActivity : BaseActivity<ActivityUserBinding>() {
    /**
     * Exposed as a plain field rather than a property; it stays null until createPresenter runs,
     * and every update call uses a safe call, so an update made before then is dropped.
     */
    @JvmField
    var profilePresenter: ProfilePresenter? = null


    //初始紧星座Dialog
    fun showConstellationDialog() {
        // Each call builds a new popup, so repeated taps stack separate dialogs rather than
        // reusing one.
        val dialog = PopupDialog(activity, R.layout.dialog_constellation, true)
        dialog.animationStyle = android.R.style.Animation_InputMethod
        dialog.showAt(this.findViewById(R.id.main), Gravity.BOTTOM)
        dialog.setOnClickListener(R.id.dialog_cancel) { v: View? -> dialog.dismiss() }
        val recyclerView = dialog.findViewById(R.id.recycler_view) as RecyclerView
        val adapter: ConstellationAdapter = ConstellationAdapter(recyclerView)
        recyclerView.setAdapter(adapter)
        // The twelve entries are added in calendar order starting from late January; the list
        // position is what the click handler maps back to an item.
        adapter.addLastItem(ConstellationBean("水瓶座", "1.21 ~ 2.19"))
        adapter.addLastItem(ConstellationBean("双鱼座", "2.20 ~ 3.20"))
        adapter.addLastItem(ConstellationBean("白羊座", "3.21 ~ 4.20"))
        adapter.addLastItem(ConstellationBean("金牛座", "4.21 ~ 5.21"))
        adapter.addLastItem(ConstellationBean("双子座", "5.22 ~ 6.21"))
        adapter.addLastItem(ConstellationBean("巨蟹座", "6.22 ~ 7.22"))
        adapter.addLastItem(ConstellationBean("狮子座", "7.23 ~ 8.23"))
        adapter.addLastItem(ConstellationBean("处女座", "8.24 ~ 9.23"))
        adapter.addLastItem(ConstellationBean("天秤座", "9.24 ~ 10.23"))
        adapter.addLastItem(ConstellationBean("天蝎座", "10.24 ~ 11.22"))
        adapter.addLastItem(ConstellationBean("射手座", "11.23 ~ 12.21"))
        adapter.addLastItem(ConstellationBean("摩羯座", "12.22 ~ 1.20"))
        adapter.setOnRVItemClickListener({ parent, v, position ->
            val item: ConstellationBean? = adapter.getItem(position)
            if (item != null) {
                // The selected item's name, not its date range, is what gets stored under the
                // constellation key.
                profilePresenter?.updateProfileField("constellation", item.getName())
            }
            // The dialog closes even when getItem returns null, so a bad position just ends the
            // selection.
            dialog.dismiss()
        })
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        // Lazy creation means the presenter is built once; UserViewModel receives the binding, so
        // the binding must already exist when this is called.
        if (profilePresenter == null) {
            profilePresenter = ProfilePresenter(this, UserViewModel(binding))
        }
        return profilePresenter
    }

    override fun getViewBinding(): ActivityUserBinding {
        return ActivityUserBinding.inflate(layoutInflater)
    }

    //初始紧性别Dialog
    fun showGenderDialog() {
        val dialog = PopupDialog(activity, R.layout.dialog_gender, true)
        dialog.animationStyle = android.R.style.Animation_InputMethod
        dialog.showAt(this.findViewById(R.id.main), Gravity.BOTTOM)
        // Tapping male stores "1" and tapping female stores "2"; UserSession.genderText turns the
        // stored value back into display text in loadUserInfo.
        dialog.setOnClickListener(R.id.male_layout) { v ->
            dialog.dismiss()
            profilePresenter?.updateProfileField("gender", "1")
        }
        dialog.setOnClickListener(R.id.female_layout) { v ->
            dialog.dismiss()
            profilePresenter?.updateProfileField("gender", "2")
        }
        dialog.setOnClickListener(R.id.dialog_cancel) { v -> dialog.dismiss() }
    }

    fun loadUserInfo() {
        // The same avatar resource serves as both placeholder and error image, so a missing or
        // failed URL still shows a picture.
        val options: RequestOptions = RequestOptions().placeholder(R.mipmap.avator).error(R.mipmap.avator)
        // The applicationContext ties the Glide load to the application rather than to this
        // activity's lifecycle.
        Glide.with(activity.applicationContext).load((SpUtils.get("avatar", "")
        ) as String).apply(options).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(binding.circleAvatar)
        binding.nameText.text = SpUtils.get("motto", "这个人很懒，什么也没留下...") as String?
        val adapter: UserInfoAdapter = UserInfoAdapter(binding.recyclerView)
        binding.recyclerView.setAdapter(adapter)
        adapter.addLastItem(UserInfoItemBean("昵称", SpUtils.get("nickName", "") as String?))
        adapter.addLastItem(UserInfoItemBean("性别", UserSession.genderText(SpUtils.get("gender", "") as String?)))
        adapter.addLastItem(UserInfoItemBean("星座",  SpUtils.get("constellation", "") as String?))
        adapter.addLastItem(UserInfoItemBean("梦想",  SpUtils.get("dream", "") as String?))
        adapter.addLastItem(UserInfoItemBean("兴趣爱好",  SpUtils.get("hobby", "") as String?))
        adapter.setOnRVItemClickListener({ parent, v, position ->
            val item: UserInfoItemBean? = adapter.getItem(position)
            if (item != null) {
                // Dispatch matches on the row title text, so these strings must stay identical to
                // the titles added above; a renamed title silently falls into the empty else
                // branch.
                when (item.getTitle()) {
                    "昵称" -> startActivityForResult(Intent(activity, NameActivity::class.java), 101)
                    "性别" -> showGenderDialog()
                    "星座" -> showConstellationDialog()
                    "梦想" -> startActivityForResult(Intent(activity, DreamActivity::class.java), 102)
                    "兴趣爱好" -> startActivityForResult(Intent(activity, HobbyActivity::class.java), 103)
                    else -> {}
                }
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The check keeps a second initViews call from registering twice, since EventBus refuses
        // duplicate registration.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        // With a translucent status bar, content draws beneath it; the divider is resized to the
        // status bar height to fill that strip.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val statusBarHeight: Int = UiUtils.getStatusBarHeight(activity)
        ViewUtils.setSize(binding.divider, -1, statusBarHeight)
        this.loadUserInfo()
    }

    override fun onAfterCreate() {
        binding.avatarImage.setOnClickListener { v -> this.finish() }
        // Request code 100 belongs to the motto editor; onActivityResult reads the "motto" extra
        // for it.
        binding.nameText.setOnClickListener { v -> startActivityForResult(Intent(activity, MottoActivity::class.java), 100) }
        binding.detailText.setOnClickListener { v -> binding.circleAvatar.performClick() }
        binding.circleAvatar.setOnClickListener { view ->

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code pairs with one extra name, and that name is also the field key sent to
        // the presenter; for example, code 102 reads "dream" and updates "dream". Cancelled
        // results are ignored, but an OK result without data passes null.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val mottoContent: String? = data?.getStringExtra("motto")
            profilePresenter?.updateProfileField("motto", mottoContent)
        }
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val nameContent: String? = data?.getStringExtra("nickName")
            profilePresenter?.updateProfileField("nickName", nameContent)
        }
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val dreamContent: String? = data?.getStringExtra("dream")
            profilePresenter?.updateProfileField("dream", dreamContent)
        }
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            val hobbyContent: String? = data?.getStringExtra("hobby")
            profilePresenter?.updateProfileField("hobby", hobbyContent)
        }
    }

    /**
     * MAIN thread mode is required because the handler rebuilds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateInfoEvent?) {
        // The session is refreshed first, so the list rebuilt on the next line reads values that
        // were updated after the change.
        UserSession.getInstance().refresh(this.activity)
        this.loadUserInfo()
    }


}
