/*
 * Holds typed references to the views of the category-deals layout, so a screen can reach them
 * without repeated ID lookups. Both inflate overloads end in bind, which resolves each required
 * child and binds the two included layouts through their own binding classes. Only then does bind
 * call the private constructor. A missing child ends in a NullPointerException that names its
 * resource, and the fields never change once the object is built.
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

public final class FragmentCategoryDealsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same root object for this field and for
   * swipeRefresh, so both names reach one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomSheetCategoryDealsBinding bottomSheetCategoryDeals;

  @NonNull
  public final CategoryTitleBinding categoryTitle;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText search;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView toGrid;

  @NonNull
  public final ImageView toList;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * returned non-null, which is what keeps each field non-null.
   */
  private FragmentCategoryDealsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView back, @NonNull BottomSheetCategoryDealsBinding bottomSheetCategoryDeals,
      @NonNull CategoryTitleBinding categoryTitle, @NonNull ImageView filter, @NonNull View line1,
      @NonNull EditText search, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageView toGrid, @NonNull ImageView toList) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheetCategoryDeals = bottomSheetCategoryDeals;
    this.categoryTitle = categoryTitle;
    this.filter = filter;
    this.line1 = line1;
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
  public static FragmentCategoryDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while the add is done by hand below; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_category_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDealsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id still holding the ID that failed: if back and
    // bottom_sheet_category_deals resolve but category_title does not, the exception below names
    // category_title.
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
      // The included layout's root goes to its own binding class, and the field stores that nested
      // binding rather than the raw view.
      BottomSheetCategoryDealsBinding bindingBottomSheetCategoryDeals = BottomSheetCategoryDealsBinding.bind(bottomSheetCategoryDeals);

      id = R.id.category_title;
      View categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }
      CategoryTitleBinding bindingCategoryTitle = CategoryTitleBinding.bind(categoryTitle);

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root doubles as the refresh container, so it is taken by cast instead of a child
      // lookup; a root of any other type throws ClassCastException here, before the last two
      // lookups run.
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

      return new FragmentCategoryDealsBinding((SwipeRefreshLayout) rootView, back,
          bindingBottomSheetCategoryDeals, bindingCategoryTitle, filter, line1, search,
          swipeRefresh, toGrid, toList);
    }
    // getResourceName expands the failed ID into its full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
