/*
 * Binds the countries_list_skeleton layout, a ConstraintLayout root with ten row views, to ten
 * RowCountryItemSkeletonBinding fields. bind finds each row's view by id and wraps it with
 * RowCountryItemSkeletonBinding.bind, so building this binding also builds ten nested bindings.
 * The inflate overloads inflate the layout and also go through bind. The fields are named item1 to
 * item10, but they are declared, passed and looked up in string order, with item10 right after
 * item1, and the private constructor relies on that order.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class CountriesListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each itemN wraps the view whose id is item_N. The numeric suffix, not the declaration
   * position, ties a field to its row.
   */
  @NonNull
  public final RowCountryItemSkeletonBinding item1;

  @NonNull
  public final RowCountryItemSkeletonBinding item10;

  @NonNull
  public final RowCountryItemSkeletonBinding item2;

  @NonNull
  public final RowCountryItemSkeletonBinding item3;

  @NonNull
  public final RowCountryItemSkeletonBinding item4;

  @NonNull
  public final RowCountryItemSkeletonBinding item5;

  @NonNull
  public final RowCountryItemSkeletonBinding item6;

  @NonNull
  public final RowCountryItemSkeletonBinding item7;

  @NonNull
  public final RowCountryItemSkeletonBinding item8;

  @NonNull
  public final RowCountryItemSkeletonBinding item9;

  /**
   * The parameter order is item1, item10, then item2 through item9, and the call in bind passes
   * its arguments in that same order. Every parameter has the same type, so reordering only one
   * side would compile and silently swap rows.
   */
  private CountriesListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowCountryItemSkeletonBinding item1,
      @NonNull RowCountryItemSkeletonBinding item10,
      @NonNull RowCountryItemSkeletonBinding item2,
      @NonNull RowCountryItemSkeletonBinding item3, @NonNull RowCountryItemSkeletonBinding item4,
      @NonNull RowCountryItemSkeletonBinding item5, @NonNull RowCountryItemSkeletonBinding item6,
      @NonNull RowCountryItemSkeletonBinding item7, @NonNull RowCountryItemSkeletonBinding item8,
      @NonNull RowCountryItemSkeletonBinding item9) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item10 = item10;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attachment, when
    // requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.countries_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListSkeletonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its row is found, before the next row is looked up. Any
      // exception it throws propagates unchanged and is not turned into this method's missing-view
      // message.
      RowCountryItemSkeletonBinding binding_item1 = RowCountryItemSkeletonBinding.bind(item1);

      // Lookups follow string order, so item_10 is checked before item_2. If both are missing, the
      // error names item_10.
      id = R.id.item_10;
      View item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item10 = RowCountryItemSkeletonBinding.bind(item10);

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item2 = RowCountryItemSkeletonBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item3 = RowCountryItemSkeletonBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item4 = RowCountryItemSkeletonBinding.bind(item4);

      id = R.id.item_5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item5 = RowCountryItemSkeletonBinding.bind(item5);

      id = R.id.item_6;
      View item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item6 = RowCountryItemSkeletonBinding.bind(item6);

      id = R.id.item_7;
      View item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item7 = RowCountryItemSkeletonBinding.bind(item7);

      id = R.id.item_8;
      View item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item8 = RowCountryItemSkeletonBinding.bind(item8);

      id = R.id.item_9;
      View item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }
      RowCountryItemSkeletonBinding binding_item9 = RowCountryItemSkeletonBinding.bind(item9);

      // The root is cast only after all ten rows and their nested bindings succeed, so a wrong
      // root type surfaces last.
      return new CountriesListSkeletonBinding((ConstraintLayout) rootView, binding_item1,
          binding_item10, binding_item2, binding_item3, binding_item4, binding_item5,
          binding_item6, binding_item7, binding_item8, binding_item9);
    }
    // id is the last value assigned before the break. If rows 1, 10, 2 and 3 exist and item_4 does
    // not, the message names R.id.item_4 and no later row is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
