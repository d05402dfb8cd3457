/*
 * Binds the bottom_sheet_all_cities layout under a ConstraintLayout root, giving typed access to
 * six children: the cancel image, the city RecyclerView, the clear text, the line1 view, the
 * search EditText and the select-city label. Callers either inflate the layout or bind an existing
 * root, and both routes go through bind. bind requires every child and reports the first one that
 * is absent.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class BottomSheetAllCitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView clear;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView selectCityLabel;

  private BottomSheetAllCitiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView cityList, @NonNull TextView clear, @NonNull View line1,
      @NonNull EditText search, @NonNull TextView selectCityLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cityList = cityList;
    this.clear = clear;
    this.line1 = line1;
    this.search = search;
    this.selectCityLabel = selectCityLabel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAllCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the view returned here is the layout's own ConstraintLayout.
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_all_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllCitiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and when one returns null, break skips construction while id
    // still holds that lookup's id. For example, a missing search field leaves id = R.id.search,
    // so the exception names that resource.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city_list;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // line1 is kept as a plain View, so any view type with this id satisfies the lookup; only
      // its presence is checked.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_city_label;
      TextView selectCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectCityLabel == null) {
        break missingId;
      }

      return new BottomSheetAllCitiesBinding((ConstraintLayout) rootView, cancel, cityList, clear,
          line1, search, selectCityLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
