/*
 * Wraps the row_deal_details layout, whose only reference is the root ConstraintLayout. Unlike the
 * other rows, bind looks up no children and only checks the root for null and casts it.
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

public final class RowDealDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowDealDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the root that bind wraps.
    View root = inflater.inflate(R.layout.row_deal_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealDetailsBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so a null root is the only case reported through the
    // NullPointerException message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new RowDealDetailsBinding((ConstraintLayout) rootView);
  }
}
