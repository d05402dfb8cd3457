/*
 * Gives typed access to the six views of the row_vertical_categories_filter_item layout: an arrow
 * image, a deal count text, an image inside a card, a plain line view and a title. Both inflate
 * methods produce the root and hand it to bind, the shared entry point for already inflated roots
 * as well. bind checks the six ids in a fixed order and throws on the first absent one, naming it,
 * so a binding is only built when every view exists.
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

public final class RowVerticalCategoriesFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dealCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * line is held as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private RowVerticalCategoriesFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView dealCount, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dealCount = dealCount;
    this.image = image;
    this.imageCard = imageCard;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalCategoriesFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalCategoriesFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.row_vertical_categories_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalCategoriesFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is arrow, deal_count, image, image_card, line, title; with deal_count and title
    // both missing, the message names deal_count.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.deal_count;
      // A view with this id that is not a TextView throws ClassCastException at this assignment.
      TextView dealCount = ViewBindings.findChildViewById(rootView, id);
      if (dealCount == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field is non-null; the root cast needs a
      // ConstraintLayout.
      return new RowVerticalCategoriesFilterItemBinding((ConstraintLayout) rootView, arrow,
          dealCount, image, imageCard, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
