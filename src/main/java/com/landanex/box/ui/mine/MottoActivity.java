/*
 * Edits a motto and passes the result back to the caller. On start, the text stored under "motto"
 * is placed in editText, and a watcher keeps textView showing the current length out of 30. When
 * the toolbar's right title is tapped, the text is trimmed, attached as the "motto" extra, and the
 * screen finishes with RESULT_OK. The stored value is never changed here; persisting it depends on
 * the receiver of the result.
 */
package com.landanex.box.ui.mine;

import com.landanex.lib.base.BasePresenter;

import app.util.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityMottoBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 座右铭 */
public final class MottoActivity extends BaseActivity<ActivityMottoBinding> {
  
  @Override
  @NotNull
  public ActivityMottoBinding getViewBinding() {
    return ActivityMottoBinding.inflate(getLayoutInflater());
  }
  
  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    // The stored value is cast to String, with an empty string given as the default.
    String motto = (String) SpUtils.getValue("motto", "");
    getBinding().editText.setText(motto);
  }
  
  @Override
  public void onAfterCreate() {
    // The right-title click is the path that returns the edited motto to the caller.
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
        // Shows the untrimmed length, so "  go" reads 4/30 although only "go" is returned.
        getBinding().textView.setText(editable.length() + "/30");
      }
    });
  }
  
  @Override
  @Nullable
  public BasePresenter<?, ?> createPresenter() {
    return null;
  }
  
  private static void saveAndFinish(MottoActivity activity) {
    // An input of only spaces trims to an empty motto, which is still sent back as RESULT_OK.
    String text = activity.getBinding().editText.getText().toString().trim();
    
    Intent intent = new Intent();
    intent.putExtra("motto", text);
    activity.setResult(RESULT_OK, intent);
    activity.finish();
  }
}
