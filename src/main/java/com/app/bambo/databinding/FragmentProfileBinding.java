/*
 * Binds the profile screen. The root is a ConstraintLayout, and the swipe-to-refresh container is
 * one of its children, found by id like the other views. bind runs sixteen id lookups in a fixed
 * order and turns the three included layouts into nested bindings. It builds the object only when
 * every lookup succeeds; otherwise it throws an exception naming the first absent id. inflate
 * builds the tree from the profile layout and passes its root to bind, so both entry points end in
 * the same checks.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.app.bambo.custom_view.CustomSwipeToRefresh;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is a different object from swipeRefresh, which sits
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton editProfile;

  @NonNull
  public final ImageView icVerified;

  @NonNull
  public final MaterialTextView myDeals;

  @NonNull
  public final RecyclerView myDealsList;

  /**
   * Holds the binding built from the view at no_deals_yet_layout, not that view itself.
   */
  @NonNull
  public final NoDealsYetLayoutBinding noDealsYetLayout;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final MaterialTextView profile;

  /**
   * Must be a CircleImageView in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * Nested binding built from the view at profile_layout. Its own fields reach the views inside
   * that included layout.
   */
  @NonNull
  public final ProfileLayoutBinding profileLayout;

  /**
   * Looked up by the id progress_bar. The notification screens use the id progressBar for their
   * field of the same name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found as a child of the root here, unlike the notifications screen, where the refresh view is
   * the root itself.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton editProfile, @NonNull ImageView icVerified,
      @NonNull MaterialTextView myDeals, @NonNull RecyclerView myDealsList,
      @NonNull NoDealsYetLayoutBinding noDealsYetLayout,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull TextView pageTitle,
      @NonNull MaterialTextView profile, @NonNull CircleImageView profileImage,
      @NonNull ProfileLayoutBinding profileLayout, @NonNull ProgressBar progressBar,
      @NonNull CustomSwipeToRefresh swipeRefresh, @NonNull LinearLayout tabLayout,
      @NonNull TextView userLocation, @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.editProfile = editProfile;
    this.icVerified = icVerified;
    this.myDeals = myDeals;
    this.myDealsList = myDealsList;
    this.noDealsYetLayout = noDealsYetLayout;
    this.noInternetLayout = noInternetLayout;
    this.pageTitle = pageTitle;
    this.profile = profile;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.userLocation = userLocation;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout parameters. The root is added
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from back to user_name in the listed order. If edit_profile and user_name are
    // both absent, only edit_profile is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      MaterialButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.ic_verified;
      ImageView icVerified = ViewBindings.findChildViewById(rootView, id);
      if (icVerified == null) {
        break missingId;
      }

      id = R.id.my_deals;
      MaterialTextView myDeals = ViewBindings.findChildViewById(rootView, id);
      if (myDeals == null) {
        break missingId;
      }

      id = R.id.my_deals_list;
      RecyclerView myDealsList = ViewBindings.findChildViewById(rootView, id);
      if (myDealsList == null) {
        break missingId;
      }

      id = R.id.no_deals_yet_layout;
      View noDealsYetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDealsYetLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a found view. An
      // exception raised inside it leaves this method directly.
      NoDealsYetLayoutBinding binding_noDealsYetLayout = NoDealsYetLayoutBinding.bind(noDealsYetLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.profile;
      MaterialTextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      // The nested bindings are built as soon as their view is found. A later missing id, such as
      // user_name, discards them along with everything else.
      ProfileLayoutBinding binding_profileLayout = ProfileLayoutBinding.bind(profileLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      CustomSwipeToRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws a ClassCastException
      // even after all sixteen lookups succeed.
      return new FragmentProfileBinding((ConstraintLayout) rootView, back, editProfile,
          icVerified, myDeals, myDealsList, binding_noDealsYetLayout, binding_noInternetLayout,
          pageTitle, profile, profileImage, binding_profileLayout, progressBar, swipeRefresh,
          tabLayout, userLocation, userName);
    }
    // getResourceName maps the held id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
