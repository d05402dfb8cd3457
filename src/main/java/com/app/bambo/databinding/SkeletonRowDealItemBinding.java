/*
 * Binds the skeleton_row_deal_item layout, exposing five typed children of a ConstraintLayout
 * root: image, image_card, line1, name and status. inflate builds the tree without attaching it,
 * optionally adds it to parent, and calls bind. bind looks the ids up in that order, stops at the
 * first missing one and throws a NullPointerException naming it; otherwise it passes the views to
 * the private constructor.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SkeletonRowDealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  /**
   * Typed as MaterialTextView, so the view under status must be that class or a subclass; a plain
   * TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialTextView status;

  /**
   * Private, so instances are made only by bind after every reference has been checked for null.
   */
  private SkeletonRowDealItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull View line1, @NonNull TextView name,
      @NonNull MaterialTextView status) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.line1 = line1;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonRowDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRowDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back; attaching is done by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_row_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRowDealItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing, with its id recorded.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image;
      image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard;
      imageCard = ViewBindings.findChildViewById(rootView, R.id.image_card);
      if (imageCard == null) {
        break missingId;
      }

      // line1 is accepted as any View class, unlike the other four lookups, which each require a
      // specific type.
      id = R.id.line1;
      View line1;
      line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name;
      name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // status is looked up last; with the four earlier ids present and status absent, id is
      // R.id.status at the break.
      id = R.id.status;
      MaterialTextView status;
      status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed, so a root of
      // another type fails with ClassCastException here.
      return new SkeletonRowDealItemBinding((ConstraintLayout) rootView, image, imageCard, line1,
          name, status);
    }
    // The recorded int id becomes a name such as com.app.bambo:id/status for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
