/*
 * Gives typed access to four children of row_deal_chat_message_item: an ImageView, a
 * MaterialCardView named imageCard, and price and title TextViews. inflate builds the tree and
 * hands it to bind. bind checks each child in declaration order and constructs the binding only
 * when all four are present and the root is a ConstraintLayout. No text formatting happens in this
 * class.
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

public final class RowDealChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This must be a Material Components MaterialCardView; the lookup only checks that the id
   * exists, and the class check happens on assignment in bind.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private RowDealChatMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull MaterialCardView imageCard, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params are left for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, which keeps the return value equal to the row root that bind
    // casts.
    View root = inflater.inflate(R.layout.row_deal_chat_message_item, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealChatMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is image, image_card, price, title. For instance, if price is absent, the first two
      // succeed, id becomes R.id.price and title is never checked.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      // A view with id image_card of any other class causes a ClassCastException here rather than
      // the missing-view exception.
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // By this point none of the four references is null.
      return new RowDealChatMessageItemBinding((ConstraintLayout) rootView, image, imageCard,
          price, title);
    }
    // Names the child that broke the block, using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
