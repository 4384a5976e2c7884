package com.landanex.box.function2.video;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    protected RecyclerItemBaseHolder() {
        // Passes a null item view to the RecyclerView.ViewHolder constructor, which rejects null,
        // so this constructor cannot create a usable holder.
        super(null);
    }
}
