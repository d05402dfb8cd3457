/*
 * Gives typed access to the views in the bottom_sheet_deals_filter layout: labels, two
 * PowerSpinnerView pickers with arrow icons, two price EditTexts, two Guidelines and the cancel,
 * clear and show-result controls. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up each required child and calls the private constructor only when
 * every one was found, so no public field of an instance is ever null. getRoot returns the
 * NestedScrollView that bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Every field is final and set once by the constructor, so each new inflation of the layout needs
 * a new binding.
 */
public final class BottomSheetDealsFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final PowerSpinnerView categorySpinner;

  @NonNull
  public final ImageView categorySpinnerArrow;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final PowerSpinnerView citySpinner;

  @NonNull
  public final ImageView citySpinnerArrow;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final EditText fromPrice;

  /**
   * The two Guidelines carry no content but are still required IDs, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final MaterialButton showResult;

  @NonNull
  public final EditText toPrice;

  /**
   * Private, so bind is the only way to get an instance; it checks nothing itself and relies on
   * bind having found every view.
   */
  private BottomSheetDealsFilterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView cancel,
      @NonNull TextView categoryLabel, @NonNull PowerSpinnerView categorySpinner,
      @NonNull ImageView categorySpinnerArrow, @NonNull TextView cityLabel,
      @NonNull PowerSpinnerView citySpinner, @NonNull ImageView citySpinnerArrow,
      @NonNull TextView clear, @NonNull TextView filterLabel, @NonNull EditText fromPrice,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView priceLabel, @NonNull MaterialButton showResult,
      @NonNull EditText toPrice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.categoryLabel = categoryLabel;
    this.categorySpinner = categorySpinner;
    this.categorySpinnerArrow = categorySpinnerArrow;
    this.cityLabel = cityLabel;
    this.citySpinner = citySpinner;
    this.citySpinnerArrow = citySpinnerArrow;
    this.clear = clear;
    this.filterLabel = filterLabel;
    this.fromPrice = fromPrice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.priceLabel = priceLabel;
    this.showResult = showResult;
    this.toPrice = toPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static BottomSheetDealsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDealsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply LayoutParams without adding
    // the view; adding happens below only on request, and a true attachToParent with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.bottom_sheet_deals_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first missing ID. For example, if the layout
   * lacked from_price, the nine lookups from cancel through filter_label succeed, id holds
   * R.id.from_price at the break, and the message ends in a name of the form
   * package:id/from_price.
   */
  @NonNull
  public static BottomSheetDealsFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches only below rootView, so an ID placed on the root element itself
      // would not be matched here.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      PowerSpinnerView categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.category_spinner_arrow;
      ImageView categorySpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinnerArrow == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      PowerSpinnerView citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.city_spinner_arrow;
      ImageView citySpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerArrow == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.from_price;
      EditText fromPrice = ViewBindings.findChildViewById(rootView, id);
      if (fromPrice == null) {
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

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.show_result;
      MaterialButton showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.to_price;
      EditText toPrice = ViewBindings.findChildViewById(rootView, id);
      if (toPrice == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a NestedScrollView; any other root type
      // throws ClassCastException here even after every child was found.
      return new BottomSheetDealsFilterBinding((NestedScrollView) rootView, cancel, categoryLabel,
          categorySpinner, categorySpinnerArrow, cityLabel, citySpinner, citySpinnerArrow, clear,
          filterLabel, fromPrice, guidelineEnd, guidelineStart, priceLabel, showResult, toPrice);
    }
    // Reached only through a break, so id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
