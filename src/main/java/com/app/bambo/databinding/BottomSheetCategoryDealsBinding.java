/*
 * Binds the bottom_sheet_category_deals layout, a ConstraintLayout holding grid and linear deal
 * RecyclerViews, a progress bar and four included sub-layouts: a grid skeleton, a linear skeleton,
 * a no-deals-yet screen and a no-internet screen. For each included layout, bind first finds its
 * root view by id and then wraps it in that layout's own binding class, so those fields expose
 * nested bindings rather than raw views. Inflate delegates to bind, and construction happens only
 * after all seven lookups succeed.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class BottomSheetCategoryDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridDealsLists;

  /**
   * Nested binding created from the view with id grid_skeleton, not that raw view itself.
   */
  @NonNull
  public final SkeletonGridDealsListsBinding gridSkeleton;

  @NonNull
  public final RecyclerView linearDealsLists;

  @NonNull
  public final SkeletonLinearDealsListsBinding linerSkeleton;

  @NonNull
  public final NoCategoryDealsYetLayoutBinding noDealsYetLayout;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  private BottomSheetCategoryDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridDealsLists, @NonNull SkeletonGridDealsListsBinding gridSkeleton,
      @NonNull RecyclerView linearDealsLists,
      @NonNull SkeletonLinearDealsListsBinding linerSkeleton,
      @NonNull NoCategoryDealsYetLayoutBinding noDealsYetLayout,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.gridDealsLists = gridDealsLists;
    this.gridSkeleton = gridSkeleton;
    this.linearDealsLists = linearDealsLists;
    this.linerSkeleton = linerSkeleton;
    this.noDealsYetLayout = noDealsYetLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCategoryDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCategoryDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. parent, if any, supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_category_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCategoryDealsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_deals_lists;
      RecyclerView gridDealsLists = ViewBindings.findChildViewById(rootView, id);
      if (gridDealsLists == null) {
        break missingId;
      }

      id = R.id.grid_skeleton;
      // Found as a plain View because only its presence is tested here; typing is left to the
      // nested bind call that follows.
      View gridSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (gridSkeleton == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found. An exception thrown inside it therefore
      // propagates from here before later ids such as linear_deals_lists are even checked.
      SkeletonGridDealsListsBinding binding_gridSkeleton = SkeletonGridDealsListsBinding.bind(gridSkeleton);

      id = R.id.linear_deals_lists;
      RecyclerView linearDealsLists = ViewBindings.findChildViewById(rootView, id);
      if (linearDealsLists == null) {
        break missingId;
      }

      id = R.id.liner_skeleton;
      View linerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (linerSkeleton == null) {
        break missingId;
      }
      SkeletonLinearDealsListsBinding binding_linerSkeleton = SkeletonLinearDealsListsBinding.bind(linerSkeleton);

      id = R.id.no_deals_yet_layout;
      View noDealsYetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDealsYetLayout == null) {
        break missingId;
      }
      NoCategoryDealsYetLayoutBinding binding_noDealsYetLayout = NoCategoryDealsYetLayoutBinding.bind(noDealsYetLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same two-step pattern as the other included layouts: a null check on the included root,
      // then the wrap. The no-internet binding is built before progressBar is looked up.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BottomSheetCategoryDealsBinding((ConstraintLayout) rootView, gridDealsLists,
          binding_gridSkeleton, linearDealsLists, binding_linerSkeleton, binding_noDealsYetLayout,
          binding_noInternetLayout, progressBar);
    }
    // Only ids checked in this method reach this message. For example, with no_internet_layout
    // absent, id is R.id.no_internet_layout and the text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
