/*
 * Binds the dialog_notifications_settings layout, which holds a label, two images, three text
 * buttons (cancel, ok, ok2) and two divider views. inflate builds the tree and passes the root to
 * bind. bind looks up the eight children in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first missing ID. Unlike the other dialogs here, cancel is a
 * TextView, and there are no guidelines or progress bar.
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

public final class DialogNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView here, so callers use it as a text button rather than an icon.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView firstLabel;

  /**
   * Plain View fields; bind checks only that they exist, with no narrower type.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView imageOff;

  @NonNull
  public final ImageView imageOn;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView ok2;

  @NonNull
  public final View vLine;

  private DialogNotificationsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView firstLabel, @NonNull View hLine,
      @NonNull ImageView imageOff, @NonNull ImageView imageOn, @NonNull TextView ok,
      @NonNull TextView ok2, @NonNull View vLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstLabel = firstLabel;
    this.hLine = hLine;
    this.imageOff = imageOff;
    this.imageOn = imageOn;
    this.ok = ok;
    this.ok2 = ok2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, leaving both layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater never adds the root itself. The branch below adds it, and a
    // null parent there would throw.
    View root = inflater.inflate(R.layout.dialog_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsSettingsBinding bind(@NonNull View rootView) {
    // The ID currently being looked up. Its value at a break identifies the missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.image_off;
      ImageView imageOff = ViewBindings.findChildViewById(rootView, id);
      if (imageOff == null) {
        break missingId;
      }

      id = R.id.image_on;
      ImageView imageOn = ViewBindings.findChildViewById(rootView, id);
      if (imageOn == null) {
        break missingId;
      }

      // ok and ok2 are separate required IDs, and each must be present for bind to succeed.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.ok2;
      TextView ok2 = ViewBindings.findChildViewById(rootView, id);
      if (ok2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null. The cast requires a
      // ConstraintLayout root.
      return new DialogNotificationsSettingsBinding((ConstraintLayout) rootView, cancel, firstLabel,
          hLine, imageOff, imageOn, ok, ok2, vLine);
    }
    // Converts the recorded int ID into its resource name, giving a readable missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
