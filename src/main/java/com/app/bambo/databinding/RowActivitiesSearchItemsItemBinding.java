/*
 * Wraps a row_activities_search_items_item tree. It keeps its ConstraintLayout root plus an image,
 * a label and a RecyclerView for the row's nested list. Both inflate overloads inflate the layout
 * and finish in bind, which can also wrap an existing root. bind finds the three children in order
 * and calls the private constructor only once all are non-null. Otherwise it throws naming the
 * first one missing. Filling the RecyclerView is left to the caller; this class only holds the
 * reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class RowActivitiesSearchItemsItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView viewedDealsList;

  private RowActivitiesSearchItemsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView label, @NonNull RecyclerView viewedDealsList) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.viewedDealsList = viewedDealsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivitiesSearchItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone row: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivitiesSearchItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create the root's layout params. The root is added below
    // just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_activities_search_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivitiesSearchItemsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run image, label, then viewed_deals_list. The first null exits this block with id
    // set to that view's ID.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The nested list is a required child; a layout without viewed_deals_list makes bind throw
      // rather than return an instance.
      id = R.id.viewed_deals_list;
      RecyclerView viewedDealsList = ViewBindings.findChildViewById(rootView, id);
      if (viewedDealsList == null) {
        break missingId;
      }

      // Only reached with all three children found. A root of another type throws
      // ClassCastException.
      return new RowActivitiesSearchItemsItemBinding((ConstraintLayout) rootView, image, label,
          viewedDealsList);
    }
    // For example, if only the list is missing, id is R.id.viewed_deals_list, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
