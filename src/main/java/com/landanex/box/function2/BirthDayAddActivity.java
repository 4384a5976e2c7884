/*
 * Lets the user create or edit one birthday record made of a name, a gender radio choice and a
 * birth date picked from a popup calendar. Companion.start launches this screen for a result with
 * request code 100 and passes a type and an optional BirthBean. initViews reads those extras, and
 * a non-null bean switches the screen to edit mode and fills the form from it. Tapping the date
 * text opens showDatePopup, whose confirm button writes the chosen date back into that text as
 * yyyy-MM-dd. The save action checks the form and hands it to AddBirthPresenter, calling
 * updateBirth when a bean is being edited and addBirth otherwise.
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.PopupDialog;

import com.landanex.lib.base.BasePresenter;

import app.presenter.AddBirthPresenter;

import app.util.StringUtils;
import app.util.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityBirthDayAddBinding;
import com.landanex.box.entity.model.BirthBean;
import com.landanex.box.presenter.vm.AddBirthViewModel;
import com.landanex.box.widgets.calendar.library.view.GregorianLunarCalendarView;

import java.util.Calendar;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BirthDayAddActivity extends BaseActivity<ActivityBirthDayAddBinding> {
    public static final @NotNull Companion Companion = new Companion(null);
    /**
     * Record type sent with a new record; it is taken from the edited bean or from the "type"
     * extra, which defaults to 0.
     */
    public int type;
    /**
     * Built lazily in createPresenter and reused by the save handler, which assumes it is already
     * set.
     */
    public @Nullable AddBirthPresenter presenter;
    /**
     * Record being edited, read from the "birthBean" extra; null means the screen adds a new
     * record.
     */
    public @Nullable BirthBean birthBean;
    /**
     * Date type passed to the presenter on save; it is copied from the edited bean and keeps its
     * initial 0 when adding.
     */
    public int dateType;

    public static final void onDateClick(BirthDayAddActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        activity.showDatePopup(view);
    }

    /**
     * Save handler wired to the toolbar subtitle in initViews. It checks the name first and then
     * the date, shows a toast and stops at the first empty one, so nothing reaches the presenter
     * until both are filled.
     */
    public static final void onSaveClick(BirthDayAddActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String birthDate = activity.getBinding().birthDateText.getText().toString();
        String name = String.valueOf(activity.getBinding().nameEdit.getText());
        boolean isEmpty = StringUtils.isEmpty(name);
        if (isEmpty) {
            ToastUtil.showToast("请输入姓名!");
        } else if (StringUtils.isEmpty(birthDate)) {
            ToastUtil.showToast("请选择出生日期!");
        } else {
            // unchecked first radio button means gender 1
            final int gender = activity.getBinding().ageRadio.isChecked() ^ true ? 1 : 0;
            // Edit mode keeps the record's id and its original type from the bean rather than the
            // type field, and the early return skips the add call below.
            if (activity.birthBean != null) {
                AddBirthPresenter addBirthPresenter = activity.presenter;
                Intrinsics.checkNotNull(addBirthPresenter);
                BirthBean editedBean = activity.birthBean;
                Intrinsics.checkNotNull(editedBean);
                String id = editedBean.getId();
                BirthBean typeBean = activity.birthBean;
                Intrinsics.checkNotNull(typeBean);
                addBirthPresenter.updateBirth(id, typeBean.getType(), gender, name, birthDate, activity.dateType);
                return;
            }
            AddBirthPresenter addBirthPresenter = activity.presenter;
            Intrinsics.checkNotNull(addBirthPresenter);
            addBirthPresenter.addBirth(activity.type, gender, name, birthDate, activity.dateType);
        }
    }

    public static final void onPopupCloseClick(PopupDialog popupDialog, View view) {
        Intrinsics.checkNotNullParameter(popupDialog, "$popupDialog");
        popupDialog.dismiss();
    }

    /**
     * Confirm handler of the date popup: it closes the popup, then formats the calendar's selected
     * day with a zero-padded month and day. Calendar.MONTH is zero-based, hence the +1; for
     * example 5 March 2021 gives month index 2, so month 3 and day 5, producing "2021-03-05".
     */
    public static final void onPopupConfirmClick(PopupDialog popupDialog, GregorianLunarCalendarView gregorianLunarCalendarView, BirthDayAddActivity birthDayAddActivity, View view) {
        Intrinsics.checkNotNullParameter(popupDialog, "$popupDialog");
        Intrinsics.checkNotNullParameter(birthDayAddActivity, "this$0");
        popupDialog.dismiss();
        Calendar calendar = gregorianLunarCalendarView.getCalendarData().getCalendar();
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append('-');
        Object monthPart;
        // Values 1 to 9 get a leading zero and 10 to 12 are appended as numbers, so the part is
        // always two digits wide.
        if (month < 10) {
            monthPart = "0" + month;
        } else {
            monthPart = Integer.valueOf(month);
        }
        sb.append(monthPart);
        sb.append('-');
        Object dayPart;
        if (day < 10) {
            dayPart = "0" + day;
        } else {
            dayPart = Integer.valueOf(day);
        }
        sb.append(dayPart);
        String dateText = sb.toString();
        TextView textView = birthDayAddActivity.getBinding().birthDateText;
        textView.setText(dateText);
    }

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Creates the presenter once and returns the same instance on later calls; the view model
        // wraps this screen's binding, so the binding must already be available here.
        if (this.presenter == null) {
            this.presenter = new AddBirthPresenter(this, new AddBirthViewModel(getBinding()));
        }
        AddBirthPresenter addBirthPresenter = this.presenter;
        Intrinsics.checkNotNull(addBirthPresenter);
        return addBirthPresenter;
    }

    /**
     * Opens the date popup anchored at the tapped view. The close button only dismisses it, while
     * the confirm button hands the calendar's selection to onPopupConfirmClick.
     */
    public final void showDatePopup(View view) {
        final PopupDialog popupDialog = new PopupDialog(getActivity(), R.layout.popup_date_time, true);
        popupDialog.show(view, 80);
        popupDialog.setOnClickListener(R.id.actionTv, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                BirthDayAddActivity.onPopupCloseClick(popupDialog, view2);
            }
        });
        final GregorianLunarCalendarView gregorianLunarCalendarView = (GregorianLunarCalendarView) popupDialog.findViewById(R.id.calendar1);
        String birthDate = getBinding().birthDateText.getText().toString();
        boolean isEmpty = StringUtils.isEmpty(birthDate);
        // With no date chosen yet the calendar starts on today; otherwise it is preset from the
        // shown text, which is either the edited bean's stored birth date or the yyyy-MM-dd text
        // written by onPopupConfirmClick.
        if (isEmpty) {
            gregorianLunarCalendarView.setToday();
        } else {
            gregorianLunarCalendarView.setDate(birthDate);
        }
        final BirthDayAddActivity activity = this;
        popupDialog.setOnClickListener(R.id.confirmTV, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                BirthDayAddActivity.onPopupConfirmClick(popupDialog, gregorianLunarCalendarView, activity, view2);
            }
        });
    }

    @Override // com.landanex.box.core.BaseActivity
    public void initViews(Bundle bundle) {
        // getSerializableExtra returns null when no bean was passed, as with the add button's
        // start call.
        this.birthBean = (BirthBean) getIntent().getSerializableExtra("birthBean");
        BirthBean bean = this.birthBean;
        if (bean != null) {
            getBinding().toolbar.setMainTitle("修改记录");
            Intrinsics.checkNotNull(bean);
            this.type = bean.getType();
            BirthBean dateTypeBean = this.birthBean;
            Intrinsics.checkNotNull(dateTypeBean);
            this.dateType = dateTypeBean.getDateType();
            EditText editText = getBinding().nameEdit;
            BirthBean nameBean = this.birthBean;
            Intrinsics.checkNotNull(nameBean);
            editText.setText(nameBean.getUserName());
            RadioGroup radioGroup = getBinding().genderGroup;
            BirthBean genderBean = this.birthBean;
            Intrinsics.checkNotNull(genderBean);
            // Gender 0 selects the first radio button and any other value selects the second.
            radioGroup.check(genderBean.getGender() == 0 ? R.id.age_radio : R.id.age_radio2);
            TextView textView = getBinding().birthDateText;
            BirthBean dateBean = this.birthBean;
            Intrinsics.checkNotNull(dateBean);
            textView.setText(dateBean.getBirthDate());
        } else {
            // Add mode: only the type comes from the intent, and it defaults to 0 when missing.
            this.type = getIntent().getIntExtra("type", 0);
        }
        // The subtitle view acts as the save button.
        getBinding().subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BirthDayAddActivity.onSaveClick(BirthDayAddActivity.this, view);
            }
        });
    }

    @Override // com.landanex.box.core.BaseActivity
    public void onAfterCreate() {
        super.onAfterCreate();
        // Tapping the date text opens the date popup.
        getBinding().birthDateText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BirthDayAddActivity.onDateClick(BirthDayAddActivity.this, view);
            }
        });
    }

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public ActivityBirthDayAddBinding getViewBinding() {
        ActivityBirthDayAddBinding binding = ActivityBirthDayAddBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Static entry point that forwards to Companion.start.
     */
    public static final @JvmStatic
    void start(Activity activity, int type, BirthBean bean) {
        Companion.start(activity, type, bean);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Both extras are always put, so the bean extra is null for a new record. Request code 100
         * is the code BirthDayListActivity.onActivityResult checks before it reloads.
         */
        public final @JvmStatic
        void start(Activity activity, int type, BirthBean birthBean) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, BirthDayAddActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("birthBean", birthBean);
            activity.startActivityForResult(intent, 100);
        }

        /**
         * Takes an ignored marker argument and only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
