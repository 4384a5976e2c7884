/*
 * Checks the idiom screen in the two modes chosen by the "type" extra. Type 0 searches idioms
 * containing a keyword, and type 1 continues a chain from the last character of the given idiom. A
 * tap on imageView submits the search, and results reach activity.adapter asynchronously. Tapping
 * a row opens a dialog with the explanation, whose positive button copies the idiom and
 * explanation.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landanex.box.R;
import com.landanex.box.adapter.IdiomListAdapter;
import com.landanex.box.entity.model.IdiomBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import backend.StubServer;
import com.landanex.box.testing.Waits;

@RunWith(RobolectricTestRunner.class)
public class IdiomActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    private static IdiomActivity open(int type) {
        // The extra must be on the intent before setup, since the mode is in place by the time the
        // screen is created.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(IdiomActivity.class, intent).setup().get();
    }

    private static void search(IdiomActivity activity, String text) {
        activity.getBinding().editText.setText(text);
        // The tap on imageView is what submits the text.
        activity.getBinding().imageView.performClick();
    }

    @Test
    public void searchListsMatchesWithTheKeywordMarkedAndPages() throws InterruptedException {
        IdiomActivity activity = open(0);
        IdiomListAdapter adapter = activity.adapter;
        // The spaces around 一 are trimmed, so matches need only contain 一.
        search(activity, " 一 ");
        Waits.until(() -> adapter.getItemCount() > 0);
        // The first page holds 20 rows.
        assertEquals(20, adapter.getItemCount());
        for (IdiomBean idiom : adapter.getData()) {
            assertTrue(idiom.getValue().contains("一"));
        }
        // Idling lets the list lay out, so the first row's view exists.
        ShadowLooper.idleMainLooper();
        TextView first = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.text);
        Spanned shown = (Spanned) first.getText();
        // The keyword is marked with a ForegroundColorSpan in the row's text.
        assertTrue(shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length > 0);

        // the next page holds the rest of the matches
        activity.idiomPresenter.searchIdioms("一", false);
        Waits.until(() -> adapter.getItemCount() != 20);
        // The next page replaces the list rather than adding to it: the count goes from 20 to 2.
        assertEquals(2, adapter.getItemCount());

        search(activity, "没有这个");
        // A keyword with no matches empties the list and shows textView.
        Waits.until(() -> adapter.getItemCount() == 0);
        assertEquals(android.view.View.VISIBLE, activity.getBinding().textView.getVisibility());
    }

    @Test
    public void solitaireGoesOnFromTheLastCharacterAndATapExplainsAndCopies() throws InterruptedException {
        IdiomActivity activity = open(1);
        IdiomListAdapter adapter = activity.adapter;
        // 一心一意 ends in 意, so every result must begin with 意.
        search(activity, "一心一意");
        Waits.until(() -> adapter.getItemCount() > 0);
        assertTrue(adapter.getItemCount() > 0);
        for (IdiomBean idiom : adapter.getData()) {
            assertTrue(idiom.getValue().startsWith("意"));
        }
        IdiomBean picked = adapter.getItem(0);
        ShadowLooper.idleMainLooper();
        activity.getBinding().recyclerView.getChildAt(0).performClick();
        // The tap opens an AlertDialog, so the cast holds.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("【解释】：" + picked.getParaphrase(), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is the idiom followed by the dialog's message, with nothing between them.
        assertEquals(picked.getValue() + "【解释】：" + picked.getParaphrase(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
