/*
 * Wraps the login start layout, rooted in a ScrollView, in one object with typed references to its
 * image, labels, divider, row container, sign-up and skip text, terms text, progress bar,
 * guidelines and three included sub-layouts: language change, email login and Google login. The
 * inflate methods build the tree from R.layout.fragment_login_home and pass its root to bind. bind
 * checks each required child in turn, wraps included layouts in their own bindings and calls the
 * private constructor only once all are found. Otherwise it throws an exception naming the first
 * missing view, so callers never get a partly filled binding.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class FragmentLoginHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  @NonNull
  public final TextView dontHaveAccount;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line1;

  /**
   * Kept as LinearLayout, so the view with this id must be one or a subclass.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Bindings for included layouts; the views inside the email and Google login blocks are reached
   * through these objects.
   */
  @NonNull
  public final LoginWithEmailLayoutBinding loginWithEmailLayout;

  @NonNull
  public final LoginWithGoogleLayoutBinding loginWithGoogleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView singUp;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView termsAndPolicy;

  private FragmentLoginHomeBinding(@NonNull ScrollView rootView,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull TextView dontHaveAccount,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView image,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull View line1,
      @NonNull LinearLayout ll, @NonNull LoginWithEmailLayoutBinding loginWithEmailLayout,
      @NonNull LoginWithGoogleLayoutBinding loginWithGoogleLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView singUp, @NonNull TextView skip,
      @NonNull TextView termsAndPolicy) {
    this.rootView = rootView;
    this.changeLangLayout = changeLangLayout;
    this.dontHaveAccount = dontHaveAccount;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.line1 = line1;
    this.ll = ll;
    this.loginWithEmailLayout = loginWithEmailLayout;
    this.loginWithGoogleLayout = loginWithGoogleLayout;
    this.progressBar = progressBar;
    this.singUp = singUp;
    this.skip = skip;
    this.termsAndPolicy = termsAndPolicy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout's own root while the parent still
    // supplies layout params; attaching by hand afterwards gives bind that root whether or not a
    // parent was used.
    View root = inflater.inflate(R.layout.fragment_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, leaving id set to
    // the failed one; if change_lang_layout is present but dont_have_account is not, id is
    // R.id.dont_have_account when control leaves.
    missingId: {
      id = R.id.change_lang_layout;
      // The search covers the root's descendants and yields null, not an exception, when no view
      // has the id.
      View changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }
      // The included view is found as a plain View and wrapped by its own binding class before the
      // next lookup.
      ChangeLangLayoutBinding binding_changeLangLayout = ChangeLangLayoutBinding.bind(changeLangLayout);

      id = R.id.dont_have_account;
      TextView dontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccount == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      // Any view type satisfies this lookup because the target is declared as View.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.login_with_email_layout;
      View loginWithEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginWithEmailLayout == null) {
        break missingId;
      }
      LoginWithEmailLayoutBinding binding_loginWithEmailLayout = LoginWithEmailLayoutBinding.bind(loginWithEmailLayout);

      id = R.id.login_with_google_layout;
      View loginWithGoogleLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginWithGoogleLayout == null) {
        break missingId;
      }
      LoginWithGoogleLayoutBinding binding_loginWithGoogleLayout = LoginWithGoogleLayoutBinding.bind(loginWithGoogleLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sing_up;
      TextView singUp = ViewBindings.findChildViewById(rootView, id);
      if (singUp == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.terms_and_policy;
      TextView termsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPolicy == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentLoginHomeBinding((ScrollView) rootView, binding_changeLangLayout,
          dontHaveAccount, guidelineEnd, guidelineStart, image, label1, label2, line1, ll,
          binding_loginWithEmailLayout, binding_loginWithGoogleLayout, progressBar, singUp, skip,
          termsAndPolicy);
    }
    // Reached only through a break; the root's Resources turn id into a name such as
    // package:id/skip, so the exception names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
