/*
 * Lets the user edit one dream text and hand it back to the screen that opened it. initViews fills
 * the input field with the value stored under "dream", and onAfterCreate wires a live character
 * counter and the toolbar's right-title action. That action trims the text and returns it as the
 * "dream" extra with RESULT_OK. Nothing here writes the value back to storage; the caller receives
 * it only through the result Intent.
 */
package com.landanex.box.ui.mine;

import com.landanex.lib.base.BasePresenter;

import app.util.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityDreamBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 梦想 */
public final class DreamActivity extends BaseActivity<ActivityDreamBinding> {
  
  @Override
  @NotNull
  public ActivityDreamBinding getViewBinding() {
    return ActivityDreamBinding.inflate(getLayoutInflater());
  }
  
  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    // The stored value is cast to String, with an empty string as the default.
    String dream = (String) SpUtils.getValue("dream", "");
    getBinding().inputField.setText(dream);
  }
  
  @Override
  public void onAfterCreate() {
    // Tapping the toolbar's right title is what saves: it ends the screen with a result instead of
    // writing storage.
    getBinding().toolbar.setRightTitleClickListener(view -> saveAndFinish(this));
    getBinding().inputField.addTextChangedListener(new TextWatcher() {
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
        // Counts raw characters, including spaces that saveAndFinish later trims, so "  hi " shows
        // 5/30 while "hi" is returned.
        getBinding().textView.setText(editable.length() + "/30");
      }
    });
  }
  
  @Override
  @Nullable
  public BasePresenter<?, ?> createPresenter() {
    return null;
  }
  
  private static void saveAndFinish(DreamActivity activity) {
    // An all-space input trims to an empty string, which is still returned as the result.
    String text = activity.getBinding().inputField.getText().toString().trim();
    
    Intent intent = new Intent();
    intent.putExtra("dream", text);
    activity.setResult(RESULT_OK, intent);
    activity.finish();
  }
}
