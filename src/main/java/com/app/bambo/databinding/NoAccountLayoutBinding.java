/*
 * Binds the no-account prompt layout, whose one required child is the login text, under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind finds the login
 * view by id, or else throws a NullPointerException with that id's resource name.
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

/**
 * Binding for no_account_layout: the prompt shown to a guest where an account is needed.
 */
public final class NoAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view bound; any other view in the layout is reached only through getRoot().
   */
  @NonNull
  public final TextView login;

  private NoAccountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView login) {
    this.rootView = rootView;
    this.login = login;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root returned is this layout's own; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.no_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAccountLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // A root of another type than ConstraintLayout fails here with ClassCastException instead of
      // the missing-view error.
      return new NoAccountLayoutBinding((ConstraintLayout) rootView, login);
    }
    // id can only be R.id.login here, since that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
