/*
 * Exposes the seven views of the offer_deal_details layout: category, city, condition, name and
 * price texts, plus an image and its card container. The inflate overloads create the tree and
 * pass it to bind. bind resolves each view in a fixed order under the root and throws at the first
 * absent one; otherwise it hands all seven, along with the ConstraintLayout root, to the private
 * constructor.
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

public final class OfferDealDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers attach or display the whole tree rather
   * than a single child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private OfferDealDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull TextView city, @NonNull TextView condition, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.category = category;
    this.city = city;
    this.condition = condition;
    this.image = image;
    this.imageCard = imageCard;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the root is added to parent manually
    // afterwards. That step throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.offer_deal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDealDetailsBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in the order category, city, condition, image, image_card, name, price, so
    // when several views are absent the exception names whichever comes first. For a tree lacking
    // both city and price, the message names city.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, R.id.condition);
      if (condition == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, R.id.image_card);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      return new OfferDealDetailsBinding((ConstraintLayout) rootView, category, city, condition,
          image, imageCard, name, price);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, which is appended to
    // the fixed message before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
