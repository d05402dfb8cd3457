/*
 * Binds the row_deal_header layout and exposes its name TextView. Both inflate overloads finish in
 * bind, which resolves the single child by id. bind throws with its resource name when the child
 * is absent, then casts the root to ConstraintLayout.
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

public final class RowDealHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private RowDealHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so attachment and layout params are up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the header root itself, which bind needs.
    View root = inflater.inflate(R.layout.row_deal_header, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      // This is the only lookup, so any failure names R.id.name.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RowDealHeaderBinding((ConstraintLayout) rootView, name);
    }
    // id can only be R.id.name here, because a single lookup precedes the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
