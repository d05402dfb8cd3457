/*
 * Wraps the home screen layout, whose root is a swipe-to-refresh container, in one object that
 * holds typed references to its lists, labels, images, guidelines, progress bar and four included
 * sub-layouts. The static inflate methods build the view tree from R.layout.fragment_home and pass
 * its root to bind. bind finds every required child by id, wraps each included sub-layout in its
 * own binding, and hands everything to the private constructor; it can also be called directly on
 * a tree inflated elsewhere. All references are final, so a binding reflects only the tree it was
 * built from and must be rebuilt after a new inflation.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.app.bambo.custom_view.CustomSwipeToRefresh;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh; it is kept with its declared type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView dealsListLabel;

  @NonNull
  public final RecyclerView dealsLists;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Binding for an included layout; that layout's own children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final NoDealsYetLayoutBinding noDealsYetLayout;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final SkeletonHomeFragmentBinding skeletonHomeFragment;

  /**
   * Refers to the root view itself, not a child; bind fills it from the same cast it uses for
   * rootView.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  private FragmentHomeBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull RecyclerView categoryList, @NonNull TextView dealsListLabel,
      @NonNull RecyclerView dealsLists, @NonNull ImageView filter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull NoDealsYetLayoutBinding noDealsYetLayout,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull CircleImageView profileImage,
      @NonNull ProgressBar progressBar, @NonNull SearchLayoutBinding search,
      @NonNull TextView selectCity, @NonNull SkeletonHomeFragmentBinding skeletonHomeFragment,
      @NonNull CustomSwipeToRefresh swipeRefresh) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.dealsListLabel = dealsListLabel;
    this.dealsLists = dealsLists;
    this.filter = filter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.noDealsYetLayout = noDealsYetLayout;
    this.noInternetLayout = noInternetLayout;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.search = search;
    this.selectCity = selectCity;
    this.skeletonHomeFragment = skeletonHomeFragment;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout params; attaching by hand afterwards lets
    // bind receive that root in both cases.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Any failed lookup breaks out of this labelled block past the constructor call, with id still
    // holding the id being searched; for example, if category_list is found but deals_list_label
    // is not, id is R.id.deals_list_label when control reaches the code after the block.
    missingId: {
      id = R.id.category_list;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when no view has the id.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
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

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.no_deals_yet_layout;
      View noDealsYetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDealsYetLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View, then wrapped by its own binding class before
      // the next lookup.
      NoDealsYetLayoutBinding binding_noDealsYetLayout = NoDealsYetLayoutBinding.bind(noDealsYetLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      SearchLayoutBinding binding_search = SearchLayoutBinding.bind(search);

      id = R.id.select_city;
      TextView selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.skeleton_home_fragment;
      View skeletonHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHomeFragment == null) {
        break missingId;
      }
      SkeletonHomeFragmentBinding binding_skeletonHomeFragment = SkeletonHomeFragmentBinding.bind(skeletonHomeFragment);

      // No lookup is done for this one: the root is reused, so it can never be reported as
      // missing.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      return new FragmentHomeBinding((CustomSwipeToRefresh) rootView, categoryList, dealsListLabel,
          dealsLists, filter, guidelineEnd, guidelineStart, guidelineTop, binding_noDealsYetLayout,
          binding_noInternetLayout, profileImage, progressBar, binding_search, selectCity,
          binding_skeletonHomeFragment, swipeRefresh);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, using the
    // root's own Resources so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so no binding is ever built with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
