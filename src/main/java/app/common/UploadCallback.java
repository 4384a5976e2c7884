/*
 * ImageUploader calls onStart first, then onSuccess with the cached JPEG or onError with the
 * failure.
 */
package app.common;

import java.io.File;

/** Told by ImageUploader how the preparation of a picture for upload went. */
public abstract class UploadCallback {
    public abstract void onStart();

    public abstract void onSuccess(File file);

    public abstract void onError(Throwable e);
}
