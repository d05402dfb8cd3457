/*
 * Binds the skeleton_row_chat_item layout, giving typed fields for six children of a
 * ConstraintLayout root: a CircleImageView, three TextViews, a plain View and an ImageView. Either
 * inflate overload builds the unattached tree and calls bind. bind looks the six ids up in a fixed
 * order and throws a NullPointerException naming the first one missing. Because each lookup is
 * assigned to its declared type, a view of the wrong class under an id fails with
 * ClassCastException rather than the missing-view error.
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

public final class SkeletonRowChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastMessageTime;

  /**
   * line1 is held as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notRedYet;

  private SkeletonRowChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView lastMessage,
      @NonNull TextView lastMessageTime, @NonNull View line1, @NonNull TextView name,
      @NonNull ImageView notRedYet) {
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
  public static SkeletonRowChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped, since there is no ViewGroup to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRowChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned and passed to bind; addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_row_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRowChatItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing, with its id recorded.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image;
      // The generic lookup is assigned to CircleImageView from the de.hdodenhof circleimageview
      // library; a view of another class under this id throws ClassCastException.
      image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage;
      lastMessage = ViewBindings.findChildViewById(rootView, R.id.last_message);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.last_message_time;
      TextView lastMessageTime;
      lastMessageTime = ViewBindings.findChildViewById(rootView, R.id.last_message_time);
      if (lastMessageTime == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1;
      line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name;
      name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // not_red_yet is checked last, so if every other id is present and this one is absent, the
      // message names not_red_yet.
      id = R.id.not_red_yet;
      ImageView notRedYet;
      notRedYet = ViewBindings.findChildViewById(rootView, R.id.not_red_yet);
      if (notRedYet == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all six lookups, so a root of
      // another type is reported only when every child exists.
      return new SkeletonRowChatItemBinding((ConstraintLayout) rootView, image, lastMessage,
          lastMessageTime, line1, name, notRedYet);
    }
    // getResourceName throws Resources.NotFoundException instead if the recorded id is unknown to
    // this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
