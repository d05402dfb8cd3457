/*
 * Binds the fragment_update_deal layout to one object of typed, non-null view fields, so callers
 * use fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each required id in a fixed order. If all are found it hands
 * every view to the private constructor; otherwise it stops at the first id with no view and
 * throws a NullPointerException naming that id. An instance keeps only the final references it was
 * built with, and the root passed to bind must be a ConstraintLayout.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
 * Instances come only from bind, because the constructor is private, and hold nothing but
 * references into one inflated view tree.
 */
public final class FragmentUpdateDealBinding implements ViewBinding {
  /**
   * This is the view passed to bind, not a child found by id, and it is exposed only through
   * getRoot.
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
  public final EditText description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Switch firmOnPrice;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView pageTitleImage;

  @NonNull
  public final MaterialCardView pageTitleImageCard;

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
  public final MaterialButton update;

  @NonNull
  public final FrameLayout uploadFirstImage;

  @NonNull
  public final TextView uploadFirstImageLabel;

  @NonNull
  public final RecyclerView uploadedImageList;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * references are stored as given with no further checks.
   */
  private FragmentUpdateDealBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView categoryImage, @NonNull MaterialCardView categoryImageCard,
      @NonNull TextView conditions, @NonNull ImageView conditionsImage,
      @NonNull EditText description, @NonNull TextView descriptionLabel,
      @NonNull Switch firmOnPrice, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line1, @NonNull TextView location,
      @NonNull ImageView locationImage, @NonNull ScrollView mainLayout,
      @NonNull ProgressBar mainProgressBar, @NonNull TextView pageTitle,
      @NonNull ImageView pageTitleImage, @NonNull MaterialCardView pageTitleImageCard,
      @NonNull EditText price, @NonNull TextView priceLabel, @NonNull ProgressBar progressBar,
      @NonNull TextView selectCategory, @NonNull EditText title, @NonNull TextView titleLabel,
      @NonNull ConstraintLayout toolBar, @NonNull MaterialButton update,
      @NonNull FrameLayout uploadFirstImage, @NonNull TextView uploadFirstImageLabel,
      @NonNull RecyclerView uploadedImageList) {
    this.rootView = rootView;
    this.back = back;
    this.categoryImage = categoryImage;
    this.categoryImageCard = categoryImageCard;
    this.conditions = conditions;
    this.conditionsImage = conditionsImage;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.firmOnPrice = firmOnPrice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.location = location;
    this.locationImage = locationImage;
    this.mainLayout = mainLayout;
    this.mainProgressBar = mainProgressBar;
    this.pageTitle = pageTitle;
    this.pageTitleImage = pageTitleImage;
    this.pageTitleImageCard = pageTitleImageCard;
    this.price = price;
    this.priceLabel = priceLabel;
    this.progressBar = progressBar;
    this.selectCategory = selectCategory;
    this.title = title;
    this.titleLabel = titleLabel;
    this.toolBar = toolBar;
    this.update = update;
    this.uploadFirstImage = uploadFirstImage;
    this.uploadFirstImageLabel = uploadFirstImageLabel;
    this.uploadedImageList = uploadedImageList;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use its
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent view to generate the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built from it, but attach is always false;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_update_deal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same lookups, so a missing id throws here in both
    // cases.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose class is ConstraintLayout and which contains views
   * for all twenty-nine ids below; otherwise it throws.
   */
  @NonNull
  public static FragmentUpdateDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path after this block and skips the remaining
    // lookups. Reading id after the block compiles only because every break follows an assignment
    // to id.
    missingId: {
      id = R.id.back;
      // The generic lookup takes its result type from the variable, so a view of another class
      // under this id causes a ClassCastException here rather than a null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category_image;
      // Order decides which id is reported. If both category_image and price were missing, this
      // check breaks first and the message names category_image, not price.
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

      id = R.id.main_layout;
      // This ScrollView is a child found by id and is separate from the root, which is cast on its
      // own at the end.
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_progressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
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

      id = R.id.page_title_image_card;
      MaterialCardView pageTitleImageCard = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleImageCard == null) {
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
      // progressBar is a separate id from main_progressBar above; both must exist, and each fills
      // its own field.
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
      // This ConstraintLayout is a child found by id and is separate from the root
      // ConstraintLayout.
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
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
      // This is the final lookup; the value of id is read after the block only when one of these
      // checks has broken out.
      RecyclerView uploadedImageList = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageList == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another class throws
      // ClassCastException even after every lookup has passed.
      return new FragmentUpdateDealBinding((ConstraintLayout) rootView, back, categoryImage,
          categoryImageCard, conditions, conditionsImage, description, descriptionLabel, firmOnPrice,
          guidelineEnd, guidelineStart, line1, location, locationImage, mainLayout, mainProgressBar,
          pageTitle, pageTitleImage, pageTitleImageCard, price, priceLabel, progressBar,
          selectCategory, title, titleLabel, toolBar, update, uploadFirstImage, uploadFirstImageLabel,
          uploadedImageList);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name of the form
    // package:id/category_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing and the failure propagates to whoever
    // called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
