/*
 * Binds the row_home_category layout, whose root is itself a MaterialCardView holding one
 * ImageView. bind needs only the image lookup. imageCard is the root card cast a second time, so
 * imageCard and rootView point at the same view.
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

public final class RowHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView. ViewBindings.findChildViewById skips the root itself, so the card
   * comes from the cast in bind instead of a lookup.
   */
  @NonNull
  public final MaterialCardView imageCard;

  private RowHomeCategoryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root card's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root for parent. addView runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There is only one required child, so when this throws, id can only name image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new RowHomeCategoryBinding((MaterialCardView) rootView, image,
          (MaterialCardView) rootView);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
