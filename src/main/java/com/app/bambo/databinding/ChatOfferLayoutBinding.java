/*
 * Binds the chat_offer_layout layout to typed fields: five TextViews found by id, plus the root
 * ConstraintLayout, which is exposed twice, through getRoot and as chatOfferLayout. The inflate
 * overloads build the view tree and pass its root to bind. bind checks each id in turn and throws
 * on the first one that is absent, so a binding it returns has every field non-null.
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

public final class ChatOfferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView chat2;

  @NonNull
  public final ConstraintLayout chatOfferLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView sendOffer;

  private ChatOfferLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chat,
      @NonNull TextView chat2, @NonNull ConstraintLayout chatOfferLayout, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull TextView sendOffer) {
    this.rootView = rootView;
    this.chat = chat;
    this.chat2 = chat2;
    this.chatOfferLayout = chatOfferLayout;
    this.price = price;
    this.priceLabel = priceLabel;
    this.sendOffer = sendOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only shapes its layout parameters. When the
    // caller asks to attach, addView runs below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOfferLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_2;
      TextView chat2 = ViewBindings.findChildViewById(rootView, id);
      if (chat2 == null) {
        break missingId;
      }

      // This field is the root view itself, taken by cast without a lookup, so id is left
      // unchanged and this field can never be reported missing. chatOfferLayout and getRoot return
      // the same object.
      ConstraintLayout chatOfferLayout = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.send_offer;
      TextView sendOffer = ViewBindings.findChildViewById(rootView, id);
      if (sendOffer == null) {
        break missingId;
      }

      // Both the first argument and chatOfferLayout are the same cast root. A root that is not a
      // ConstraintLayout would already have failed on the earlier cast.
      return new ChatOfferLayoutBinding((ConstraintLayout) rootView, chat, chat2, chatOfferLayout,
          price, priceLabel, sendOffer);
    }
    // Only a break lands here, and id then names the failed lookup. For example, with chat found
    // and chat_2 absent, the thrown message ends with the resource name of R.id.chat_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
