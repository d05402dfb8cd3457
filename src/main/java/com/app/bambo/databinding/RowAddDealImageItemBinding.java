/*
 * Binds the row_add_deal_image_item layout, whose root is a MaterialCardView and which exposes no
 * child views. The inflate overloads inflate the layout and pass it to bind. bind only checks for
 * null and casts the root. Callers work with the card through getRoot.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.bambo.R;
import com.google.android.material.card.MaterialCardView;

public final class RowAddDealImageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Stores only the root; no child views are looked up for this layout.
   */
  private RowAddDealImageItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddDealImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddDealImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_add_deal_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddDealImageItemBinding bind(@NonNull View rootView) {
    // Checks the root explicitly, since there are no child lookups that would fail first. A null
    // root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialCardView, or this cast throws ClassCastException.
    return new RowAddDealImageItemBinding((MaterialCardView) rootView);
  }
}
