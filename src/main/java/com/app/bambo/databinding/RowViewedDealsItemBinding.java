/*
 * Gives typed access to the row_viewed_deals_item layout: an image and the card around it under a
 * ConstraintLayout root. inflate produces the root and delegates to bind, which looks up both ids
 * and either builds the binding or throws with the missing id's name.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.card.MaterialCardView;

public final class RowViewedDealsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  private RowViewedDealsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewedDealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewedDealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_viewed_deals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewedDealsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // image is looked up before image_card, so when both are missing the message names image.
    missingId: {
      id = R.id.image;
      // The search goes through the root's child views, not the root itself, so the root's own id
      // cannot satisfy it.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      return new RowViewedDealsItemBinding((ConstraintLayout) rootView, image, imageCard);
    }
    // Reached only from a failed lookup; id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
