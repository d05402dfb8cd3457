/*
 * Binds the notification skeleton row layout to typed references to its two text rows, two
 * guidelines, image, divider line, read and not-read icons, and title. The inflate overloads
 * create the tree and pass its root to bind. bind resolves all nine children in a fixed order
 * before building the binding, and stops at the first absent id with an exception naming it. A
 * binding therefore never holds a partial set of views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class SkeletonRowNotificationItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root with the narrowed
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateGroupSection;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView notRead;

  @NonNull
  public final ImageView read;

  @NonNull
  public final TextView title;

  private SkeletonRowNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView dateGroupSection,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView image, @NonNull View line, @NonNull ImageView notRead,
      @NonNull ImageView read, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.dateGroupSection = dateGroupSection;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.line = line;
    this.notRead = notRead;
    this.read = read;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonRowNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRowNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here because attachToRoot is false; attaching
    // happens below so the binding is built the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.skeleton_row_notification_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRowNotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order and id is overwritten before each one, so the exception
      // always reports the earliest missing view in this sequence, not every missing one.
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

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all nine
      // children were found.
      return new SkeletonRowNotificationItemBinding((ConstraintLayout) rootView, date,
          dateGroupSection, guidelineEnd, guidelineStart, image, line, notRead, read, title);
    }
    // Example: with date and date_group_section present but guideline_end missing, the loop breaks
    // with id equal to R.id.guideline_end, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
