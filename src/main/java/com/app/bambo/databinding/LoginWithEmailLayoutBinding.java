/*
 * Binds the login-with-email layout by keeping just its ConstraintLayout root, since the layout
 * has no child view that the binding looks up.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.bambo.R;

/**
 * Binding for login_with_email_layout: the "login with email" button; the root is the click target.
 */
public final class LoginWithEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoginWithEmailLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWithEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is this layout's root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.login_with_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind makes no id lookups; it only rejects null and casts the view it is given.
   */
  @NonNull
  public static LoginWithEmailLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new LoginWithEmailLayoutBinding((ConstraintLayout) rootView);
  }
}
