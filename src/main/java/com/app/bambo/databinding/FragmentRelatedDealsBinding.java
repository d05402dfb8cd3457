/*
 * Wraps the inflated related-deals layout in an object that holds one typed reference per required
 * view, so callers use fields instead of repeated id lookups. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind finds each child by id and
 * wraps the two included layouts in their own bindings. It calls the private constructor only once
 * all of them are found. The root is a SwipeRefreshLayout and is reachable both through getRoot
 * and as the swipeRefresh field.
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

public final class FragmentRelatedDealsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomSheetCategoryDealsBinding bottomSheetCategoryDeals;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final View line1;

  @NonNull
  public final RelatedTitleBinding relatedTitle;

  @NonNull
  public final EditText search;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView toGrid;

  @NonNull
  public final ImageView toList;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every lookup returned a view.
   */
  private FragmentRelatedDealsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView back,
      @NonNull BottomSheetCategoryDealsBinding bottomSheetCategoryDeals, @NonNull ImageView filter,
      @NonNull View line1, @NonNull RelatedTitleBinding relatedTitle, @NonNull EditText search,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView toGrid, @NonNull ImageView toList) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheetCategoryDeals = bottomSheetCategoryDeals;
    this.filter = filter;
    this.line1 = line1;
    this.relatedTitle = relatedTitle;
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
  public static FragmentRelatedDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it. The literal false
    // leaves any attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_related_deals, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedDealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run in field order. If several views are missing, only the first one's id reaches
      // the error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_category_deals;
      View bottomSheetCategoryDeals = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCategoryDeals == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding class, so its inner views are reachable
      // as one nested object.
      BottomSheetCategoryDealsBinding bindingBottomSheetCategoryDeals = BottomSheetCategoryDealsBinding.bind(bottomSheetCategoryDeals);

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

      id = R.id.related_title;
      View relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }
      RelatedTitleBinding bindingRelatedTitle = RelatedTitleBinding.bind(relatedTitle);

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself serves as the swipe refresh view. If the
      // layout's root has another type, this cast throws ClassCastException rather than the
      // missing-view error.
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

      return new FragmentRelatedDealsBinding((SwipeRefreshLayout) rootView, back,
          bindingBottomSheetCategoryDeals, filter, line1, bindingRelatedTitle, search,
          swipeRefresh, toGrid, toList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // a view such as one ending in id/to_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
