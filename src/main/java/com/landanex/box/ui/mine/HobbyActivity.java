/*
 * Edits the user's hobby text and returns it to the calling screen. initViews loads the value
 * stored under "hobby" into editText, and onAfterCreate attaches a character counter and the
 * toolbar's right-title handler. That handler trims the entered text, puts it in the result Intent
 * under the same "hobby" key, and finishes with RESULT_OK. Saving is left to whoever receives the
 * result, since no storage write happens here.
 */
package com.landanex.box.ui.mine;

import com.landanex.lib.base.BasePresenter;

import app.util.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityHobbyBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 兴趣爱好 */
public final class HobbyActivity extends BaseActivity<ActivityHobbyBinding> {
  
  @Override
  @NotNull
  public ActivityHobbyBinding getViewBinding() {
    return ActivityHobbyBinding.inflate(getLayoutInflater());
  }
  
  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    // The stored value is cast to String, with an empty string passed as the default.
    String hobby = (String) SpUtils.getValue("hobby", "");
    getBinding().editText.setText(hobby);
  }
  
  @Override
  public void onAfterCreate() {
    // The right-title tap is what delivers the edited hobby back as an activity result.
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
        // Length is taken before trimming, so typed leading or trailing spaces count toward the
        // shown total, e.g. " ski " displays 5/30.
        getBinding().textView.setText(editable.length() + "/30");
      }
    });
  }
  
  @Override
  @Nullable
  public BasePresenter<?, ?> createPresenter() {
    return null;
  }
  
  private static void saveAndFinish(HobbyActivity activity) {
    // Surrounding whitespace is dropped here, so the returned hobby can be shorter than the
    // counter showed.
    String text = activity.getBinding().editText.getText().toString().trim();
    
    Intent intent = new Intent();
    intent.putExtra("hobby", text);
    activity.setResult(RESULT_OK, intent);
    activity.finish();
  }
}
