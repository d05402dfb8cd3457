/*
 * Wraps the views of the skeleton_home_fragment layout in one object whose final fields give typed
 * access to them. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up every required child by id in a fixed order, wraps sixteen of them in nested row
 * bindings, and passes them all with the root to the private constructor. The first id that bind
 * cannot find stops the lookup and becomes a NullPointerException naming that id, so a returned
 * object has every field set.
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

public final class SkeletonHomeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * c1 to c8 hold nested bindings rather than bare views: each is made by
   * SkeletonRowHorizontalCategoryItemBinding.bind on the child view with the matching id.
   */
  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c1;

  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c2;

  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c3;

  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c4;

  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c5;

  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c6;

  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c7;

  @NonNull
  public final SkeletonRowHorizontalCategoryItemBinding c8;

  /**
   * A plain TextView found under deals_list_label; unlike the numbered rows it is stored without a
   * nested binding.
   */
  @NonNull
  public final TextView dealsListLabel;

  /**
   * p1 to p8 follow the same pattern as c1 to c8 but are bound with
   * SkeletonRowSmallDealItemWithTextBinding.
   */
  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p1;

  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p2;

  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p3;

  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p4;

  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p5;

  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p6;

  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p7;

  @NonNull
  public final SkeletonRowSmallDealItemWithTextBinding p8;

  @NonNull
  public final TextView selectCity;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private SkeletonHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c1,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c2,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c3,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c4,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c5,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c6,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c7,
      @NonNull SkeletonRowHorizontalCategoryItemBinding c8, @NonNull TextView dealsListLabel,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p1,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p2,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p3,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p4,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p5,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p6,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p7,
      @NonNull SkeletonRowSmallDealItemWithTextBinding p8, @NonNull TextView selectCity) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.dealsListLabel = dealsListLabel;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.p8 = p8;
    this.selectCity = selectCity;
  }

  /**
   * Overrides ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is no ViewGroup to build layout params from, so the root's own layout_
   * attributes are not applied and the root is left unattached.
   */
  @NonNull
  public static SkeletonHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case: the parent only supplies layout params, and attaching
    // happens separately below. That way the inflater returns the new root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.skeleton_home_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids, not only one made by inflate;
   * rootView itself must be a ConstraintLayout or the final cast fails with ClassCastException.
   */
  @NonNull
  public static SkeletonHomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing, with its id recorded.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view just searched
      // for. For example, if c1 to c4 are found and c5 is not, id is R.id.c5 when control leaves
      // the block.
      id = R.id.c1;
      View c1;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no view there has the id.
      c1 = ViewBindings.findChildViewById(rootView, R.id.c1);
      if (c1 == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so a fault inside row c1 surfaces
      // before c2 is looked up; that nested bind can throw its own exception for views missing
      // inside the row.
      SkeletonRowHorizontalCategoryItemBinding binding_c1 = SkeletonRowHorizontalCategoryItemBinding.bind(c1);

      id = R.id.c2;
      View c2;
      c2 = ViewBindings.findChildViewById(rootView, R.id.c2);
      if (c2 == null) {
        break missingId;
      }
      SkeletonRowHorizontalCategoryItemBinding binding_c2 = SkeletonRowHorizontalCategoryItemBinding.bind(c2);

      id = R.id.c3;
      View c3;
      c3 = ViewBindings.findChildViewById(rootView, R.id.c3);
      if (c3 == null) {
        break missingId;
      }
      SkeletonRowHorizontalCategoryItemBinding binding_c3 = SkeletonRowHorizontalCategoryItemBinding.bind(c3);

      id = R.id.c4;
      View c4;
      c4 = ViewBindings.findChildViewById(rootView, R.id.c4);
      if (c4 == null) {
        break missingId;
      }
      SkeletonRowHorizontalCategoryItemBinding binding_c4 = SkeletonRowHorizontalCategoryItemBinding.bind(c4);

      id = R.id.c5;
      View c5;
      c5 = ViewBindings.findChildViewById(rootView, R.id.c5);
      if (c5 == null) {
        break missingId;
      }
      SkeletonRowHorizontalCategoryItemBinding binding_c5 = SkeletonRowHorizontalCategoryItemBinding.bind(c5);

      id = R.id.c6;
      View c6;
      c6 = ViewBindings.findChildViewById(rootView, R.id.c6);
      if (c6 == null) {
        break missingId;
      }
      SkeletonRowHorizontalCategoryItemBinding binding_c6 = SkeletonRowHorizontalCategoryItemBinding.bind(c6);

      id = R.id.c7;
      View c7;
      c7 = ViewBindings.findChildViewById(rootView, R.id.c7);
      if (c7 == null) {
        break missingId;
      }
      SkeletonRowHorizontalCategoryItemBinding binding_c7 = SkeletonRowHorizontalCategoryItemBinding.bind(c7);

      id = R.id.c8;
      View c8;
      c8 = ViewBindings.findChildViewById(rootView, R.id.c8);
      if (c8 == null) {
        break missingId;
      }
      SkeletonRowHorizontalCategoryItemBinding binding_c8 = SkeletonRowHorizontalCategoryItemBinding.bind(c8);

      id = R.id.deals_list_label;
      TextView dealsListLabel;
      // findChildViewById is generic and its result goes straight into a TextView, so a view of
      // another class under this id fails with ClassCastException rather than reaching the
      // missing-view path.
      dealsListLabel = ViewBindings.findChildViewById(rootView, R.id.deals_list_label);
      if (dealsListLabel == null) {
        break missingId;
      }

      id = R.id.p1;
      View p1;
      p1 = ViewBindings.findChildViewById(rootView, R.id.p1);
      if (p1 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p1 = SkeletonRowSmallDealItemWithTextBinding.bind(p1);

      id = R.id.p2;
      View p2;
      p2 = ViewBindings.findChildViewById(rootView, R.id.p2);
      if (p2 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p2 = SkeletonRowSmallDealItemWithTextBinding.bind(p2);

      id = R.id.p3;
      View p3;
      p3 = ViewBindings.findChildViewById(rootView, R.id.p3);
      if (p3 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p3 = SkeletonRowSmallDealItemWithTextBinding.bind(p3);

      id = R.id.p4;
      View p4;
      p4 = ViewBindings.findChildViewById(rootView, R.id.p4);
      if (p4 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p4 = SkeletonRowSmallDealItemWithTextBinding.bind(p4);

      id = R.id.p5;
      View p5;
      p5 = ViewBindings.findChildViewById(rootView, R.id.p5);
      if (p5 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p5 = SkeletonRowSmallDealItemWithTextBinding.bind(p5);

      id = R.id.p6;
      View p6;
      p6 = ViewBindings.findChildViewById(rootView, R.id.p6);
      if (p6 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p6 = SkeletonRowSmallDealItemWithTextBinding.bind(p6);

      id = R.id.p7;
      View p7;
      p7 = ViewBindings.findChildViewById(rootView, R.id.p7);
      if (p7 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p7 = SkeletonRowSmallDealItemWithTextBinding.bind(p7);

      id = R.id.p8;
      View p8;
      p8 = ViewBindings.findChildViewById(rootView, R.id.p8);
      if (p8 == null) {
        break missingId;
      }
      SkeletonRowSmallDealItemWithTextBinding binding_p8 = SkeletonRowSmallDealItemWithTextBinding.bind(p8);

      // select_city is the last check; the constructor is reached only if it and all seventeen
      // earlier lookups succeed.
      id = R.id.select_city;
      TextView selectCity;
      selectCity = ViewBindings.findChildViewById(rootView, R.id.select_city);
      if (selectCity == null) {
        break missingId;
      }

      // The only normal exit from the labelled block; any code after the block runs only because a
      // break occurred.
      return new SkeletonHomeFragmentBinding((ConstraintLayout) rootView, binding_c1, binding_c2,
          binding_c3, binding_c4, binding_c5, binding_c6, binding_c7, binding_c8, dealsListLabel,
          binding_p1, binding_p2, binding_p3, binding_p4, binding_p5, binding_p6, binding_p7,
          binding_p8, selectCity);
    }
    // getResourceName turns the recorded int id into a readable name such as com.app.bambo:id/c5;
    // it throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, Missing required view with ID: com.app.bambo:id/c5, naming
    // only the first absent view even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
