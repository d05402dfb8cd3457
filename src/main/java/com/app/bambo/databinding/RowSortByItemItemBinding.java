/*
 * Gives typed access to the row_sort_by_item_item layout: a selected image and a text view under a
 * ConstraintLayout root. Every inflate call funnels into bind, which looks up both children by id
 * and reports the first missing one by its resource name.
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

public final class RowSortByItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView text;

  private RowSortByItemItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selected,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.selected = selected;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortByItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params, so layout_ attributes on the
    // root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortByItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_sort_by_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortByItemItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // selected is checked before text; if both are absent the message names selected.
    missingId: {
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RowSortByItemItemBinding((ConstraintLayout) rootView, selected, text);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
