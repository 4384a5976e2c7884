/*
 * Plain screen that only sets the nine-image layout on creation, with no presenter, binding or
 * listeners of its own.
 */
package com.landanex.box.function2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.box.R;

import org.jetbrains.annotations.Nullable;

public final class NineImageActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_nine_image);
    }
}
