/*
 * Collects the home layout's views into final fields: the home list, the included no-internet
 * layout, the notification and profile icons, a progress bar, the search text and the custom
 * swipe-to-refresh. inflate creates the tree, and bind walks the required ids in order. bind binds
 * the included layout through NoInternetLayoutBinding and throws a NullPointerException with the
 * resource name of the first absent id. Unlike the featured deals layout, the refresh view here is
 * a child found by id, so it is a different object from the ConstraintLayout root.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_home2: the home screen, a top bar over the sectioned home list.
 */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView for the home content; the binding sets no adapter or layout manager, so that
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView homeList;

  /**
   * Binding of the included no-internet layout, reached through its own fields.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView search;

  /**
   * Typed as the project's CustomSwipeToRefresh, so that class's own methods can be called without
   * a cast.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView homeList,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull ImageView notifications,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull TextView search, @NonNull CustomSwipeToRefresh swipeRefresh) {
    this.rootView = rootView;
    this.homeList = homeList;
    this.noInternetLayout = noInternetLayout;
    this.notifications = notifications;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, not parent; a caller asking to
    // attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.home_list;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // If the included layout lacks its own required views, its bind throws first and the lookups
      // below never run.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Looked up under the root like the other children, so the layout must give the refresh view
      // the id swipe_refresh.
      id = R.id.swipe_refresh;
      CustomSwipeToRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Needs all seven lookups to have succeeded; the root cast gives ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentHome2Binding((ConstraintLayout) rootView, homeList,
          binding_noInternetLayout, notifications, profileImage, progressBar, search, swipeRefresh);
    }
    // Turns the int id kept from the failed lookup into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
