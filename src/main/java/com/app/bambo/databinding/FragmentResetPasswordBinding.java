/*
 * Binds the reset-password layout, whose root is a ScrollView, to a fixed set of typed fields. The
 * work runs from the inflate overloads through bind to a private constructor. bind looks up
 * sixteen required views by id, in field order, and wraps the included language-switch layout in
 * its own binding. At the first id that returns no view, it stops and throws an error naming that
 * id. It builds the object only when all sixteen are present. After that the fields are final, so
 * the object keeps pointing at the same views for its whole life.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet they are looked up like any
   * other view. A layout without them fails to bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The four show/hide images are four separate required views. The layout must contain all of
   * them for bind to succeed.
   */
  @NonNull
  public final ImageView hidePassword;

  @NonNull
  public final ImageView hideRePassword;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText rePassword;

  @NonNull
  public final TextView rePasswordLabel;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final ImageView showRePassword;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentResetPasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView hidePassword,
      @NonNull ImageView hideRePassword, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull EditText password, @NonNull TextView passwordLabel, @NonNull ProgressBar progressBar,
      @NonNull EditText rePassword, @NonNull TextView rePasswordLabel,
      @NonNull MaterialButton reset, @NonNull ImageView showPassword,
      @NonNull ImageView showRePassword) {
    this.rootView = rootView;
    this.back = back;
    this.changeLangLayout = changeLangLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hidePassword = hidePassword;
    this.hideRePassword = hideRePassword;
    this.label1 = label1;
    this.label2 = label2;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.progressBar = progressBar;
    this.rePassword = rePassword;
    this.rePasswordLabel = rePasswordLabel;
    this.reset = reset;
    this.showPassword = showPassword;
    this.showRePassword = showRePassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent. The caller attaches getRoot wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching waits for the flag
    // check below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The label marks the block that the null checks leave. Falling out of it always ends in the
    // throw below, never in a partial binding.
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
      // The include's root view is handed to its own binding class, so its children are reached
      // through one nested field.
      ChangeLangLayoutBinding bindingChangeLangLayout = ChangeLangLayoutBinding.bind(changeLangLayout);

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

      id = R.id.hide_re_password;
      ImageView hideRePassword = ViewBindings.findChildViewById(rootView, id);
      if (hideRePassword == null) {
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

      // This id keeps camelCase, unlike the snake_case ids around it. The field and the R.id entry
      // therefore share the same spelling.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_password;
      EditText rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_password_label;
      TextView rePasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordLabel == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.show_password;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.show_re_password;
      ImageView showRePassword = ViewBindings.findChildViewById(rootView, id);
      if (showRePassword == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast is the one remaining step
      // that can still fail.
      return new FragmentResetPasswordBinding((ScrollView) rootView, back, bindingChangeLangLayout,
          guidelineEnd, guidelineStart, hidePassword, hideRePassword, label1, label2, password,
          passwordLabel, progressBar, rePassword, rePasswordLabel, reset, showPassword,
          showRePassword);
    }
    // Resolves the last id tried into its package:type/entry resource name for a readable failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
