/*
 * Binds the bottom_sheet_conditions layout, a ConstraintLayout with a cancel image, a RecyclerView
 * of conditions, a line1 view and a label whose id is select_category_label. bind checks those
 * four children in that order and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first one missing.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class BottomSheetConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView conditionsList;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView selectCategoryLabel;

  private BottomSheetConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull RecyclerView conditionsList, @NonNull View line1,
      @NonNull TextView selectCategoryLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.conditionsList = conditionsList;
    this.line1 = line1;
    this.selectCategoryLabel = selectCategoryLabel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; the
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConditionsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id still set to that lookup's id,
    // skipping the constructor call. If conditions_list is absent, the message ends with its
    // resource name in package:id/conditions_list form.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.conditions_list;
      RecyclerView conditionsList = ViewBindings.findChildViewById(rootView, id);
      if (conditionsList == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as View, so only the presence of line1 is checked.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.select_category_label;
      TextView selectCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new BottomSheetConditionsBinding((ConstraintLayout) rootView, cancel, conditionsList,
          line1, selectCategoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
