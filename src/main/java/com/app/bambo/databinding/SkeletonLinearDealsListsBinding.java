/*
 * Binds the skeleton_linear_deals_lists layout, whose root is a LinearLayout and whose children
 * get no fields, so binding only checks and casts the root. inflate creates the layout without
 * attaching it, optionally adds it to parent, then calls bind.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.bambo.R;

public final class SkeletonLinearDealsListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonLinearDealsListsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLinearDealsListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLinearDealsListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.skeleton_linear_deals_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLinearDealsListsBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation, giving a NullPointerException whose message is just
    // rootView; a root that is not a LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonLinearDealsListsBinding((LinearLayout) rootView);
  }
}
