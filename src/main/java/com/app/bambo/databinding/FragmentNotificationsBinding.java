/*
 * Binds the notifications list screen, whose root is itself a SwipeRefreshLayout. bind looks up
 * the plain views directly. For each of the four included sub-layouts it finds that sub-layout's
 * root view and hands it to the sub-layout's own binding class, so fields such as noInternetLayout
 * hold nested bindings rather than views. A caller binds once per view tree and then reads the
 * public fields. Any view missing from the tree stops binding with an exception that names the
 * first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefresh, since bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Typed as a plain View, so any view class placed at bg_top satisfies the lookup.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding built from the view found at no_account_layout, not that view itself. The
   * other three binding-typed fields follow the same pattern.
   */
  @NonNull
  public final NoAccountLayoutBinding noAccountLayout;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final NoNotificationsYetLayoutBinding noNotificationsYetLayout;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SkeletonFragmentNotificationsBinding skeleton;

  /**
   * Refers to the root object itself, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  private FragmentNotificationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backArrow, @NonNull View bgTop, @NonNull TextView date,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull NoAccountLayoutBinding noAccountLayout,
      @NonNull NoInternetLayoutBinding noInternetLayout,
      @NonNull NoNotificationsYetLayoutBinding noNotificationsYetLayout,
      @NonNull RecyclerView notificationList, @NonNull ProgressBar progressBar,
      @NonNull SkeletonFragmentNotificationsBinding skeleton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bgTop = bgTop;
    this.date = date;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noAccountLayout = noAccountLayout;
    this.noInternetLayout = noInternetLayout;
    this.noNotificationsYetLayout = noNotificationsYetLayout;
    this.notificationList = notificationList;
    this.progressBar = progressBar;
    this.skeleton = skeleton;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is added to it only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If no_internet_layout is absent, the
    // no-account binding has already been built when the block is left, and the exception names
    // no_internet_layout.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.no_account_layout;
      View noAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAccountLayout == null) {
        break missingId;
      }
      // The sub-layout's own bind is called only after the null check, so it never receives null.
      // Any exception it throws passes straight out of this method.
      NoAccountLayoutBinding binding_noAccountLayout = NoAccountLayoutBinding.bind(noAccountLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.no_notifications_yet_layout;
      View noNotificationsYetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsYetLayout == null) {
        break missingId;
      }
      NoNotificationsYetLayoutBinding binding_noNotificationsYetLayout = NoNotificationsYetLayoutBinding.bind(noNotificationsYetLayout);

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      SkeletonFragmentNotificationsBinding binding_skeleton = SkeletonFragmentNotificationsBinding.bind(skeleton);

      // Taken from the root by a cast instead of a lookup, because findChildViewById searches the
      // root's children, not the root itself. id is left unchanged, since this step cannot report
      // a missing view.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeRefreshLayout; a root of another type throws a
      // ClassCastException here.
      return new FragmentNotificationsBinding((SwipeRefreshLayout) rootView, backArrow, bgTop, date,
          guidelineEnd, guidelineStart, binding_noAccountLayout, binding_noInternetLayout,
          binding_noNotificationsYetLayout, notificationList, progressBar, binding_skeleton,
          swipeRefresh, title);
    }
    // The message carries the package:type/entry name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
