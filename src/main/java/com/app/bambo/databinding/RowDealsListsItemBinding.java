/*
 * Binds the row_deals_lists_item layout: a ConstraintLayout with a dealsListLabel text, a
 * seeAllDeals text and a nested dealsList RecyclerView. Both inflate overloads build the view tree
 * and hand it to bind. bind looks the three children up by id and wraps them, or throws naming the
 * first one missing.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class RowDealsListsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested RecyclerView. Its id deals_list also appears in RowDealsHomeSectionBinding, but lookups
   * start from this row's root, so only a view under this row matches.
   */
  @NonNull
  public final RecyclerView dealsList;

  @NonNull
  public final TextView dealsListLabel;

  @NonNull
  public final TextView seeAllDeals;

  private RowDealsListsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dealsList, @NonNull TextView dealsListLabel,
      @NonNull TextView seeAllDeals) {
    this.rootView = rootView;
    this.dealsList = dealsList;
    this.dealsListLabel = dealsListLabel;
    this.seeAllDeals = seeAllDeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealsListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealsListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root for parent without adding it. addView
    // below runs only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_deals_lists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealsListsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checked in field order. If dealsList is missing, the later two are never looked up and the
    // message names deals_list.
    missingId: {
      id = R.id.deals_list;
      RecyclerView dealsList = ViewBindings.findChildViewById(rootView, id);
      if (dealsList == null) {
        break missingId;
      }

      id = R.id.deals_list_label;
      TextView dealsListLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealsListLabel == null) {
        break missingId;
      }

      id = R.id.see_all_deals;
      TextView seeAllDeals = ViewBindings.findChildViewById(rootView, id);
      if (seeAllDeals == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new RowDealsListsItemBinding((ConstraintLayout) rootView, dealsList, dealsListLabel,
          seeAllDeals);
    }
    // The failing int id becomes its package:type/entry resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
