/*
 * Gives field access to the views of the forget-password layout, rooted in a ScrollView: a back
 * arrow, the included language switcher, the email field, a progress bar and the send button. Both
 * inflate forms end in bind. bind finds each child by id in order, wraps the included layout in
 * its own binding, and throws a NullPointerException naming the first missing id. The fields are
 * final and set once, so the binding stays tied to the hierarchy it was made from.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_forget_password (ScrollView root): the email field and its send button.
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * Binding of the included language layout rather than its root view.
   */
  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton send;

  private FragmentForgetPasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull EditText email,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton send) {
    this.rootView = rootView;
    this.back = back;
    this.changeLangLayout = changeLangLayout;
    this.email = email;
    this.progressBar = progressBar;
    this.send = send;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below, so the returned root is always this layout's ScrollView,
    // which bind casts.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Records the id being looked up; after a break it is the one whose view was null, and the
    // message is built from it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_lang_layout;
      View changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error if the language layout lacks a required
      // child.
      ChangeLangLayoutBinding bindingChangeLangLayout = ChangeLangLayoutBinding.bind(changeLangLayout);

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      // The root cast expects the layout's top element to be a ScrollView; any other type gives
      // ClassCastException.
      return new FragmentForgetPasswordBinding((ScrollView) rootView, back, bindingChangeLangLayout,
          email, progressBar, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
