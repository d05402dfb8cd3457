/*
 * Binds the dialog_more layout, which holds a header with cancel, moreLabel and progressBar plus
 * two nested sections, delete_deal and edit_deal. inflate produces the tree and calls bind, which
 * checks the required IDs one by one. bind wraps the two section views in DeleteDealLayoutBinding
 * and EditDealLayoutBinding before storing them. If any ID is absent, no instance is created and a
 * NullPointerException names the missing ID.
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

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * A nested binding built from the delete_deal view. The fields of DeleteDealLayoutBinding reach
   * the views inside that section.
   */
  @NonNull
  public final DeleteDealLayoutBinding deleteDeal;

  @NonNull
  public final EditDealLayoutBinding editDeal;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final ProgressBar progressBar;

  private DialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull DeleteDealLayoutBinding deleteDeal, @NonNull EditDealLayoutBinding editDeal,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull TextView moreLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteDeal = deleteDeal;
    this.editDeal = editDeal;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.moreLabel = moreLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false even when a parent is given. Attachment happens only
    // through the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so a break out of the labelled block leaves the failing ID
    // here for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete_deal;
      // Only the presence of delete_deal is checked here, as a plain View. The nested binding is
      // created from it on the following line.
      View deleteDeal = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeal == null) {
        break missingId;
      }
      DeleteDealLayoutBinding binding_deleteDeal = DeleteDealLayoutBinding.bind(deleteDeal);

      id = R.id.edit_deal;
      View editDeal = ViewBindings.findChildViewById(rootView, id);
      if (editDeal == null) {
        break missingId;
      }
      // edit_deal gets the same treatment: the null check comes first, then the wrap into its own
      // binding type.
      EditDealLayoutBinding binding_editDeal = EditDealLayoutBinding.bind(editDeal);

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

      // The lookup order sets which ID is reported when several are missing. Here more_label is
      // checked before progressBar, so it is reported first.
      id = R.id.more_label;
      TextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Built only after all eight lookups pass. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new DialogMoreBinding((ConstraintLayout) rootView, cancel, binding_deleteDeal,
          binding_editDeal, guidelineEnd, guidelineStart, line1, moreLabel, progressBar);
    }
    // The name comes from the resources of rootView itself. The message then reads "Missing
    // required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
