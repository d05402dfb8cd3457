/*
 * Wraps the inflated edit-profile layout in an object whose final fields hold its views, so
 * callers reach them without their own lookups. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and binds the two included layouts through their own
 * binding classes. It throws a NullPointerException naming the first id that is absent, and the
 * binding keeps no state beyond the views of the hierarchy the root heads.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_edit_profile: the edit-profile form.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The View that bind was given, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText email;

  /**
   * Binding of the included mobile layout, not a raw view; its codePicker and mobileNumber fields
   * give the inner views.
   */
  @NonNull
  public final MobileLayoutBinding mobileNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included toolbar layout, so its children are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final MaterialButton update;

  @NonNull
  public final CircleImageView userImage;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText email,
      @NonNull MobileLayoutBinding mobileNumber, @NonNull EditText name,
      @NonNull ProgressBar progressBar, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull MaterialButton update, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.email = email;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.update = update;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to build layout params from.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root, which bind needs;
    // with true it would return parent. Adding is done by hand below, so a true attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      // MobileLayoutBinding.bind searches below the included root and throws its own missing-view
      // error if code_picker or mobile_number is absent there, before the ids after this one are
      // checked.
      MobileLayoutBinding binding_mobileNumber = MobileLayoutBinding.bind(mobileNumber);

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException rather
      // than the missing-view error if the root is not a ConstraintLayout.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, email,
          binding_mobileNumber, name, progressBar, binding_toolbar, update, userImage);
    }
    // getResourceName turns the int id into its full name, in the form package:id/user_image, so
    // the message shows which view of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
