/*
 * Binds the skeleton_related_deal_item layout: a ConstraintLayout root holding an ImageView, a
 * MaterialCardView and a TextView, looked up as image, image_card and title in that order. inflate
 * builds the view tree unattached and passes it to bind. bind stops at the first missing id and
 * throws a NullPointerException naming it; otherwise it hands the three views and the cast root to
 * the private constructor.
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

public final class SkeletonRelatedDealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * image and imageCard are separate fields, each found by its own id; neither reference is taken
   * from the other.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView title;

  private SkeletonRelatedDealItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonRelatedDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRelatedDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned; attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_related_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRelatedDealItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing, with its id recorded.
    int id;
    missingId: {
      // If image is found but image_card is not, id is R.id.image_card at the break, so the
      // message names image_card.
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

      id = R.id.title;
      TextView title;
      title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SkeletonRelatedDealItemBinding((ConstraintLayout) rootView, image, imageCard,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
