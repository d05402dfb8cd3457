/*
 * Binds the views of fragment_complete_profile to typed fields. inflate inflates the layout and
 * passes its root to bind. bind looks up each required view by id, wraps the included mobile
 * number layout in its own binding and builds the object. A missing view fails at bind time rather
 * than later through a null field.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_complete_profile (ScrollView root): photo, name, mobile, city and done.
 */
public final class FragmentCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final TextView location;

  /**
   * An included layout, reached through its own binding instead of as a bare view.
   */
  @NonNull
  public final MobileLayoutBinding mobileNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private FragmentCompleteProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull MaterialButton done, @NonNull TextView location,
      @NonNull MobileLayoutBinding mobileNumber, @NonNull EditText name,
      @NonNull ProgressBar progressBar, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.location = location;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.progressBar = progressBar;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent's layout params apply while the returned
    // view is the layout root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_complete_profile, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteProfileBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in order, and the first one missing jumps past the return with id
    // still holding its id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      MobileLayoutBinding bindingMobileNumber = MobileLayoutBinding.bind(mobileNumber);

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView.
      return new FragmentCompleteProfileBinding((ScrollView) rootView, back, done, location,
          bindingMobileNumber, name, progressBar, userImage);
    }
    // getResourceName gives the full name, for example com.app.bambo:id/done when the done button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown before any binding exists, so a layout and this class that are out of step
    // show up at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
