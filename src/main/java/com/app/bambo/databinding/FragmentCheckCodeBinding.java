/*
 * Binds the code-check layout to typed final fields: a scroll view holding a PinView entry, an
 * email text, a label, a verify button, a progress bar, a back image, guidelines and an included
 * language-switch layout. inflate creates the layout and passes the root to bind. bind resolves
 * nine children in order and builds the object only when all of them exist. Otherwise it throws a
 * NullPointerException with the missing resource name.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

public final class FragmentCheckCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  @NonNull
  public final PinView code;

  @NonNull
  public final TextView email;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton verify;

  /**
   * Private and reached only from bind once all nine lookups have succeeded, so each field is
   * non-null after construction.
   */
  private FragmentCheckCodeBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull PinView code,
      @NonNull TextView email, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView label1, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton verify) {
    this.rootView = rootView;
    this.back = back;
    this.changeLangLayout = changeLangLayout;
    this.code = code;
    this.email = email;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.label1 = label1;
    this.progressBar = progressBar;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent still supplies layout parameters; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID most recently tried, so on a break it names the failure: with back,
    // change_lang_layout and code present but email missing, the message names email.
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
      // The language-switch include is bound through its own binding class, and the field stores
      // that nested binding.
      ChangeLangLayoutBinding bindingChangeLangLayout = ChangeLangLayoutBinding.bind(changeLangLayout);

      id = R.id.code;
      PinView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      // The field is label1 while the resource ID is label_1; the lookup and the exception both
      // use the ID form.
      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verify;
      MaterialButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The root is cast to ScrollView only now, after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new FragmentCheckCodeBinding((ScrollView) rootView, back, bindingChangeLangLayout,
          code, email, guidelineEnd, guidelineStart, label1, progressBar, verify);
    }
    // getResourceName turns the failing ID into its full package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
