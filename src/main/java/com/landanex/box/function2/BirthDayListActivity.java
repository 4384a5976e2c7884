/*
 * Shows the birthday records through BirthPresenter and its BirthViewModel, and routes the list's
 * actions to other screens. The add image and the view model's onEdit callback both open
 * BirthDayAddActivity. A new record is opened with type 0 and no bean, and an edit with the
 * record's own type and bean. onDelete asks for confirmation in an AlertDialog before calling
 * deleteBirth with the record id. When the add/edit screen returns result code 100 for request
 * code 100, the list is reloaded through loadData(true).
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityBirthDayListBinding;
import com.landanex.box.entity.model.BirthBean;
import com.landanex.box.presenter.vm.BirthViewModel;

import app.presenter.BirthPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BirthDayListActivity extends BaseActivity<ActivityBirthDayListBinding> {
    /**
     * Created once in createPresenter; initViews, delete and reload all read it and assume it is
     * set.
     */
    public @Nullable BirthPresenter presenter;

    /**
     * The view argument is unused; type 0 with a null bean puts the add screen in add mode.
     */
    public final void openAddPage(View view) {
        BirthDayAddActivity.Companion.start(getActivity(), 0, null);
    }

    public static final void requestDelete(BirthDayListActivity activity, String id) {
        activity.showDeleteDialog(id);
    }

    public static final void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Positive-button handler: it dismisses the dialog, then asks the presenter to delete the
     * record with this id; cancelling never reaches this code.
     */
    public static final void onConfirmDelete(BirthDayListActivity activity, String id, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        dialog.dismiss();
        BirthPresenter birthPresenter = activity.presenter;
        Intrinsics.checkNotNull(birthPresenter);
        birthPresenter.deleteBirth(id);
    }

    /**
     * Builds a confirmation dialog for one record; the positive listener captures the id, so each
     * dialog deletes only the record it was opened for.
     */
    public final void showDeleteDialog(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确认删除该记录吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialog, int which) {
                BirthDayListActivity.onCancelClick(dialog, which);
            }
        });
        final BirthDayListActivity activity = this;
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialog, int which) {
                BirthDayListActivity.onConfirmDelete(activity, id, dialog, which);
            }
        });
        builder.show();
    }

    public static final void onAddClick(BirthDayListActivity birthDayListActivity, View view) {
        Intrinsics.checkNotNullParameter(birthDayListActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        birthDayListActivity.openAddPage(view);
    }

    public static final void onBackClick(BirthDayListActivity birthDayListActivity, View view) {
        Intrinsics.checkNotNullParameter(birthDayListActivity, "this$0");
        birthDayListActivity.finish();
    }

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Lazily creates the presenter with a view model over this screen's binding and returns
        // the same instance on repeat calls.
        if (this.presenter == null) {
            this.presenter = new BirthPresenter(this, new BirthViewModel(getBinding()));
        }
        BirthPresenter birthPresenter = this.presenter;
        Intrinsics.checkNotNull(birthPresenter);
        return birthPresenter;
    }

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public ActivityBirthDayListBinding getViewBinding() {
        ActivityBirthDayListBinding binding = ActivityBirthDayListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override // com.landanex.box.core.BaseActivity
    public void initViews(Bundle bundle) {
        // Relies on createPresenter having run first, because checkNotNull throws while presenter
        // is still null. The view model is cast to BirthViewModel so the edit and delete callbacks
        // can be registered.
        BasePresenter basePresenter = this.presenter;
        Intrinsics.checkNotNull(basePresenter);
        ((BirthViewModel) basePresenter.getViewModel()).setListener(new BirthViewModel.BirthActionListener() {
            @Override // com.landanex.box.presenter.vm.BirthViewModel.BirthActionListener
            public void onEdit(BirthBean birthBean) {
                Intrinsics.checkNotNullParameter(birthBean, "bodyBean");
                // Edit passes the bean's own type along with the bean, so the add screen opens in
                // edit mode.
                BirthDayAddActivity.Companion.start(BirthDayListActivity.this.getActivity(), birthBean.getType(), birthBean);
            }

            @Override // com.landanex.box.presenter.vm.BirthViewModel.BirthActionListener
            public void onDelete(String id) {
                Intrinsics.checkNotNullParameter(id, "id");
                BirthDayListActivity.requestDelete(BirthDayListActivity.this, id);
            }
        });
        // A click anywhere on the toolbar view finishes this screen.
        getBinding().toolbar.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BirthDayListActivity.onBackClick(BirthDayListActivity.this, view);
            }
        });
    }

    @Override // com.landanex.box.core.BaseActivity
    public void onAfterCreate() {
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BirthDayListActivity.onAddClick(BirthDayListActivity.this, view);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: the request code sent by BirthDayAddActivity.Companion.start and
        // a result code of 100. Any other result, including a plain back press that returns
        // RESULT_CANCELED, leaves the list unreloaded.
        if (requestCode == 100 && resultCode == 100) {
            BirthPresenter birthPresenter = this.presenter;
            Intrinsics.checkNotNull(birthPresenter);
            birthPresenter.loadData(true);
        }
    }
}
