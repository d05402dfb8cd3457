/*
 * Binds the profile_my_deals_layout view tree: it keeps its ConstraintLayout root plus one image
 * and one label child as final fields. Both inflate overloads inflate the layout and finish in
 * bind. bind looks up the two children, in the order image then label, and stops at the first one
 * that is absent. Only after both are found does it call the private constructor.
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

public final class ProfileMyDealsLayoutBinding implements ViewBinding {
  /**
   * Stays private; getRoot is the only way to reach the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private ProfileMyDealsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileMyDealsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMyDealsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params to the root.
    // Adding the root is done below only when asked, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_my_deals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMyDealsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // When either lookup returns null, break jumps past the constructor call to the error path,
    // with id set to the view that was not found.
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

      // The root passed in must itself be a ConstraintLayout, or this cast throws.
      return new ProfileMyDealsLayoutBinding((ConstraintLayout) rootView, image, label);
    }
    // The resource name of the failed ID is built into the exception message, for example the name
    // of R.id.image if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
