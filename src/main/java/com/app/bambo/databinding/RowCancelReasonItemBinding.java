/*
 * Wraps the row_cancel_reason_item layout, exposing a label and two images whose names suggest a
 * selected and an unselected marker. inflate builds the tree, and bind resolves the three children
 * in a fixed order, stopping at the first one that is absent. Callers use the public fields; how
 * the two images are shown or hidden is left to them.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class RowCancelReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView unSelected;

  private RowCancelReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selected, @NonNull TextView text, @NonNull ImageView unSelected) {
    this.rootView = rootView;
    this.selected = selected;
    this.text = text;
    this.unSelected = unSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the inflated root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.row_cancel_reason_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCancelReasonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order selected, text, un_selected, each overwriting id first. For
      // example, if text is absent, id holds R.id.text when the break happens, and un_selected is
      // never searched.
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.un_selected;
      ImageView unSelected = ViewBindings.findChildViewById(rootView, id);
      if (unSelected == null) {
        break missingId;
      }

      // The constructor is reached only when all three lookups succeed, so every public field is
      // non-null.
      return new RowCancelReasonItemBinding((ConstraintLayout) rootView, selected, text,
          unSelected);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
