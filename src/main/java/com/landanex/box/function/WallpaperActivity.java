/*
 * Shows the device's current system or lock-screen wallpaper in an image view and lets the user
 * save it as a PNG. The radio group drives selectSource, which reads the wallpaper file through
 * WallpaperManager, stores the decoded bitmap in wallpaperBitmap and passes it to showPreview. The
 * toolbar's right title writes that same bitmap from a background thread. The thread reports back
 * through the main-looper handler with 1 for success or 2 for failure, and the handler closes the
 * loading dialog in either case.
 */
package com.landanex.box.function;

import app.common.DialogUtils;
import app.util.FileUtils;
import app.util.ResourceUtils;
import app.util.ScreenshotUtils;
import app.util.ToastUtil;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityWallpapeBinding;

import com.landanex.lib.base.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc   : 壁纸
 */
public final class WallpaperActivity extends BaseActivity<ActivityWallpapeBinding> {

    public WallpaperActivity() {
    }

    @Nullable
    public Bitmap wallpaperBitmap;

    @Nullable
    public Bitmap defaultBitmap;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> selectSource(checkedId));
        // -1 matches no radio button id, so the first load at startup reads the system wallpaper.
        selectSource(-1);

        getBinding().toolbar.setRightTitleClickListener(v -> saveWallpaperClick(this));
    }

    private static void saveWallpaperClick(final WallpaperActivity this_) {
        // Until a wallpaper has been decoded, the click does nothing and no loading dialog
        // appears.
        if (this_.wallpaperBitmap != null) {
            this_.showLoadingDialog();
            new Thread(() -> {
                // The file name is the images directory plus the current time in milliseconds plus
                // ".png", so each save makes a new file.
                boolean success = ScreenshotUtils.saveBitmapWithDefaults(this_.wallpaperBitmap, FileUtils.getImagesDir() + System.currentTimeMillis() + ".png", 0, null, 12, null);
                // The worker thread must not touch views, so it only posts 1 (saved) or 2 (failed)
                // to the handler.
                this_.handler.sendEmptyMessage(success ? 1 : 2);
            }).start();
        }
    }


    @NotNull
    public Handler handler= new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                DialogUtils.showPathDialog(WallpaperActivity.this.getActivity(), "已保存至：" + FileUtils.getImagesDir());
            }

            WallpaperActivity.this.dismissLoadingDialog();
        }
    };


    public void selectSource(int checkedId) {
        int version = Build.VERSION.SDK_INT;
        // WallpaperManager.getWallpaperFile exists only from API level 24, so older devices get a
        // toast and the preview is left unchanged.
        if (version < 24) {
            ToastUtil.show("手机版本过低，获取失败！");
            return;
        }

        // 锁屏壁纸 reads the lock screen's wallpaper, else (系统壁纸, or -1 at startup) the system's.
        ParcelFileDescriptor file = WallpaperManager.getInstance(this).getWallpaperFile(checkedId == R.id.radioButton2 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM);
        // When no wallpaper file is returned, the bitmap falls back to defaultBitmap.
        this.wallpaperBitmap = file == null ? defaultBitmap : BitmapFactory.decodeFileDescriptor(file.getFileDescriptor());

        showPreview(this.wallpaperBitmap);
    }

    public void showPreview(Bitmap bitmap) {
        // selectSource has just set the field to the bitmap passed in, so a null wallpaper shows
        // the menu_bg drawable instead.
        if (this.wallpaperBitmap != null) {
            getBinding().imageView.setImageBitmap(bitmap);
        } else {
            getBinding().imageView.setImageBitmap(ResourceUtils.getBitmap(R.drawable.menu_bg));
        }
    }

    @NotNull
    @Override
    public ActivityWallpapeBinding getViewBinding() {
        ActivityWallpapeBinding inflate = ActivityWallpapeBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Nullable
    @Override
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }
}
