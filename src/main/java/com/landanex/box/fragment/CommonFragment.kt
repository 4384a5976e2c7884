/*
 * Shows a background image and a list of the user's chosen function entries, each opening its
 * feature on tap. initData sets the divider height, picks the background from a stored file path
 * or a bundled drawable, adds item spacing, then calls loadFunctions to fill the list.
 * loadFunctions reads two JSON string arrays from DataStore, the chosen entries and the hidden
 * ones, and keeps only chosen entries that are not hidden. Tapping the right image opens
 * CommonActivity, and a matching result calls loadFunctions again so the list reflects the edits.
 */
package com.landanex.box.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.landanex.box.R
import com.landanex.box.adapter.FunctionAdapter
import com.landanex.box.core.BaseFragment
import com.landanex.box.databinding.FragmentCommonBinding
import com.landanex.box.function.CommonActivity
import com.landanex.box.utils.IntentUtil
import com.landanex.lib.widgets.RecyclerItemDecoration
import app.util.DensityUtils
import java.io.File
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landanex.lib.base.BasePresenter
import app.util.DataStore
import app.util.JsonUtils
import app.util.UiUtils
import app.util.ViewUtils

class CommonFragment : BaseFragment<FragmentCommonBinding>() {

    private val functions: MutableList<String> = mutableListOf()

    override fun createLoader(): BasePresenter<*, *>? {
        return null
    }

    override fun createBinding(): FragmentCommonBinding {
        return FragmentCommonBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The divider is made as tall as the status bar, so the content below it starts under the
        // bar.
        val height = UiUtils.getStatusBarHeight(activity)
        ViewUtils.setViewSize(binding!!.divider, ViewGroup.LayoutParams.MATCH_PARENT, height)
        val path = DataStore.get("3d_home_bg", "123") as String
        // If no file exists at the stored path, or the stored default is returned, the bundled
        // common_bg drawable is used instead.
        if (File(path).exists()) {
            val requestBuilder = Glide.with(context!!)
                .load(BitmapFactory.decodeFile(path))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            requestBuilder.into(binding!!.leftImage)
        } else {
            binding!!.leftImage.setImageResource(R.drawable.common_bg)
        }

        // The spacing is given in dp and converted to pixels. It is added only here, not in
        // loadFunctions, so reloading the list does not stack extra spacing.
        val itemDecoration = RecyclerItemDecoration(
            DensityUtils.dp2px(6f),
            DensityUtils.dp2px(5f),
            DensityUtils.dp2px(6f),
            DensityUtils.dp2px(5f))
        binding!!.recyclerView.addItemDecoration(itemDecoration)
        loadFunctions()

        binding!!.rightImage.setOnClickListener {
            val intent = Intent(activity, CommonActivity::class.java)
            // Request code 10 must match the check in onActivityResult, or edits made in
            // CommonActivity are never reloaded. Started from the activity, so MainActivity gets
            // code 10 and hands the result to every tab, Home too.
            requireActivity().startActivityForResult(intent, 10)
        }
    }

    private fun loadFunctions() {
        // A new adapter is built on every call, so a reload replaces the list rather than
        // appending to it.
        val adapter = FunctionAdapter(binding!!.recyclerView)
        val string = DataStore.get("common_function_list", "[]") as String
        val list = JsonUtils.getInstance().fromJsonToList(string, Array<String>::class.java)
        val invisibleJson = DataStore.get("invisible_list", "[]") as String
        val invisibleList = JsonUtils.getInstance().fromJsonToList(invisibleJson, Array<String>::class.java)
        // Stored order is kept and duplicates stay. For example, list ["a","b","c"] with hidden
        // ["b"] gives items a and c.
        list.forEach {
            if (!invisibleList.contains(it)) {
                adapter.addLastItem(it)
            }
        }
        // The title view appears only when nothing is shown, either because the list is "[]" or
        // because every entry is hidden.
        binding!!.titleView.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
        binding!!.recyclerView.adapter = adapter
        adapter.setOnRVItemClickListener { viewParent, view, position ->
            val function = adapter.getItem(position)
            IntentUtil.openFeature(activity, function)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code must also be 10, so any other result, such as a cancel, leaves the
        // current list in place.
        if (requestCode == 10 && resultCode == 10) {
            loadFunctions()
        }
    }
}
