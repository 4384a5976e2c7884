/*
 * Keeps a foreground service running with an ongoing notification whose title follows the item now
 * playing. onCreate registers with the default EventBus and, on Android O and later, creates a
 * minimum-importance channel. onStartCommand builds the notification from the "ACTION" string
 * extra, keeps the builder in a field, posts the notification and promotes the service to the
 * foreground. Later MusicPlayerEvent posts reuse that builder through updateContent to replace the
 * title under the same notification id. onDestroy unregisters from the bus and removes the
 * notification.
 */
package com.landanex.box.utils.services;

import app.common.AppUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.landanex.box.R;
import com.landanex.box.entity.event.MusicPlayerEvent;
import com.landanex.box.entity.model.FindBean;
import com.landanex.lib.BaseApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RTCNotificationService extends Service {

    /**
     * The manager is set in onCreate and the builder on the first non-null start intent, and
     * updateContent depends on the builder still being null before that.
     */
    public NotificationManager notificationManager;
    public Notification.Builder builder;

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("RTCNotificationService", "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("RTCNotificationService", "onCreate");
        setupNotificationChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("RTCNotificationService", "onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        notificationManager.cancel(20220202);
        stopForeground(true);
    }

    /**
     * Sticky delivery hands over the last MusicPlayerEvent as soon as onCreate registers, before
     * any builder exists, so that first call changes nothing; POSTING runs the handler on
     * whichever thread posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MusicPlayerEvent event) {
        if (AppUtils.isServiceRunning(BaseApp.getContext(), RTCNotificationService.class.getName())) {
            updateContent(event.getPlayBean());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("RTCNotificationService", "onStartCommand" + intent);
        // A restarted service may receive a null intent, in which case no notification is built
        // and the builder keeps its previous value.
        if (intent != null) {

            String content = intent.getStringExtra("ACTION");
            Intent notifyIntent = new Intent("action").setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, 0);
            builder = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.notification_ic_launcher)
                    .setContentTitle(content)
                    .setContentText("正在播放中...")
                    .setContentIntent(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setCategory(Notification.CATEGORY_EVENT);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Must match the channel id created in setupNotificationChannel, which has already
                // run because onCreate precedes onStartCommand.
                builder.setChannelId("RTCNotificationService");
            }
            Notification notification = builder.build();
            notificationManager.notify(20220202, notification);
            // Posting and startForeground use one id, so updateContent and the cancel in onDestroy
            // act on this same notification.
            startForeground(20220202, notification);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Changes the builder and re-posts the notification so the shown title follows it. Does
     * nothing before the first onStartCommand or on a null bean.
     */
    public void updateContent(FindBean bean) {
        if (builder != null && bean != null) {
            builder.setContentTitle(bean.getTitle());
            builder.setContentText("正在播放中...");
            notificationManager.notify(20220202, builder.build());
        }
    }

    public final void setupNotificationChannel() {
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("RTCNotificationService"
                    , "RTCNotificationService"
                    , NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
