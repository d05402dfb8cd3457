/*
 * Wraps a related_deal_item tree: a ConstraintLayout root holding an image, a MaterialCardView and
 * a title text, each kept as a final field. Both inflate overloads inflate the layout and pass the
 * result to bind. Callers may also call bind with a view tree they already have. bind looks up
 * image, image_card and title in that order and builds the instance only when all three are
 * present. Otherwise it throws naming the first absent ID.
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

public final class RelatedDealItemBinding implements ViewBinding {
  /**
   * Kept private and returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView title;

  private RelatedDealItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull TextView title) {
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
  public static RelatedDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the item's root has no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root from the parent's
    // layout params. Adding is done below only on request, and a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.related_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedDealItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null from any of the three lookups breaks to the error path with id naming that view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The card is looked up as a descendant of the root, like the image, so both must exist
      // somewhere below the root.
      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RelatedDealItemBinding((ConstraintLayout) rootView, image, imageCard, title);
    }
    // For example, if title is the only missing view, id is R.id.title and its resource name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
