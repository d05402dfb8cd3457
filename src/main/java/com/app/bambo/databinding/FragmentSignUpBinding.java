/*
 * Binds the sign-up layout's views to typed fields, including two included sub-layouts that are
 * wrapped by their own binding classes. inflate creates the view tree and passes its root to bind.
 * bind checks twenty-three ids in a fixed order; for the two included layouts it keeps the nested
 * binding built from the found view instead of the view itself. If any lookup returns null, it
 * stops and throws with that id's resource name. Otherwise the private constructor stores every
 * result once, giving non-null fields tied to one inflated tree.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyHaveAccount;

  @NonNull
  public final ImageView back;

  /**
   * Holds the nested binding built from the view found under change_lang_layout, not that view
   * itself.
   */
  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailLabel;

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
  public final View line1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView mobileLabel;

  /**
   * Holds the nested binding built from the view found under mobile_number; the view is reached
   * only through this object.
   */
  @NonNull
  public final MobileLayoutBinding mobileNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final TextView termsAndPolicy;

  /**
   * Private and called only from bind after all lookups and both nested binds have completed, so
   * no field is null; parameters must stay in the order bind passes them.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyHaveAccount, @NonNull ImageView back,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull EditText email,
      @NonNull TextView emailLabel, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView hidePassword, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull View line1, @NonNull LinearLayout ll,
      @NonNull TextView login, @NonNull TextView mobileLabel,
      @NonNull MobileLayoutBinding mobileNumber, @NonNull EditText name,
      @NonNull TextView nameLabel, @NonNull EditText password, @NonNull TextView passwordLabel,
      @NonNull ProgressBar progressBar, @NonNull ImageView showPassword,
      @NonNull MaterialButton signUp, @NonNull TextView termsAndPolicy) {
    this.rootView = rootView;
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.back = back;
    this.changeLangLayout = changeLangLayout;
    this.email = email;
    this.emailLabel = emailLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hidePassword = hidePassword;
    this.label1 = label1;
    this.label2 = label2;
    this.line1 = line1;
    this.ll = ll;
    this.login = login;
    this.mobileLabel = mobileLabel;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.nameLabel = nameLabel;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.progressBar = progressBar;
    this.showPassword = showPassword;
    this.signUp = signUp;
    this.termsAndPolicy = termsAndPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach flag is always false and applied
    // below.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the failed one; e.g. with
    // already_have_account and back present but change_lang_layout absent, the error names
    // change_lang_layout and email is never looked up.
    missingId: {
      id = R.id.already_have_account;
      TextView alreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_lang_layout;
      // Kept as a plain View because only the binding built from it is stored.
      View changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }
      // Runs before any later id is checked, so an exception thrown by the nested bind propagates
      // out of this method ahead of a missing-id error for a later view.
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

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mobile_label;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      // Typed as View for the same reason as change_lang_layout: only its nested binding is kept.
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      // Like the binding above, this runs in sequence, so a failure here stops the remaining
      // lookups from name onward.
      MobileLayoutBinding binding_mobileNumber = MobileLayoutBinding.bind(mobileNumber);

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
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

      id = R.id.sign_up;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.terms_and_policy;
      TextView termsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPolicy == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, alreadyHaveAccount, back,
          binding_changeLangLayout, email, emailLabel, guidelineEnd, guidelineStart, hidePassword,
          label1, label2, line1, ll, login, mobileLabel, binding_mobileNumber, name, nameLabel,
          password, passwordLabel, progressBar, showPassword, signUp, termsAndPolicy);
    }
    // Reached only via break, after the last assignment to id, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
