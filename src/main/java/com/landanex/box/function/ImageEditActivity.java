/*
 * Runs a photo-editing screen built on a PhotoEditor that wraps the layout's photoEditorView.
 * initViews creates a ClickBinder chooser and the editor, and registers the activity as the
 * editor's listener. Tapping the toolbar's right title goes through onRightTitleClick to the
 * chooser, whose callback hands a file path to showEditedImage, which wipes earlier overlays and
 * shows that image. Six layout views send clicks to onClick, which picks a brush, save, clear,
 * grayscale, redo or undo action by view id. The fields photoEditor and imageChooser are set in
 * initViews, and the handlers assert them non-null, so they throw if they run before it.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import app.util.DensityUtils;
import app.util.ResourceUtils;

import com.landanex.lib.base.BasePresenter;

import app.common.DialogUtils;
import app.util.FileUtils;
import app.util.ToastUtil;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityImageEditBinding;
import com.xuexiang.xui.widget.imageview.edit.OnPhotoEditorListener;
import com.xuexiang.xui.widget.imageview.edit.PhotoEditor;
import com.xuexiang.xui.widget.imageview.edit.PhotoFilter;
import com.xuexiang.xui.widget.imageview.edit.ViewType;

import ui.click.ClickBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageEditActivity extends BaseActivity<ActivityImageEditBinding> implements View.OnClickListener, OnPhotoEditorListener {
    /**
     * Null until initViews builds it; each onClick action except the default asserts it non-null
     * first.
     */
    @Nullable
    public PhotoEditor photoEditor;
    /**
     * Created in initImageChooser, and onRightTitleClick asserts it non-null before forwarding a
     * tap.
     */
    @Nullable
    public ClickBinder imageChooser;

    /**
     * Static so the chooser callback can call it with the activity passed in explicitly. It clears
     * every view already added to the editor so overlays from the previous picture don't carry
     * over, then decodes the chosen file. A path that can't be decoded gives null, and the check
     * below throws instead of showing an empty image.
     */
    public static final void showEditedImage(ImageEditActivity imageEditActivity, String resultPath) {
        Intrinsics.checkNotNullParameter(imageEditActivity, "this$0");
        PhotoEditor photoEditor2 = imageEditActivity.photoEditor;
        Intrinsics.checkNotNull(photoEditor2);
        photoEditor2.clearAllViews();
        Bitmap decodeFile = BitmapFactory.decodeFile(resultPath);
        Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(resultPath)");
        Intrinsics.checkNotNull(imageEditActivity.getBinding());
        ((ActivityImageEditBinding) imageEditActivity.getBinding()).photoEditorView.getSource().setImageBitmap(decodeFile);
    }

    /**
     * Binding accessor used by the anonymous save listener, which has no direct access to this
     * activity's binding.
     */
    public static final ActivityImageEditBinding bindingOf(ImageEditActivity ref) {
        return (ActivityImageEditBinding) ref.getBinding();
    }

    @Override
    @NotNull
    public ActivityImageEditBinding getViewBinding() {
        // Inflates the layout binding from this activity's layout inflater.
        ActivityImageEditBinding inflate = ActivityImageEditBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The chooser's callback only fires after a later toolbar tap, so the editor built on the
        // next line already exists when showEditedImage needs it.
        initImageChooser();
        // Pinch scaling of text lets text overlays be resized with two fingers.
        this.photoEditor = new PhotoEditor.Builder(getActivity(), ((ActivityImageEditBinding) getBinding()).photoEditorView).setPinchTextScalable(true).build();
        PhotoEditor photoEditor2 = this.photoEditor;
        if (photoEditor2 != null) {
            photoEditor2.setOnPhotoEditorListener(this);
        }
    }

    public final void initImageChooser() {
        this.imageChooser = new ClickBinder(getActivity());
        ClickBinder imageChooser2 = this.imageChooser;
        Intrinsics.checkNotNull(imageChooser2);
        // The callback receives the chosen image path and forwards it unchanged to
        // showEditedImage.
        imageChooser2.setCallback(str -> ImageEditActivity.showEditedImage(ImageEditActivity.this, str));
        ((ActivityImageEditBinding) getBinding()).toolbar.setRightTitleClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ImageEditActivity.onRightTitleClick(ImageEditActivity.this, view);
            }
        });
    }

    /**
     * Static so the toolbar listener can pass the activity in explicitly; it forwards the tapped
     * view to the chooser.
     */
    public static final void onRightTitleClick(ImageEditActivity imageEditActivity, View view) {
        Intrinsics.checkNotNullParameter(imageEditActivity, "this$0");
        ClickBinder imageChooser2 = imageEditActivity.imageChooser;
        Intrinsics.checkNotNull(imageChooser2);
        imageChooser2.onFirstClick(view);
    }

    @Override
    public void onAfterCreate() {
        // The six views registered below all share onClick, which tells them apart by id.
        super.onAfterCreate();
        ((ActivityImageEditBinding) getBinding()).shapeTextView1.setOnClickListener(this);
        ((ActivityImageEditBinding) getBinding()).shapeTextView3.setOnClickListener(this);
        ((ActivityImageEditBinding) getBinding()).alphaImageView2.setOnClickListener(this);
        ((ActivityImageEditBinding) getBinding()).alphaImageView1.setOnClickListener(this);
        ((ActivityImageEditBinding) getBinding()).shapeTextView2.setOnClickListener(this);
        ((ActivityImageEditBinding) getBinding()).shapeTextView4.setOnClickListener(this);
    }

    /**
     * Only the parameter is checked here and in the next three callbacks; editor view events
     * otherwise cause no action.
     */
    @Override
    public void onStartViewChangeListener(@NotNull ViewType viewType) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
    }

    @Override
    public void onAddViewListener(@NotNull ViewType viewType, int pos) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
    }

    @Override
    public void onRemoveViewListener(@NotNull ViewType viewType, int pos) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
    }

    @Override
    public void onStopViewChangeListener(@NotNull ViewType viewType) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For any result, whatever the request or result code, both containers are set to
        // visibility 0, which is View.VISIBLE.
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityImageEditBinding) getBinding()).linearLayout.setVisibility(0);
        ((ActivityImageEditBinding) getBinding()).frameLayout.setVisibility(0);
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Ids with no case fall to default and are ignored.
        switch (view.getId()) {
            case R.id.iv_brush:
                PhotoEditor photoEditor2 = this.photoEditor;
                Intrinsics.checkNotNull(photoEditor2);
                // Each tap sets the brush again to white at 5dp, converted to pixels, and turns on
                // drawing mode.
                photoEditor2.setBrushColor(ResourceUtils.getColor(R.color.white)).setBrushSize(DensityUtils.dp(5.0f)).setBrushDrawingMode(true);
                return;
            case R.id.iv_camera:
                // The camera icon saves the current edit; it does not capture a photo.
                saveImage();
                return;
            case R.id.iv_clear:
                PhotoEditor photoEditor3 = this.photoEditor;
                Intrinsics.checkNotNull(photoEditor3);
                photoEditor3.clearHelperBox();
                return;
            case R.id.iv_filter:
                PhotoEditor photoEditor4 = this.photoEditor;
                Intrinsics.checkNotNull(photoEditor4);
                // Applies the grayscale filter each time; a repeat tap doesn't switch it off.
                photoEditor4.setFilterEffect(PhotoFilter.GRAY_SCALE);
                return;
            case R.id.iv_redo:
                PhotoEditor photoEditor5 = this.photoEditor;
                Intrinsics.checkNotNull(photoEditor5);
                photoEditor5.redo();
                return;
            case R.id.iv_undo:
                PhotoEditor photoEditor6 = this.photoEditor;
                Intrinsics.checkNotNull(photoEditor6);
                photoEditor6.undo();
                return;
            default:
                return;
        }
    }

    /**
     * Saves the edited image as a JPEG. The loading dialog shown first is dismissed in both the
     * success and the failure callback.
     */
    @SuppressLint({"MissingPermission"})
    public final void saveImage() {
        showLoadingDialog();
        PhotoEditor photoEditor2 = this.photoEditor;
        Intrinsics.checkNotNull(photoEditor2);
        // The file name is joined straight onto getImagesDir with no separator added, so a
        // directory "/d/" and time 12345 give "/d/12345.jpg"; a millisecond timestamp keeps names
        // from repeated saves apart.
        photoEditor2.saveAsFile(FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg", new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NotNull String imagePath) {
                Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                ImageEditActivity.this.dismissLoadingDialog();
                // Replaces the editor's source with the saved file so the screen shows the result
                // as written to disk.
                ImageEditActivity.bindingOf(ImageEditActivity.this).photoEditorView.getSource().setImageBitmap(BitmapFactory.decodeFile(imagePath));
                AppCompatActivity activity = ImageEditActivity.this.getActivity();
                // The dialog names only the images directory, not the file that was written.
                DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
            }

            @Override
            public void onFailure(@NotNull Exception exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                ImageEditActivity.this.dismissLoadingDialog();
                // On failure the loading dialog is dismissed and the exception is shown as an
                // error toast; the editor keeps its current state.
                ToastUtil.showError(exception);
            }
        });
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        // No presenter; all logic for this screen lives in the activity.
        return null;
    }
}
