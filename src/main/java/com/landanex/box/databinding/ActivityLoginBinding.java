/*
 * Binds the activity_login layout. bind resolves the phone and password inputs, the login button
 * and two links by id, failing fast on the first one that is absent. The result also carries three
 * nullable variables for the user, the presenter and the model. Those variables are plain public
 * fields with setters that only store the value. Nothing in this class reads them or pushes them
 * into any view.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.LoginPresenter;
import com.landanex.box.R;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.presenter.vm.LoginModel;

/**
 * Binding for R.layout.activity_login; every view is required and fixed at construction. The
 * layout's variables (the user being logged in, the presenter and its model) are held as set.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatTextView primaryLink;

  @NonNull
  public final AppCompatTextView secondaryLink;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText phoneInput, @NonNull EditText passwordInput, @NonNull Button loginButton, @NonNull AppCompatTextView primaryLink, @NonNull AppCompatTextView secondaryLink) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.primaryLink = primaryLink;
    this.secondaryLink = secondaryLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Starts as null and changes only through setUser or direct assignment, since the field is
   * public and not final.
   */
  @Nullable
  public UserBean user;

  @Nullable
  public LoginPresenter presenter;

  @Nullable
  public LoginModel bindingModel;

  public void setUser(@Nullable UserBean user) {
    this.user = user;
  }

  public void setPresenter(@Nullable LoginPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Like the other setters, storing a value here updates no view, and passing null clears it.
   */
  public void setBindingModel(@Nullable LoginModel bindingModel) {
    this.bindingModel = bindingModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root, which bind needs
    // in order to search its children.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // For example, if passwordInput is missing, id stays R.id.passwordInput when the block breaks,
    // and the button and link lookups are skipped.
    missingId: {
      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.primaryLink;
      AppCompatTextView primaryLink = ViewBindings.findChildViewById(rootView, id);
      if (primaryLink == null) {
        break missingId;
      }

      id = R.id.secondaryLink;
      AppCompatTextView secondaryLink = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLink == null) {
        break missingId;
      }

      // Only the five views go through the constructor. user, presenter and bindingModel stay null
      // until a setter is called.
      return new ActivityLoginBinding((FrameLayout) rootView, phoneInput, passwordInput, loginButton, primaryLink, secondaryLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
