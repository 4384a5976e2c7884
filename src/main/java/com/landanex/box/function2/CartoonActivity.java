/*
 * Shows a live back-camera preview through CameraX once the camera and storage permissions are
 * granted. If they are missing it requests them with request code 10, and it finishes when they
 * are still denied. onCreate builds the GPUImage toon filter and a single-thread executor before
 * starting the camera, because startCamera hands that executor to the image analyzer. The camera
 * is bound to the activity lifecycle, and the executor is shut down in onDestroy. The capture
 * button only raises a flag.
 */
package com.landanex.box.function2;

import android.annotation.SuppressLint;
import com.landanex.box.R;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CartoonActivity extends AppCompatActivity implements ImageAnalysis.Analyzer {
    @NotNull
    public static final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public PreviewView viewFinder;
    public ExecutorService cameraExecutor;
    /**
     * Set on the main thread by the capture button, while analyze runs on cameraExecutor.
     */
    public boolean captureRequested;
    @Nullable
    public GPUImage gpuImage;

    /**
     * Static helper that takes the activity explicitly; the click lambda in onCreate passes the
     * current instance.
     */
    public static final void onCaptureClick(@NotNull CartoonActivity this$0, View view) {
        this$0.captureRequested = true;
    }

    public static final void onBackClick(@NotNull CartoonActivity this$0, View view) {
        this$0.finish();
    }

    /**
     * Returns true only if each permission is granted. Once one check fails, && short-circuits and
     * later permissions are not queried. For example, camera granted but storage denied gives
     * false.
     */
    public final boolean hasPermissions() {
        boolean allPermissionsGranted = true;
        for (int i = 0; i < REQUIRED_PERMISSIONS.length; i++) {
            allPermissionsGranted = allPermissionsGranted && (ContextCompat.checkSelfPermission(getBaseContext(), REQUIRED_PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED);
        }

        return allPermissionsGranted;
    }

    public final void startCamera() {
        CartoonActivity cartoonActivity = this;
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(cartoonActivity);

        // Runs on the main executor once the provider future completes, so the later get() returns
        // without blocking.
        cameraProviderFuture.addListener(() -> {
            ProcessCameraProvider cameraProvider;
            try {
                cameraProvider = cameraProviderFuture.get();
            } catch (Exception e) {
                // sneakyThrow rethrows the unwrapped failure unchecked, so the lambda needs no
                // throws clause.
                throw sneakyThrow(e);
            }

            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());

            ImageAnalysis analysis = new ImageAnalysis.Builder().setTargetAspectRatio(1).build();

            // Frames go to this activity's analyze on cameraExecutor, which must already be
            // assigned; onCreate assigns it before calling startCamera.
            analysis.setAnalyzer(cameraExecutor, cartoonActivity);

            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

            try {
                // Unbinding first means a second start, for example after the permission result,
                // does not bind the use cases twice. If binding fails, the error is only logged
                // and the activity stays open without a preview.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(cartoonActivity, cameraSelector, preview, analysis);
            } catch (Exception exc) {
                Log.e("CameraXBasic", "Use case binding failed", exc);
            }
        }, ContextCompat.getMainExecutor(cartoonActivity));
    }

    public final void initGpuImage() {
        gpuImage = new GPUImage(this);
        gpuImage.setFilter(new GPUImageToonFilter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon);
        View img = findViewById(R.id.img);
        ImageView colorImg = (ImageView) img;
        View viewFinder = findViewById(R.id.viewFinder);
        this.viewFinder = (PreviewView) viewFinder;
        AppCompatImageView captureView = findViewById(R.id.captureView);
        AppCompatImageView backView = findViewById(R.id.backView);
        initGpuImage();
        backView.setOnClickListener((view) -> {
            onBackClick(CartoonActivity.this, view);
        });
        captureView.setOnClickListener((view) -> {
            onCaptureClick(CartoonActivity.this, view);
        });
        // Created before the permission branch because startCamera, on either path, uses it.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        this.cameraExecutor = executorService;
        if (this.hasPermissions()) {
            this.startCamera();
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the analyzer thread; the camera use cases stop with the lifecycle they were bound
        // to.
        this.cameraExecutor.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The value 10 matches the request code from onCreate. The result is judged by calling
        // hasPermissions again rather than by reading grantResults.
        if (requestCode == 10) {
            if (this.hasPermissions()) {
                this.startCamera();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError"})
    public void analyze(@NotNull ImageProxy image) {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class CartoonCompanion {
        public CartoonCompanion() {
        }
    }
}
