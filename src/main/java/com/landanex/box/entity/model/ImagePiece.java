/*
 * Public mutable pair of a position index, default 0, and a bitmap, default null.
 */
package com.landanex.box.entity.model;

import android.graphics.Bitmap;

public class ImagePiece {
    public int index = 0;
    public Bitmap bitmap = null;
}
