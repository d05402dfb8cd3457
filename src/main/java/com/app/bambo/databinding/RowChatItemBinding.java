/*
 * Holds typed references to the six child views of the row_chat_item layout: a circular image, a
 * name, the last message, its time, a divider view and an unread marker image. inflate builds the
 * tree and passes its root to bind, which checks every child in a fixed order and builds the
 * binding only when all of them are present. The root must be a ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses CircleImageView from the hdodenhof library, so the layout's view with this id must be
   * that class.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastMessageTime;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notRedYet;

  private RowChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView image,
      @NonNull TextView lastMessage, @NonNull TextView lastMessageTime, @NonNull View line1,
      @NonNull TextView name, @NonNull ImageView notRedYet) {
    this.rootView = rootView;
    this.image = image;
    this.lastMessage = lastMessage;
    this.lastMessageTime = lastMessageTime;
    this.line1 = line1;
    this.name = name;
    this.notRedYet = notRedYet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is the row root and not the parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.row_chat_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is image, last_message, last_message_time, line1, name, not_red_yet. For example, if
      // name is missing, four lookups succeed, id becomes R.id.name and control breaks out, so
      // not_red_yet is never searched.
      id = R.id.image;
      // A view with this id that is not a CircleImageView fails here with ClassCastException, not
      // with the missing-view exception.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.last_message_time;
      TextView lastMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTime == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_red_yet;
      ImageView notRedYet = ViewBindings.findChildViewById(rootView, id);
      if (notRedYet == null) {
        break missingId;
      }

      // All six references are non-null by this point, since each null result breaks out before
      // construction.
      return new RowChatItemBinding((ConstraintLayout) rootView, image, lastMessage,
          lastMessageTime, line1, name, notRedYet);
    }
    // Builds the exception message from the resource name of whichever id broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
