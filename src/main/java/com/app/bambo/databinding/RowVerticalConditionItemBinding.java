/*
 * Gives typed access to the row_vertical_condition_item layout, whose ConstraintLayout root holds
 * an image, the card around it and a title. Every route ends in bind: the inflate methods inflate
 * the layout, attach it to a parent only on request and pass the root on. bind finds image,
 * image_card and title in that order and throws on the first miss with that id's resource name.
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

public final class RowVerticalConditionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView title;

  private RowVerticalConditionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull MaterialCardView imageCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params apply without attaching; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_vertical_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalConditionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      // The declared type fixes the cast, so a view with this id that is not a MaterialCardView
      // throws ClassCastException.
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must be a ConstraintLayout.
      return new RowVerticalConditionItemBinding((ConstraintLayout) rootView, image, imageCard,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
