/*
 * Binds the email-login layout: inflate turns the fragment_login_with_email resource into a view
 * tree, and bind looks up fifteen required children beneath its root and keeps them in public
 * final fields. Callers either inflate or pass an already inflated root to bind, then reach the
 * root through getRoot and each child through its field. The child under change_lang_layout is
 * wrapped in its own ChangeLangLayoutBinding. If any required id is not found, binding stops with
 * a NullPointerException naming that id, so none of the looked-up fields can be null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginWithEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; bind casts it to ScrollView, so the layout
   * must have a ScrollView at its top.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * A nested binding built from the view found under change_lang_layout, not that View itself.
   */
  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView hidePassword;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView showPassword;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentLoginWithEmailBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull EditText email,
      @NonNull TextView emailLabel, @NonNull TextView forgetPassword,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView hidePassword, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull MaterialButton login, @NonNull EditText password, @NonNull TextView passwordLabel,
      @NonNull ProgressBar progressBar, @NonNull ImageView showPassword) {
    this.rootView = rootView;
    this.back = back;
    this.changeLangLayout = changeLangLayout;
    this.email = email;
    this.emailLabel = emailLabel;
    this.forgetPassword = forgetPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hidePassword = hidePassword;
    this.label1 = label1;
    this.label2 = label2;
    this.login = login;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.progressBar = progressBar;
    this.showPassword = showPassword;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; with true the inflater
    // would return parent instead of the new root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_login_with_email, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // A missing view breaks out of this labeled block to the error path below; the block's last
    // statement returns, so success never reaches that path.
    missingId: {
      id = R.id.back;
      // The local's type comes from findChildViewById's generic return, so a view of another class
      // under this id fails with ClassCastException, not the missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_lang_layout;
      View changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }
      // The included view is wrapped here, before the remaining lookups run.
      ChangeLangLayoutBinding binding_changeLangLayout = ChangeLangLayoutBinding.bind(changeLangLayout);

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hide_password;
      ImageView hidePassword = ViewBindings.findChildViewById(rootView, id);
      if (hidePassword == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show_password;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentLoginWithEmailBinding((ScrollView) rootView, back, binding_changeLangLayout,
          email, emailLabel, forgetPassword, guidelineEnd, guidelineStart, hidePassword, label1,
          label2, login, password, passwordLabel, progressBar, showPassword);
    }
    // Example: with email and password both absent, the break happens at email, so the message
    // ends in the full name getResourceName gives, of the form package:id/email, and password is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
