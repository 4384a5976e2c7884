/*
 * Keeps a music notification showing and updated while this service runs. onStartCommand shows a
 * notification for whatever AudioPlayManager reports as playing. Sticky MusicPlayerEvent posts on
 * the default EventBus then refresh its content through NotificationHelper. onCreate creates the
 * minimum-importance channel and registers with the bus. onDestroy unregisters, cancels the
 * notification by notificationId and leaves the foreground state. notificationManager is set only
 * in setupNotificationChannel, so onDestroy relies on onCreate having run first.
 */
package com.landanex.box.utils.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.audioplayer.AudioPlayManager
import app.common.AppUtils
import app.common.NotificationHelper
import com.landanex.box.entity.event.MusicPlayerEvent
import com.landanex.lib.BaseApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicNotificationService : Service() {

    companion object {

    }

    private val notificationId: Int = 20220202
    /**
     * Assigned in setupNotificationChannel from onCreate; both later uses dereference it with !!.
     */
    private var notificationManager: NotificationManager? = null


    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        Log.e("RTCNotificationService", "onBind")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.e("RTCNotificationService", "onCreate")
        setupNotificationChannel()
        // The check keeps the same instance from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("RTCNotificationService", "onDestroy")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        notificationManager!!.cancel(notificationId)
        stopForeground(true)
    }

    private fun setupNotificationChannel() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; below that no channel is created and IMPORTANCE_MIN
        // is never applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "RTCNotificationService",
                "RTCNotificationService", NotificationManager.IMPORTANCE_MIN
            )
            notificationManager!!.createNotificationChannel(channel)
        }
    }


    /**
     * Because the subscription is sticky, the last MusicPlayerEvent already posted is delivered as
     * soon as onCreate registers. POSTING runs this handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onEventMainThread(event: MusicPlayerEvent) {
        // The content is updated only while AppUtils reports a running service with this class's
        // name.
        if (AppUtils.isServiceRunning(BaseApp.getContext(), MusicNotificationService::class.java.name)){
            val playBean = event.playBean
            NotificationHelper.updateContent(playBean)
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When nothing is playing, no notification is shown; the start mode returned is the
        // Service default.
        AudioPlayManager.getPlayingBean()?.let {
            NotificationHelper.showNotification(applicationContext, it)
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
