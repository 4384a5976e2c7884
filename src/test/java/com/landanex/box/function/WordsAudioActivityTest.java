/*
 * Exercises text to speech. Typing updates a length counter, and submitting asks the stub server
 * for audio. The returned link shows in a player panel whose button toggles a MediaPlayer between
 * play and pause, and tapping the link copies it to the clipboard. Empty input is refused before
 * any request and leaves the panel hidden.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import backend.StubServer;

import com.landanex.box.databinding.ActivityWordsAudioBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** 文字转语音: the typed text is turned into speech by the service; its link plays, and a tap copies it. */
@RunWith(RobolectricTestRunner.class)
public class WordsAudioActivityTest {

    @Before
    public void server() {
        StubServer.shared();
        // Robolectric's MediaPlayer shadow needs media info for every data source it is given.
        // Here each source reports 1500 ms of length and no preparation delay, so play starts at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    @Test
    public void speaksTheTextAndPlaysTheServicesLink() {
        WordsAudioActivity activity = Robolectric.buildActivity(WordsAudioActivity.class).setup().get();
        ActivityWordsAudioBinding binding = activity.getBinding();
        binding.inputEdit.setText("你好，世界");
        // The counter shows characters typed against a limit of 120; the five characters of
        // "你好，世界", comma included, give "5/120".
        assertEquals("5/120", binding.countText.getText().toString());

        binding.submitButton.performClick();
        // The reply comes back off the main thread, and the panel turning visible is the sign it
        // arrived.
        waitFor(() -> binding.playerLayout.getVisibility() == View.VISIBLE);
        String url = binding.linkText.getText().toString();
        // The link must have the service's prefix and a .wav ending; the URL is the failure
        // message.
        assertTrue(url, url.startsWith("http://api.weijieyue.cn/api/yuying/mp3/") && url.endsWith(".wav"));

        binding.playButton.performClick();
        // One tap plays and relabels the button 暂停, and the next pauses and restores 播放.
        assertEquals("暂停", binding.playButton.getText().toString());
        assertTrue(activity.getMediaPlayer().isPlaying());
        // The player must be fed exactly the link shown, wrapped the way the shadow records it.
        assertEquals(DataSource.toDataSource(url), shadowOf(activity.getMediaPlayer()).getDataSource());
        binding.playButton.performClick();
        assertEquals("播放", binding.playButton.getText().toString());

        binding.linkText.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the primary clip's first item.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noTextAsksForSome() {
        WordsAudioActivity activity = Robolectric.buildActivity(WordsAudioActivity.class).setup().get();
        activity.getBinding().submitButton.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getBinding().playerLayout.getVisibility());
    }
}
