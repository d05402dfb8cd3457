/*
 * Binds the fragment_verify layout, whose root must be a ScrollView, to typed, non-null fields.
 * One field is a nested ChangeLangLayoutBinding built from an included view rather than a plain
 * view. inflate inflates and optionally attaches the layout, then defers to bind. bind finds each
 * required id in a fixed order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * This holds a nested binding, not a view. bind builds it from the view found under
   * change_lang_layout, so its own fields are reached through this one.
   */
  @NonNull
  public final ChangeLangLayoutBinding changeLangLayout;

  @NonNull
  public final PinView code;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final MaterialButton verify;

  /**
   * Called only from bind once every lookup has succeeded and the nested binding exists, so no
   * argument is null.
   */
  private FragmentVerifyBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ChangeLangLayoutBinding changeLangLayout, @NonNull PinView code,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView label1, @NonNull TextView mobile, @NonNull ProgressBar progressBar,
      @NonNull TextView resendCode, @NonNull MaterialButton verify) {
    this.rootView = rootView;
    this.back = back;
    this.changeLangLayout = changeLangLayout;
    this.code = code;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.label1 = label1;
    this.mobile = mobile;
    this.progressBar = progressBar;
    this.resendCode = resendCode;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_lang_layout;
      // Fetched as a plain View, because only ChangeLangLayoutBinding.bind needs it and that call
      // takes a View.
      View changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the remaining lookups, so the
      // constructor receives the nested binding instead of the raw view.
      ChangeLangLayoutBinding binding_changeLangLayout = ChangeLangLayoutBinding.bind(changeLangLayout);

      id = R.id.code;
      // The lookup's result type comes from this variable, so a view of another class under code
      // causes a ClassCastException rather than a null.
      PinView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.verify;
      MaterialButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and throws ClassCastException otherwise, even after
      // every lookup has passed.
      return new FragmentVerifyBinding((ScrollView) rootView, back, binding_changeLangLayout, code,
          guidelineEnd, guidelineStart, label1, mobile, progressBar, resendCode, verify);
    }
    // id holds the lookup that broke out. For example, if resend_code were missing, the message
    // would end in a name of the form package:id/resend_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
