/*
 * Binds the receiver chat message skeleton row layout to typed references to its day group time,
 * send time and message text views. The inflate overloads produce the tree and pass its root to
 * bind. bind looks up the three ids in order and returns a binding only when all exist, otherwise
 * throwing with the first missing id's name.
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

public final class SkeletonRowReceiverChatMessageItemBinding implements ViewBinding {
  /**
   * Private root, returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayGroupTime;

  @NonNull
  public final TextView sendAt;

  @NonNull
  public final TextView text;

  private SkeletonRowReceiverChatMessageItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonRowReceiverChatMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRowReceiverChatMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.skeleton_row_receiver_chat_message_item, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRowReceiverChatMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both send_at and text missing, only
      // send_at appears in the message.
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

      // Casting the root to ConstraintLayout fails with a ClassCastException for any other root
      // class.
      return new SkeletonRowReceiverChatMessageItemBinding((ConstraintLayout) rootView, dayGroupTime,
          sendAt, text);
    }
    // Example: if day_group_time is missing, the block exits on the first check with id equal to
    // R.id.day_group_time, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
