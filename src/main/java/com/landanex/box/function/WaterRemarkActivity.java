/*
 * Lets the user pick an image, lays a rotated, repeated line of their text over it, and saves a
 * capture of the combined layout as an image. A ClickBinder picks the file, and its callback
 * decodes the file into sourceBitmap and shows it. The callback then builds the text overlay with
 * refreshTextPreview and makes the save view visible. The footer text rebuilds the overlay after
 * the text is edited, but only once an image exists. Saving captures the layout on a worker thread
 * and posts 1 or 2 to the main-looper handler. The handler closes the loading dialog and, on 1,
 * shows the folder the image went to.
 */
package com.landanex.box.function;

import app.common.DialogUtils;
import app.util.FileUtils;
import app.util.ScreenshotUtils;
import app.util.StringUtils;
import app.util.ToastUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityWaterRemarkBinding;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import ui.click.ClickBinder;

import com.landanex.lib.base.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WaterRemarkActivity extends BaseActivity<ActivityWaterRemarkBinding> {

    @Nullable
    public Bitmap sourceBitmap;

    @Nullable
    public ClickBinder imagePicker;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupListeners();
    }

    public void setupListeners() {
        // The picker is created before the toolbar listener that calls it is set, so
        // setupListeners must run before any toolbar click.
        imagePicker = new ClickBinder(getActivity());

        imagePicker.setCallback(result -> {
            sourceBitmap = BitmapFactory.decodeFile(result);
            getBinding().imageView.setImageBitmap(sourceBitmap);
            refreshTextPreview();
            // The save view is made visible only here in this class, once a picked image is shown.
            getBinding().textView.setVisibility(View.VISIBLE);
        });

        getBinding().toolbar.setRightTitleClickListener(v -> imagePicker.onFirstClick(v));

        getBinding().footerText.setOnClickListener(v -> {
            if (sourceBitmap == null) {
                ToastUtil.show("请选择图片");
                return;
            }
            refreshTextPreview();
        });

        getBinding().textView.setOnClickListener(v -> {
            showLoadingDialog();
            new Thread(() -> {
                // captureAndSave returns the saved path or null, and null is reported as 2.
                String path = ScreenshotUtils.captureAndSave(getActivity(), getBinding().layout, FileUtils.getImagesDir());
                handler.sendEmptyMessage(path != null ? 1 : 2);
            }).start();
        });
    }

    @NotNull
    public Handler handler = new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            WaterRemarkActivity.this.dismissLoadingDialog();
            if (msg.what == 1) {
                WaterRemarkActivity.this.dismissLoadingDialog();
                DialogUtils.showPathDialog(WaterRemarkActivity.this.getActivity(), "已保存至：" + FileUtils.getImagesDir());
            }
        }
    };

    @NotNull
    @Override
    public ActivityWaterRemarkBinding getViewBinding() {
        ActivityWaterRemarkBinding inflate = ActivityWaterRemarkBinding.inflate(getLayoutInflater());
        return inflate;
    }


    public void refreshTextPreview() {
        String content = String.valueOf(getBinding().editText.getText()).trim();
        // The text is trimmed first, so whitespace-only input also falls back to the placeholder.
        if (StringUtils.isEmpty(content)) content = "请输入文字";

        // The whole list is rotated 45 degrees so the text rows run diagonally across the image.
        getBinding().recyclerView.setRotation(45);
        // A fresh adapter on each refresh replaces the old rows instead of adding another 50 to
        // them.
        RvAdapter adapter = new RvAdapter(getBinding().recyclerView);
        getBinding().recyclerView.setAdapter(adapter);
        for (int i = 0; i < 50; i++) {
            adapter.addLastItem(content);
        }
    }

    @Nullable
    @Override
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }

    /**
     * Each row shows its string three times, separated by runs of spaces, so one short entry fills
     * a wide diagonal line.
     */
    public final class RvAdapter extends BGARecyclerViewAdapter<String> {
        public RvAdapter(@Nullable RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_text);
        }

        @Override
        public void fillData(@NotNull BGAViewHolderHelper helper, int position, @Nullable String data) {
            helper.setText(R.id.text, data + "            " + data + "            " + data);
        }
    }
}
