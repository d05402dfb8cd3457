/*
 * Wraps the dialog_custom_dialog layout, exposing its seven required children: five text views
 * plus the hLine and vLine views. The inflate overloads create the tree and pass it to bind, which
 * checks every child before building the instance, so no field is null afterwards.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class DialogCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView here, not ImageView as in the sibling dialog bindings, so code shared across
   * dialogs cannot treat cancel as a single type.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View hLine;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView yes;

  @NonNull
  public final TextView yes2;

  private DialogCustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView firstLabel, @NonNull View hLine, @NonNull TextView secondLabel,
      @NonNull View vLine, @NonNull TextView yes, @NonNull TextView yes2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstLabel = firstLabel;
    this.hLine = hLine;
    this.secondLabel = secondLabel;
    this.vLine = vLine;
    this.yes = yes;
    this.yes2 = yes2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_custom_dialog, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order sets which name is reported: with yes and yes2 both absent, yes is named.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes2;
      TextView yes2 = ViewBindings.findChildViewById(rootView, id);
      if (yes2 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new DialogCustomDialogBinding((ConstraintLayout) rootView, cancel, firstLabel, hLine,
          secondLabel, vLine, yes, yes2);
    }
    // Only a break reaches this, so id is the missing view's; getResourceName maps it to a name
    // such as one ending in id/yes2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
