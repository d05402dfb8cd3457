/*
 * Wraps the login screen layout, rooted in a ScrollView, in one object with typed references to
 * its labels, login button, skip and terms text, progress bar, guidelines and two included
 * sub-layouts for language change and mobile number entry. inflate builds the tree from
 * R.layout.fragment_login and hands its root to bind. bind looks up each child by id, wraps the
 * included layouts in their own bindings and passes everything to the private constructor. A
 * missing child stops bind with an exception naming that view, so every binding it returns has all
 * fields filled.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it has the ScrollView type because bind casts the root to it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the included language-change layout; its children are reached through this object.
   */
  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final MaterialButton login;

  /**
   * Binding for the included mobile number layout; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final MobileLayoutBinding mobileNumber;

  @NonNull
  public final TextView mobileNumberLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView termsAndPolicy;

  @NonNull
  public final TextView title;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull MaterialButton login, @NonNull MobileLayoutBinding mobileNumber,
      @NonNull TextView mobileNumberLabel, @NonNull ProgressBar progressBar, @NonNull TextView skip,
      @NonNull TextView termsAndPolicy, @NonNull TextView title) {
    this.rootView = rootView;
    this.changeLangLayout = changeLangLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.label1 = label1;
    this.label2 = label2;
    this.login = login;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLabel = mobileNumberLabel;
    this.progressBar = progressBar;
    this.skip = skip;
    this.termsAndPolicy = termsAndPolicy;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout's own root; adding it to the
    // parent afterwards, only when asked, keeps bind working on that root either way.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Each null lookup breaks out of this block with id still set to the id that was being
    // searched, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.change_lang_layout;
      // This search walks the root's descendants and returns null instead of throwing when nothing
      // matches.
      View changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class straight away, before the next
      // lookup.
      ChangeLangLayoutBinding binding_changeLangLayout = ChangeLangLayoutBinding.bind(changeLangLayout);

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

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      MobileLayoutBinding binding_mobileNumber = MobileLayoutBinding.bind(mobileNumber);

      id = R.id.mobile_number_label;
      TextView mobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentLoginBinding((ScrollView) rootView, binding_changeLangLayout, guidelineEnd,
          guidelineStart, label1, label2, login, binding_mobileNumber, mobileNumberLabel,
          progressBar, skip, termsAndPolicy, title);
    }
    // Reached only through a break; the resource name, for example package:id/title when title is
    // absent, points the message at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
