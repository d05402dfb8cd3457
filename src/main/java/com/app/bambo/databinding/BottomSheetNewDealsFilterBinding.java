/*
 * Gives typed access to the bottom_sheet_new_deals_filter layout, which has the same set of views
 * as the deals filter sheet but a country picker where that one has a city picker. inflate builds
 * the view tree and passes its root to bind. bind finds each required child in turn and calls the
 * private constructor only when all fifteen were found, so every public field of an instance is
 * non-null. getRoot returns the NestedScrollView at the top of the layout.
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
 * Fields are final and set once, so each inflation of the layout needs its own binding.
 */
public final class BottomSheetNewDealsFilterBinding implements ViewBinding {
  /**
   * Private, and reached from outside only through getRoot.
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
  public final TextView clear;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final PowerSpinnerView countrySpinner;

  @NonNull
  public final ImageView countrySpinnerArrow;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final EditText fromPrice;

  /**
   * Both Guidelines are required even though they show nothing; deleting either ID from the layout
   * makes bind throw.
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
   * Private, so bind is the only way to get an instance; the constructor does no checks and relies
   * on bind.
   */
  private BottomSheetNewDealsFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView cancel, @NonNull TextView categoryLabel,
      @NonNull PowerSpinnerView categorySpinner, @NonNull ImageView categorySpinnerArrow,
      @NonNull TextView clear, @NonNull TextView countryLabel,
      @NonNull PowerSpinnerView countrySpinner, @NonNull ImageView countrySpinnerArrow,
      @NonNull TextView filterLabel, @NonNull EditText fromPrice, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView priceLabel,
      @NonNull MaterialButton showResult, @NonNull EditText toPrice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.categoryLabel = categoryLabel;
    this.categorySpinner = categorySpinner;
    this.categorySpinnerArrow = categorySpinnerArrow;
    this.clear = clear;
    this.countryLabel = countryLabel;
    this.countrySpinner = countrySpinner;
    this.countrySpinnerArrow = countrySpinnerArrow;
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
   * A null parent means the root gets no container LayoutParams and is not attached; the caller
   * adds getRoot() to a container itself.
   */
  @NonNull
  public static BottomSheetNewDealsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewDealsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false a non-null parent only shapes LayoutParams; the view is added below only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_new_deals_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order differs from the deals filter sheet: clear is checked before the country
   * views. For example, if country_spinner were missing, the six lookups from cancel through
   * country_label succeed, id holds R.id.country_spinner at the break, and the message ends in a
   * name of the form package:id/country_spinner.
   */
  @NonNull
  public static BottomSheetNewDealsFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches only the root's descendants, so an ID on the root element
      // itself would not be found.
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

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      PowerSpinnerView countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.country_spinner_arrow;
      ImageView countrySpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerArrow == null) {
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

      // The cast requires a NestedScrollView root; any other type throws ClassCastException here
      // although every child lookup passed.
      return new BottomSheetNewDealsFilterBinding((NestedScrollView) rootView, cancel,
          categoryLabel, categorySpinner, categorySpinnerArrow, clear, countryLabel, countrySpinner,
          countrySpinnerArrow, filterLabel, fromPrice, guidelineEnd, guidelineStart, priceLabel,
          showResult, toPrice);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
