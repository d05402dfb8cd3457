/*
 * Binds the login-with-Google layout through its ConstraintLayout root alone; no child of it is
 * looked up, so getRoot is the only view exposed.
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
 * Binding for login_with_google_layout: the "login with Google" button; the root is the click
 * target.
 */
public final class LoginWithGoogleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoginWithGoogleLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWithGoogleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithGoogleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root for bind; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.login_with_google_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With nothing to look up, bind only checks for null and casts, so it never produces the
   * missing-view error the other bindings use.
   */
  @NonNull
  public static LoginWithGoogleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type than ConstraintLayout fails at this cast.
    return new LoginWithGoogleLayoutBinding((ConstraintLayout) rootView);
  }
}
