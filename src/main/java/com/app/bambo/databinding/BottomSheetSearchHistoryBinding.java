/*
 * Gives typed access to the bottom_sheet_search_history layout: three RecyclerView lists with
 * their labels, a clear-recent-searches TextView and a divider View, under a NestedScrollView
 * root. inflate builds the tree and passes its root to bind, which checks each child ID in turn
 * and calls the private constructor only when all are present. The swipeRefresh field is the root
 * itself, so it and getRoot() return the same object.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class BottomSheetSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allCategoriesLabel;

  /**
   * bind sets no adapter on any of the three lists; filling them is left to the caller.
   */
  @NonNull
  public final RecyclerView allCategoriesList;

  @NonNull
  public final TextView clearRecentSearches;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView recentSearchesLabel;

  @NonNull
  public final RecyclerView recentSearchesList;

  /**
   * Holds the same NestedScrollView as rootView; bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView swipeRefresh;

  @NonNull
  public final TextView topCategoriesLabel;

  @NonNull
  public final RecyclerView topCategoriesList;

  private BottomSheetSearchHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allCategoriesLabel, @NonNull RecyclerView allCategoriesList,
      @NonNull TextView clearRecentSearches, @NonNull View line1,
      @NonNull TextView recentSearchesLabel, @NonNull RecyclerView recentSearchesList,
      @NonNull NestedScrollView swipeRefresh, @NonNull TextView topCategoriesLabel,
      @NonNull RecyclerView topCategoriesList) {
    this.rootView = rootView;
    this.allCategoriesLabel = allCategoriesLabel;
    this.allCategoriesList = allCategoriesList;
    this.clearRecentSearches = clearRecentSearches;
    this.line1 = line1;
    this.recentSearchesLabel = recentSearchesLabel;
    this.recentSearchesList = recentSearchesList;
    this.swipeRefresh = swipeRefresh;
    this.topCategoriesLabel = topCategoriesLabel;
    this.topCategoriesList = topCategoriesList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false so a non-null parent only supplies LayoutParams; parent.addView runs only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static BottomSheetSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID in the order below, so adding one missing view to the layout may
   * expose the next.
   */
  @NonNull
  public static BottomSheetSearchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_categories_label;
      TextView allCategoriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesLabel == null) {
        break missingId;
      }

      id = R.id.all_categories_list;
      RecyclerView allCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesList == null) {
        break missingId;
      }

      id = R.id.clear_recent_searches;
      TextView clearRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (clearRecentSearches == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recent_searches_label;
      TextView recentSearchesLabel = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesLabel == null) {
        break missingId;
      }

      id = R.id.recent_searches_list;
      RecyclerView recentSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesList == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches the root's descendants and could never
      // match the root's own ID, so the root is cast instead. This step cannot break out, and id
      // keeps the previous lookup's value.
      NestedScrollView swipeRefresh = (NestedScrollView) rootView;

      id = R.id.top_categories_label;
      TextView topCategoriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesLabel == null) {
        break missingId;
      }

      id = R.id.top_categories_list;
      RecyclerView topCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesList == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeRefresh.
      return new BottomSheetSearchHistoryBinding((NestedScrollView) rootView, allCategoriesLabel,
          allCategoriesList, clearRecentSearches, line1, recentSearchesLabel, recentSearchesList,
          swipeRefresh, topCategoriesLabel, topCategoriesList);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
