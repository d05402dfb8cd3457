/*
 * Binds the chat_deal_details layout to typed references: a ConstraintLayout root holding five
 * TextViews and one CircleImageView. Both inflate overloads end in bind, and a caller that already
 * has the inflated view can call bind directly. bind looks up each child id in a fixed order and
 * builds the instance only when all six are found; otherwise it throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatDealDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealUp;

  @NonNull
  public final TextView editDeal;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sold;

  private ChatDealDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dealUp,
      @NonNull TextView editDeal, @NonNull CircleImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView sold) {
    this.rootView = rootView;
    this.dealUp = dealUp;
    this.editDeal = editDeal;
    this.image = image;
    this.name = name;
    this.price = price;
    this.sold = sold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_deal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDealDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.deal_up;
      TextView dealUp = ViewBindings.findChildViewById(rootView, id);
      if (dealUp == null) {
        break missingId;
      }

      id = R.id.edit_deal;
      TextView editDeal = ViewBindings.findChildViewById(rootView, id);
      if (editDeal == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sold;
      TextView sold = ViewBindings.findChildViewById(rootView, id);
      if (sold == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ChatDealDetailsBinding((ConstraintLayout) rootView, dealUp, editDeal, image, name,
          price, sold);
    }
    // Only a break reaches this point, so id holds the lookup that failed. If deal_up and
    // edit_deal are found but image is not, id is R.id.image and the message ends with that
    // resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
