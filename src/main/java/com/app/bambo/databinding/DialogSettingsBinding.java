/*
 * Wraps the dialog_settings layout, a small dialog with two SwitchCompat toggles, a cancel image,
 * a title label, a divider and a progress bar, and exposes them as final fields. Calls flow from
 * inflate to bind to the constructor. bind checks the eight required ids under the root in
 * alphabetical field order and throws on the first one it cannot find. The binding stores
 * references only, so switch states live in the views themselves and are lost if the layout is
 * inflated again.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class DialogSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ConstraintLayout cast in bind fixes this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Stored as SwitchCompat, so its checked state is read and set directly on the view;
   * promotionPushNotificationsSwitch works the same way.
   */
  @NonNull
  public final SwitchCompat dealPushNotificationsSwitch;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat promotionPushNotificationsSwitch;

  @NonNull
  public final TextView settingsLabel;

  private DialogSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull SwitchCompat dealPushNotificationsSwitch, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line1, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat promotionPushNotificationsSwitch, @NonNull TextView settingsLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dealPushNotificationsSwitch = dealPushNotificationsSwitch;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.promotionPushNotificationsSwitch = promotionPushNotificationsSwitch;
    this.settingsLabel = settingsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params. Attaching is a
    // separate addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in field order. If only settings_label is absent, the seven earlier lookups
   * succeed and id ends as R.id.settings_label, which the exception then names. A root that is not
   * a ConstraintLayout fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static DialogSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.deal_push_notifications_switch;
      SwitchCompat dealPushNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dealPushNotificationsSwitch == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion_push_notifications_switch;
      SwitchCompat promotionPushNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (promotionPushNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_label;
      TextView settingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsLabel == null) {
        break missingId;
      }

      return new DialogSettingsBinding((ConstraintLayout) rootView, cancel,
          dealPushNotificationsSwitch, guidelineEnd, guidelineStart, line1, progressBar,
          promotionPushNotificationsSwitch, settingsLabel);
    }
    // getResourceName gives the package:type/entry string, so the message shows
    // "id/settings_label" style names.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only when a lookup broke out; no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
