/*
 * Binds the search-all-deals layout, rooted in a ConstraintLayout, to typed fields. These cover
 * the search bar and its images, the deals RecyclerView, a progress bar, a title, and three
 * included layouts: a search-history bottom sheet and two empty-state layouts. inflate creates the
 * view tree and forwards its root to bind. bind looks up twelve children by id in field order and
 * wraps each include in its own binding. If any child is missing, it throws with that child's
 * resource name. Otherwise it builds the immutable binding through the private constructor.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class FragmentSearchAllDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A nested binding, not a raw view. Its inner views are reached through this object's own
   * fields.
   */
  @NonNull
  public final BottomSheetSearchHistoryBinding bottomSheetSearchHistory;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView dealsLists;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final View line1;

  /**
   * Both empty-state layouts are required children, so the layout must include them even when they
   * are not in use.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final NoSearchResultLayoutBinding noSearchResultLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView toList;

  /**
   * Only bind calls this, and only after all twelve lookups returned views, so every field ends up
   * non-null.
   */
  private FragmentSearchAllDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull BottomSheetSearchHistoryBinding bottomSheetSearchHistory,
      @NonNull ImageView clearSearch, @NonNull RecyclerView dealsLists, @NonNull ImageView filter,
      @NonNull View line1, @NonNull NoInternetLayoutBinding noInternetLayout,
      @NonNull NoSearchResultLayoutBinding noSearchResultLayout, @NonNull TextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull EditText search, @NonNull ImageView toList) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheetSearchHistory = bottomSheetSearchHistory;
    this.clearSearch = clearSearch;
    this.dealsLists = dealsLists;
    this.filter = filter;
    this.line1 = line1;
    this.noInternetLayout = noInternetLayout;
    this.noSearchResultLayout = noSearchResultLayout;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.search = search;
    this.toList = toList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done just below. That way the same tree
    // reaches bind whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_search_all_deals, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllDealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      // The first id found missing stops the search, so later ids are never checked in that call.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_search_history;
      View bottomSheetSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSearchHistory == null) {
        break missingId;
      }
      // Binding the included root right after its null check builds the nested object before the
      // later lookups run.
      BottomSheetSearchHistoryBinding bindingBottomSheetSearchHistory = BottomSheetSearchHistoryBinding.bind(bottomSheetSearchHistory);

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.deals_lists;
      RecyclerView dealsLists = ViewBindings.findChildViewById(rootView, id);
      if (dealsLists == null) {
        break missingId;
      }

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

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same include pattern: the view found by id is the included layout's root and is passed to
      // its binding.
      NoInternetLayoutBinding bindingNoInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.no_search_result_layout;
      View noSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultLayout == null) {
        break missingId;
      }
      NoSearchResultLayoutBinding bindingNoSearchResultLayout = NoSearchResultLayoutBinding.bind(noSearchResultLayout);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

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

      id = R.id.to_list;
      ImageView toList = ViewBindings.findChildViewById(rootView, id);
      if (toList == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded.
      return new FragmentSearchAllDealsBinding((ConstraintLayout) rootView, back,
          bindingBottomSheetSearchHistory, clearSearch, dealsLists, filter, line1,
          bindingNoInternetLayout, bindingNoSearchResultLayout, pageTitle, progressBar, search,
          toList);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
