/*
 * Binds the profile_layout tree, whose root is a NestedScrollView, and exposes its parts: an
 * activities list, several image, label and percentage rows, rating texts, a divider view and a
 * nested binding for the no_activities_yet_layout include. bind resolves nineteen children under
 * the root in a fixed order and wraps the included subtree in its own binding partway through. The
 * holder is built only when every lookup succeeds, and the inflate overloads create the tree and
 * delegate to bind.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than ConstraintLayout because this layout's root is a scroll
   * container; getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView activitiesLabel;

  @NonNull
  public final RecyclerView activitiesList;

  @NonNull
  public final ImageView confirmPhoneImage;

  @NonNull
  public final TextView confirmPhoneLabel;

  @NonNull
  public final TextView confirmPhonePercentage;

  @NonNull
  public final ImageView dealUpImage;

  @NonNull
  public final TextView dealUpLabel;

  @NonNull
  public final TextView dealUpPercentage;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Holds the binding object built from the included no_activities_yet_layout subtree, not the
   * subtree's view itself.
   */
  @NonNull
  public final NoActivitiesYetLayoutBinding noActivitiesYetLayout;

  @NonNull
  public final ImageView rateImage;

  @NonNull
  public final TextView rateNumbers;

  @NonNull
  public final TextView rateStars;

  @NonNull
  public final ImageView replyRateImage;

  @NonNull
  public final TextView replyRateLabel;

  @NonNull
  public final TextView replyRatePercentage;

  @NonNull
  public final ImageView trustRateImage;

  @NonNull
  public final TextView trustRateLabel;

  @NonNull
  public final TextView trustRatePercentage;

  /**
   * Takes the root plus nineteen already resolved children. Being private, it is reached only from
   * bind, which guarantees none of them is null.
   */
  private ProfileLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView activitiesLabel, @NonNull RecyclerView activitiesList,
      @NonNull ImageView confirmPhoneImage, @NonNull TextView confirmPhoneLabel,
      @NonNull TextView confirmPhonePercentage, @NonNull ImageView dealUpImage,
      @NonNull TextView dealUpLabel, @NonNull TextView dealUpPercentage, @NonNull View line,
      @NonNull NoActivitiesYetLayoutBinding noActivitiesYetLayout, @NonNull ImageView rateImage,
      @NonNull TextView rateNumbers, @NonNull TextView rateStars,
      @NonNull ImageView replyRateImage, @NonNull TextView replyRateLabel,
      @NonNull TextView replyRatePercentage, @NonNull ImageView trustRateImage,
      @NonNull TextView trustRateLabel, @NonNull TextView trustRatePercentage) {
    this.rootView = rootView;
    this.activitiesLabel = activitiesLabel;
    this.activitiesList = activitiesList;
    this.confirmPhoneImage = confirmPhoneImage;
    this.confirmPhoneLabel = confirmPhoneLabel;
    this.confirmPhonePercentage = confirmPhonePercentage;
    this.dealUpImage = dealUpImage;
    this.dealUpLabel = dealUpLabel;
    this.dealUpPercentage = dealUpPercentage;
    this.line = line;
    this.noActivitiesYetLayout = noActivitiesYetLayout;
    this.rateImage = rateImage;
    this.rateNumbers = rateNumbers;
    this.rateStars = rateStars;
    this.replyRateImage = replyRateImage;
    this.replyRateLabel = replyRateLabel;
    this.replyRatePercentage = replyRatePercentage;
    this.trustRateImage = trustRateImage;
    this.trustRateLabel = trustRateLabel;
    this.trustRatePercentage = trustRatePercentage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the NestedScrollView root are not turned into layout
    // parameters. A caller adding getRoot to a container later must give it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without adding it. Attaching happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Every lookup searches under the same rootView, including the one for the included layout.
    // Each sets id first, so a break reports that view's ID.
    missingId: {
      id = R.id.activities_label;
      TextView activitiesLabel = ViewBindings.findChildViewById(rootView, R.id.activities_label);
      if (activitiesLabel == null) {
        break missingId;
      }

      id = R.id.activities_list;
      RecyclerView activitiesList = ViewBindings.findChildViewById(rootView, R.id.activities_list);
      if (activitiesList == null) {
        break missingId;
      }

      id = R.id.confirm_phone_image;
      ImageView confirmPhoneImage = ViewBindings.findChildViewById(rootView, R.id.confirm_phone_image);
      if (confirmPhoneImage == null) {
        break missingId;
      }

      id = R.id.confirm_phone_label;
      TextView confirmPhoneLabel = ViewBindings.findChildViewById(rootView, R.id.confirm_phone_label);
      if (confirmPhoneLabel == null) {
        break missingId;
      }

      id = R.id.confirm_phone_percentage;
      TextView confirmPhonePercentage = ViewBindings.findChildViewById(rootView, R.id.confirm_phone_percentage);
      if (confirmPhonePercentage == null) {
        break missingId;
      }

      id = R.id.deal_up_image;
      ImageView dealUpImage = ViewBindings.findChildViewById(rootView, R.id.deal_up_image);
      if (dealUpImage == null) {
        break missingId;
      }

      id = R.id.deal_up_label;
      TextView dealUpLabel = ViewBindings.findChildViewById(rootView, R.id.deal_up_label);
      if (dealUpLabel == null) {
        break missingId;
      }

      id = R.id.deal_up_percentage;
      TextView dealUpPercentage = ViewBindings.findChildViewById(rootView, R.id.deal_up_percentage);
      if (dealUpPercentage == null) {
        break missingId;
      }

      // This lookup is typed only as View, so the element with ID line may be any widget without
      // changing this code.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_activities_yet_layout;
      // The include is found by the ID set on it in profile_layout and typed only as View, since
      // its contents are bound separately.
      View noActivitiesYetLayout = ViewBindings.findChildViewById(rootView, R.id.no_activities_yet_layout);
      if (noActivitiesYetLayout == null) {
        break missingId;
      }
      // Binding the included subtree happens before the rate and trust lookups, so any exception
      // from NoActivitiesYetLayoutBinding.bind surfaces before those views are checked. Its result
      // is what the noActivitiesYetLayout field stores.
      NoActivitiesYetLayoutBinding binding_noActivitiesYetLayout = NoActivitiesYetLayoutBinding.bind(noActivitiesYetLayout);

      id = R.id.rate_image;
      ImageView rateImage = ViewBindings.findChildViewById(rootView, R.id.rate_image);
      if (rateImage == null) {
        break missingId;
      }

      id = R.id.rate_numbers;
      TextView rateNumbers = ViewBindings.findChildViewById(rootView, R.id.rate_numbers);
      if (rateNumbers == null) {
        break missingId;
      }

      id = R.id.rate_stars;
      TextView rateStars = ViewBindings.findChildViewById(rootView, R.id.rate_stars);
      if (rateStars == null) {
        break missingId;
      }

      id = R.id.reply_rate_image;
      ImageView replyRateImage = ViewBindings.findChildViewById(rootView, R.id.reply_rate_image);
      if (replyRateImage == null) {
        break missingId;
      }

      id = R.id.reply_rate_label;
      TextView replyRateLabel = ViewBindings.findChildViewById(rootView, R.id.reply_rate_label);
      if (replyRateLabel == null) {
        break missingId;
      }

      id = R.id.reply_rate_percentage;
      TextView replyRatePercentage = ViewBindings.findChildViewById(rootView, R.id.reply_rate_percentage);
      if (replyRatePercentage == null) {
        break missingId;
      }

      id = R.id.trust_rate_image;
      ImageView trustRateImage = ViewBindings.findChildViewById(rootView, R.id.trust_rate_image);
      if (trustRateImage == null) {
        break missingId;
      }

      id = R.id.trust_rate_label;
      TextView trustRateLabel = ViewBindings.findChildViewById(rootView, R.id.trust_rate_label);
      if (trustRateLabel == null) {
        break missingId;
      }

      id = R.id.trust_rate_percentage;
      TextView trustRatePercentage = ViewBindings.findChildViewById(rootView, R.id.trust_rate_percentage);
      if (trustRatePercentage == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast assumes the inflated
      // root is a NestedScrollView and throws ClassCastException for any other root.
      return new ProfileLayoutBinding((NestedScrollView) rootView, activitiesLabel, activitiesList,
          confirmPhoneImage, confirmPhoneLabel, confirmPhonePercentage, dealUpImage, dealUpLabel,
          dealUpPercentage, line, binding_noActivitiesYetLayout, rateImage, rateNumbers, rateStars,
          replyRateImage, replyRateLabel, replyRatePercentage, trustRateImage, trustRateLabel,
          trustRatePercentage);
    }
    // With several views absent, only the first in lookup order is named. For example, if
    // deal_up_label and rate_stars are both missing, the block breaks at deal_up_label and
    // rate_stars is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
