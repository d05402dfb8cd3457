/*
 * Wraps the row_shops_home_section layout, whose ConstraintLayout root is the only view this
 * binding exposes, through getRoot. With no child views to look up, bind just checks the root and
 * casts it.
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

public final class RowShopsHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowShopsHomeSectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopsHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopsHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shops_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopsHomeSectionBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored, since casting null
    // never fails and no child lookup runs here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout, matching the type getRoot
    // declares.
    return new RowShopsHomeSectionBinding((ConstraintLayout) rootView);
  }
}
