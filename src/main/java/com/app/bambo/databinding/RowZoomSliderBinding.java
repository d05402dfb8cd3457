/*
 * Gives typed access to the row_zoom_slider layout: a zoomable image view and a progress bar
 * inside a card root. The inflate methods inflate the layout and pass the root to bind, which
 * finds both children by id and throws with the name of the first missing one.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.card.MaterialCardView;
import com.jsibbold.zoomage.ZoomageView;

public final class RowZoomSliderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ZoomageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private RowZoomSliderBinding(@NonNull MaterialCardView rootView, @NonNull ZoomageView imageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowZoomSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowZoomSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_zoom_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowZoomSliderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // imageView is looked up before progressBar; if the root is not a ViewGroup, the first lookup
    // already returns null and imageView is reported.
    missingId: {
      id = R.id.imageView;
      // The assignment casts to ZoomageView, so a plain ImageView with this id throws
      // ClassCastException.
      ZoomageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new RowZoomSliderBinding((MaterialCardView) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
