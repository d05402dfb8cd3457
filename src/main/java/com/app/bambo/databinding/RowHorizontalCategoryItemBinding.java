/*
 * Inflates or wraps the row_horizontal_category_item tree and holds typed references to its root
 * and to four children: an image, the card around it, a new label and a title. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and throws on the first
 * missing one, so a constructed instance has all four fields non-null.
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

/**
 * Binding for row_horizontal_category_item: one category of a horizontal categories list.
 */
public final class RowHorizontalCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as MaterialCardView; bind's generic lookup casts to this type, so a layout view with the
   * image_card id but another class fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView title;

  private RowHorizontalCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull MaterialCardView imageCard, @NonNull TextView newLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.newLabel = newLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_horizontal_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHorizontalCategoryItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    // Order is image, image_card, new_label, title; if image_card and title are both missing, the
    // message names image_card and title is never looked up.
    missingId: {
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

      id = R.id.new_label;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout.
      return new RowHorizontalCategoryItemBinding((ConstraintLayout) rootView, image, imageCard,
          newLabel, title);
    }
    // getResourceName gives the id's package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
