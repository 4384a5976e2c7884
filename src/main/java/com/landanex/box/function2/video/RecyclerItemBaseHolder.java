package com.landanex.box.function2.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    protected RecyclerItemBaseHolder(View itemView) {
        // The subclass hands on its item view, which RecyclerView.ViewHolder requires to be non-null.
        super(itemView);
    }
}
