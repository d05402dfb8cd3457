/*
 * Holds a row_activities_chat_item tree: a ConstraintLayout root with an image and a
 * viewedDealsNumbers text view as final fields. Both inflate overloads inflate the layout and then
 * call bind, which also accepts a root the caller inflated. bind looks up image first, then
 * viewed_deals_numbers. It builds the instance only when both are present and otherwise throws
 * with the missing ID's name.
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

public final class RowActivitiesChatItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView viewedDealsNumbers;

  private RowActivitiesChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView viewedDealsNumbers) {
    this.rootView = rootView;
    this.image = image;
    this.viewedDealsNumbers = viewedDealsNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivitiesChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivitiesChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only shapes the root's layout
    // params. A true flag adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_activities_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivitiesChatItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, with id left on the
    // absent view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource ID viewed_deals_numbers maps to the field viewedDealsNumbers, and a
      // missing-view message shows the underscored form.
      id = R.id.viewed_deals_numbers;
      TextView viewedDealsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (viewedDealsNumbers == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new RowActivitiesChatItemBinding((ConstraintLayout) rootView, image,
          viewedDealsNumbers);
    }
    // For example, if image is present but viewed_deals_numbers is not, the message names
    // viewed_deals_numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
