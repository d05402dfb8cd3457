/*
 * Binds the row_promotions_home_section layout, a ConstraintLayout holding a RecyclerView named
 * promotions_list, a CircleIndicator2 and a plain View named bottom_line. The inflate overloads
 * inflate the layout and pass its root to bind, which finds the three children in order and throws
 * on the first missing one. The binding only holds the views. Linking the indicator to the list,
 * adapters and data are left to the caller.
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

import me.relex.circleindicator.CircleIndicator2;

public final class RowPromotionsHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final RecyclerView promotionsList;

  private RowPromotionsHomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull CircleIndicator2 circleIndicator,
      @NonNull RecyclerView promotionsList) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.circleIndicator = circleIndicator;
    this.promotionsList = promotionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionsHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionsHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_promotions_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionsHomeSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is looked up as a plain View, so any view type in the layout satisfies it.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      // The generic lookup is cast to CircleIndicator2 by the assignment; if the view with this id
      // has another type, the assignment fails with ClassCastException.
      CircleIndicator2 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.promotions_list;
      RecyclerView promotionsList = ViewBindings.findChildViewById(rootView, id);
      if (promotionsList == null) {
        break missingId;
      }

      return new RowPromotionsHomeSectionBinding((ConstraintLayout) rootView, bottomLine,
          circleIndicator, promotionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
