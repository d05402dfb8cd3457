/*
 * Binds the bottom_sheet_all_deals layout, whose root is a CustomSwipeToRefresh, exposing two
 * RecyclerViews for categories and deals, their labels, the dash image and the see-all-categories
 * text. bind resolves six children by id. The seventh field, swipeRefresh, is the root view
 * itself, so rootView and swipeRefresh always refer to the same object. Both inflate overloads
 * delegate to bind, which throws on the first missing child.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.app.bambo.custom_view.CustomSwipeToRefresh;

public final class BottomSheetAllDealsBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView categoryListLabel;

  @NonNull
  public final ImageView dash;

  @NonNull
  public final TextView dealsListLabel;

  @NonNull
  public final RecyclerView dealsLists;

  @NonNull
  public final TextView seeAllCategories;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  private BottomSheetAllDealsBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull RecyclerView categoryList, @NonNull TextView categoryListLabel,
      @NonNull ImageView dash, @NonNull TextView dealsListLabel, @NonNull RecyclerView dealsLists,
      @NonNull TextView seeAllCategories, @NonNull CustomSwipeToRefresh swipeRefresh) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.categoryListLabel = categoryListLabel;
    this.dash = dash;
    this.dealsListLabel = dealsListLabel;
    this.dealsLists = dealsLists;
    this.seeAllCategories = seeAllCategories;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  @Override
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAllDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated CustomSwipeToRefresh rather
    // than parent, which bind needs for its casts.
    View root = inflater.inflate(R.layout.bottom_sheet_all_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllDealsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that breaking out leaves the failing id for the message
    // built after the block.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_list_label;
      TextView categoryListLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryListLabel == null) {
        break missingId;
      }

      id = R.id.dash;
      ImageView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.deals_list_label;
      TextView dealsListLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealsListLabel == null) {
        break missingId;
      }

      id = R.id.deals_lists;
      RecyclerView dealsLists = ViewBindings.findChildViewById(rootView, id);
      if (dealsLists == null) {
        break missingId;
      }

      id = R.id.see_all_categories;
      TextView seeAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCategories == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by id, so no missing-id check applies to
      // it. This cast and the one below throw ClassCastException if the layout root is another
      // type.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      return new BottomSheetAllDealsBinding((CustomSwipeToRefresh) rootView, categoryList,
          categoryListLabel, dash, dealsListLabel, dealsLists, seeAllCategories, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
