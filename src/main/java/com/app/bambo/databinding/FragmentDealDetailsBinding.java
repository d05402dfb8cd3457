/*
 * Binds the fragment_deal_details layout to typed view references, so callers reach each view
 * through a final field instead of repeated lookups. Callers either use one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or call bind directly on a root
 * they already have. bind finds each required view by id in a fixed order and wraps the two
 * included layouts in their own binding objects. It then passes everything to the private
 * constructor. If any required view is absent, no binding is built and a NullPointerException
 * naming the first missing id is thrown instead.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bambo.R;
import com.app.bambo.custom_view.ReadMoreTextView;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDealDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind passes this same cast object as the
   * public rootView field too, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView chat2;

  @NonNull
  public final ConstraintLayout chatOfferLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icCity;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final View line1;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final MaterialCardView more;

  @NonNull
  public final ImageView moreBtn;

  /**
   * Binding over the view with id no_internet_layout rather than a plain view, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView readLess;

  @NonNull
  public final RecyclerView relatedDealList;

  @NonNull
  public final TextView relatedLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootView_ and getRoot(); bind fills both constructor parameters from the one
   * cast root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView seeAllRelated;

  @NonNull
  public final TextView sendOffer;

  @NonNull
  public final MaterialCardView share;

  @NonNull
  public final ImageView shareBtn;

  /**
   * Binding over the included view with id skeleton, built by
   * SkeletonFragmentDealDetailsBinding.bind during this class's bind.
   */
  @NonNull
  public final SkeletonFragmentDealDetailsBinding skeleton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RatingBar userRatingBar;

  @NonNull
  public final TextView userRatingNumber;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so every
   * field of a built binding is set. The constructor stores the references as given and does no
   * checking of its own.
   */
  private FragmentDealDetailsBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView back,
      @NonNull View bottom, @NonNull TextView category, @NonNull TextView chat,
      @NonNull TextView chat2, @NonNull ConstraintLayout chatOfferLayout, @NonNull TextView city,
      @NonNull TextView condition, @NonNull ReadMoreTextView description,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView icCity,
      @NonNull DotsIndicator indicator, @NonNull View line1, @NonNull ScrollView mainLayout,
      @NonNull MaterialCardView more, @NonNull ImageView moreBtn,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull ProgressBar progressBar, @NonNull TextView readLess,
      @NonNull RecyclerView relatedDealList, @NonNull TextView relatedLabel,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView seeAllRelated, @NonNull TextView sendOffer,
      @NonNull MaterialCardView share, @NonNull ImageView shareBtn,
      @NonNull SkeletonFragmentDealDetailsBinding skeleton, @NonNull TextView title,
      @NonNull ConstraintLayout toolBar, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull RatingBar userRatingBar,
      @NonNull TextView userRatingNumber, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.back = back;
    this.bottom = bottom;
    this.category = category;
    this.chat = chat;
    this.chat2 = chat2;
    this.chatOfferLayout = chatOfferLayout;
    this.city = city;
    this.condition = condition;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icCity = icCity;
    this.indicator = indicator;
    this.line1 = line1;
    this.mainLayout = mainLayout;
    this.more = more;
    this.moreBtn = moreBtn;
    this.noInternetLayout = noInternetLayout;
    this.price = price;
    this.priceLabel = priceLabel;
    this.progressBar = progressBar;
    this.readLess = readLess;
    this.relatedDealList = relatedDealList;
    this.relatedLabel = relatedLabel;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.seeAllRelated = seeAllRelated;
    this.sendOffer = sendOffer;
    this.share = share;
    this.shareBtn = shareBtn;
    this.skeleton = skeleton;
    this.title = title;
    this.toolBar = toolBar;
    this.userImage = userImage;
    this.userName = userName;
    this.userRatingBar = userRatingBar;
    this.userRatingNumber = userRatingNumber;
    this.viewPager = viewPager;
  }

  /**
   * Implements ViewBinding by exposing the ConstraintLayout root; it is the view a fragment would
   * return as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by a separate addView call rather than by the inflater. That way
   * the value handed to bind is always the layout's own root view.
   */
  @NonNull
  public static FragmentDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent. Passing false as
    // the last argument makes inflate return the inflated root instead of the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_deal_details, parent, false);
    // With attachToParent true, parent must be non-null; a null parent fails here on addView with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one that was inflated
   * elsewhere. The root must itself be a ConstraintLayout. A failed lookup stops the method before
   * any binding object exists, so callers never receive a partly filled one.
   */
  @NonNull
  public static FragmentDealDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run one after another and stop at the first miss, so when several ids are absent
      // only the earliest in this order is reported. For example, with both chat and price
      // missing, the message names chat, because chat is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_2;
      TextView chat2 = ViewBindings.findChildViewById(rootView, id);
      if (chat2 == null) {
        break missingId;
      }

      id = R.id.chat_offer_layout;
      ConstraintLayout chatOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOfferLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.description;
      ReadMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.ic_city;
      ImageView icCity = ViewBindings.findChildViewById(rootView, id);
      if (icCity == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialCardView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, since the binding only needs it as the
      // root for the nested binding built next.
      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is created only from a
      // view that was actually found.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.read_less;
      TextView readLess = ViewBindings.findChildViewById(rootView, id);
      if (readLess == null) {
        break missingId;
      }

      id = R.id.related_deal_list;
      RecyclerView relatedDealList = ViewBindings.findChildViewById(rootView, id);
      if (relatedDealList == null) {
        break missingId;
      }

      id = R.id.related_label;
      TextView relatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (relatedLabel == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root passed in is cast here, after the lookups above have succeeded. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException rather than with the
      // missing-view message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.see_all_related;
      TextView seeAllRelated = ViewBindings.findChildViewById(rootView, id);
      if (seeAllRelated == null) {
        break missingId;
      }

      id = R.id.send_offer;
      TextView sendOffer = ViewBindings.findChildViewById(rootView, id);
      if (sendOffer == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialCardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // Same pattern as no_internet_layout: the view found by id becomes the root of its own
      // binding object, which is stored instead of the raw view.
      SkeletonFragmentDealDetailsBinding binding_skeleton = SkeletonFragmentDealDetailsBinding.bind(skeleton);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_rating_bar;
      RatingBar userRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (userRatingBar == null) {
        break missingId;
      }

      id = R.id.user_rating_number;
      TextView userRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (userRatingNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameter list; the nested bindings go in where their views would, and rootView_ fills the
      // public rootView slot.
      return new FragmentDealDetailsBinding((ConstraintLayout) rootView, back, bottom, category,
          chat, chat2, chatOfferLayout, city, condition, description, guidelineEnd, guidelineStart,
          icCity, indicator, line1, mainLayout, more, moreBtn, binding_noInternetLayout, price,
          priceLabel, progressBar, readLess, relatedDealList, relatedLabel, rootLayout, rootView_,
          seeAllRelated, sendOffer, share, shareBtn, binding_skeleton, title, toolBar, userImage,
          userName, userRatingBar, userRatingNumber, viewPager);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns that
    // int into its full resource name, in package:id/name form, so the message identifies which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
