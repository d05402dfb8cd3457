/*
 * Wraps the dialog_deal_promotion layout so callers reach its twelve required children through
 * typed final fields. Either inflate overload inflates the layout and passes the root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks each child in a fixed order and throws
 * with the first missing id's name, so a returned binding never holds null. perksList is exposed
 * as a bare RecyclerView and startFreeTrial as a MaterialButton; adapters and click handling are
 * left to the code that owns the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogDealPromotionBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; getRoot returns it for display
   * or attachment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView dealPromotionLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icPerks;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView perkDescription;

  @NonNull
  public final TextView perksLabel;

  /**
   * Nothing in this class sets an adapter or layout manager on it; the owner supplies both before
   * any perk rows can appear.
   */
  @NonNull
  public final RecyclerView perksList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton startFreeTrial;

  @NonNull
  public final TextView trialPerkDescription;

  /**
   * Private, so bind is the only caller, and it passes arguments already checked for null.
   */
  private DialogDealPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView dealPromotionLabel, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView icPerks, @NonNull View line1,
      @NonNull TextView perkDescription, @NonNull TextView perksLabel,
      @NonNull RecyclerView perksList, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton startFreeTrial, @NonNull TextView trialPerkDescription) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dealPromotionLabel = dealPromotionLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icPerks = icPerks;
    this.line1 = line1;
    this.perkDescription = perkDescription;
    this.perksLabel = perksLabel;
    this.perksList = perksList;
    this.progressBar = progressBar;
    this.startFreeTrial = startFreeTrial;
    this.trialPerkDescription = trialPerkDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped and the view starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_deal_promotion, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and the binding wraps that same root.
    return bind(root);
  }

  @NonNull
  public static DialogDealPromotionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null: if ic_perks and perks_list are both absent, only ic_perks is
    // reported.
    missingId: {
      id = R.id.cancel;
      // findChildViewById returns null when the id is not below rootView; the assignment fixes the
      // expected type, so a view of another class under this id throws ClassCastException instead.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.deal_promotion_label;
      TextView dealPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealPromotionLabel == null) {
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

      id = R.id.ic_perks;
      ImageView icPerks = ViewBindings.findChildViewById(rootView, id);
      if (icPerks == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.perk_description;
      TextView perkDescription = ViewBindings.findChildViewById(rootView, id);
      if (perkDescription == null) {
        break missingId;
      }

      id = R.id.perks_label;
      TextView perksLabel = ViewBindings.findChildViewById(rootView, id);
      if (perksLabel == null) {
        break missingId;
      }

      id = R.id.perks_list;
      RecyclerView perksList = ViewBindings.findChildViewById(rootView, id);
      if (perksList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_free_trial;
      MaterialButton startFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrial == null) {
        break missingId;
      }

      id = R.id.trial_perk_description;
      TextView trialPerkDescription = ViewBindings.findChildViewById(rootView, id);
      if (trialPerkDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; every other argument is known to
      // be non-null by now.
      return new DialogDealPromotionBinding((ConstraintLayout) rootView, cancel, dealPromotionLabel,
          guidelineEnd, guidelineStart, icPerks, line1, perkDescription, perksLabel, perksList,
          progressBar, startFreeTrial, trialPerkDescription);
    }
    // Only a break reaches here, so id is the failed lookup's, and getResourceName converts it
    // into the name shown in the message, such as one ending in id/start_free_trial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
