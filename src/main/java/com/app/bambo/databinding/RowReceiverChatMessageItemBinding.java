/*
 * Binds the row_receiver_chat_message_item layout: a ConstraintLayout root with three text views,
 * day_group_time, send_at and text. Unlike the sender row binding, it has no sending view, so code
 * filling both kinds of rows must not expect that field here. bind finds the three children by id
 * in that order, and either inflate overload ends in bind.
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

public final class RowReceiverChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayGroupTime;

  @NonNull
  public final TextView sendAt;

  @NonNull
  public final TextView text;

  private RowReceiverChatMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayGroupTime, @NonNull TextView sendAt, @NonNull TextView text) {
    this.rootView = rootView;
    this.dayGroupTime = dayGroupTime;
    this.sendAt = sendAt;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceiverChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiverChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment, when requested, is a separate addView, so
    // bind always sees the bare inflated root.
    View root = inflater.inflate(R.layout.row_receiver_chat_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiverChatMessageItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.day_group_time;
      TextView dayGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (dayGroupTime == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RowReceiverChatMessageItemBinding((ConstraintLayout) rootView, dayGroupTime,
          sendAt, text);
    }
    // Only a break gets here, with id naming the first missing child; a layout lacking text but
    // having the other two gives a message ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
