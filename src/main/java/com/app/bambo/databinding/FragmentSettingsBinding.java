/*
 * Gives typed access to the settings layout's views, among them two switches, two guidelines and
 * two plain dividers. inflate creates the tree from the layout and hands the root to bind. bind
 * resolves ten ids one after another and either builds the binding or throws for the first id it
 * cannot find. Every field is final and set once by the private constructor, so a binding always
 * refers to the single tree it was built from.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final View bgTop;

  @NonNull
  public final SwitchCompat dealPushNotificationsSwitch;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat promotionPushNotificationsSwitch;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views, which keeps
   * every public field non-null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull View bgTop, @NonNull SwitchCompat dealPushNotificationsSwitch,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull View line2, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat promotionPushNotificationsSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bgTop = bgTop;
    this.dealPushNotificationsSwitch = dealPushNotificationsSwitch;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.line2 = line2;
    this.progressBar = progressBar;
    this.promotionPushNotificationsSwitch = promotionPushNotificationsSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflation never attaches; the flag is applied below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Leaving the block early keeps the id of the failed lookup; e.g. with back_arrow and bg_top
    // present but deal_push_notifications_switch absent, the message names
    // deal_push_notifications_switch and no later id is checked.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is some other view type.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, backArrow, bgTop,
          dealPushNotificationsSwitch, guidelineEnd, guidelineStart, line1, line2, progressBar,
          promotionPushNotificationsSwitch, title);
    }
    // Only reachable via break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
