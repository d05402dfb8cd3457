/*
 * Binds the rate_drive_dialog tree, whose root is a ScrollView, and exposes its six required
 * children as final fields: a message text, a progress bar, a rate text, a rating bar, a radio
 * group and one more text view. Callers either inflate through one of the two inflate overloads,
 * which both end in bind, or call bind on an existing root. bind looks up the children one by one
 * in a fixed order and calls the private constructor only after all six are found. A missing child
 * turns into a NullPointerException naming its resource ID.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class RateDriveDialogBinding implements ViewBinding {
  /**
   * Typed as ScrollView because the layout's root is one; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView textView10;

  private RateDriveDialogBinding(@NonNull ScrollView rootView, @NonNull TextView message,
      @NonNull ProgressBar progressBar, @NonNull TextView rate, @NonNull RatingBar ratingBar,
      @NonNull RadioGroup rg, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
    this.rate = rate;
    this.ratingBar = ratingBar;
    this.rg = rg;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDriveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root starts with no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDriveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The root is added to it below just
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_drive_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDriveDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order: message, progressBar, rate, rating_bar, rg, textView10. The first
    // null breaks out with id pointing at that view.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The resource ID is rating_bar while the field is ratingBar, so a missing-view message
      // shows the underscored name.
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new RateDriveDialogBinding((ScrollView) rootView, message, progressBar, rate,
          ratingBar, rg, textView10);
    }
    // id is the last ID tried. For example, if the first three views exist but rating_bar does
    // not, the message carries R.id.rating_bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
