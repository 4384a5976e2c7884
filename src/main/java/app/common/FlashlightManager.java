/*
 * Switches the device flashlight on and off through one lazily created shared instance. On API 23
 * and above it uses CameraManager torch mode; below that it opens the legacy Camera and sets its
 * flash mode. The cameraManager and camera fields record which path switched the light on, so
 * turnOff can undo it. toggleFlashlight and cancelTimer both route through turnOff, which picks
 * the same path by API level.
 */
package app.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.Timer;

public class FlashlightManager {
   public static FlashlightManager instance;
   public Context context;
   public Timer timer;
   public Camera camera;
   public CameraManager cameraManager;

   public FlashlightManager() {
      new Handler(Looper.getMainLooper()) {
         @Override
         public void handleMessage(Message msg) {
            switch(msg.what) {
            case 0:
               FlashlightManager.this.turnOff();
               break;
            case 1:
               FlashlightManager.this.toggleFlashlight(FlashlightManager.this.context);
            }

         }
      };
   }

   /**
    * Builds the instance on the first call and returns that same object on every later call.
    */
   public static FlashlightManager getInstance() {
      if (instance == null) {
         instance = new FlashlightManager();
      }

      return instance;
   }

   /**
    * CameraManager.setTorchMode exists only from API 23.
    */
   public final boolean isTorchModeSupported() {
      return Build.VERSION.SDK_INT >= 23;
   }

   @TargetApi(23)
   public final void turnOnTorchV23(Context context) {
      try {
         this.cameraManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
         // Keeping cameraManager set marks the torch as on, so turnOffTorchV23 has something to
         // switch off.
         this.cameraManager.setTorchMode("0", true);
      } catch (CameraAccessException e) {
         e.printStackTrace();
      }

   }

   @TargetApi(23)
   public final void turnOffTorchV23() {
      try {
         if (this.cameraManager == null) {
            return;
         }

         this.cameraManager.setTorchMode("0", false);
         // Clearing the field makes a second off call return early; any exception from the camera
         // service is ignored.
         this.cameraManager = null;
      } catch (Exception e) {
      }

   }

   public final void turnOnCameraTorch() {
      // Opens the camera only once and keeps it open, because the flash stays lit only while the
      // camera is held.
      if (this.camera == null) {
         this.camera = Camera.open();
         Camera.Parameters p = this.camera.getParameters();
         p.setFlashMode("torch");
         this.camera.setParameters(p);
      }

   }

   public final void turnOffCameraTorch() {
      if (this.camera != null) {
         Camera.Parameters p = this.camera.getParameters();
         p.setFlashMode("off");
         this.camera.setParameters(p);
         // Releasing and nulling the camera lets the next turnOnCameraTorch reopen it.
         this.camera.release();
         this.camera = null;
      }

   }

   /**
    * With no timer this returns without touching the light; otherwise it cancels the timer and
    * also turns the light off.
    */
   public void cancelTimer() {
      if (this.timer == null) {
         return;
      }

      this.timer.cancel();
      this.turnOff();
   }

   /**
    * Despite the name, this always tries to switch the light on after cancelTimer; without a flash
    * it only shows a short toast.
    */
   public void toggleFlashlight(Context context) {
      this.cancelTimer();
      boolean hasFlash = this.hasFlash(context);
      if (hasFlash) {
         if (this.isTorchModeSupported()) {
            this.turnOnTorchV23(context);
         } else {
            this.turnOnCameraTorch();
         }
      } else {
         Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
      }

   }

   public boolean hasFlash(Context context) {
      return context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
   }

   public void turnOff() {
      if (this.isTorchModeSupported()) {
         this.turnOffTorchV23();
      } else {
         this.turnOffCameraTorch();
      }

   }

   static {
      // Fails class initialisation with a RuntimeException if the legacy Camera class cannot be
      // loaded.
      try {
         Class.forName("android.hardware.Camera");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
