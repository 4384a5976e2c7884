/*
 * Builds the ongoing now-playing notification for a FindBean and posts it under the fixed id, so
 * each call replaces the previous one. showNotification keeps the application context, which
 * updateContent needs in order to retitle the notification later without a caller's context.
 */
package app.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.landanex.box.R;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.function2.MusicPlayerActivity;

/**
 * The music notification that MusicNotificationService keeps: the playing track's title, and a tap
 * that opens the player on that track. It uses the service's channel and notification id.
 */
public class NotificationHelper {
    public static final int NOTIFICATION_ID = 20220202;
    public static final String CHANNEL_ID = "RTCNotificationService";

    /**
     * Holds the application context rather than the caller's, so this static keeps no activity
     * alive.
     */
    private static Context appContext;

    /** Shows (or replaces) the notification for the track. */
    public static void showNotification(Context context, FindBean bean) {
        appContext = context.getApplicationContext();
        Intent open = new Intent(appContext, MusicPlayerActivity.class);
        // as the floating mini player opens it: the track shown, not started again
        open.putExtra("findBean", bean);
        open.putExtra("toPlay", false);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the newest
        // track's extras. FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Notification channels exist only from Android O; older builders take no channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(appContext, CHANNEL_ID) : new Notification.Builder(appContext);
        Notification notification = builder
                .setSmallIcon(R.mipmap.notification_ic_launcher)
                .setContentTitle(bean.getTitle())
                .setContentText("正在播放中...")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification);
    }

    /** Retitles the notification for a new track; nothing before the first showNotification or for no track. */
    public static void updateContent(FindBean bean) {
        if (appContext != null && bean != null) {
            showNotification(appContext, bean);
        }
    }
}
