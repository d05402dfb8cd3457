/*
 * Wraps the dialog_cancel_offer layout, exposing its ten required children as typed final fields.
 * An instance comes from an inflate overload, which inflates the layout and hands its root to
 * bind, or from calling bind on an existing tree. bind fails fast with the name of the first
 * absent child, so a returned instance has no null fields. The reasonsList field is a bare
 * RecyclerView; nothing here attaches an adapter or layout manager, so the caller sets those
 * before it can show any reasons.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogCancelOfferBinding implements ViewBinding {
  /**
   * getRoot returns this object, the bind argument cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView cancelOffer;

  @NonNull
  public final TextView cancelOfferLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final TextView warning;

  @NonNull
  public final LinearLayout warningCard;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogCancelOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView cancelOffer, @NonNull TextView cancelOfferLabel,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView reasonsList, @NonNull TextView warning,
      @NonNull LinearLayout warningCard) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelOffer = cancelOffer;
    this.cancelOfferLabel = cancelOfferLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.reasonsList = reasonsList;
    this.warning = warning;
    this.warningCard = warningCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout params are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView call below; parent is still used to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_cancel_offer, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOfferBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order listed, so with both reasons_list and warning_card absent only
    // reasons_list is reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_offer;
      TextView cancelOffer = ViewBindings.findChildViewById(rootView, id);
      if (cancelOffer == null) {
        break missingId;
      }

      id = R.id.cancel_offer_label;
      TextView cancelOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelOfferLabel == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reasons_list;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      // The id keeps a trailing underscore that the field name drops; a change to the layout id
      // has to be mirrored in this lookup.
      id = R.id.warning_;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_card;
      LinearLayout warningCard = ViewBindings.findChildViewById(rootView, id);
      if (warningCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException
      // follows even though every child was found.
      return new DialogCancelOfferBinding((ConstraintLayout) rootView, cancel, cancelOffer,
          cancelOfferLabel, guidelineEnd, guidelineStart, line1, progressBar, reasonsList,
          warning, warningCard);
    }
    // Reached only by a break, so id is the failing lookup's; getResourceName gives its readable
    // name, such as one ending in id/warning_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
