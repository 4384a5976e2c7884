/*
 * Covers the voice notebook across its screens. AudioListActivity creates folders under the music
 * directory, AudioGridActivity lists one folder's notes, ScrollAudioActivity plays them a page at
 * a time, and RecordAudioActivity records, pauses, ends and uploads a take. Notes are stored and
 * read through AudioNotes, keyed by folder name, and tests add notes there directly to set up the
 * grid. ShadowMediaPlayer gives unwritten sound files a duration, and the stub server receives the
 * uploads.
 */
package com.landanex.box.record;

import static com.landanex.box.MediaTests.row;
import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.audioplayer.AudioPlayer;
import app.util.FileUtils;
import backend.StubServer;
import com.landanex.box.MediaTests;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityRecordAudioBinding;
import com.landanex.box.entity.model.AudioBean;
import com.landanex.box.function.GalleryTestKit;
import com.landanex.box.record.presenter.AudioNotes;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VoiceNotebookTest {

    @After
    public void stopSound() {
        // Releases the shared player after each test so a note still playing does not reach into
        // the next test.
        AudioPlayer.INSTANCE.release();
    }

    @Test
    public void aFolderIsCreatedListedAndOpened() {
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        tap(list.getBinding().createFolderButton);
        // getLatestPopupWindow returns the last popup shown, which is the folder name popup the
        // button just opened.
        PopupWindow dialog = shadowOf(list.getApplication()).getLatestPopupWindow();
        ((EditText) dialog.getContentView().findViewById(R.id.et_fodler_name)).setText("生活");
        dialog.getContentView().findViewById(R.id.btn_ok_folder).performClick();

        // The folder is a real directory named after the typed text, directly under the music
        // directory.
        assertTrue(new File(FileUtils.getMusicDir(), "生活").isDirectory());
        RecyclerView folders = list.getBinding().recyclerView;
        // The new folder is expected as the last row of the list.
        View folder = row(folders, folders.getAdapter().getItemCount() - 1);
        assertEquals("生活", ((TextView) folder.findViewById(R.id.text)).getText().toString());

        folder.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AudioGridActivity.class.getName(), open.getComponent().getClassName());
        // The folder name serves as both the folder id and the title.
        assertEquals("生活", open.getStringExtra("folderId"));
        assertEquals("生活", open.getStringExtra("title"));
    }

    @Test
    public void theNotesOfAFolderAreShownAndPlayedOneAPage() {
        // Every media source reports a 20000 ms duration and a 0 ms preparation delay, so playback
        // works even though sea.m4a is never written.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20_000, 0));
        AudioBean note = new AudioBean();
        note.setFolderId("旅行");
        note.setTitle("海边");
        note.setUrl(new File(AudioNotes.folder("旅行"), "sea.m4a").toURI().toString());
        note.setCreateDate("2024-05-01 10:00:00");
        assertTrue(AudioNotes.add(note));

        Intent intent = new Intent().putExtra("folderId", "旅行").putExtra("title", "旅行");
        AudioGridActivity grid = Robolectric.buildActivity(AudioGridActivity.class, intent).setup().get();
        RecyclerView notes = grid.getBinding().recyclerView;
        View cover = row(notes, 0);
        assertEquals("海边", ((TextView) cover.findViewById(R.id.agreementText)).getText().toString());
        // The grid shows only the month and day of the create date, as MM/dd.
        assertEquals("05/01", ((TextView) cover.findViewById(R.id.dateText)).getText().toString());

        cover.performClick();
        Intent pages = shadowOf(grid).getNextStartedActivity();
        ScrollAudioActivity player = Robolectric.buildActivity(ScrollAudioActivity.class, pages).setup().get();
        RecyclerView rv = player.getBinding().rvAudio;
        row(rv, 0);
        // a little swipe: the page that settles first plays
        rv.smoothScrollBy(0, 5);
        // One second of looper time lets the smooth scroll settle so a page starts playing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AudioPlayer.INSTANCE.isPlaying());
        // a tap on the page pauses
        row(rv, 0).performClick();
        assertTrue(!AudioPlayer.INSTANCE.isPlaying());
    }

    @Test
    public void aNoteSavedWhileAwayShowsOnReturnToTheGrid() {
        Intent intent = new Intent().putExtra("folderId", "山间").putExtra("title", "山间");
        ActivityController<AudioGridActivity> grid = Robolectric.buildActivity(AudioGridActivity.class, intent).setup();
        RecyclerView notes = grid.get().getBinding().recyclerView;
        // A folder that has never been written to starts empty.
        assertEquals(0, notes.getAdapter().getItemCount());

        // the record screen, opened over the grid, saves a note there
        grid.pause().stop();
        AudioBean note = new AudioBean();
        note.setFolderId("山间");
        note.setTitle("溪流");
        note.setUrl(new File(AudioNotes.folder("山间"), "brook.m4a").toURI().toString());
        note.setCreateDate("2024-06-01 08:00:00");
        assertTrue(AudioNotes.add(note));
        // Restarting and resuming brings the grid back; the new row shows the grid reloads on
        // return and not only when it is created.
        grid.restart().resume();
        assertEquals("溪流", ((TextView) row(notes, 0).findViewById(R.id.agreementText)).getText().toString());
    }

    @Test
    public void aTakeIsRecordedPausedAndEnded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordAudioActivity page = Robolectric.buildActivity(RecordAudioActivity.class, new Intent().putExtra("folderId", "旅行")).setup().get();
        ActivityRecordAudioBinding screen = page.getBinding();

        // Each tap toggles between recording and paused, as the label changes show, and the long
        // click ends the take.
        tap(screen.recordButton);
        assertEquals("点击暂停 · 长按结束", screen.recordButton.getText().toString());
        tap(screen.recordButton);
        assertEquals("点击继续 · 长按结束", screen.recordButton.getText().toString());
        screen.recordButton.performLongClick();

        assertEquals("点击录音", screen.recordButton.getText().toString());
        assertEquals(View.VISIBLE, screen.tvTime.getVisibility());
        // The take here lasts only instants, so its time starts with 00:.
        assertTrue(screen.tvTime.getText().toString().startsWith("00:"));
        assertEquals(View.VISIBLE, screen.ivPlay.getVisibility());
    }

    @Test
    public void aNoteIsUploadedWithItsCoverAndSavedInItsFolder() throws Exception {
        // The server is reset first because this test uploads to it and then reads the copies
        // back.
        StubServer.shared().reset();
        GalleryTestKit.readyToPick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordAudioActivity page = Robolectric.buildActivity(RecordAudioActivity.class, new Intent().putExtra("folderId", "海边")).setup().get();
        ActivityRecordAudioBinding screen = page.getBinding();
        tap(screen.recordButton);
        screen.recordButton.performLongClick();
        // the recorder is a device: its take is written here as it would be on a phone
        byte[] take = "a recorded take".getBytes(StandardCharsets.UTF_8);
        // audioPath is a private field, read through reflection; writing known bytes there lets
        // the uploaded copy be compared byte for byte.
        Files.write(new File((String) ReflectionHelpers.getField(page, "audioPath")).toPath(), take);
        screen.btnCover.performClick();
        // The picked picture is 200 px wide, so the width read back below shows the upload carried
        // this picture.
        GalleryTestKit.choose(GalleryTestKit.picture(200, 100));
        screen.etTitle.setText("潮声");
        // past the save button's 1.5 s guard against double taps
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        GalleryTestKit.clickText(screen.titleBar, "保存");
        // Saving completes asynchronously, so the test polls until the folder's note list is
        // non-empty.
        MediaTests.await(() -> !AudioNotes.notes("海边").isEmpty());
        AudioBean note = AudioNotes.notes("海边").get(0);
        assertEquals("潮声", note.getTitle());
        // the cover and the sound are the server's copies of what was picked and recorded
        try (InputStream cover = new URL(note.getImage()).openStream()) {
            assertEquals(200, BitmapFactory.decodeStream(cover).getWidth());
        }
        try (InputStream sound = new URL(note.getUrl()).openStream()) {
            assertArrayEquals(take, sound.readAllBytes());
        }
        // A successful save closes the record screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTakeEndedByTheThreeMinuteLimitLeavesTheButtonReadyForTheNext() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordAudioActivity page = Robolectric.buildActivity(RecordAudioActivity.class, new Intent().putExtra("folderId", "旅行")).setup().get();
        ActivityRecordAudioBinding screen = page.getBinding();

        tap(screen.recordButton);
        // 181 seconds of looper time is one second past three minutes, so the recording's time
        // limit has fired.
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        assertEquals("点击录音", screen.recordButton.getText().toString());
        assertEquals(View.VISIBLE, screen.ivPlay.getVisibility());
    }
}
