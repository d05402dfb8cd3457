/*
 * Wraps the dialog_seller_deal_up layout so callers reach its ten child views and one nested block
 * through typed final fields instead of repeated findViewById calls. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree. bind resolves each required id
 * below the root and stops at the first one that is absent. The constructor only stores the
 * results. The included offer_deal_details block is exposed as its own binding object rather than
 * a raw view, and the instance keeps no other state.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogSellerDealUpBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with the narrowed ConstraintLayout type, so the cast in
   * bind decides which root class is accepted.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView dealUpLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the binding of the included block, not a View; the block's own views are reached through
   * this object.
   */
  @NonNull
  public final OfferDealDetailsBinding offerDealDetails;

  @NonNull
  public final EditText offerPrice;

  @NonNull
  public final TextView offerPriceLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton sendOffer;

  private DialogSellerDealUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView dealUpLabel, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line1, @NonNull View line2,
      @NonNull OfferDealDetailsBinding offerDealDetails, @NonNull EditText offerPrice,
      @NonNull TextView offerPriceLabel, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton sendOffer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dealUpLabel = dealUpLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.line2 = line2;
    this.offerDealDetails = offerDealDetails;
    this.offerPrice = offerPrice;
    this.offerPriceLabel = offerPriceLabel;
    this.progressBar = progressBar;
    this.sendOffer = sendOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerDealUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, the inflater has no container to build the root's layout
    // params from, so the host that shows the view decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerDealUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size the root's layout
    // params for that parent while the attach decision stays with the explicit addView below. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_seller_deal_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in field order and stops at the first miss. For
   * example, if only send_offer is absent, every earlier lookup succeeds, id ends as
   * R.id.send_offer, and the exception names that resource. On success the root is cast to
   * ConstraintLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static DialogSellerDealUpBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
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

      id = R.id.offer_deal_details;
      View offerDealDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDealDetails == null) {
        break missingId;
      }
      // The included view is wrapped at once, before offer_price and the later ids are checked, so
      // anything the nested bind raises comes before those lookups.
      OfferDealDetailsBinding binding_offerDealDetails = OfferDealDetailsBinding.bind(offerDealDetails);

      id = R.id.offer_price;
      EditText offerPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.send_offer;
      MaterialButton sendOffer = ViewBindings.findChildViewById(rootView, id);
      if (sendOffer == null) {
        break missingId;
      }

      return new DialogSellerDealUpBinding((ConstraintLayout) rootView, cancel, dealUpLabel,
          guidelineEnd, guidelineStart, line1, line2, binding_offerDealDetails, offerPrice,
          offerPriceLabel, progressBar, sendOffer);
    }
    // getResourceName returns the package:type/entry form, for example "…:id/send_offer", so the
    // message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so a partly built binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
