/*
 * Covers the height and weight records against the server, logged in through MediaTests before
 * each test. The save helper sets both rulers on the add page, taps save and waits for the page to
 * finish. The first test adds a record, checks the list and its summary, edits the record through
 * the row's popup menu, reloads the list and deletes it through a confirm dialog. The second shows
 * a record with no height refused, leaving the page open.
 */
package com.landanex.box.function.heightweight;

import static com.landanex.box.MediaTests.await;
import static com.landanex.box.MediaTests.row;
import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.landanex.box.MediaTests;
import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityAddHeightWeightBinding;
import com.landanex.box.databinding.ActivityHeightWeightBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BodyRecordsTest {

    @Before
    public void logIn() {
        // Both tests save or read records through pages that depend on this login.
        MediaTests.logIn();
    }

    /** Saves the record on the add page with the rulers' values and waits until the page closes. */
    private void save(Intent intent, float height, float weight) {
        // A null intent opens the page for a new record; the intent taken from the list's edit
        // action opens it on an existing one.
        AddHeightWeightActivity add = Robolectric.buildActivity(AddHeightWeightActivity.class, intent).setup().get();
        ActivityAddHeightWeightBinding binding = add.getBinding();
        // The rulers are set directly rather than dragged.
        binding.heightRuler.setCurrentValue(height);
        binding.weightRuler.setCurrentValue(weight);
        tap(binding.btnSave);
        // The page finishing is the only sign of success the helper waits for.
        await(add::isFinishing);
    }

    @Test
    public void aRecordIsAddedListedEditedAndDeleted() {
        save(null, 170, 60.5f);

        ActivityController<HeightWeightActivity> controller = Robolectric.buildActivity(HeightWeightActivity.class).setup();
        HeightWeightActivity list = controller.get();
        ActivityHeightWeightBinding binding = list.getBinding();
        RecyclerView rows = binding.recyclerView;
        // The adapter is only set once the records load, so it can be null at first.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // avatarImage and unitText hold the latest record's height and weight as text.
        assertEquals("170 cm", binding.avatarImage.getText().toString());
        assertEquals("60.5 kg", binding.unitText.getText().toString());

        // edit: the row's menu opens the add page with the record
        row(rows, 0).findViewById(R.id.fl_more).performClick();
        // The menu is a popup window, found as the latest one shown through the application's
        // shadow.
        shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddHeightWeightActivity.class.getName(), edit.getComponent().getClassName());
        AddHeightWeightActivity editPage = Robolectric.buildActivity(AddHeightWeightActivity.class, edit).setup().get();
        // The edit page opens with the ruler on the saved height, read back as the string "170".
        assertEquals("170", editPage.getBinding().heightRuler.getSelectValue());
        // Saving through the edit intent replaces the record rather than adding one, as the row
        // count below shows.
        save(edit, 171, 58);

        // Pausing and resuming makes the list load again; without it the edit would not show.
        controller.pause().resume();
        await(() -> "58 kg".equals(binding.unitText.getText().toString()));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("171 cm", binding.avatarImage.getText().toString());

        // delete, confirmed in the dialog
        row(rows, 0).findViewById(R.id.fl_more).performClick();
        shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deleting happens only after the dialog's positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows.getAdapter().getItemCount() == 0);
        // With no rows left, the height text shows 暂无记录 instead.
        assertEquals("暂无记录", binding.avatarImage.getText().toString());
    }

    @Test
    public void theServerRefusesARecordWithoutAHeightAndThePageStaysOpen() {
        AddHeightWeightActivity add = Robolectric.buildActivity(AddHeightWeightActivity.class).setup().get();
        add.getBinding().weightRuler.setCurrentValue(60);
        tap(add.getBinding().btnSave);
        // loadingDialog is a static field set while the request runs; it is read straight after
        // the tap, before the answer comes.
        assertTrue(BaseActivity.loadingDialog != null);
        await(() -> BaseActivity.loadingDialog == null);
        // The page stays open because it only finishes on a successful save.
        assertFalse(add.isFinishing());
    }
}
