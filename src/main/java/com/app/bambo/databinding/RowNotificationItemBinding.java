/*
 * Inflates or wraps the row_notification_item tree and keeps typed references to its root and six
 * children: two date texts, an image, two image marks and a title. Both inflate overloads end in
 * bind, which looks the children up one by one in a fixed order and throws on the first one
 * missing, so every field of a constructed instance is non-null.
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

/**
 * Binding for row_notification_item: one notification with its date header and read marks.
 */
public final class RowNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateGroupSection;

  @NonNull
  public final ImageView image;

  /**
   * notRead and read are separate views found by separate ids, so a layout must contain both for
   * bind to succeed.
   */
  @NonNull
  public final ImageView notRead;

  @NonNull
  public final ImageView read;

  @NonNull
  public final TextView title;

  private RowNotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView dateGroupSection, @NonNull ImageView image, @NonNull ImageView notRead,
      @NonNull ImageView read, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.dateGroupSection = dateGroupSection;
    this.image = image;
    this.notRead = notRead;
    this.read = read;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    // Order is date, date_group_section, image, not_read, read, title; if not_read and title are
    // both missing, the message names not_read and title is never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_group_section;
      TextView dateGroupSection = ViewBindings.findChildViewById(rootView, id);
      if (dateGroupSection == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.not_read;
      ImageView notRead = ViewBindings.findChildViewById(rootView, id);
      if (notRead == null) {
        break missingId;
      }

      id = R.id.read;
      ImageView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout.
      return new RowNotificationItemBinding((ConstraintLayout) rootView, date, dateGroupSection,
          image, notRead, read, title);
    }
    // getResourceName turns the failing int id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
