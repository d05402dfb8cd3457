/*
 * Holds the views of the featured deals layout, whose root is itself the SwipeRefreshLayout, for
 * direct field access. inflate builds the hierarchy and hands its root to bind. bind looks up the
 * child views by id in a fixed order and binds the included bottom sheet through its own binding
 * class. It throws a NullPointerException naming the first id it could not find, and because the
 * root is the refresh layout, swipeRefresh and getRoot return the same object.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

/**
 * Binding for fragment_feature_deals: the featured deals screen; the root is the swipe-refresh
 * layout.
 */
public final class FragmentFeatureDealsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Binding of the included bottom sheet; its views are reached through that binding's fields.
   */
  @NonNull
  public final BottomSheetCategoryDealsBinding bottomSheetCategoryDeals;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final EditText search;

  /**
   * Same instance as rootView: bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView toGrid;

  @NonNull
  public final ImageView toList;

  private FragmentFeatureDealsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView back,
      @NonNull BottomSheetCategoryDealsBinding bottomSheetCategoryDeals, @NonNull ImageView filter,
      @NonNull EditText search, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView toGrid,
      @NonNull ImageView toList) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheetCategoryDeals = bottomSheetCategoryDeals;
    this.filter = filter;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.toGrid = toGrid;
    this.toList = toList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. Attaching is then done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_feature_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureDealsBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_category_deals;
      View bottomSheetCategoryDeals = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCategoryDeals == null) {
        break missingId;
      }
      // Throws from inside the nested bind if the sheet's own required views are missing; the ids
      // after this one are then never checked.
      BottomSheetCategoryDealsBinding binding_bottomSheetCategoryDeals = BottomSheetCategoryDealsBinding.bind(bottomSheetCategoryDeals);

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Nothing is looked up here, so id keeps its last value; a root of another type fails at
      // this cast with ClassCastException, not the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.to_grid;
      ImageView toGrid = ViewBindings.findChildViewById(rootView, id);
      if (toGrid == null) {
        break missingId;
      }

      id = R.id.to_list;
      ImageView toList = ViewBindings.findChildViewById(rootView, id);
      if (toList == null) {
        break missingId;
      }

      return new FragmentFeatureDealsBinding((SwipeRefreshLayout) rootView, back,
          binding_bottomSheetCategoryDeals, filter, search, swipeRefresh, toGrid, toList);
    }
    // Only reached through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
