/*
 * Binds the skeleton_row_detailed_deal_item layout, exposing six typed children of a
 * ConstraintLayout root: condition, image, image_card, location, price and title. inflate builds
 * the tree unattached, optionally adds it to parent, then calls bind. bind looks the ids up in
 * that order and throws a NullPointerException naming the first one it cannot find. Only when all
 * six are found does it cast the root and call the private constructor.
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

public final class SkeletonRowDetailedDealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * condition, location, price and title are all plain TextViews, each found by its own id; the
   * binding holds no text, only the view references.
   */
  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private SkeletonRowDetailedDealItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonRowDetailedDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRowDetailedDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which bind needs; attaching is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_row_detailed_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRowDetailedDealItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing, with its id recorded.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both condition and
      // price are absent, only condition is named, because the block breaks at the first failure.
      id = R.id.condition;
      TextView condition;
      condition = ViewBindings.findChildViewById(rootView, R.id.condition);
      if (condition == null) {
        break missingId;
      }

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

      id = R.id.location;
      TextView location;
      location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      // Each lookup result is assigned to its declared type, so a view of a different class under
      // price throws ClassCastException rather than reaching the missing-view message.
      id = R.id.price;
      TextView price;
      price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title;
      title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The only normal exit; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException even when all six children exist.
      return new SkeletonRowDetailedDealItemBinding((ConstraintLayout) rootView, condition, image,
          imageCard, location, price, title);
    }
    // getResourceName turns the recorded id into a name such as com.app.bambo:id/title; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
