/*
 * Fills a help screen's RecyclerView with fixed question-and-answer rows. initViews calls
 * loadHelpItems, which builds the entries, attaches a RvAdapter to the binding's list, and then
 * supplies the data. RvAdapter fills each row with a 1-based number, the question and the answer.
 */
package com.landanex.box.function.robot;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityRobotHelpBinding;
import com.landanex.box.entity.HelpBean;

import java.util.ArrayList;
import java.util.List;

public class RobotHelpActivity extends BaseActivity<ActivityRobotHelpBinding> {

    @Override
    public ActivityRobotHelpBinding getViewBinding() {
        return ActivityRobotHelpBinding.inflate(getLayoutInflater());
    }

    /**
     * The four entries describe the command phrases that RobotActivity recognises.
     */
    public final void loadHelpItems() {
        List<HelpBean> list = new ArrayList<>();
        HelpBean helpBean1 = new HelpBean("如何快捷打开手机应用？", "『打开微信、打开支付宝』");
        list.add(helpBean1);
        HelpBean helpBean4 = new HelpBean("如何快捷打开手电筒？", "『打开手电筒、打开闪光灯』");
        list.add(helpBean4);
        HelpBean helpBean5 = new HelpBean("如何快捷微信、支付宝扫一扫？", "『微信扫一扫、支付宝扫一扫』");
        list.add(helpBean5);
        HelpBean helpBean6 = new HelpBean("如何快捷打电话？", "『打电话给王五、呼叫王五』");
        list.add(helpBean6);

        // The adapter is set on the RecyclerView before setData, so the list is already wired when
        // the four entries arrive.
        RvAdapter rvAdapter = new RvAdapter(getBinding().helpList);
        getBinding().helpList.setAdapter(rvAdapter);
        rvAdapter.setData(list);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadHelpItems();
    }

    public class RvAdapter extends BGARecyclerViewAdapter<HelpBean> {

        public RvAdapter(RecyclerView recyclerView) {
            // Every row uses layout_help_item, whose sort_tv, title_tv and content_tv views are
            // filled in fillData.
            super(recyclerView, R.layout.layout_help_item);
        }

        @Override
        public void fillData(BGAViewHolderHelper helper, int position, HelpBean item) {
            // position is 0-based, so the first row is labelled "1. " and the fourth "4. ".
            int realPos = position + 1;
            helper.setText(R.id.sort_tv,realPos + ". ");
            helper.setText(R.id.title_tv, item.getQuestion());
            helper.setText(R.id.content_tv, item.getAnswer());
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because this screen only shows static data.
        return null;
    }
}
