/*
 * Binds the custom_snack_bar_layout_78dp_margin layout to typed fields: a close ImageView, a
 * TextView, and the root ConstraintLayout, which is exposed both through getRoot and as
 * snackBarMainLayout. The inflate overloads create the tree and defer to bind. bind resolves the
 * two child ids in order and throws naming the first one that is absent, so a binding it returns
 * always has all three fields set.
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

public final class CustomSnackBarLayout78dpMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackBarClose;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout snackBarMainLayout;

  @NonNull
  public final TextView snackBarText;

  private CustomSnackBarLayout78dpMarginBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomSnackBarLayout78dpMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created standalone with no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarLayout78dpMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the parent is only consulted for layout
    // parameters. addView below attaches it on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_snack_bar_layout_78dp_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarLayout78dpMarginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.snack_bar_close;
      ImageView snackBarClose = ViewBindings.findChildViewById(rootView, id);
      if (snackBarClose == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it can never cause the missing-view
      // error and leaves id at R.id.snack_bar_close.
      ConstraintLayout snackBarMainLayout = (ConstraintLayout) rootView;

      id = R.id.snack_bar_text;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      return new CustomSnackBarLayout78dpMarginBinding((ConstraintLayout) rootView, snackBarClose,
          snackBarMainLayout, snackBarText);
    }
    // If snack_bar_close resolves but snack_bar_text does not, id at the break is
    // R.id.snack_bar_text, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
