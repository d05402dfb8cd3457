/*
 * Gives typed, immutable access to the chat-list screen's views: the toolbar, search field, buying
 * and selling text views, list, progress bar, refresh container and two included layouts. inflate
 * builds the layout and hands its root to bind. bind looks up each required view by ID and binds
 * the includes through their own binding classes. It constructs the object only when nothing is
 * missing and otherwise throws a NullPointerException that names the first missing ID. The nested
 * bindings, not the included views, are what the two include fields hold.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout for this field only when
   * it constructs the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialTextView buying;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final NoChatsYetLayoutBinding noChatsYetLayout;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText search;

  @NonNull
  public final MaterialTextView selling;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Reached only from bind, after all thirteen child lookups have come back non-null, so every
   * public field is set and none is null afterwards.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MaterialTextView buying, @NonNull RecyclerView chatList,
      @NonNull ImageView clearSearch, @NonNull NoChatsYetLayoutBinding noChatsYetLayout,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull TextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull EditText search,
      @NonNull MaterialTextView selling, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout tabLayout, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.buying = buying;
    this.chatList = chatList;
    this.clearSearch = clearSearch;
    this.noChatsYetLayout = noChatsYetLayout;
    this.noInternetLayout = noInternetLayout;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.search = search;
    this.selling = selling;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no container layout parameters and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // below, and that call needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving by break keeps id at the ID that failed: with the first five views present but
    // no_internet_layout absent, id equals R.id.no_internet_layout on exit, and that name is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buying;
      MaterialTextView buying = ViewBindings.findChildViewById(rootView, id);
      if (buying == null) {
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

      id = R.id.no_chats_yet_layout;
      View noChatsYetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noChatsYetLayout == null) {
        break missingId;
      }
      // The include is bound right after it is found, so its nested binding exists before the
      // later lookups run; the field keeps this binding, not the view.
      NoChatsYetLayoutBinding bindingNoChatsYetLayout = NoChatsYetLayoutBinding.bind(noChatsYetLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetLayoutBinding bindingNoInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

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

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selling;
      MaterialTextView selling = ViewBindings.findChildViewById(rootView, id);
      if (selling == null) {
        break missingId;
      }

      // Here the refresh container is an ordinary child looked up by ID, unlike layouts where the
      // root itself fills that role.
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
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all lookups succeed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentChatBinding((ConstraintLayout) rootView, back, buying, chatList,
          clearSearch, bindingNoChatsYetLayout, bindingNoInternetLayout, pageTitle, progressBar,
          search, selling, swipeRefresh, tabLayout, toolBar);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no entry; otherwise its
    // package:type/name result completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
