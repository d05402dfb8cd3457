/*
 * Binds the bottom_sheet_deal_sort layout, a LinearLayout holding a cancel image, a dash image, a
 * label and the RecyclerView of sort-by items. Both inflate overloads hand the new view tree to
 * bind. bind resolves the four children by id in order and either returns a binding holding all of
 * them or throws, naming the first id it could not find.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class BottomSheetDealSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView dash;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView sortByItemsList;

  private BottomSheetDealSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView dash, @NonNull TextView label,
      @NonNull RecyclerView sortByItemsList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dash = dash;
    this.label = label;
    this.sortByItemsList = sortByItemsList;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDealSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDealSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is returned. parent only
    // contributes layout params unless attachToParent then adds the root to it.
    View root = inflater.inflate(R.layout.bottom_sheet_deal_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDealSortBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findChildViewById call keeps the failing id available after break.
    // With sort_by_items_list absent, for example, the first three lookups succeed and the
    // exception names sort_by_items_list.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dash;
      ImageView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sort_by_items_list;
      RecyclerView sortByItemsList = ViewBindings.findChildViewById(rootView, id);
      if (sortByItemsList == null) {
        break missingId;
      }

      return new BottomSheetDealSortBinding((LinearLayout) rootView, cancel, dash, label,
          sortByItemsList);
    }
    // getResourceName resolves the numeric id to its package:type/entry name through the root's
    // resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
