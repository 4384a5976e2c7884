/*
 * Shows saved QR code history in a bottom-sheet dialog, one row per entry with its content and
 * date, loaded from QrCodeUtils.createList when the view is created. Tapping a row opens an
 * EasyPopup menu anchored on that row, offering delete, copy and open. Each menu action dismisses
 * the popup first and then acts on the tapped bean. The adapter field is the shared state:
 * initViews creates it, and the delete and clear handlers later edit its list, so they depend on
 * onCreateView having run.
 */
package com.landanex.box.function.qrcode;

import app.common.QrCodeUtils;

import app.util.ClipboardHelper;

import com.zyyoona7.popup.EasyPopup;

import app.util.DensityUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landanex.box.R;
import com.landanex.lib.entity.QRCodeBean;

import java.util.ArrayList;

public class CodeDialogFragment extends BottomSheetDialogFragment {

    /**
     * Passed by showDialog as the fragment tag, so the FragmentManager can find this dialog under
     * the class's simple name.
     */
    public static final String TAG = CodeDialogFragment.class.getSimpleName();
    /**
     * Null until initViews runs from onCreateView; onDeleteClick and onClearClick dereference it
     * without a check.
     */
    public BaseQuickAdapter<QRCodeBean, BaseViewHolder> adapter;

    /**
     * Static, so it needs no attached fragment. The View argument is unused; it exists only to fit
     * the listener lambda shape.
     */
    public static void copyContent(EasyPopup popupBuilder, QRCodeBean qrCodeBean, View it) {
        popupBuilder.dismiss();
        ClipboardHelper.getInstance().copyToClipboard(qrCodeBean.getContent());
    }

    private void openQrContent(EasyPopup popupBuilder, QRCodeBean qrCodeBean, View it) {
        popupBuilder.dismiss();
        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // the menu click arrives.
        QRCodeActivity.startQrCodeActivity(requireContext(), qrCodeBean.getContent());
    }

    public void showDialog(@NonNull FragmentManager manager) {
        super.show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called in onCreate, before the dialog is built, for the translucent bottom-sheet
        // style to apply.
        setStyle(STYLE_NORMAL, R.style.TranslucentBottomSheetDialogStyle);
    }

    private void onDeleteClick(EasyPopup popupBuilder, QRCodeBean it, View v) {
        popupBuilder.dismiss();
        QrCodeUtils.onDelay(it.getId());
        // Removes the row holding this bean from the adapter's data, so the list updates without
        // reloading createList.
        adapter.remove(it);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final void showPopupMenu(
            Context context,
            View anchor,
            QRCodeBean it) {

        EasyPopup build = new EasyPopup(context)
                .setContentView(R.layout.menu_qr_item)
                .setFocusAndOutsideEnable(true)
                .apply();

        // The menu views are looked up after showing. Each listener captures this popup and the
        // tapped bean, so every popup instance acts only on its own row.
        build.showAtAnchorView(anchor, 1, 0, 0, 0);

        TextView deleteView = (TextView) build.findViewById(R.id.deleteView);
        TextView copyView = (TextView) build.findViewById(R.id.copyView);
        TextView openView = (TextView) build.findViewById(R.id.openView);

        deleteView.setOnClickListener(v -> onDeleteClick(build, it, v));
        copyView.setOnClickListener(v -> copyContent(build, it, v));
        openView.setOnClickListener(v -> openQrContent(build, it, v));
    }

    @Override
    public void onStart() {
        super.onStart();
        //指定高度为550dp
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = (FrameLayout) d.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Editing the existing LayoutParams in place takes effect because onStart runs before
            // the sheet is laid out. The null check skips sizing when the sheet container is not
            // found.
            bottomSheet.getLayoutParams().height = DensityUtils.dpToPx(550.0F);//设置BottomSheetDialog高

            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//默认打开展开状态
        }
    }

    private void onClearClick(View it) {
        // Clears the stored history and then swaps in an empty list, so the screen and the storage
        // agree.
        QrCodeUtils.reset();
        adapter.setList(new ArrayList<>());
    }

    private void onCloseClick(View it) {
        dismiss();
    }

    public final void initViews(View inflate) {

        ImageView imageView = inflate.findViewById(R.id.close_btn);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        TextView tv = inflate.findViewById(R.id.clearBtn);

        adapter = new BaseQuickAdapter<QRCodeBean, BaseViewHolder>(R.layout.item_qr_code) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, QRCodeBean item) {
                // Binds each row from its bean; the layout must contain the contentView and
                // dateView ids.
                helper.setText(R.id.contentView, item.getContent());
                helper.setText(R.id.dateView, item.getDate());
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position comes from the clicked row, so getItem returns that row's bean.
                QRCodeBean item = (QRCodeBean) adapter.getItem(position);
                showPopupMenu(view.getContext(), view, item);
            }
        });

        //加入布局中
        recyclerView.setAdapter(adapter);

        // The history is read once per view creation; entries stored while the dialog is open
        // appear only after it is reopened.
        adapter.setNewData(QrCodeUtils.createList());

        tv.setOnClickListener(this::onClearClick);
        //关闭
        imageView.setOnClickListener(this::onCloseClick);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.code_history_layout, container, false);
        initViews(inflate);
        return inflate;
    }
}
