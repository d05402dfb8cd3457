/*
 * Binds the row_search_history layout, a ConstraintLayout root with a delete image view and a
 * title text view. The inflate overloads create the tree, and bind resolves both children by id,
 * so listeners and text can be set straight on the public fields.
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

public final class RowSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView title;

  private RowSearchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // delete is searched first; if both views are missing, the exception names delete, not title.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the new binding is null.
      return new RowSearchHistoryBinding((ConstraintLayout) rootView, delete, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
