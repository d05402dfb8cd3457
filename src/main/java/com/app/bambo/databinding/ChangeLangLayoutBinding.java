/*
 * Gives typed access to the change_lang_layout layout: an ImageView and a PowerSpinnerView under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which looks up the
 * image and then the spinner; the private constructor runs only when both exist. The spinner's
 * items and selection handling are not set here.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ChangeLangLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PowerSpinnerView langSpinner;

  private ChangeLangLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull PowerSpinnerView langSpinner) {
    this.rootView = rootView;
    this.image = image;
    this.langSpinner = langSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false so a parent only supplies LayoutParams; the view is added only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ChangeLangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_lang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLangLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after image was found, so a layout missing both IDs reports image, not
      // lang_spinner.
      id = R.id.lang_spinner;
      PowerSpinnerView langSpinner = ViewBindings.findChildViewById(rootView, id);
      if (langSpinner == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException here.
      return new ChangeLangLayoutBinding((ConstraintLayout) rootView, image, langSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
