/*
 * Binds fragment_deal_chats: the deal's image and title, a search field with its clear button, the
 * chat list inside a swipe refresh, a progress bar, and two included layouts for no chats and no
 * connection. Each included layout is reached through its own binding. inflate produces the layout
 * root, and bind fills every field by id or fails at once, so a fragment using this binding never
 * meets a missing view later.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Binding for fragment_deal_chats: the chats about one deal, with a search field.
 */
public final class FragmentDealChatsBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns for the fragment to use as its view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealTitle;

  /**
   * Included layouts come as bindings, and their views are reached through them.
   */
  @NonNull
  public final NoChatsYetLayoutBinding noChatsYetLayout;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText search;

  /**
   * Typed as the plain SwipeRefreshLayout, so any subclass placed in the layout is seen here only
   * through that type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way in, after all ten lookups have passed.
   */
  private FragmentDealChatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView chatList, @NonNull ImageView clearSearch, @NonNull ImageView dealImage,
      @NonNull TextView dealTitle, @NonNull NoChatsYetLayoutBinding noChatsYetLayout,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull ProgressBar progressBar,
      @NonNull EditText search, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.back = back;
    this.chatList = chatList;
    this.clearSearch = clearSearch;
    this.dealImage = dealImage;
    this.dealTitle = dealTitle;
    this.noChatsYetLayout = noChatsYetLayout;
    this.noInternetLayout = noInternetLayout;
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
  public static FragmentDealChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params from that
    // parent, while the returned view stays the layout root itself.
    View root = inflater.inflate(R.layout.fragment_deal_chats, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChatsBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.deal_image;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.deal_title;
      TextView dealTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealTitle == null) {
        break missingId;
      }

      id = R.id.no_chats_yet_layout;
      // The included layout is found as a plain View by its include id, then wrapped by
      // NoChatsYetLayoutBinding.bind.
      View noChatsYetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noChatsYetLayout == null) {
        break missingId;
      }
      NoChatsYetLayoutBinding binding_noChatsYetLayout = NoChatsYetLayoutBinding.bind(noChatsYetLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the bound views follow the constructor's
      // parameter order.
      return new FragmentDealChatsBinding((ConstraintLayout) rootView, back, chatList, clearSearch,
          dealImage, dealTitle, binding_noChatsYetLayout, binding_noInternetLayout, progressBar,
          search, swipeRefresh);
    }
    // getResourceName turns the failing id into a name such as com.app.bambo:id/chat_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, because the later ones were never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
