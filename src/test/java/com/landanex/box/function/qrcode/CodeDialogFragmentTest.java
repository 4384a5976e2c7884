/*
 * Seeds the QrCodeUtils history with two beans through onQrCodeScanned, the entry the scanner
 * uses. It then opens CodeDialogFragment over a QRCodeActivity and works through its list: order,
 * row texts, then each row's popup menu for copy and delete, and finally the clear button. After
 * each change the test checks that the adapter count and the stored list agree.
 */
package com.landanex.box.function.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.QrCodeUtils;

import com.landanex.box.R;
import com.landanex.box.EffectsTests;
import com.landanex.lib.entity.QRCodeBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * 扫码记录: codes stored as the scanner stores them are listed newest first; one can be copied or
 * deleted, and the list cleared, in the stored history too.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeDialogFragmentTest {

    @Test
    public void listsStoredScansAndDeletesOneThenAll() {
        // The bean with 1000L is stored before the one with 2000L. The assertions below expect the
        // later one at position 0, so the list must run newest first.
        QrCodeUtils.onQrCodeScanned(new QRCodeBean(1000L, "first code", "01-01 10:00"));
        QrCodeUtils.onQrCodeScanned(new QRCodeBean(2000L, "https://example.com/2", "01-01 10:05"));

        QRCodeActivity host = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        CodeDialogFragment sheet = new CodeDialogFragment();
        sheet.showDialog(host.getSupportFragmentManager());
        // The main looper is idled so the fragment transaction commits; before that,
        // sheet.getView() would be null.
        ShadowLooper.idleMainLooper();
        View content = sheet.getView();
        RecyclerView list = content.findViewById(R.id.recycler_view);
        // The list is laid out so rows get bound. findViewHolderForAdapterPosition returns null
        // for rows that are not yet on screen.
        EffectsTests.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("https://example.com/2", ((TextView) newest.findViewById(R.id.contentView)).getText().toString());
        assertEquals("01-01 10:05", ((TextView) newest.findViewById(R.id.dateView)).getText().toString());

        // a row's menu: copy
        newest.performClick();
        // Clicking a row shows its menu, and the application shadow's latest popup is taken to be
        // that menu.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.copyView).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a row's menu: delete, from the list and from the stored history
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is the older "first code" row. Deleting it must drop it from both the adapter
        // and the stored history, leaving only the newer link.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.deleteView).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        List<QRCodeBean> stored = QrCodeUtils.createList();
        assertEquals(1, stored.size());
        assertEquals("https://example.com/2", stored.get(0).getContent());

        // Clearing must empty the adapter and the stored list together.
        content.findViewById(R.id.clearBtn).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(QrCodeUtils.createList().isEmpty());
    }
}
