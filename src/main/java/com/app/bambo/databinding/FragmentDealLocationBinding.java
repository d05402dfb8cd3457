/*
 * Binds the fragment_deal_location layout's back image and Google Maps MapView to final fields.
 * inflate produces the root and hands it to bind, which looks up back and then mapView. Only when
 * both are found does bind build the binding; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.gms.maps.MapView;

public final class FragmentDealLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds only a reference to the map view; this class does not create or drive the map in any
   * way.
   */
  @NonNull
  public final MapView mapView;

  private FragmentDealLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.back = back;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given attachToRoot false so that bind receives the layout root. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentDealLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deal_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error message: if both ids are missing, back is reported, because
   * it is checked first.
   */
  @NonNull
  public static FragmentDealLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails on this cast with
      // ClassCastException.
      return new FragmentDealLocationBinding((ConstraintLayout) rootView, back, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
