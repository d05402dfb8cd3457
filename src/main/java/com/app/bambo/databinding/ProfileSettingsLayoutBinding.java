/*
 * Wraps a profile_settings_layout tree, keeping its ConstraintLayout root and its image and label
 * children as fields for direct use. Both inflate overloads create the tree and call bind on it.
 * bind resolves the two children in order and builds the instance only when both exist. Otherwise
 * it throws with the resource name of the first absent one.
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

public final class ProfileSettingsLayoutBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private ProfileSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to create the root's layout params without
    // adding the root. The add happens below when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor, and leaves id holding
    // the missing view's ID.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ProfileSettingsLayoutBinding((ConstraintLayout) rootView, image, label);
    }
    // For example, if image is absent, id is R.id.image, and its full resource name goes into the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
