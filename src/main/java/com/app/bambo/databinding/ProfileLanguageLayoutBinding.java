/*
 * Binds the profile_language_layout tree, giving callers its two language text views along with an
 * image and label. bind searches the root for arabic_lang, english_lang, image and label in that
 * order and throws on the first one absent; otherwise it builds the holder. Both inflate overloads
 * create the tree and then delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class ProfileLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID arabic_lang; like every field here, it is assigned once in the constructor
   * and never replaced.
   */
  @NonNull
  public final TextView arabicLang;

  @NonNull
  public final TextView englishLang;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private ProfileLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicLang, @NonNull TextView englishLang, @NonNull ImageView image,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.arabicLang = arabicLang;
    this.englishLang = englishLang;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching, and the parent only lends layout parameters. The
    // optional addView below does the attaching, so it needs parent to be non-null.
    View root = inflater.inflate(R.layout.profile_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLanguageLayoutBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup share one exit. id is updated before each search,
    // so after a break it names the view that was absent, for example R.id.english_lang when only
    // that one is missing.
    missingId: {
      id = R.id.arabic_lang;
      TextView arabicLang = ViewBindings.findChildViewById(rootView, R.id.arabic_lang);
      if (arabicLang == null) {
        break missingId;
      }

      id = R.id.english_lang;
      TextView englishLang = ViewBindings.findChildViewById(rootView, R.id.english_lang);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      return new ProfileLanguageLayoutBinding((ConstraintLayout) rootView, arabicLang, englishLang,
          image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
