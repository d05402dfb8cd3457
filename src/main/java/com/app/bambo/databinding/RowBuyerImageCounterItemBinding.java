/*
 * Gives typed access to the counter TextView inside the row_buyer_image_counter_item layout. Both
 * inflate overloads end in bind, which finds the child by id, checks that it exists and builds the
 * instance. The layout root must be a ConstraintLayout, or the cast in bind throws
 * ClassCastException.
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

public final class RowBuyerImageCounterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  private RowBuyerImageCounterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counter) {
    this.rootView = rootView;
    this.counter = counter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBuyerImageCounterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's layout params from. The
    // caller adds the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBuyerImageCounterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the inflated root rather than the parent.
    // The parent is still used to create layout params that fit its type.
    View root = inflater.inflate(R.layout.row_buyer_image_counter_item, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBuyerImageCounterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      return new RowBuyerImageCounterItemBinding((ConstraintLayout) rootView, counter);
    }
    // Only a failed lookup reaches this line. Because id still holds the id that failed, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
