/*
 * Binds the country-selection layout, rooted in a ConstraintLayout, to a RecyclerView, a
 * SwipeRefreshLayout and four included layouts. The includes are an empty-data layout, a
 * no-internet layout, a skeleton and a toolbar. inflate builds the tree and calls bind. bind finds
 * the six children by id, wraps each include in its own binding class, and throws naming the first
 * missing id. The object is built only when every lookup succeeds.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countriesList;

  /**
   * The field name follows the no_date id, while its binding class is NoCountryLayoutBinding.
   * Renaming the id renames this field as well.
   */
  @NonNull
  public final NoCountryLayoutBinding noDate;

  @NonNull
  public final NoInternetLayoutBinding noInternet;

  @NonNull
  public final CountriesListSkeletonBinding skeleton;

  /**
   * Here the swipe refresh view is a child found by id, not the root, so it and getRoot are
   * different objects.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private FragmentSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countriesList, @NonNull NoCountryLayoutBinding noDate,
      @NonNull NoInternetLayoutBinding noInternet,
      @NonNull CountriesListSkeletonBinding skeleton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.countriesList = countriesList;
    this.noDate = noDate;
    this.noInternet = noInternet;
    this.skeleton = skeleton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not inside the inflater, so bind always receives the new layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.countries_list;
      // Lookups go in field order. The first one that returns null decides which id the error
      // reports.
      RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      id = R.id.no_date;
      View noDate = ViewBindings.findChildViewById(rootView, id);
      if (noDate == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its binding so its inner views are reached
      // through one field.
      NoCountryLayoutBinding bindingNoDate = NoCountryLayoutBinding.bind(noDate);

      id = R.id.no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      NoInternetLayoutBinding bindingNoInternet = NoInternetLayoutBinding.bind(noInternet);

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      CountriesListSkeletonBinding bindingSkeleton = CountriesListSkeletonBinding.bind(skeleton);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding bindingToolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root cast comes last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentSelectCountryBinding((ConstraintLayout) rootView, countriesList,
          bindingNoDate, bindingNoInternet, bindingSkeleton, swipeRefresh, bindingToolbar);
    }
    // Maps the id of the failed lookup to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
