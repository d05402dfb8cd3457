/*
 * Binds the bottom_sheet_all_categories layout, whose root is a LinearLayout, exposing its cancel
 * and dash images, the category RecyclerView and the label text. inflate creates the view tree and
 * hands it to bind. bind resolves the four children in order and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class BottomSheetAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView dash;

  @NonNull
  public final TextView label;

  private BottomSheetAllCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull RecyclerView categoryList, @NonNull ImageView dash,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.categoryList = categoryList;
    this.dash = dash;
    this.label = label;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params, and attaching happens separately, so the returned
    // root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the view that
    // was not found. After the block, getResourceName turns that id into a readable name for the
    // exception message.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.dash;
      ImageView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetAllCategoriesBinding((LinearLayout) rootView, cancel, categoryList,
          dash, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
