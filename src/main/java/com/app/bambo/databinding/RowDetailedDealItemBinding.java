/*
 * Binds the row_detailed_deal_item layout, a ConstraintLayout with an image inside imageCard and
 * the texts condition, location, price and title. Both inflate overloads inflate that layout and
 * pass the root to bind. bind checks the six children in a fixed order and either builds the
 * binding or throws NullPointerException with the resource name of the first absent child. The
 * constructor is private, so holding an instance means all six views were found.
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

public final class RowDetailedDealItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. The six views below are all found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView image;

  /**
   * Looked up under the root, so here the card is a child view, not the row root.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private RowDetailedDealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView condition, @NonNull ImageView image, @NonNull MaterialCardView imageCard,
      @NonNull TextView location, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.condition = condition;
    this.image = image;
    this.imageCard = imageCard;
    this.location = location;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailedDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailedDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for parent. Adding it
    // happens below only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.row_detailed_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailedDealItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Six lookups in field order. The first null breaks out, so if price and title are both
    // missing, the message names price.
    missingId: {
      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views were found. The cast needs the root to be a ConstraintLayout.
      return new RowDetailedDealItemBinding((ConstraintLayout) rootView, condition, image,
          imageCard, location, price, title);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
