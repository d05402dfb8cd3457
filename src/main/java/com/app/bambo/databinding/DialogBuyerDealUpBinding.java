/*
 * Wraps the dialog_buyer_deal_up layout so callers reach its twelve required children through
 * typed final fields instead of repeated id lookups. An instance comes from either inflate
 * overload, which builds the view tree and passes its root to bind, or from calling bind on a tree
 * inflated elsewhere. bind checks every child and throws when one is absent, so a returned binding
 * never holds a null field. The offerDealDetails field is itself a binding, built from the
 * included sub-layout's root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBuyerDealUpBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; getRoot returns it as the view
   * to display or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView dealUpLabel;

  @NonNull
  public final MaterialButton decline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the child binding, not the raw view: bind looks up the include's root by id and passes
   * it to OfferDealDetailsBinding.bind, so its views are reached through this field.
   */
  @NonNull
  public final OfferDealDetailsBinding offerDealDetails;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView offerPriceLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so instances come only from bind, which supplies every argument after checking that it
   * is non-null.
   */
  private DialogBuyerDealUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accept, @NonNull ImageView cancel, @NonNull TextView dealUpLabel,
      @NonNull MaterialButton decline, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line1, @NonNull View line2,
      @NonNull OfferDealDetailsBinding offerDealDetails, @NonNull TextView offerPrice,
      @NonNull TextView offerPriceLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.dealUpLabel = dealUpLabel;
    this.decline = decline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.line2 = line2;
    this.offerDealDetails = offerDealDetails;
    this.offerPrice = offerPrice;
    this.offerPriceLabel = offerPriceLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DialogBuyerDealUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerDealUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only supplies layout
    // params, and attaching happens once below through addView when asked.
    View root = inflater.inflate(R.layout.dialog_buyer_deal_up, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogBuyerDealUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The fixed order decides the reported id when several views are missing: if both cancel and
    // decline are absent, the checks stop at cancel and only that name appears in the message.
    missingId: {
      id = R.id.accept;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent; the assignment fixes the expected type, so a view of another class under
      // this id fails with a ClassCastException instead.
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.deal_up_label;
      TextView dealUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealUpLabel == null) {
        break missingId;
      }

      id = R.id.decline;
      MaterialButton decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The include is looked up as a plain View first, so its absence is reported under this id
      // before the nested binding is created.
      id = R.id.offer_deal_details;
      View offerDealDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDealDetails == null) {
        break missingId;
      }
      // If the nested bind throws, the exception propagates from here and offer_price,
      // offer_price_label and progressBar are never looked up.
      OfferDealDetailsBinding binding_offerDealDetails = OfferDealDetailsBinding.bind(offerDealDetails);

      id = R.id.offer_price;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.offer_price_label;
      TextView offerPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; every other argument has passed
      // its null check above.
      return new DialogBuyerDealUpBinding((ConstraintLayout) rootView, accept, cancel, dealUpLabel,
          decline, guidelineEnd, guidelineStart, line1, line2, binding_offerDealDetails, offerPrice,
          offerPriceLabel, progressBar);
    }
    // Reached only through a break, so id always holds the failing lookup's id; getResourceName
    // turns the number into a resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the missing entry, for example id/accept when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
