/*
 * Lists the user's height and weight records through a BodyPresenter that drives a BodyViewModel
 * built over this screen's binding. The add button opens AddHeightWeightActivity with no extras,
 * while an edit from a row opens it with the chosen BodyBean under "bodyBean". A delete from a row
 * goes through a confirmation dialog before it reaches presenter.deleteBody. The list is reloaded
 * with loadData(true) on every resume, which includes coming back from the add and edit screen.
 */
package com.landanex.box.function.heightweight;

import com.landanex.lib.base.BasePresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityHeightWeightBinding;
import com.landanex.box.entity.model.BodyBean;
import com.landanex.box.presenter.vm.BodyViewModel;

import app.presenter.BodyPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 身高体重记录页面
 */
public final class HeightWeightActivity extends BaseActivity<ActivityHeightWeightBinding> {

    /**
     * Created lazily by createPresenter. initViews, onResume and confirmDelete use it without null
     * checks, so they depend on createPresenter having run first.
     */
    @Nullable
    public BodyPresenter presenter;

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        startActivity(new Intent(HeightWeightActivity.this, AddHeightWeightActivity.class));
    }

    @NotNull
    @Override
    public BasePresenter<?,?> createPresenter() {
        // The guard keeps one presenter per activity instance, so repeated calls return the same
        // object instead of building a second view model over the binding.
        if (presenter==null){
            presenter = new BodyPresenter(this, new BodyViewModel(getBinding()));
        }
        return presenter;
    }

    private void requestDelete(String id) {
        showDeleteDialog(id);
    }

    /**
     * Only the positive button reaches the presenter and the negative one just closes the dialog,
     * so no record is removed unless the user confirms.
     */
    public final void showDeleteDialog(String id) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确认删除该记录吗？");
        builder.setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog,which));
        builder.setPositiveButton("确定", (dialog, which) -> confirmDelete(id,dialog,which));
        builder.show();
    }
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmDelete(String id, DialogInterface dialog, int which) {
        // The dialog is closed before the delete request, so it does not stay on screen while the
        // presenter handles the id.
        dialog.dismiss();
        presenter.deleteBody(id);
    }

    @NotNull
    @Override
    public ActivityHeightWeightBinding getViewBinding() {
        return ActivityHeightWeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        getBinding().addButton.setOnClickListener(this::onAddClick);
        // The view model reports row actions back through this listener. Edit and delete both pass
        // a non-null value.
        presenter.getViewModel().setListener(new BodyViewModel.BodyActionListener() {
            @Override
            public void onEdit(@NotNull BodyBean bodyBean) {
                Intent intent=new Intent(getActivity(),AddHeightWeightActivity.class);
                // This extra marks the launch as an edit, since the add button opens the same
                // screen without it.
                intent.putExtra("bodyBean",bodyBean);
                startActivity(intent);
            }

            @Override
            public void onDelete(@NotNull String id) {
                requestDelete(id);
            }
        });
        // A click anywhere on the toolbar finishes this page.
        getBinding().toolbar.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first one, so the list is requested again each
        // time the page returns to the foreground.
        presenter.loadData(true);
    }
}
