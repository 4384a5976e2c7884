// Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.CaptureFragment (lib_zxing is not served by
// the registry). The camera preview is a device and is not shown: the fragment shows its layout
// (the one set with CodeUtils.setFragmentArgs, else a plain viewfinder) and delivers decodes handed
// to handleDecode to its AnalyzeCallback.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public class CaptureFragment extends Fragment {
    private static Context appContext;

    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(CodeUtils.LAYOUT_ID)) {
            return inflater.inflate(args.getInt(CodeUtils.LAYOUT_ID), container, false);
        }
        return new ViewfinderView(inflater.getContext(), null);
    }

    /** Delivers one decode: its text to onAnalyzeSuccess, or onAnalyzeFailed when there is none. */
    public void handleDecode(Result result, Bitmap barcode) {
        if (analyzeCallback == null) return;
        if (result == null || result.getText() == null || result.getText().isEmpty()) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            analyzeCallback.onAnalyzeSuccess(barcode, result.getText());
        }
    }

    /** Switches the torch of the first camera that has a flash. */
    static void setTorch(boolean on) {
        if (appContext == null) return;
        CameraManager manager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) return;
        try {
            for (String id : manager.getCameraIdList()) {
                Boolean hasFlash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException ignored) {
            // No usable camera: the torch stays as it is.
        }
    }
}
