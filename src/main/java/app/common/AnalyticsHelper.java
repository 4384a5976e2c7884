/*
 * Starts the StatService analytics SDK through one shared instance, but only when FragmentUtils
 * reports neither a debug nor a test build, so those builds send nothing.
 */
package app.common;

import com.baidu.mobstat.StatService;
import com.landanex.box.application.MyApp;

import java.util.Map;

import app.ui.FragmentUtils;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsHelper {
   @NotNull
   public static final app.common.AnalyticsHelper INSTANCE = new app.common.AnalyticsHelper();

   /**
    * Uses the application context and the channel from FragmentUtils, then calls init,
    * setAuthorizedState, start, setOn and setDebugOn in that order.
    */
   public final void init() {
      if (!FragmentUtils.isDebug(this) && !FragmentUtils.isTestBuild(this)) {
         StatService.init(MyApp.Companion.getAppContext(), "YOUR_BAIDU_APP_KEY", FragmentUtils.getChannel(this));
         StatService.setAuthorizedState(MyApp.Companion.getAppContext(), true);
         StatService.start(MyApp.Companion.getAppContext());
         StatService.setOn(MyApp.Companion.getAppContext(), 16);
         StatService.setDebugOn(FragmentUtils.isDebug(this));
      }
   }

   public final void logPageEvent(@NotNull Map<String, String> map) {
   }

   public final void logEvent(@NotNull Map<String, String> map) {
   }
}
