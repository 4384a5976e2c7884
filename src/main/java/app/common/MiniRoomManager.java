/*
 * Shows and hides a floating mini-player for the currently playing audio, using FloatWindow under
 * the fixed TAG. show inflates the layout, stores the view and its rotating icon in static fields,
 * builds the window, and wires clicks: the whole window opens the full player, the icon toggles
 * playback. It also loads the playing item's background and registers INSTANCE on the EventBus.
 * hide destroys the window and unregisters. While registered, a FloatWindowEvent either refreshes
 * the icon image or hides the window when the event carries no play item.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import app.audioplayer.AudioPlayManager;
import app.util.ToastUtil;
import app.util.UiUtils;

import com.landanex.box.R;
import com.landanex.box.entity.event.FloatWindowEvent;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.function2.MusicPlayerActivity;
import com.landanex.box.widgets.RotationImageView;
import com.landanex.lib.BaseApp;

import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import kotlin.jvm.JvmStatic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MiniRoomManager {
   @NotNull
   public static final String TAG = "MiniRoomManager";
   @NotNull
   public static final app.common.MiniRoomManager INSTANCE;
   /**
    * Set by every show call and read by togglePlay and onFloatWindowEvent; hide leaves it set.
    */
   @Nullable
   public static RotationImageView rotationView;
   @Nullable
   public static View floatView;
   /**
    * Only logs whether the floating-window permission request succeeded or failed.
    */
   @NotNull
   public static final PermissionListener statusListener;
   @NotNull
   public static final ViewStateListener emptyListener;

   /**
    * Hides the mini window first, even when nothing is playing. When a bean is playing, it opens
    * MusicPlayerActivity with that bean and toPlay set to false.
    */
   public static final void openPlayer(Context context, View it) {
      INSTANCE.hide();
      FindBean playBean = AudioPlayManager.INSTANCE.getPlayingBean();
      if (playBean != null) {
         Intent intent = new Intent(context, MusicPlayerActivity.class);
         intent.putExtra("findBean", playBean);
         intent.putExtra("toPlay", false);
         // A new task is required because the context here can be a non-Activity context.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         context.startActivity(intent);
      }

   }

   /**
    * After the toggle, the icon's rotation follows the new playing state, and a short toast
    * appears only when playback is now paused.
    */
   public static final void togglePlay(View it) {
      AudioPlayManager player = AudioPlayManager.INSTANCE;
      player.togglePlayPause();
      RotationImageView rotation = rotationView;
      if (rotation != null) {
         rotation.setRotating(player.isPlaying());
      }

      if (!player.isPlaying()) {
         ToastUtil.showToast("已暂停");
      }

   }

   @NotNull
   public final String getTag() {
      return TAG;
   }

   @SuppressLint({"StaticFieldLeak"})
   @JvmStatic
   public static final void show() {
      // Each call inflates a fresh view and replaces both static view fields.
      final Context context = BaseApp.getContext();
      final app.common.MiniRoomManager manager = INSTANCE;
      floatView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_mini, null);
      rotationView = floatView != null ? floatView.findViewById(R.id.icon) : null;
      // Lowest vertical position the floating window may take
      final int maxOffset = context.getResources().getDisplayMetrics().heightPixels - UiUtils.dpToPxAppContext(50.0F) - UiUtils.dpToPxAppContext(95.0F) - UiUtils.dpToPxAppContext(30.0F);
      // The window is 100dp square, starts at vertical position maxOffset, and is set to show on
      // the desktop.
      FloatWindow.builder(context.getApplicationContext()).setTag(TAG).setView(floatView).setWidth(UiUtils.dpToPxAppContext(100.0F)).setHeight(UiUtils.dpToPxAppContext(100.0F)).setX(0, 0.72F).setY(maxOffset).setMoveType(3).setDesktopShow(true).setViewStateListener(emptyListener).setPermissionListener(statusListener).setViewStateListener(new ViewStateListener() {
         @Override
         public void onMoveAnimStart() {
         }

         @Override
         public void onMoveAnimEnd() {
         }

         @Override
         public void onHide() {
         }

         @Override
         public void onBackToDesktop() {
         }

         @Override
         public void onDismiss() {
         }

         @Override
         public void onShow() {
         }

         @Override
         public void onPositionUpdate(int heightTo, int duration) {
            IFloatWindow window = FloatWindow.get(manager.getTag());
            if (window != null) {
               // Keep the window inside the allowed vertical range
               if (duration < 0) {
                  window.updateY(0);
               }

               if (duration > maxOffset) {
                  window.updateY(maxOffset);
               }
            }

         }
      }).build();
      View target = floatView;
      if (target != null) {
         target.setOnClickListener(it -> openPlayer(context, it));
      }

      // The background image is loaded only when something is playing; otherwise the icon keeps
      // the layout's default.
      FindBean playBean = AudioPlayManager.INSTANCE.getPlayingBean();
      if (playBean != null) {
         GlideImageLoader.Loader loader = GlideImageLoader.instance;
         String background = playBean.getBackground();
         RotationImageView rotation = rotationView;
         loader.loadImage(background, rotation);
      }

      target = rotationView;
      if (target != null) {
         target.setOnClickListener(it -> togglePlay(it));
      }

      // show is called only when a window exists under TAG and is not already showing.
      IFloatWindow room = FloatWindow.get(TAG);
      if (room != null && !room.isShowing()) {
         room.show();
      }

      EventBus eventBus = EventBus.getDefault();
      // EventBus throws if the same subscriber registers twice, so registration is guarded.
      if (!eventBus.isRegistered(manager)) {
         EventBus registerBus = EventBus.getDefault();
         registerBus.register(manager);
      }

   }

   /**
    * Destroys the window under TAG, and unregisters from the EventBus only when INSTANCE is
    * currently registered.
    */
   public static final void hide() {
      FloatWindow.destroy(TAG);
      EventBus eventBus = EventBus.getDefault();
      if (eventBus.isRegistered(INSTANCE)) {
         EventBus unregisterBus = EventBus.getDefault();
         unregisterBus.unregister(INSTANCE);
      }

   }

   public static final boolean isShowing() {
      IFloatWindow window = FloatWindow.get(TAG);
      // Reports false when no window has been built under TAG.
      if (window == null) {
         return false;
      } else {
         return window.isShowing();
      }
   }

   /**
    * Runs on the main thread because it touches views. A null play bean hides the window;
    * otherwise a new background is loaded only while the icon view exists.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onFloatWindowEvent(@NotNull FloatWindowEvent event) {
      if (event.getPlayBean() == null) {
         this.hide();
      } else {
         FindBean playBean = event.getPlayBean();
         if (rotationView != null && playBean != null) {
            GlideImageLoader.Loader loader = GlideImageLoader.instance;
            String background = playBean.getBackground();
            RotationImageView rotation = rotationView;
            loader.loadImage(background, rotation);
         }
      }

   }

   static {
      // INSTANCE is assigned before the listeners are built, so their getTag calls find it.
      MiniRoomManager manager = new MiniRoomManager();
      INSTANCE = manager;
      statusListener = new PermissionListener() {
         @Override
         public void onFail() {
            Log.d(MiniRoomManager.INSTANCE.getTag(), "onFail");
         }

         @Override
         public void onSuccess() {
            Log.d(MiniRoomManager.INSTANCE.getTag(), "onSuccess");
         }
      };
      emptyListener = new ViewStateListener() {
         @Override
         public void onMoveAnimStart() {
         }

         @Override
         public void onMoveAnimEnd() {
         }

         @Override
         public void onHide() {
         }

         @Override
         public void onBackToDesktop() {
         }

         @Override
         public void onDismiss() {
         }

         @Override
         public void onShow() {
         }

         @Override
         public void onPositionUpdate(int heightTo, int duration) {
         }
      };
   }
}
