/*
 * Exercises the birthday list and its add form end to end as a logged-in user. fillAndSave plays
 * the add screen that the list started. It fills the name and gender, optionally picks a date in
 * the calendar popup, saves, waits for the form to finish with result code 100, and hands that
 * result back to the list. The main test adds a birthday, edits it through a row tap and deletes
 * it through a long press and a confirm dialog. The second test checks the form's validation
 * order.
 */
package com.landanex.box.function2;

import static com.landanex.box.MediaTests.await;
import static com.landanex.box.MediaTests.row;
import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.landanex.box.MediaTests;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityBirthDayAddBinding;
import com.landanex.box.widgets.calendar.library.view.GregorianLunarCalendarView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BirthdayBookTest {

    @Before
    public void logIn() {
        // Runs before each test, so both the list and the form act for a logged-in user.
        MediaTests.logIn();
    }

    private PopupWindow latestPopup(BirthDayListActivity list) {
        return shadowOf(list.getApplication()).getLatestPopupWindow();
    }

    /** Opens the add page the list started, lets the edit run and returns its result to the list. */
    private void fillAndSave(BirthDayListActivity list, String name, boolean female, String date) {
        // Takes the next started intent, so the caller must have just triggered the add or edit
        // page.
        Intent started = shadowOf(list).getNextStartedActivity();
        BirthDayAddActivity add = Robolectric.buildActivity(BirthDayAddActivity.class, started).setup().get();
        ActivityBirthDayAddBinding form = add.getBinding();
        form.nameEdit.setText(name);
        form.genderGroup.check(female ? R.id.age_radio2 : R.id.age_radio);
        // A null date leaves the birth date the form already holds, which the edit path relies on.
        if (date != null) {
            tap(form.birthDateText);
            PopupWindow picker = shadowOf(add.getApplication()).getLatestPopupWindow();
            ((GregorianLunarCalendarView) picker.getContentView().findViewById(R.id.calendar1)).setDate(date);
            picker.getContentView().findViewById(R.id.confirmTV).performClick();
        }
        // subtitleView is the form's save action.
        tap(form.subtitleView);
        // Saving finishes the form asynchronously, so the helper waits on isFinishing before it
        // reads the result code.
        await(add::isFinishing);
        assertEquals(100, shadowOf(add).getResultCode());
        // The list is handed the same intent with result code 100; the row checks that follow
        // depend on the list reacting to this result.
        shadowOf(list).receiveResult(started, 100, null);
    }

    private String text(RecyclerView rows, int id) {
        // Reads the first row only, so callers rely on the list holding at least one entry.
        return ((TextView) row(rows, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void aBirthdayIsAddedListedEditedAndDeleted() {
        BirthDayListActivity list = Robolectric.buildActivity(BirthDayListActivity.class).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;

        tap(list.getBinding().imageView);
        fillAndSave(list, "小红", true, "2000-03-05");
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("小红", text(rows, R.id.tv_name));
        // The date chosen in the picker shows with a "生日：" prefix.
        assertEquals("生日：2000-03-05", text(rows, R.id.tv_time));

        // a tap on the row edits it: the form opens filled in
        row(rows, 0).performClick();
        // peek, unlike get, leaves the intent queued, so fillAndSave can take it next and save the
        // edit.
        Intent edit = shadowOf(list).peekNextStartedActivity();
        BirthDayAddActivity editPage = Robolectric.buildActivity(BirthDayAddActivity.class, edit).setup().get();
        assertEquals(R.id.age_radio2, editPage.getBinding().genderGroup.getCheckedRadioButtonId());
        assertEquals("2000-03-05", editPage.getBinding().birthDateText.getText().toString());
        // A null date keeps the stored 2000-03-05, so only the name changes and the count stays at
        // 1.
        fillAndSave(list, "小红红", true, null);
        await(() -> "小红红".equals(text(rows, R.id.tv_name)));
        assertEquals(1, rows.getAdapter().getItemCount());

        // a long press offers delete, which asks first
        row(rows, 0).performLongClick();
        // The delete choice sits in a popup on the list and only asks; the dialog's positive
        // button removes the row.
        latestPopup(list).getContentView().findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theFormAsksForTheNameFirstAndThenTheDate() {
        BirthDayAddActivity add = Robolectric.buildActivity(BirthDayAddActivity.class).setup().get();
        // On an empty form the name check comes first; once a name is set the date message
        // follows, and the form stays open.
        tap(add.getBinding().subtitleView);
        assertEquals("请输入姓名!", ShadowToast.getTextOfLatestToast());

        add.getBinding().nameEdit.setText("小明");
        tap(add.getBinding().subtitleView);
        assertEquals("请选择出生日期!", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
