/*
 * Binds the custom_snack_bar_layout_80dp_margin layout to typed fields: an ImageView for closing,
 * a TextView for the message, and the root ConstraintLayout, reachable both through getRoot and as
 * snackBarMainLayout. Either inflate overload builds the tree and calls bind. bind looks up the
 * two child ids in sequence and stops at the first absent one with an exception naming it.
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

public final class CustomSnackBarLayout80dpMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackBarClose;

  /**
   * This is the root view itself, not a separate child; it holds the same reference that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout snackBarMainLayout;

  @NonNull
  public final TextView snackBarText;

  private CustomSnackBarLayout80dpMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView snackBarClose, @NonNull ConstraintLayout snackBarMainLayout,
      @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarClose = snackBarClose;
    this.snackBarMainLayout = snackBarMainLayout;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBarLayout80dpMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so any layout parameters must be set by whoever
    // adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarLayout80dpMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; attachment is a separate addView step
    // that runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_snack_bar_layout_80dp_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarLayout80dpMarginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.snack_bar_close;
      ImageView snackBarClose = ViewBindings.findChildViewById(rootView, id);
      if (snackBarClose == null) {
        break missingId;
      }

      // Assigned by casting the root, with no id lookup, so this step can neither fail the missing
      // check nor change id.
      ConstraintLayout snackBarMainLayout = (ConstraintLayout) rootView;

      id = R.id.snack_bar_text;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      return new CustomSnackBarLayout80dpMarginBinding((ConstraintLayout) rootView, snackBarClose,
          snackBarMainLayout, snackBarText);
    }
    // The break leaves id on the lookup that failed. For example, if snack_bar_close is absent,
    // the text view is never searched for and the message names R.id.snack_bar_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
