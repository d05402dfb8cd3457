/*
 * Binds the fragment_my_deals layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the view tree and hands its root to bind, which checks eleven required ids beneath it in
 * a fixed order. Three of those ids are included sub-layouts, which are stored as their own
 * bindings (NoAccountLayoutBinding, NoDealsYetLayoutBinding, NoInternetLayoutBinding). The first
 * id that cannot be found aborts binding with a NullPointerException naming it.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMyDealsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout must use
   * that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView buying;

  @NonNull
  public final RecyclerView dealList;

  /**
   * Holds a nested binding, not a View, built from the view found under no_account_layout.
   */
  @NonNull
  public final NoAccountLayoutBinding noAccountLayout;

  @NonNull
  public final NoDealsYetLayoutBinding noDealsYetLayout;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView selling;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Found under tool_bar beneath the root; it is a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Private and only called from bind, after every argument has been checked for null.
   */
  private FragmentMyDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buying, @NonNull RecyclerView dealList,
      @NonNull NoAccountLayoutBinding noAccountLayout,
      @NonNull NoDealsYetLayoutBinding noDealsYetLayout,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull TextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView selling,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout tabLayout,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.buying = buying;
    this.dealList = dealList;
    this.noAccountLayout = noAccountLayout;
    this.noDealsYetLayout = noDealsYetLayout;
    this.noInternetLayout = noInternetLayout;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.selling = selling;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  /**
   * Typed as ConstraintLayout, narrower than ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root that bind must search;
    // true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_my_deals, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDealsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A failed lookup jumps out of this labeled block to the throw after it; the only other way
    // out is the return at its end.
    missingId: {
      id = R.id.buying;
      MaterialTextView buying = ViewBindings.findChildViewById(rootView, id);
      if (buying == null) {
        break missingId;
      }

      id = R.id.deal_list;
      RecyclerView dealList = ViewBindings.findChildViewById(rootView, id);
      if (dealList == null) {
        break missingId;
      }

      id = R.id.no_account_layout;
      View noAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAccountLayout == null) {
        break missingId;
      }
      // The included view is wrapped at once, so its nested bind has already run before later
      // lookups such as no_deals_yet_layout.
      NoAccountLayoutBinding binding_noAccountLayout = NoAccountLayoutBinding.bind(noAccountLayout);

      id = R.id.no_deals_yet_layout;
      View noDealsYetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDealsYetLayout == null) {
        break missingId;
      }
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selling;
      MaterialTextView selling = ViewBindings.findChildViewById(rootView, id);
      if (selling == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The local's type comes from findChildViewById's generic return; a view of another class
      // under tool_bar would throw ClassCastException rather than the missing-view message.
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentMyDealsBinding((ConstraintLayout) rootView, buying, dealList,
          binding_noAccountLayout, binding_noDealsYetLayout, binding_noInternetLayout, pageTitle,
          progressBar, selling, swipeRefresh, tabLayout, toolBar);
    }
    // Example: if no_deals_yet_layout is absent, buying, deal_list and no_account_layout were
    // already found and wrapped, id is R.id.no_deals_yet_layout, and the message ends in its full
    // resource name of the form package:id/no_deals_yet_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
