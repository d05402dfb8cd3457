/*
 * Binds the row_admob layout, whose root is a NativeAdView. It keeps typed references to an ad
 * label text, a call-to-action button, two label texts and an icon image. Callers get an instance
 * from one of the inflate overloads, both of which end in bind, or by calling bind on an existing
 * root. bind looks up five children in a fixed order and stores the root twice, as rootView and as
 * myNativeAdView. It calls the private constructor only when every lookup succeeded, and otherwise
 * throws naming the missing ID.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class RowAdmobBinding implements ViewBinding {
  /**
   * The same object as myNativeAdView once bind has built the instance.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the root itself, not a separate child, so it is never null when the instance exists.
   */
  @NonNull
  public final NativeAdView myNativeAdView;

  @NonNull
  public final TextView secondLabel;

  private RowAdmobBinding(@NonNull NativeAdView rootView, @NonNull TextView adIcon,
      @NonNull MaterialButton callToAction, @NonNull TextView firstLabel, @NonNull ImageView icon,
      @NonNull NativeAdView myNativeAdView, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.callToAction = callToAction;
    this.firstLabel = firstLabel;
    this.icon = icon;
    this.myNativeAdView = myNativeAdView;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params without adding it. The
    // explicit add below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdmobBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order of lookups: ad_icon, call_to_action, first_label, icon, second_label. The first null
    // breaks out with id naming that view.
    missingId: {
      id = R.id.ad_icon;
      TextView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      MaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Not looked up by ID: findChildViewById searches only descendants of the root, and this
      // view is the root, so it is cast directly. A root that is not a NativeAdView throws
      // ClassCastException here, before second_label is checked.
      NativeAdView myNativeAdView = (NativeAdView) rootView;

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // rootView and myNativeAdView receive the same cast root, so both fields point to one view.
      return new RowAdmobBinding((NativeAdView) rootView, adIcon, callToAction, firstLabel, icon,
          myNativeAdView, secondLabel);
    }
    // For example, if the four earlier views exist but second_label does not, id is
    // R.id.second_label, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
