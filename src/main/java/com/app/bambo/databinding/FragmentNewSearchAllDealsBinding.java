/*
 * Binds fragment_new_search_all_deals, a layout with a search field, two lists and two included
 * layouts, through the same inflate-then-bind path. bind looks up fifteen ids in a fixed order.
 * The views under the two included ids are each wrapped by their own binding's bind right after
 * their lookup, so those fields hold nested bindings, not raw views. The private constructor runs
 * only when every lookup succeeds, and a missing id throws a NullPointerException naming it.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentNewSearchAllDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * BlurView comes from an external library; only the reference is held here, and nothing about it
   * is configured.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RecyclerView categoryFilterList;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView dealsList;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  /**
   * A nested binding, not a View. It is produced by passing the view found under the
   * no_internet_layout id to NoInternetLayoutBinding.bind, and callers reach that layout's views
   * through it.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final NoSearchResultLayoutBinding noSearchResultLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final ImageView toList;

  /**
   * Assigns only. categoryFilterList and dealsList are both RecyclerView, and sort and toList are
   * both ImageView, so an order slip in the call from bind would compile silently.
   */
  private FragmentNewSearchAllDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull BlurView blurView,
      @NonNull RecyclerView categoryFilterList, @NonNull ImageView clearSearch,
      @NonNull RecyclerView dealsList, @NonNull ImageView filter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull NoInternetLayoutBinding noInternetLayout,
      @NonNull NoSearchResultLayoutBinding noSearchResultLayout,
      @NonNull ProgressBar progressBar, @NonNull EditText search, @NonNull ImageView sort,
      @NonNull ImageView toList) {
    this.rootView = rootView;
    this.back = back;
    this.blurView = blurView;
    this.categoryFilterList = categoryFilterList;
    this.clearSearch = clearSearch;
    this.dealsList = dealsList;
    this.filter = filter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.noInternetLayout = noInternetLayout;
    this.noSearchResultLayout = noSearchResultLayout;
    this.progressBar = progressBar;
    this.search = search;
    this.sort = sort;
    this.toList = toList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSearchAllDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSearchAllDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params until addView runs, and
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_search_all_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSearchAllDealsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.category_filter_list;
      RecyclerView categoryFilterList = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterList == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.deals_list;
      RecyclerView dealsList = ViewBindings.findChildViewById(rootView, id);
      if (dealsList == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Looked up under the id line_1, but stored in the field line1.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      // Held as a plain View because the included layout's root type is set by that layout. It is
      // checked for null before being wrapped.
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The view is wrapped at once, before any later lookup. A failure inside
      // NoInternetLayoutBinding.bind therefore propagates from here, ahead of any later missing
      // id, and never goes through the message at the end of this method.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.no_search_result_layout;
      View noSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultLayout == null) {
        break missingId;
      }
      // Same pattern as the no-internet layout: the view is wrapped before progressBar and the
      // later ids are looked up.
      NoSearchResultLayoutBinding binding_noSearchResultLayout = NoSearchResultLayoutBinding.bind(noSearchResultLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.to_list;
      ImageView toList = ViewBindings.findChildViewById(rootView, id);
      if (toList == null) {
        break missingId;
      }

      // Reached after all fifteen lookups and both nested binds succeed. The root cast is the last
      // check.
      return new FragmentNewSearchAllDealsBinding((ConstraintLayout) rootView, back, blurView,
          categoryFilterList, clearSearch, dealsList, filter, guidelineEnd, guidelineStart, line1,
          binding_noInternetLayout, binding_noSearchResultLayout, progressBar, search, sort,
          toList);
    }
    // id holds the last id assigned, which is the one whose lookup failed. Failures inside the
    // nested binds never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
