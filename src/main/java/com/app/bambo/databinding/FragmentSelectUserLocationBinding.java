/*
 * Wraps the select-user-location layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up eleven child views by id in a fixed order, then either builds the binding or
 * throws naming the first id it could not find. The private constructor only stores what bind
 * found, so every instance holds non-null references tied to one inflated tree.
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

public final class FragmentSelectUserLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView centerMarker;

  @NonNull
  public final ProgressBar centerMarkerProgress;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final View view;

  /**
   * Called only from bind after every lookup succeeded, so no field can end up null; the argument
   * order must match the order bind passes them in.
   */
  private FragmentSelectUserLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView centerMarker,
      @NonNull ProgressBar centerMarkerProgress, @NonNull TextView cityName,
      @NonNull MaterialButton confirm, @NonNull ConstraintLayout confirmLayout,
      @NonNull MapView mapView, @NonNull TextView pageTitle, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout toolBar, @NonNull View view) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.centerMarker = centerMarker;
    this.centerMarkerProgress = centerMarkerProgress;
    this.cityName = cityName;
    this.confirm = confirm;
    this.confirmLayout = confirmLayout;
    this.mapView = mapView;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSelectUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // handled below instead.
    View root = inflater.inflate(R.layout.fragment_select_user_location, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUserLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Each step stores the id before its lookup, so after a break the variable still holds the
    // view that was not found; e.g. if back_arrow and center_marker exist but
    // center_marker_progress does not, id holds center_marker_progress when control leaves the
    // block.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.center_marker;
      ImageView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.center_marker_progress;
      ProgressBar centerMarkerProgress = ViewBindings.findChildViewById(rootView, id);
      if (centerMarkerProgress == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentSelectUserLocationBinding((ConstraintLayout) rootView, backArrow,
          centerMarker, centerMarkerProgress, cityName, confirm, confirmLayout, mapView, pageTitle,
          progressBar, toolBar, view);
    }
    // Reached only through a break, never after the return above; turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
