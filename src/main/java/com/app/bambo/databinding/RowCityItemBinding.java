/*
 * Binds the row_city_item layout, exposing a title, an image and a text field named dealsNumber.
 * Both inflate overloads delegate to bind, which resolves the three children in order and throws
 * at the first one that is missing. Filling the fields with data is left to the caller.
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

public final class RowCityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealsNumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private RowCityItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dealsNumber,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.dealsNumber = dealsNumber;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that this returns the new root. The parent, if given, still
    // decides the root's layout params.
    View root = inflater.inflate(R.layout.row_city_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent may not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go deals_number, image, title. If only image were missing, id would hold
      // R.id.image when the break is taken, and title would never be searched.
      id = R.id.deals_number;
      TextView dealsNumber = ViewBindings.findChildViewById(rootView, id);
      if (dealsNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new RowCityItemBinding((ConstraintLayout) rootView, dealsNumber, image, title);
    }
    // Reached only through a break, with id still holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
