/*
 * Binds the notification skeleton row layout inflated from the with-date variant to typed
 * references to the same nine child views as the plain notification row. The inflate overloads
 * create the tree and pass its root to bind, which resolves every child by id in a fixed order. If
 * all are present, it wraps them with the root in one binding. Otherwise it throws with the
 * resource name of the first id not found, so callers never receive a binding with a null field.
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

public final class SkeletonRowNotificationItemWithDateBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot with the ConstraintLayout type established in
   * bind.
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

  private SkeletonRowNotificationItemWithDateBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SkeletonRowNotificationItemWithDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRowNotificationItemWithDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout parameters and the
    // actual attach step stays under this method's control.
    View root = inflater.inflate(R.layout.skeleton_row_notification_item_with_date, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRowNotificationItemWithDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves id pointing at the view
      // that failed and the checks later in the sequence are skipped.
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

      // The cast requires the inflated root to be a ConstraintLayout; another root class raises a
      // ClassCastException instead of the missing-view message.
      return new SkeletonRowNotificationItemWithDateBinding((ConstraintLayout) rootView, date,
          dateGroupSection, guidelineEnd, guidelineStart, image, line, notRead, read, title);
    }
    // Example: if every view up to not_read is found but read is absent, id equals R.id.read and
    // the message ends with read's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
