/*
 * Builds the tool menu shown to the user from fixed lists of tool names grouped by category, plus
 * two preferences read from DataStore: a JSON array of hidden tools ("invisible_list") and a JSON
 * array of tools pinned as common ("common_function_list"). buildGroupedItems returns one header
 * per category, each holding its tools in childList. buildGroupedItemsWithPending returns a single
 * flat list of header and tool entries, and can add a 待开发 group. A tool that is pinned is moved
 * into 常用工具 and left out of its own category. A hidden tool is left out of every category except
 * 待开发.
 */
package app.common

import app.util.DataStore
import app.util.JsonUtils
import app.ui.FragmentUtils
import com.landanex.box.entity.ElemeGroupedItem
import kotlin.jvm.JvmField

/**
 * 此类用于构建工具列表如需新增等操作
 */
object ToolMenu {
    //最近更新的工具
    val recentUpdateTools: List<String> = listOf(
        "抖音去水印",
        "文字转语音",
        "抛硬币",
        "闪光灯"
    )

    //图片工具
    val imageTools: List<String> = listOf(
        "扫一扫",
        "二维码制作",
        "九宫格切割",
        "裁剪图片",
        "图片加水印",
        "图片圆角",
        "图片增强",
        "图片旋转",
        "图片Base64",
        "多边形图片",
        "图片集",
        "图片高斯模糊",
        "网页提取图片"
    )

    //压缩工具
    val compressTools: List<String> = listOf(
        "图片压缩",
        "视频压缩"
    )

    //文字工具
    val textTools: List<String> = mutableListOf(
        "60秒快报",
        "成语查询",
        "笑话大全",
        "字数统计",
        "进制转换",
        "电子签名",
        "汉字转拼音",
        "成语接龙",
        "金额转大写",
        "随机数字"
    )

    //查询工具
    val queryTools: MutableList<String> = ArrayList()

    //其他工具
    val otherTools: List<String> = listOf(
        "小黑板",
        "取色器",
        "尺子",
        "历史上的今天",
        "滚动字幕",
        "微语",
        "获取网页源码",
        "国庆头像",
        "网页截图"
    )

    //待开发的工具
    @JvmField
    val pendingTools: List<String> =
        listOf(
            "十二星座",
            "微语",
            "小爱同学",
            "手机号码查询",
            "垃圾分类查询",
            "在线翻译",
            "身份证信息",
            "每日一读",
            "图片Base64",
            "下载器",
            "一段话",
            "每日一禅",
            "身高体重记录",
            "梅林传奇",
            "漫画相机",
            "生日纪念册",
            "语音记事本",
            "冰墩墩",
            "每日悦读"
        )

    /**
     * 构建分组后的数据
     */
    fun buildGroupedItems(): List<ElemeGroupedItem> {
        // Groups are added in display order: 常用工具, 图片工具, 压缩工具, 文字工具, 查询工具, 其它工具, 最近更新. Each group
        // is added before its children are filled, so its place in the list is fixed even if it
        // ends up empty.
        val baseItems: MutableList<ElemeGroupedItem> = ArrayList()
        // A missing key falls back to "[]", which parses to an empty list. If the stored value is
        // not a String, the `as String` cast throws before any group is built.
        val invisibleList = JsonUtils.getInstance()
            .fromJsonToList(
                DataStore.get("invisible_list", "[]") as String,
                Array<String>::class.java
            )
        // Each saved name is matched by exact string equality against the category lists below, so
        // a name that matches no list only shows up under 常用工具.
        val commonList = JsonUtils.getInstance()
            .fromJsonToList(
                DataStore.get("common_function_list", "[]") as String,
                Array<String>::class.java
            )
        // Both branches run the same steps. When invisibleList is empty, every
        // `!invisibleList.contains` check passes, so the filter has no effect.
        if (invisibleList.isNotEmpty()) {

            // 常用工具
            val tempGroup1 = ElemeGroupedItem(true, "常用工具")
            // 常用工具 is added only when something is pinned. Its children are filtered by
            // invisibleList alone, so if every pinned tool is hidden, the header is still added
            // with an empty childList.
            if (commonList.isNotEmpty()) {
                baseItems.add(tempGroup1)
                for (item in commonList) {
                    if (!invisibleList.contains(item)) {
                        val grouped = ElemeGroupedItem.ItemInfo(item, "常用工具", "")
                        tempGroup1.childList.add(grouped)
                    }
                }
            }

            // 图片工具
            val tempGroup2 = ElemeGroupedItem(true, "图片工具")
            // Fixed category headers are always added, even when every tool in them is hidden or
            // pinned. Callers may therefore receive groups with no children.
            baseItems.add(tempGroup2)
            for (item in imageTools) {
                // Example: commonList ["扫一扫","抛硬币"] and invisibleList ["尺子"] give 常用工具 [扫一扫, 抛硬币].
                // 图片工具 loses 扫一扫, 其它工具 loses 尺子, and 最近更新 loses 抛硬币.
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "图片工具", "")
                    tempGroup2.childList.add(grouped)
                }
            }

