/*
 * Wraps the dialog_choose_language layout with typed fields for its six required children,
 * including the arabicLang and englishLang text views. The inflate overloads build the tree and
 * defer to bind, which may also be called on a tree inflated elsewhere. Each child is checked
 * before construction, so either a complete binding is returned or an exception names the first
 * missing id.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class DialogChooseLanguageBinding implements ViewBinding {
  /**
   * getRoot returns this object; bind casts the supplied root to ConstraintLayout when storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicLang;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView chooseLanguageLabel;

  @NonNull
  public final TextView englishLang;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Reached only from bind, once all six children have been found.
   */
  private DialogChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicLang, @NonNull ImageView cancel,
      @NonNull TextView chooseLanguageLabel, @NonNull TextView englishLang,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.arabicLang = arabicLang;
    this.cancel = cancel;
    this.chooseLanguageLabel = chooseLanguageLabel;
    this.englishLang = englishLang;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller places getRoot wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_choose_language, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order matters only for the message: with english_lang and guideline_end both missing,
    // english_lang is named.
    missingId: {
      id = R.id.arabic_lang;
      // A null result means the id is not below rootView; a view of another type under this id
      // fails the assignment with a ClassCastException instead.
      TextView arabicLang = ViewBindings.findChildViewById(rootView, id);
      if (arabicLang == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_language_label;
      TextView chooseLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLabel == null) {
        break missingId;
      }

      id = R.id.english_lang;
      TextView englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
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

      return new DialogChooseLanguageBinding((ConstraintLayout) rootView, arabicLang, cancel,
          chooseLanguageLabel, englishLang, guidelineEnd, guidelineStart);
    }
    // Reached only through a break, so id belongs to the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
