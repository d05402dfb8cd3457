/*
 * Binds the row_deal_item layout, whose ConstraintLayout root holds an image inside imageCard, the
 * texts name, status and markSold, a plain View line1 and a nested RecyclerView buyerImagesList.
 * Both inflate overloads end in bind. bind fetches the seven children in field order and returns a
 * binding with every field set, or throws on the first id it cannot find. The binding only holds
 * references; nothing here fills the texts, the image or the nested list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class RowDealItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. Every other field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView nested inside the row. Nothing here gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView buyerImagesList;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView markSold;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialTextView status;

  private RowDealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView buyerImagesList, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull View line1, @NonNull TextView markSold,
      @NonNull TextView name, @NonNull MaterialTextView status) {
    this.rootView = rootView;
    this.buyerImagesList = buyerImagesList;
    this.image = image;
    this.imageCard = imageCard;
    this.line1 = line1;
    this.markSold = markSold;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped at inflation time. Rows placed
    // inside a container should use the overload below, with that container as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; adding it to parent
    // happens below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // There are seven lookups in field order. The first null jumps past the return, with id still
    // holding that view's id, for example image_card if the card alone is absent.
    missingId: {
      id = R.id.buyer_images_list;
      RecyclerView buyerImagesList = ViewBindings.findChildViewById(rootView, id);
      if (buyerImagesList == null) {
        break missingId;
      }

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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mark_sold;
      TextView markSold = ViewBindings.findChildViewById(rootView, id);
      if (markSold == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new RowDealItemBinding((ConstraintLayout) rootView, buyerImagesList, image, imageCard,
          line1, markSold, name, status);
    }
    // Converts the failing int id to its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
