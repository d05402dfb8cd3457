/*
 * Binds the row_categories_home_section layout, exposing a RecyclerView for the category list and
 * a plain View used as a bottom line. Inflation always routes through bind, which looks both
 * children up by id and throws naming the first one it cannot find. The root view is cast to
 * ConstraintLayout when the binding is built.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class RowCategoriesHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView categoryList;

  private RowCategoriesHomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoriesHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoriesHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater returns the new root, which is what bind has to
    // receive. A non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.row_categories_home_section, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoriesHomeSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // This is typed as View, so any view class with this id satisfies the lookup.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.category_list;
      // If a view with this id exists but is not a RecyclerView, the cast on assignment fails with
      // ClassCastException instead of reaching the missing-view message.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      return new RowCategoriesHomeSectionBinding((ConstraintLayout) rootView, bottomLine,
          categoryList);
    }
    // Only reached after a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
