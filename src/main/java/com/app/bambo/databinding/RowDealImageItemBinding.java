/*
 * Wraps the row_deal_image_item layout in an object with one typed field for each of its three
 * ImageViews: dealImage, delete and isMaster. Both inflate overloads end in bind. bind looks the
 * three views up under the root card and either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.card.MaterialCardView;

public final class RowDealImageItemBinding implements ViewBinding {
  /**
   * Root card of the inflated row. getRoot returns it so callers can attach or display the row,
   * and the three ImageViews below are found under it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView isMaster;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once one exists.
   */
  private RowDealImageItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView dealImage,
      @NonNull ImageView delete, @NonNull ImageView isMaster) {
    this.rootView = rootView;
    this.dealImage = dealImage;
    this.delete = delete;
    this.isMaster = isMaster;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. Use the three-argument form when the row goes into a parent.
   */
  @NonNull
  public static RowDealImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for that
    // parent without adding it. The root is added by hand below only when asked. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.row_deal_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealImageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so if both delete and isMaster are absent, the message names
    // delete.
    missingId: {
      id = R.id.deal_image;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.is_master;
      ImageView isMaster = ViewBindings.findChildViewById(rootView, id);
      if (isMaster == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView. Any other root type throws
      // ClassCastException here.
      return new RowDealImageItemBinding((MaterialCardView) rootView, dealImage, delete, isMaster);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
