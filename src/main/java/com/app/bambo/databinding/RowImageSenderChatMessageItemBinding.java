/*
 * Inflates or wraps the row_image_sender_chat_message_item tree and keeps typed references to its
 * root, a day group time text, an image, a progress bar and a send time text. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and throws on the first one
 * missing, so every field of a constructed instance is non-null.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

/**
 * Binding for row_image_sender_chat_message_item: an image message sent by the user.
 */
public final class RowImageSenderChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayGroupTime;

  @NonNull
  public final ImageView image;

  /**
   * Looked up by R.id.progressBar, spelled in camelCase unlike the other ids in this layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendAt;

  private RowImageSenderChatMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayGroupTime, @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull TextView sendAt) {
    this.rootView = rootView;
    this.dayGroupTime = dayGroupTime;
    this.image = image;
    this.progressBar = progressBar;
    this.sendAt = sendAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageSenderChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageSenderChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_image_sender_chat_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageSenderChatMessageItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    // Order is day_group_time, image, progressBar, send_at; if only send_at is missing, the first
    // three lookups succeed before the exit.
    missingId: {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view is not a ConstraintLayout.
      return new RowImageSenderChatMessageItemBinding((ConstraintLayout) rootView, dayGroupTime,
          image, progressBar, sendAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
