/*
 * Holds the root ConstraintLayout of the arabic_lang_layout layout, created either by inflating
 * that layout or by binding a view that already exists. With no child ids to resolve, bind only
 * null-checks the root and casts it.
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

public final class ArabicLangLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ArabicLangLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArabicLangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArabicLangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arabic_lang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArabicLangLayoutBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException with message rootView before the cast. A
    // non-null root that is not a ConstraintLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArabicLangLayoutBinding((ConstraintLayout) rootView);
  }
}
