/*
 * Binds the custom_snack_bar_8dp_margin layout, a ConstraintLayout root with a close ImageView and
 * a TextView, to typed fields. inflate builds the tree and calls bind. bind looks up
 * snack_bar_close and then snack_bar_text, and throws naming the first one that is missing, so a
 * binding it returns always holds both views.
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

public final class CustomSnackBar8dpMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The close icon; this binding only exposes it, and any click handling has to be attached by the
   * caller.
   */
  @NonNull
  public final ImageView snackBarClose;

  @NonNull
  public final TextView snackBarText;

  private CustomSnackBar8dpMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView snackBarClose, @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarClose = snackBarClose;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBar8dpMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBar8dpMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only informs layout parameters. A true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_snack_bar_8dp_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBar8dpMarginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.snack_bar_close;
      ImageView snackBarClose = ViewBindings.findChildViewById(rootView, id);
      if (snackBarClose == null) {
        break missingId;
      }

      id = R.id.snack_bar_text;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // No field aliases the root here, so callers reach the container only through getRoot.
      return new CustomSnackBar8dpMarginBinding((ConstraintLayout) rootView, snackBarClose,
          snackBarText);
    }
    // If the close icon is found and the text is not, id is R.id.snack_bar_text at the break, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
