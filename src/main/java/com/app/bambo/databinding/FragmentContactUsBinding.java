/*
 * Binds the views of fragment_contact_us. inflate inflates the layout against an optional parent
 * and passes its root to bind. bind finds the back button, the three text fields, the progress bar
 * and the send button by id and builds the binding, or throws an exception naming the first one
 * that is absent.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_contact_us (ConstraintLayout root): name, email and message to support.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton send;

  /**
   * Reached only from bind, so every field is non-null.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText email, @NonNull EditText message, @NonNull EditText name,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton send) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.message = message;
    this.name = name;
    this.progressBar = progressBar;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; if attaching was asked
    // for, the parent gets the view by addView next.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the ids in alphabetical order, so if both email and send are missing, the
    // message names email.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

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

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, back, email, message, name,
          progressBar, send);
    }
    // id still holds the failing lookup's id, and this turns it into a name such as
    // com.app.bambo:id/send.
    String missingId = rootView.getResources().getResourceName(id);
    // Naming the view in the message points straight at the layout entry that went missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
