/*
 * Binds the chat-messages layout to typed final fields. These cover the toolbar with user image,
 * name and online indicator, the message list, the message box with send and image-pick controls,
 * guidelines, and two included layouts. inflate creates the layout and passes its root to bind.
 * bind resolves nineteen children in order, binds the includes through their own binding classes,
 * and reuses the root as the swipeRefresh field. The private constructor runs only when all of
 * these are found; otherwise a NullPointerException names the first missing resource.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatMessagesBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh: bind casts the one root view once for that field and once for
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cantMessageAccount;

  /**
   * Holds the nested binding built from the included layout, so its inner views are reached
   * through this object rather than by further lookups.
   */
  @NonNull
  public final ChatDealDetailsBinding chatDealDetails;

  @NonNull
  public final RecyclerView chatMessagesList;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CircleImageView isOnline;

  @NonNull
  public final View line1;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final EditText message;

  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final TextView offerForBuyer;

  @NonNull
  public final ImageView pickImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final ConstraintLayout sendMessageLayout;

  /**
   * Typed ConstraintLayout, and bind fills it with the root view itself, not with a child found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, and only after all nineteen child lookups have returned non-null, so no
   * field is null once the object exists.
   */
  private FragmentChatMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView cantMessageAccount, @NonNull ChatDealDetailsBinding chatDealDetails,
      @NonNull RecyclerView chatMessagesList, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull CircleImageView isOnline, @NonNull View line1,
      @NonNull ScrollView mainLayout, @NonNull EditText message,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull TextView offerForBuyer,
      @NonNull ImageView pickImage, @NonNull ProgressBar progressBar,
      @NonNull ImageView sendMessage, @NonNull ConstraintLayout sendMessageLayout,
      @NonNull ConstraintLayout swipeRefresh, @NonNull ConstraintLayout toolBar,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.cantMessageAccount = cantMessageAccount;
    this.chatDealDetails = chatDealDetails;
    this.chatMessagesList = chatMessagesList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.isOnline = isOnline;
    this.line1 = line1;
    this.mainLayout = mainLayout;
    this.message = message;
    this.noInternetLayout = noInternetLayout;
    this.offerForBuyer = offerForBuyer;
    this.pickImage = pickImage;
    this.progressBar = progressBar;
    this.sendMessage = sendMessage;
    this.sendMessageLayout = sendMessageLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the add happens below, and a
    // null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chat_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On any null lookup control jumps past the return with id still set to the failing ID: if
    // back and cant_message_account resolve but chat_deal_details does not, chat_deal_details is
    // the name reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cant_message_account;
      TextView cantMessageAccount = ViewBindings.findChildViewById(rootView, id);
      if (cantMessageAccount == null) {
        break missingId;
      }

      id = R.id.chat_deal_details;
      View chatDealDetails = ViewBindings.findChildViewById(rootView, id);
      if (chatDealDetails == null) {
        break missingId;
      }
      // The include's root is bound as soon as it is found; the resulting nested binding, not the
      // view, is what the constructor receives.
      ChatDealDetailsBinding bindingChatDealDetails = ChatDealDetailsBinding.bind(chatDealDetails);

      id = R.id.chat_messages_list;
      RecyclerView chatMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesList == null) {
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

      id = R.id.is_online;
      CircleImageView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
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

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same include handling as for the deal details: the field keeps the binding produced here.
      NoInternetLayoutBinding bindingNoInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.offer_for_buyer;
      TextView offerForBuyer = ViewBindings.findChildViewById(rootView, id);
      if (offerForBuyer == null) {
        break missingId;
      }

      id = R.id.pick_image;
      ImageView pickImage = ViewBindings.findChildViewById(rootView, id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      ConstraintLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      // The cast runs before the last three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if tool_bar, user_image or user_name are also missing.
      ConstraintLayout swipeRefresh = (ConstraintLayout) rootView;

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

      // The root is cast again for rootView, giving the same object as swipeRefresh above.
      return new FragmentChatMessagesBinding((ConstraintLayout) rootView, back, cantMessageAccount,
          bindingChatDealDetails, chatMessagesList, guidelineEnd, guidelineStart, isOnline, line1,
          mainLayout, message, bindingNoInternetLayout, offerForBuyer, pickImage, progressBar,
          sendMessage, sendMessageLayout, swipeRefresh, toolBar, userImage, userName);
    }
    // getResourceName expands the ID left from the failed lookup into its package:type/name form;
    // an ID with no entry would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
