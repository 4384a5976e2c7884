/*
 * Lists idioms and highlights a search keyword. fillData shows the idiom text plainly when no
 * keyword is set; otherwise it passes the text through highlightKeyword, which colours every
 * match. In displayMode 1, every row except the first shows a spacer view.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.StringUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.IdiomBean;

public class IdiomListAdapter extends BGARecyclerViewAdapter<IdiomBean> {
    /**
     * Set through setKeyword; each row picks up the change on its next bind.
     */
    public String keyword;
    public int displayMode;//为1时除首项外显示间隔视图

    public IdiomListAdapter(RecyclerView recyclerView, int displayMode) {
        super(recyclerView, R.layout.item_idiom_list);
        this.displayMode = displayMode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SpannableStringBuilder highlightKeyword(String target, String source, Context context) {
        // Finds each non-overlapping match. After a match, the search resumes past its end, and
        // the index found in the remaining substring is shifted back by startFlag. For the target
        // 一 in 一心一意: the first match is at 0; the rest, 心一意, gives 1, plus 1 is 2; nothing is
        // found after index 3.
        int i = source.indexOf(target);
        SpannableStringBuilder sp = new SpannableStringBuilder(source);
        while (i != -1) {
            // 设置文字颜色
            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff8100)), i, target.length() + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int startFlag = i + target.length();
            i = source.substring(startFlag, source.length()).indexOf(target);
            if (i != -1) {
                i += startFlag;
            }
        }

        return sp;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, IdiomBean model) {
        TextView textview = helper.getTextView(R.id.text);
        if (StringUtils.isEmpty(keyword)) {
            textview.setText(model.getValue());
        } else {
            textview.setText(highlightKeyword(keyword, model.getValue(), mContext));
        }
        // Position 0 never gets a spacer, so no gap sits above the first row.
        if (displayMode == 1 && position != 0) {
            helper.setVisibility(R.id.spaceView, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.spaceView, View.GONE);
        }
    }
}
