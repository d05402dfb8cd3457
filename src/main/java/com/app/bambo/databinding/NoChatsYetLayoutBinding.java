/*
 * Inflates or wraps the no_chats_yet_layout tree and exposes only its ConstraintLayout root. With
 * no children to look up, bind just checks for null and casts.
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
 * Binding for no_chats_yet_layout: the empty state of a chats list; only its root is toggled.
 */
public final class NoChatsYetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NoChatsYetLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoChatsYetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoChatsYetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root; attaching is a separate addView that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.no_chats_yet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoChatsYetLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is caught here and reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a ConstraintLayout.
    return new NoChatsYetLayoutBinding((ConstraintLayout) rootView);
  }
}
