/*
 * Inflates or binds the activity_main layout and holds its root ConstraintLayout plus four
 * required children: the ad view, the add-deal image, the bottom navigation and the fragment
 * container. Both inflate overloads end in bind. bind looks each child up by id in a fixed order
 * and fails with one exception naming the first id it cannot find, so a binding object exists only
 * when all four views are present.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addDeal;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView addDeal, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.adView = adView;
    this.addDeal = addDeal;
    this.bottomNavigation = bottomNavigation;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent. The manual addView below
    // then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, it still holds the id that failed. For
    // example, if add_deal is absent the block exits with id = R.id.add_deal, and the message
    // carries that id's full resource name in package:id/add_deal form.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_deal;
      ImageView addDeal = ViewBindings.findChildViewById(rootView, id);
      if (addDeal == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, adView, addDeal,
          bottomNavigation, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
