/*
 * Binds the dialog_delete_account layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * either passes all of them to the private constructor or throws, naming the first one it could
 * not find. The instance keeps the root ConstraintLayout behind getRoot and exposes the ten
 * children as final public fields, so callers can use cancel, reasonsList, progressBar and the
 * rest right after binding.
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

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. bind obtains it by casting the view it was given,
   * so this is the same object the caller passed in.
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

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView cancelOffer, @NonNull TextView cancelOfferLabel,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView reasonsList,
      @NonNull TextView warning, @NonNull LinearLayout warningCard) {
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

  /**
   * Returns the exact root the binding was built from, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach false, so the root gets no layout params from a container and
   * is not added to any view group.
   */
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply the root's layout params,
    // while adding the root stays a separate step below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching. When a break leaves the labelled block, id
    // still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the views under rootView. A null result means this required
      // view is absent and ends the block at once, so later lookups are skipped.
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

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, cancel, cancelOffer,
          cancelOfferLabel, guidelineEnd, guidelineStart, line1, progressBar, reasonsList, warning,
          warningCard);
    }
    // Reached only by a break. getResourceName turns the recorded int ID into its resource name.
    // For example, if cancel is found but cancel_offer is not, id still holds R.id.cancel_offer,
    // and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