            // 压缩工具
            val tempGroup3 = ElemeGroupedItem(true, "压缩工具")
            baseItems.add(tempGroup3)
            for (item in compressTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "压缩工具", "")
                    tempGroup3.childList.add(grouped)
                }
            }


            // 文字工具
            val tempGroup4 = ElemeGroupedItem(true, "文字工具")
            baseItems.add(tempGroup4)
            for (item in textTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "文字工具", "")
                    tempGroup4.childList.add(grouped)
                }
            }

            // 查询工具
            val tempGroup6: List<String> = queryTools
            // 查询工具 depends on the contents of the shared queryTools list at call time. Nothing in
            // this object adds to it, so with an empty list the group is skipped entirely, unlike
            // the other fixed categories.
            if (tempGroup6.isNotEmpty()) {
                val tempGroup5 = ElemeGroupedItem(true, "查询工具")
                baseItems.add(tempGroup5)
                for (item in tempGroup6) {
                    if (!invisibleList.contains(item) && !commonList.contains(item)) {
                        val grouped = ElemeGroupedItem.ItemInfo(item, "查询工具", "")
                        tempGroup5.childList.add(grouped)
                    }
                }
            }

            // 其它工具
            val tempGroup7 = ElemeGroupedItem(true, "其它工具")
            baseItems.add(tempGroup7)
            for (item in otherTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "其它工具", "")
                    tempGroup7.childList.add(grouped)
                }
            }


            // 最近更新
            val recentGroup = ElemeGroupedItem(true, "最近更新")
            baseItems.add(recentGroup)
            for (item in recentUpdateTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "最近更新", "")
                    recentGroup.childList.add(grouped)
                }
            }
        }else{
            // 常用工具
            val tempGroup1 = ElemeGroupedItem(true, "常用工具")
            // Same sequence as the branch above. Here invisibleList is empty, so only the
            // pinned-tool check removes anything.
            if (commonList.isNotEmpty()) {
                baseItems.add(tempGroup1)
                for (item in commonList) {
                    if (!invisibleList.contains(item)) {
                        val grouped = ElemeGroupedItem.ItemInfo(item, "常用工具", "")
                        tempGroup1.childList.add(grouped)
                    }
                }
            }

            // 图片工具
            val tempGroup2 = ElemeGroupedItem(true, "图片工具")
            baseItems.add(tempGroup2)
            for (item in imageTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "图片工具", "")
                    tempGroup2.childList.add(grouped)
                }
            }

            // 压缩工具
            val tempGroup3 = ElemeGroupedItem(true, "压缩工具")
            baseItems.add(tempGroup3)
            for (item in compressTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "压缩工具", "")
                    tempGroup3.childList.add(grouped)
                }
            }


            // 文字工具
            val tempGroup4 = ElemeGroupedItem(true, "文字工具")
            baseItems.add(tempGroup4)
            for (item in textTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "文字工具", "")
                    tempGroup4.childList.add(grouped)
                }
            }

            // 查询工具
            val tempGroup6: List<String> = queryTools
            if (tempGroup6.isNotEmpty()) {
                val tempGroup5 = ElemeGroupedItem(true, "查询工具")
                baseItems.add(tempGroup5)
                for (item in tempGroup6) {
                    if (!invisibleList.contains(item) && !commonList.contains(item)) {
                        val grouped = ElemeGroupedItem.ItemInfo(item, "查询工具", "")
                        tempGroup5.childList.add(grouped)
                    }
                }
            }

            // 其它工具
            val tempGroup7 = ElemeGroupedItem(true, "其它工具")
            baseItems.add(tempGroup7)
            for (item in otherTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "其它工具", "")
                    tempGroup7.childList.add(grouped)
                }
            }


            // 最近更新
            val recentGroup = ElemeGroupedItem(true, "最近更新")
            baseItems.add(recentGroup)
            for (item in recentUpdateTools) {
                if (!invisibleList.contains(item) && !commonList.contains(item)) {
                    val grouped = ElemeGroupedItem.ItemInfo(item, "最近更新", "")
                    recentGroup.childList.add(grouped)
                }
            }

        }
        // The result holds only header items. Tools are reached through each header's childList.
        return baseItems
    }

    /**
     * 构建平铺的数据，分组标题与工具项依次排列，可包含待开发分组
     */
    fun buildGroupedItemsWithPending(): List<ElemeGroupedItem> = ArrayList<ElemeGroupedItem>().apply {
        // Reads the same two preference keys as buildGroupedItems, so both views agree on which
        // tools are hidden and pinned.
        val invisibleList = JsonUtils.getInstance().fromJsonToList(
            DataStore.get("invisible_list", "[]") as String, Array<String>::class.java
        )
        val commonList = JsonUtils.getInstance().fromJsonToList(
            DataStore.get("common_function_list", "[]") as String,
            Array<String>::class.java
        )

        if (invisibleList.isNotEmpty()) {
            // Inside this nested apply, `this` refers to the 常用工具 header. It is added only when
            // commonList is non-empty, and its tools follow it directly in the flat list.
            ElemeGroupedItem(true, "常用工具").apply {
                if (commonList.isNotEmpty()) {
                    add(this)
                    commonList.filterNot { invisibleList.contains(it) }.forEach { item ->
                        add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "常用工具", "")))
                    }
                }
            }

            // In the flat layout, a header is followed directly by its tools, each wrapped in its
            // own ElemeGroupedItem built from ItemInfo rather than stored in the header's
            // childList. A consumer splits groups by finding the next header.
            add(ElemeGroupedItem(true, "图片工具"))
            imageTools.filterNot { invisibleList.contains(it) || commonList.contains(it) }.forEach { item ->
                add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "图片工具", "")))
            }

            add(ElemeGroupedItem(true, "压缩工具"))
            compressTools.filterNot { invisibleList.contains(it) || commonList.contains(it) }.forEach { item ->
                add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "压缩工具", "")))
            }

            add(ElemeGroupedItem(true, "文字工具"))
            textTools.filterNot { invisibleList.contains(it) || commonList.contains(it) }.forEach { item ->
                add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "文字工具", "")))
            }

            // As in buildGroupedItems, the 查询工具 header appears only when queryTools holds entries
            // when this runs.
            if (queryTools.isNotEmpty()) {
                add(ElemeGroupedItem(true, "查询工具"))
                queryTools.filterNot { invisibleList.contains(it) || commonList.contains(it) }.forEach { item ->
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "查询工具", "")))
                }
            }

            add(ElemeGroupedItem(true, "其它工具"))
            otherTools.filterNot { invisibleList.contains(it) || commonList.contains(it) }.forEach { item ->
                add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "其它工具", "")))
            }

            add(ElemeGroupedItem(true, "最近更新"))
            recentUpdateTools.filterNot { invisibleList.contains(it) || commonList.contains(it) }.forEach { item ->
                add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "最近更新", "")))
            }

            // The 待开发 group exists only in this branch, so it is never shown while invisibleList
            // is empty, and otherwise only when FragmentUtils.isEnabled returns true for ToolMenu.
            if (FragmentUtils.isEnabled(this@ToolMenu)) {
                add(ElemeGroupedItem(true, "待开发"))
                // Pending tools are filtered by commonList alone, so hidden tools still appear
                // here. 微语 and 图片Base64 are also in otherTools and imageTools, so each can be
                // listed twice, once in its category and once under 待开发.
                pendingTools.filterNot { commonList.contains(it) }.forEach { item ->
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(item, "待开发", "")))
                }
            }
        } else {
            //常用工具
            val tempGroup01= ElemeGroupedItem(true, "常用工具")
            // With invisibleList empty, this branch skips the hidden-tool check and adds every
            // pinned tool. The order of the remaining groups matches the branch above.
            if(commonList.isNotEmpty()){
                add(tempGroup01)
                commonList.forEach{
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(it, "常用工具", "")))
                }
            }

            //图片工具
            add(ElemeGroupedItem(true, "图片工具"))
            imageTools.forEach{
                if (!commonList.contains(it))
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(it, "图片工具", "")))
            }
            //压缩工具
            add(ElemeGroupedItem(true, "压缩工具"))
            compressTools.forEach{
                if (!commonList.contains(it))
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(it, "压缩工具", "")))
            }
            //文字工具
            add(ElemeGroupedItem(true, "文字工具"))
            textTools.forEach{
                if (!commonList.contains(it))
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(it, "文字工具", "")))
            }
            //查询工具
            if(queryTools.isNotEmpty()){
                add(ElemeGroupedItem(true, "查询工具"))
                queryTools.forEach{
                    if (!commonList.contains(it))
                        add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(it, "查询工具", "")))
                }
            }
            //其它工具
            add(ElemeGroupedItem(true, "其它工具"))
            otherTools.forEach{
                if (!commonList.contains(it))
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(it, "其它工具", "")))
            }
            // 最近更新 stays last, after 其它工具, in both branches. Pinned tools are removed here too, as
            // in every other category.
            add(ElemeGroupedItem(true, "最近更新"))
            recentUpdateTools.forEach{
                if (!commonList.contains(it))
                    add(ElemeGroupedItem(ElemeGroupedItem.ItemInfo(it, "最近更新", "")))
            }
        }
    }

}
