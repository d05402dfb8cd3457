/*
 * Binds the row_deals_home_section layout: a ConstraintLayout holding a label, a bottomLine view,
 * a progress bar, two RecyclerViews (categoryFilterList and dealsList) and two included layouts
 * with ids no_data and no_internet_layout. bind finds each child under the root in order. For the
 * two included layouts it also calls that layout's own binding class, so the section exposes them
 * as NoDealsYetLayoutBinding and NoInternetLayoutBinding rather than as bare views. A missing id
 * stops construction with an exception instead of returning a partial binding.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class RowDealsHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView categoryFilterList;

  @NonNull
  public final RecyclerView dealsList;

  @NonNull
  public final TextView label;

  /**
   * Holds the included layout's own binding, built in bind from the view with id no_data, not that
   * view itself.
   */
  @NonNull
  public final NoDealsYetLayoutBinding noData;

  /**
   * Like noData, this is a nested binding built from the view with id no_internet_layout.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  private RowDealsHomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull RecyclerView categoryFilterList,
      @NonNull RecyclerView dealsList, @NonNull TextView label,
      @NonNull NoDealsYetLayoutBinding noData, @NonNull NoInternetLayoutBinding noInternetLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.categoryFilterList = categoryFilterList;
    this.dealsList = dealsList;
    this.label = label;
    this.noData = noData;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealsHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. Prefer the overload below
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealsHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the root gets layout params from parent without
    // joining it. addView below then attaches it only on request, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_deals_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealsHomeSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order. The first null breaks out with id holding that child's id, so if
    // label and progressBar are both missing, the message names label.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.category_filter_list;
      RecyclerView categoryFilterList = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterList == null) {
        break missingId;
      }

      id = R.id.deals_list;
      RecyclerView dealsList = ViewBindings.findChildViewById(rootView, id);
      if (dealsList == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Found as a plain View first, then passed to NoDealsYetLayoutBinding.bind below to build
      // the nested binding.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs before progressBar is checked. An exception from it surfaces here,
      // and no later missing view in this section is reported.
      NoDealsYetLayoutBinding binding_noData = NoDealsYetLayoutBinding.bind(noData);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All seven parts were found. The cast requires the layout's root to be a ConstraintLayout.
      return new RowDealsHomeSectionBinding((ConstraintLayout) rootView, bottomLine,
          categoryFilterList, dealsList, label, binding_noData, binding_noInternetLayout,
          progressBar);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
