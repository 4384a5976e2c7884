// Stand-in for the Baidu OCR UI module's CameraActivity (vendored under this package and missing,
// served by no registry): takes the photo with the device's camera app instead of its own preview,
// into the images directory, and answers as the module does: RESULT_OK with the "contentType" it
// was given and the photo's path as "result".
package com.landanex.box.widgets.orcameralib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import app.util.FileUtils;

import java.io.File;

public class CameraActivity extends Activity {
    private static final int TAKE_PHOTO = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("contentType");
        photo = new File(FileUtils.getImagesDir(), type + "_" + System.currentTimeMillis() + ".jpg");
        // a file address: the app's start-up lifts the VM policy that would refuse to hand it on
        Uri output = Uri.fromFile(photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK && photo.length() > 0) {
            setResult(RESULT_OK, new Intent()
                    .putExtra("contentType", getIntent().getStringExtra("contentType"))
                    .putExtra("result", photo.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
