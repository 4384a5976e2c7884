/*
 * Robolectric tests of the Find tab's music page and its player. The page lists the server's ten
 * tracks, and the player plays, pauses and steps through the page's list with wraparound. Leaving
 * the player hands playback to a floating mini player once overlays are allowed, and starting a
 * track starts a notification service whose tap reopens the player. openMusicPage sets the shared
 * host and list fields that play relies on. The shadow media player reports every source as three
 * minutes long.
 */
package com.landanex.box.fragment.find;

import static com.landanex.box.MediaTests.await;
import static com.landanex.box.MediaTests.row;
import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.audioplayer.AudioPlayManager;
import app.common.MiniRoomManager;
import backend.StubServer;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityMusicPlayerBinding;
import com.landanex.box.function2.MusicPlayerActivity;
import com.landanex.box.utils.services.MusicNotificationService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Both fields are set by openMusicPage and read by play, so openMusicPage must run first in
     * any test that taps a track.
     */
    private AppCompatActivity host;
    private RecyclerView list;

    @Before
    public void startServer() {
        StubServer.shared();
        // the device's decoder: every track the server links to plays for three minutes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
    }

    @After
    public void stopPlaying() {
        // MiniRoomManager and AudioPlayManager.INSTANCE are static state that outlives a test.
        // Clearing both here keeps one test's floating window or playing track out of the next.
        MiniRoomManager.hide();
        AudioPlayManager.INSTANCE.stopAndRelease();
    }

    /** Opens the music page of the Find tab and waits for its list. */
    private void openMusicPage() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MusicFragment page = MusicFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        list = page.getBinding().recyclerView;
        // The list fills only after the server answers, so the helper polls until at least one row
        // exists before any test reads it.
        await(() -> list.getAdapter().getItemCount() > 0);
    }

    private String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps the track on the music page and opens the player the tap starts. */
    private ActivityController<MusicPlayerActivity> play(int position) {
        // Under Robolectric the tap only records an intent. The player is then built from that
        // same intent, so it receives whatever extras the row put on it.
        row(list, position).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(MusicPlayerActivity.class, open).setup();
    }

    @Test
    public void theMusicPageListsTheServersMusic() {
        openMusicPage();
        // Ten rows, with the first and last titles pinned, show the page holds the server's list
        // in order from index 0 to 9.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("高山流水 - 古琴曲", title(row(list, 0)));
        assertEquals("广陵散 - 古琴曲", title(row(list, 9)));
    }

    @Test
    public void thePlayerPlaysPausesAndStepsThroughThePageList() {
        openMusicPage();
        ActivityMusicPlayerBinding player = play(2).get().getBinding();
        assertTrue(AudioPlayManager.INSTANCE.isPlaying());
        assertEquals("平沙落雁 - 古琴曲", player.thirdTextView.getText().toString());
        // the playing row of the page shows its wave
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.waveView).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.waveView).getVisibility());

        tap(player.checkBox);
        assertFalse(AudioPlayManager.INSTANCE.isPlaying());
        // A checked box here means paused.
        assertTrue(player.checkBox.isChecked());
        tap(player.checkBox);
        assertTrue(AudioPlayManager.INSTANCE.isPlaying());

        // thirdImageView steps forward, taking track 2 to track 3.
        tap(player.thirdImageView);
        assertEquals("春江花月夜 - 民族器乐曲", player.thirdTextView.getText().toString());
        // fourthImageView steps back, so three taps take track 3 to track 0.
        tap(player.fourthImageView);
        tap(player.fourthImageView);
        tap(player.fourthImageView);
        assertEquals("高山流水 - 古琴曲", player.thirdTextView.getText().toString());
        // before the first track comes the last
        tap(player.fourthImageView);
        assertEquals("广陵散 - 古琴曲", player.thirdTextView.getText().toString());
        // Forward from the last track, index 9, wraps to index 0, so the list loops in both
        // directions.
        tap(player.thirdImageView);
        assertEquals("高山流水 - 古琴曲", player.thirdTextView.getText().toString());
        assertTrue(AudioPlayManager.INSTANCE.isPlaying());
    }

    @Test
    public void leavingThePlayerKeepsTheMusicInTheFloatingMiniPlayerOnceOverlaysAreAllowed() {
        openMusicPage();
        ActivityController<MusicPlayerActivity> controller = play(0);
        ActivityMusicPlayerBinding player = controller.get().getBinding();

        // without the permission the player asks for it and stays
        ShadowSettings.setCanDrawOverlays(false);
        // secondImageView leaves the player. The three checks below tell apart staying open,
        // showing a dialog, and showing the floating window.
        tap(player.secondImageView);
        assertFalse(controller.get().isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MiniRoomManager.isShowing());

        ShadowSettings.setCanDrawOverlays(true);
        tap(player.secondImageView);
        assertTrue(controller.get().isFinishing());
        assertTrue(MiniRoomManager.isShowing());
        assertTrue(AudioPlayManager.INSTANCE.isPlaying());
        // the window sits on the screen, above the bottom bar
        int y = ((WindowManager.LayoutParams) MiniRoomManager.floatView.getLayoutParams()).y;
        assertTrue(y > 0 && y < host.getResources().getDisplayMetrics().heightPixels);

        // a tap on the turning cover pauses; a second one plays on, the cover turning on from where it stood
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        float angle = MiniRoomManager.rotationView.getRotation();
        assertTrue(angle > 0);
        MiniRoomManager.rotationView.performClick();
        assertFalse(AudioPlayManager.INSTANCE.isPlaying());
        assertEquals("已暂停", ShadowToast.getTextOfLatestToast());
        MiniRoomManager.rotationView.performClick();
        assertTrue(AudioPlayManager.INSTANCE.isPlaying());
        // The tolerance is zero, so resuming must not reset the cover's rotation. The looper is
        // not advanced between the taps, so no further turning is expected.
        assertEquals(angle, MiniRoomManager.rotationView.getRotation(), 0f);
    }

    @Test
    public void playingATrackStartsItsNotificationWhichOpensThePlayerOnIt() {
        openMusicPage();
        play(4);
        // The service intent that play caused is handed to buildService, so the service receives
        // the same extras.
        Intent started = shadowOf(host).getNextStartedService();
        assertEquals(MusicNotificationService.class.getName(), started.getComponent().getClassName());
        // The service is created and then sent that intent through startCommand. The notification
        // is read afterwards.
        MusicNotificationService service = Robolectric.buildService(MusicNotificationService.class, started).create().startCommand(0, 1).get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id the service posts it under. Any other id returns
        // null, and the next lines then fail.
        Notification shown = shadowOf(manager).getNotification(20220202);
        assertEquals("十面埋伏", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("正在播放中...", shown.extras.getString(Notification.EXTRA_TEXT));

        // The saved intent is the one the notification fires when tapped. Building the player from
        // it checks that the notification reopens the same track, index 4.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        ActivityMusicPlayerBinding player = Robolectric.buildActivity(MusicPlayerActivity.class, tap).setup().get().getBinding();
        assertEquals("十面埋伏 - 琵琶曲", player.thirdTextView.getText().toString());
        assertTrue(AudioPlayManager.INSTANCE.isPlaying());
    }

    @Test
    public void theNotificationServiceRestartedByTheSystemWithoutAnIntentKeepsRunning() {
        // No startCommand runs here. onStartCommand is called directly with a null intent so its
        // return value can be checked.
        MusicNotificationService service = Robolectric.buildService(MusicNotificationService.class).create().get();
        // after the process was killed the system restarts the sticky service with no intent
        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 1));
    }
}
