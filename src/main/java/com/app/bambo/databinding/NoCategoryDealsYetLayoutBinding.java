/*
 * Inflates or wraps the no_category_deals_yet_layout tree and exposes its ConstraintLayout root
 * and its create_deal text view. Every inflate path ends in bind, which fails with a
 * NullPointerException naming create_deal when that child is absent, so createDeal is never null
 * in a constructed instance.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

/**
 * Binding for no_category_deals_yet_layout: the empty state of a category's deals list.
 */
public final class NoCategoryDealsYetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.create_deal in the views below the root, not on the root itself.
   */
  @NonNull
  public final TextView createDeal;

  private NoCategoryDealsYetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createDeal) {
    this.rootView = rootView;
    this.createDeal = createDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCategoryDealsYetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCategoryDealsYetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the separate addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_category_deals_yet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCategoryDealsYetLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.create_deal;
      TextView createDeal = ViewBindings.findChildViewById(rootView, id);
      if (createDeal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new NoCategoryDealsYetLayoutBinding((ConstraintLayout) rootView, createDeal);
    }
    // getResourceName turns the int id into its package:id/create_deal form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
