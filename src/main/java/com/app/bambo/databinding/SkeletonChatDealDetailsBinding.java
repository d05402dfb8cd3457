/*
 * Binds the chat deal details skeleton layout: its root plus five text views and a
 * CircleImageView, all required. bind looks them up in a fixed order and stores them in final
 * fields, while the inflate methods only create the view tree and delegate to bind. The same bind
 * is also called by SkeletonFragmentChatMessagesBinding on a subview of that larger layout. So
 * this binding works both standalone and nested.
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

public final class SkeletonChatDealDetailsBinding implements ViewBinding {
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

  private SkeletonChatDealDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealUp, @NonNull TextView editDeal, @NonNull CircleImageView image,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView sold) {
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
  public static SkeletonChatDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonChatDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_chat_deal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonChatDealDetailsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // A break leaves the labeled block at the first null lookup, and the code after it runs only
    // on that path, because success returns inside. Example: if edit_deal is missing, id stays
    // R.id.edit_deal, and image, name, price and sold are never searched.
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
      // ViewBindings.findChildViewById searches the root's children, so the view with this ID must
      // sit below the root, not be the root itself.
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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after all six views were found.
      return new SkeletonChatDealDetailsBinding((ConstraintLayout) rootView, dealUp, editDeal,
          image, name, price, sold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
