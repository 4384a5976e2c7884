/*
 * Opens the PictureSelector gallery for images, videos or audio and hands the chosen file back
 * through a Kotlin function callback. The image and video entry points first check
 * media-or-storage and camera permissions, choosing the permission names by SDK level. When a
 * permission is missing they post a PermissionEvent on the default EventBus and open nothing.
 * Every gallery uses the shared GlideImageEngine for thumbnails. Callbacks run only for a
 * non-empty selection and only when not null, and cancelling the gallery calls nothing. pick
 * adapts a plain Java listener onto selectImage.
 */
package app.picker;

import kotlin.jvm.functions.Function1;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.landanex.lib.entity.PermissionEvent;

import java.util.ArrayList;

import kotlin.jvm.JvmStatic;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片选择器
 */
public final class ImagePicker {

    /**
     * 选择单张图片
     * <p>
     * 缺少存储或相机权限时发送 PermissionEvent
     *
     * @param activity 任意 Activity
     * @param callback 文件路径
     */
    @JvmStatic
    public static void selectImage(@NotNull FragmentActivity activity, @Nullable Function1<? super String, Unit> callback) {
        // Both permissions must be granted; if either one is missing, the whole check fails.
        boolean isPermission;
        // From Android 13 (API 33, TIRAMISU) image reading is covered by READ_MEDIA_IMAGES, so
        // older devices check WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        } else {
            isPermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        // No permission request is made here; the event is the only signal, and callback is not
        // invoked.
        if (!isPermission) {
            com.landanex.lib.entity.PermissionEvent event = new com.landanex.lib.entity.PermissionEvent();
            EventBus.getDefault().post(event);
            return;
        }
        // Opens an image-only gallery capped at one selection; the result arrives later in the
        // listener below.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The emptiness check guards get(0); only the first item's getRealPath
                        // value is passed on.
                        if (!result.isEmpty()) {
                            String path = result.get(0).getRealPath();
                            if (callback != null) {
                                callback.invoke(path);
                            }
                        }
                    }

                    // Cancelling leaves the callback uncalled, so callers get no signal when the
                    // user backs out.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 选择多张图片
     * <p>
     * 缺少存储或相机权限时发送 PermissionEvent
     *
     * @param activity  任意 Activity
     * @param maxNumber 最多可以选择几个
     * @param callback  选中的文件列表
     */
    @JvmStatic
    public static void selectImages(@NotNull FragmentActivity activity, int maxNumber, @Nullable Function1<? super ArrayList<LocalMedia>, Unit> callback) {
        boolean isPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        } else {
            isPermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        if (!isPermission) {
            com.landanex.lib.entity.PermissionEvent event = new com.landanex.lib.entity.PermissionEvent();
            EventBus.getDefault().post(event);
            return;
        }
        // Same flow as selectImage, except that up to maxNumber items may be picked and the whole
        // LocalMedia list is handed over rather than one path.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(maxNumber)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty list is dropped rather than passed on, so callback always
                        // receives at least one item.
                        if (!result.isEmpty()) {
                            if (callback != null) {
                                callback.invoke(result);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 选择单个视频
     * <p>
     * 缺少存储或相机权限时发送 PermissionEvent
     *
     * @param activity 任意 Activity
     * @param callback 文件路径
     */
    @JvmStatic
    public static void selectVideo(@NotNull FragmentActivity activity, @Nullable Function1<? super String, Unit> callback) {
        boolean isPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up, video selection checks READ_MEDIA_VIDEO, since image and video
            // read access are separate permissions there.
            isPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        } else {
            isPermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        if (!isPermission) {
            com.landanex.lib.entity.PermissionEvent event = new com.landanex.lib.entity.PermissionEvent();
            EventBus.getDefault().post(event);
            return;
        }
        // Opens a video-only gallery with one selection; thumbnails still go through
        // GlideImageEngine.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            String path = result.get(0).getRealPath();
                            if (callback != null) {
                                callback.invoke(path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 选择单个音频
     * <p>
     * 录音操作被拦截, 不做处理
     *
     * @param activity 任意 Activity
     * @param callback 文件路径
     */
    @JvmStatic
    public static void selectAudio(@NotNull FragmentActivity activity, @Nullable Function1<? super String, Unit> callback) {
        // Audio goes straight to the audio gallery without a permission check, and the
        // record-audio interceptor routes the picker's recording action to interceptRecordAudio.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAudio())
                .setRecordAudioInterceptListener(ImagePicker::interceptRecordAudio)
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            String path = result.get(0).getRealPath();
                            if (callback != null) {
                                callback.invoke(path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Matches the (Fragment, int) shape of the record-audio interceptor, so selectAudio can
     * register it by method reference; both arguments go unused.
     */
    public static void interceptRecordAudio(Fragment fragment, int type) {
        // 拦截录音, 不做处理
    }


    /** selectImage with a listener told the picked image's path. */
    public static void pick(@NotNull FragmentActivity activity, @NotNull OnImagePickedListener listener) {
        // The lambda adapts the Java listener to Kotlin's Function1, which must return
        // Unit.INSTANCE. The listener therefore fires only for a non-empty selection, never on
        // cancel or when a permission is missing.
        selectImage(activity, path -> {
            listener.onPicked(path);
            return Unit.INSTANCE;
        });
    }
}
