/*
 * Keeps one Handler on the main looper, built once in the static initialiser, so callers can post
 * work to the UI thread through INSTANCE.getMainHandler().
 */
package app.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class ThreadHelper {
   @NotNull
   public static final app.common.ThreadHelper INSTANCE;
   /**
    * Created at class load; Looper.getMainLooper works from any thread.
    */
   @NotNull
   public static final Handler mainHandler;

   @NotNull
   public final Handler getMainHandler() {
      return mainHandler;
   }

   static {
      ThreadHelper helper = new ThreadHelper();
      INSTANCE = helper;
      mainHandler = new Handler(Looper.getMainLooper());
      HandlerThread thread = new HandlerThread("thread-h-5");
      thread.start();
      new Handler(thread.getLooper());
   }
}
