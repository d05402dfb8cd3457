/*
 * Binds the fragment_new_deal_location layout, which includes a MapView among its views. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up nine required ids in
 * a fixed order and calls the private constructor only after all are found. A missing id ends in a
 * NullPointerException naming it, so every field of a returned binding is set.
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
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentNewDealLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final MaterialCardView mapCard;

  /**
   * Only the reference is stored; the binding forwards no lifecycle calls to the MapView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Assignment only. cityName and pageTitle are both TextView, so swapping them in the call from
   * bind would compile but bind the wrong views.
   */
  private FragmentNewDealLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton apply, @NonNull ImageView back, @NonNull View bgBottom,
      @NonNull TextView cityName, @NonNull MaterialCardView mapCard, @NonNull MapView mapView,
      @NonNull TextView pageTitle, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.apply = apply;
    this.back = back;
    this.bgBottom = bgBottom;
    this.cityName = cityName;
    this.mapCard = mapCard;
    this.mapView = mapView;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDealLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDealLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and a given parent only supplies layout params.
    // When attaching is asked for, addView does it before binding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_deal_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDealLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // When several ids are absent, the first in this order is reported: a tree lacking both
      // mapView and tool_bar reports mapView.
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups pass, so a root of another type fails here
      // with a ClassCastException.
      return new FragmentNewDealLocationBinding((ConstraintLayout) rootView, apply, back, bgBottom,
          cityName, mapCard, mapView, pageTitle, progressBar, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
