/*
 * Holds typed references to the views of the fragment_new_deal layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. Callers may also call bind directly on a tree they inflated themselves. bind
 * searches the tree for each required id in a fixed order and calls the private constructor only
 * after every view is found. A tree that lacks any required id, or whose root is not a
 * ConstraintLayout, ends in an exception instead of a binding, so every public field of a returned
 * instance is set.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private. Each field is final and
 * assigned once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class FragmentNewDealBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to ConstraintLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final MaterialCardView categoryImageCard;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final ImageView conditionsImage;

  @NonNull
  public final MaterialButton create;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Switch firmOnPrice;

  /**
   * Both guidelines are looked up and held like any other view, so removing one from the layout
   * makes bind throw even if no caller reads the field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as plain View, so whatever View subclass the layout uses for this id is accepted without
   * a narrower type being required.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView pageTitleImage;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectCategory;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final FrameLayout uploadFirstImage;

  @NonNull
  public final TextView uploadFirstImageLabel;

  @NonNull
  public final RecyclerView uploadedImageList;

  /**
   * Only assigns; it makes no checks of its own and relies on bind to pass views that were all
   * found. The argument order must match the call in bind exactly, because neighbouring parameters
   * share types (title and titleLabel, price and priceLabel), so a swap would still compile but
   * bind the wrong views.
   */
  private FragmentNewDealBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView categoryImage, @NonNull MaterialCardView categoryImageCard,
      @NonNull TextView conditions, @NonNull ImageView conditionsImage,
      @NonNull MaterialButton create, @NonNull EditText description,
      @NonNull TextView descriptionLabel, @NonNull Switch firmOnPrice,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line1,
      @NonNull TextView location, @NonNull ImageView locationImage, @NonNull TextView pageTitle,
      @NonNull ImageView pageTitleImage, @NonNull EditText price, @NonNull TextView priceLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView selectCategory, @NonNull EditText title,
      @NonNull TextView titleLabel, @NonNull ConstraintLayout toolBar,
      @NonNull FrameLayout uploadFirstImage, @NonNull TextView uploadFirstImageLabel,
      @NonNull RecyclerView uploadedImageList) {
    this.rootView = rootView;
    this.back = back;
    this.categoryImage = categoryImage;
    this.categoryImageCard = categoryImageCard;
    this.conditions = conditions;
    this.conditionsImage = conditionsImage;
    this.create = create;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.firmOnPrice = firmOnPrice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.location = location;
    this.locationImage = locationImage;
    this.pageTitle = pageTitle;
    this.pageTitleImage = pageTitleImage;
    this.price = price;
    this.priceLabel = priceLabel;
    this.progressBar = progressBar;
    this.selectCategory = selectCategory;
    this.title = title;
    this.titleLabel = titleLabel;
    this.toolBar = toolBar;
    this.uploadFirstImage = uploadFirstImage;
    this.uploadFirstImageLabel = uploadFirstImageLabel;
    this.uploadedImageList = uploadedImageList;
  }

  /**
   * Returns the root held since construction, the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout params from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_new_deal and binds it. The inflater is always told not to attach, so a given
   * parent only supplies layout params for the root, and attaching is done separately below.
   * Passing attachToParent as true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static FragmentNewDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_deal, parent, false);
    // The root is added before bind runs, so if bind throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. A missing id throws a NullPointerException that names it, and a root that is not a
   * ConstraintLayout fails with a ClassCastException at the cast in the final constructor call.
   */
  @NonNull
  public static FragmentNewDealBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // back is checked first. When several ids are absent, the exception names whichever comes
      // earliest in this order: a tree lacking both create and price reports create.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_image_card;
      MaterialCardView categoryImageCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageCard == null) {
        break missingId;
      }

      id = R.id.conditions;
      TextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.conditions_image;
      ImageView conditionsImage = ViewBindings.findChildViewById(rootView, id);
      if (conditionsImage == null) {
        break missingId;
      }

      id = R.id.create;
      MaterialButton create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.firm_on_price;
      Switch firmOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (firmOnPrice == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_title_image;
      ImageView pageTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleImage == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_category;
      TextView selectCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectCategory == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.upload_first_image;
      FrameLayout uploadFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadFirstImage == null) {
        break missingId;
      }

      id = R.id.upload_first_image_label;
      TextView uploadFirstImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadFirstImageLabel == null) {
        break missingId;
      }

      id = R.id.uploaded_image_list;
      RecyclerView uploadedImageList = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageList == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The cast to ConstraintLayout comes after
      // them, so a root of the wrong type that also lacks an id reports the missing id instead.
      return new FragmentNewDealBinding((ConstraintLayout) rootView, back, categoryImage,
          categoryImageCard, conditions, conditionsImage, create, description, descriptionLabel,
          firmOnPrice, guidelineEnd, guidelineStart, line1, location, locationImage, pageTitle,
          pageTitleImage, price, priceLabel, progressBar, selectCategory, title, titleLabel,
          toolBar, uploadFirstImage, uploadFirstImageLabel, uploadedImageList);
    }
    // id still holds the value assigned just before the failing lookup, so the resource name
    // describes that view, in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a plain NullPointerException carrying this message, so code that
    // wants to catch it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
