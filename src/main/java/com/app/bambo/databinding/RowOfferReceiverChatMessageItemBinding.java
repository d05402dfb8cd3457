/*
 * Inflates or wraps the row_offer_receiver_chat_message_item tree and keeps typed references to
 * its root and six text views: cancel, a day group time, two labels, a price and a send time. Both
 * inflate overloads end in bind, which looks the children up in a fixed order and throws on the
 * first one missing, so every field of a constructed instance is non-null.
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

/**
 * Binding for row_offer_receiver_chat_message_item: an offer message received from the other side.
 */
public final class RowOfferReceiverChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.cancel; although all six children are TextViews, each has its own id and lookup.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dayGroupTime;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sendAt;

  private RowOfferReceiverChatMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dayGroupTime, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView price, @NonNull TextView sendAt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dayGroupTime = dayGroupTime;
    this.label1 = label1;
    this.label2 = label2;
    this.price = price;
    this.sendAt = sendAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferReceiverChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferReceiverChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; attaching is a separate addView that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_offer_receiver_chat_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferReceiverChatMessageItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    // Order is cancel, day_group_time, label1, label2, price, send_at; if label2 and price are
    // both missing, the message names label2 and price is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day_group_time;
      TextView dayGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (dayGroupTime == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view is not a ConstraintLayout.
      return new RowOfferReceiverChatMessageItemBinding((ConstraintLayout) rootView, cancel,
          dayGroupTime, label1, label2, price, sendAt);
    }
    // getResourceName gives the failing id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
