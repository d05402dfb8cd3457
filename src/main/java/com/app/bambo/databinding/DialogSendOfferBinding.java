/*
 * Wraps the dialog_send_offer layout and exposes its fourteen child views plus one nested binding
 * as final fields that are set once. inflate creates the view tree and hands it to bind. bind
 * resolves each required id below the root in a fixed order and either builds the binding or
 * throws on the first absent id. Three radio buttons and their RadioGroup are held side by side,
 * so callers can read the checked choice from the group or reach each button directly. The
 * instance holds only these references and no other state.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogSendOfferBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only access; its type follows from the ConstraintLayout cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * One of three radio buttons, together with lowerPrice and normalPrice. Each is looked up from
   * the dialog root rather than from prices, so the field works however deeply the button sits.
   */
  @NonNull
  public final RadioButton higherPrice;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RadioButton lowerPrice;

  @NonNull
  public final RadioButton normalPrice;

  /**
   * Binding of the included offer_deal_details block, built inside bind from the view found under
   * that id.
   */
  @NonNull
  public final OfferDealDetailsBinding offerDealDetails;

  @NonNull
  public final EditText offerPrice;

  @NonNull
  public final TextView offerPriceLabel;

  /**
   * The RadioGroup is found by its own id, apart from the three buttons; bind fails if either the
   * group or any button is missing.
   */
  @NonNull
  public final RadioGroup prices;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as MaterialTextView, so click handling is attached to a text view. The layout must
   * declare send_offer with a compatible class, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView sendOffer;

  @NonNull
  public final TextView sendOfferLabel;

  private DialogSendOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RadioButton higherPrice, @NonNull View line1, @NonNull View line2,
      @NonNull RadioButton lowerPrice, @NonNull RadioButton normalPrice,
      @NonNull OfferDealDetailsBinding offerDealDetails, @NonNull EditText offerPrice,
      @NonNull TextView offerPriceLabel, @NonNull RadioGroup prices, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView sendOffer, @NonNull TextView sendOfferLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.higherPrice = higherPrice;
    this.line1 = line1;
    this.line2 = line2;
    this.lowerPrice = lowerPrice;
    this.normalPrice = normalPrice;
    this.offerDealDetails = offerDealDetails;
    this.offerPrice = offerPrice;
    this.offerPriceLabel = offerPriceLabel;
    this.prices = prices;
    this.progressBar = progressBar;
    this.sendOffer = sendOffer;
    this.sendOfferLabel = sendOfferLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater size the root's layout params for
    // that parent. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id, then tests the result. The first null breaks out carrying
   * that id. For example, if lower_price is absent, the cancel, guideline, higher_price and line
   * lookups succeed, id is R.id.lower_price, and no later id is checked. A complete pass returns a
   * new binding.
   */
  @NonNull
  public static DialogSendOfferBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.higher_price;
      RadioButton higherPrice = ViewBindings.findChildViewById(rootView, id);
      if (higherPrice == null) {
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

      id = R.id.lower_price;
      RadioButton lowerPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowerPrice == null) {
        break missingId;
      }

      id = R.id.normal_price;
      RadioButton normalPrice = ViewBindings.findChildViewById(rootView, id);
      if (normalPrice == null) {
        break missingId;
      }

      id = R.id.offer_deal_details;
      View offerDealDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDealDetails == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so whatever the nested bind raises comes before
      // offer_price through send_offer_label are checked.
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

      id = R.id.prices;
      RadioGroup prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_offer;
      MaterialTextView sendOffer = ViewBindings.findChildViewById(rootView, id);
      if (sendOffer == null) {
        break missingId;
      }

      id = R.id.send_offer_label;
      TextView sendOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendOfferLabel == null) {
        break missingId;
      }

      return new DialogSendOfferBinding((ConstraintLayout) rootView, cancel, guidelineEnd,
          guidelineStart, higherPrice, line1, line2, lowerPrice, normalPrice,
          binding_offerDealDetails, offerPrice, offerPriceLabel, prices, progressBar, sendOffer,
          sendOfferLabel);
    }
    // Turns the integer id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; a missing view never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
