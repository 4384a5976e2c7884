/*
 * Edits the user's nickname and returns it to the opening screen. initViews shows the value stored
 * under "nickName", and onAfterCreate adds a counter that reports the length out of 12 and hooks
 * the toolbar's right title to saving. Saving trims the text, returns it under the "nickName"
 * extra with RESULT_OK, and closes the screen. The stored nickname is not written here; the caller
 * gets the new one from the result Intent.
 */
package com.landanex.box.ui.mine;

import com.landanex.lib.base.BasePresenter;

import app.util.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityNameBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 昵称 */
public final class NameActivity extends BaseActivity<ActivityNameBinding> {
  
  @Override
  @NotNull
  public ActivityNameBinding getViewBinding() {
    return ActivityNameBinding.inflate(getLayoutInflater());
  }
  
  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    // The key is "nickName", matching the extra used on return, and an empty string is the
    // default.
    String name = (String) SpUtils.getValue("nickName", "");
    getBinding().editText.setText(name);
  }
  
  @Override
  public void onAfterCreate() {
    // Tapping the right title sends the nickname back as the activity's result.
    getBinding().toolbar.setRightTitleClickListener(view -> saveAndFinish(this));
    getBinding().editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(@Nullable CharSequence charSequence,
                                    int i,
                                    int i1,
                                    int i2) {}
      
      @Override
      public void onTextChanged(@Nullable CharSequence charSequence,
                                int i,
                                int i1,
                                int i2) {}
      
      @Override
      public void afterTextChanged(@NotNull Editable editable) {
        // This counter uses 12 rather than the 30 on the other edit screens; it counts untrimmed
        // characters, so " Al " shows 4/12.
        getBinding().textView.setText(editable.length() + "/12");
      }
    });
  }
  
  @Override
  @Nullable
  public BasePresenter<?, ?> createPresenter() {
    return null;
  }
  
  private static void saveAndFinish(NameActivity activity) {
    // Trimming here means the returned nickname may be shorter than the counted length, or empty.
    String text = activity.getBinding().editText.getText().toString().trim();
    
    Intent intent = new Intent();
    intent.putExtra("nickName", text);
    activity.setResult(RESULT_OK, intent);
    activity.finish();
  }
}
