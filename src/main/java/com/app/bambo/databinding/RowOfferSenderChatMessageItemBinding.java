/*
 * Keeps direct references to the eight child views of the row_offer_sender_chat_message_item
 * layout, so code can fill the row without repeated id lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves every child by id before the private
 * constructor stores them, and it can also be called on a root inflated elsewhere. All fields are
 * final, so one binding stays tied to the one view tree it was made from.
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

public final class RowOfferSenderChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dayGroupTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sendAt;

  private RowOfferSenderChatMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dayGroupTime, @NonNull ImageView image,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull ConstraintLayout mainCard,
      @NonNull TextView price, @NonNull TextView sendAt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dayGroupTime = dayGroupTime;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.mainCard = mainCard;
    this.price = price;
    this.sendAt = sendAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferSenderChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferSenderChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment passed as false, the inflater still uses parent, when given, to build
    // matching layout params from the root's layout attributes; attaching is done by the next step
    // instead.
    View root = inflater.inflate(R.layout.row_offer_sender_chat_message_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferSenderChatMessageItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A break out of this block skips the return and reaches the throw below, so bind either
    // returns a binding with all eight views or throws.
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.main_card;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new RowOfferSenderChatMessageItemBinding((ConstraintLayout) rootView, cancel,
          dayGroupTime, image, label1, label2, mainCard, price, sendAt);
    }
    // getResourceName gives the full package:type/entry name for the int id, so if only send_at
    // were absent the message would end in id/send_at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
