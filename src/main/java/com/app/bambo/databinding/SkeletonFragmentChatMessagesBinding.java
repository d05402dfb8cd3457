/*
 * Binds the chat messages skeleton screen: the root, eighteen ID lookups beneath it, and two
 * nested bindings for included layouts. bind finds each child in a fixed order. It binds the deal
 * details and no-internet subtrees through their own bind methods as soon as their views are
 * found, then passes everything to the private constructor. The swipeRefresh field is the root
 * itself and needs no lookup. A missing view aborts with a NullPointerException naming its ID, so
 * no partly built binding is ever returned.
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

public final class SkeletonFragmentChatMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Built by SkeletonChatDealDetailsBinding.bind from the chat_deal_details view, so its views are
   * reached as chatDealDetails.name, chatDealDetails.price and so on.
   */
  @NonNull
  public final SkeletonChatDealDetailsBinding chatDealDetails;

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
  public final ScrollView mailLayout;

  @NonNull
  public final EditText message;

  /**
   * Created by NoInternetLayoutBinding.bind on the view found with ID no_internet_layout.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final TextView offerForBuyer;

  @NonNull
  public final ImageView pickImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View sendMessage;

  @NonNull
  public final ConstraintLayout sendMessageLayout;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private SkeletonFragmentChatMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull SkeletonChatDealDetailsBinding chatDealDetails,
      @NonNull RecyclerView chatMessagesList, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull CircleImageView isOnline, @NonNull View line1,
      @NonNull ScrollView mailLayout, @NonNull EditText message,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull TextView offerForBuyer,
      @NonNull ImageView pickImage, @NonNull ProgressBar progressBar, @NonNull View sendMessage,
      @NonNull ConstraintLayout sendMessageLayout, @NonNull ConstraintLayout swipeRefresh,
      @NonNull ConstraintLayout toolBar, @NonNull CircleImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.chatDealDetails = chatDealDetails;
    this.chatMessagesList = chatMessagesList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.isOnline = isOnline;
    this.line1 = line1;
    this.mailLayout = mailLayout;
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
  public static SkeletonFragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and false defers attaching to the flag check below,
    // where a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_fragment_chat_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFragmentChatMessagesBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of this block. The code
    // after the block therefore always reports the first view that was missing. Example: if back
    // is found but chat_deal_details is not, the message names chat_deal_details and nothing later
    // is searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat_deal_details;
      View chatDealDetails = ViewBindings.findChildViewById(rootView, id);
      if (chatDealDetails == null) {
        break missingId;
      }
      // Binding the included layout right after its view is found means a view missing inside it
      // throws from the nested bind with the nested ID. That happens before chat_messages_list and
      // later views are checked.
      SkeletonChatDealDetailsBinding binding_chatDealDetails = SkeletonChatDealDetailsBinding.bind(chatDealDetails);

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

      id = R.id.mail_layout;
      ScrollView mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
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
      // Same early nested bind as above, so its failure surfaces before offer_for_buyer is looked
      // up.
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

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
      View sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      ConstraintLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      // The root itself serves as swipeRefresh. findChildViewById only searches below the root, so
      // the root is taken directly and this step has no null check.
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

      // rootView is cast to ConstraintLayout here and earlier for swipeRefresh. If the root is
      // another type, that earlier cast throws ClassCastException before tool_bar is searched.
      return new SkeletonFragmentChatMessagesBinding((ConstraintLayout) rootView, back,
          binding_chatDealDetails, chatMessagesList, guidelineEnd, guidelineStart, isOnline, line1,
          mailLayout, message, binding_noInternetLayout, offerForBuyer, pickImage, progressBar,
          sendMessage, sendMessageLayout, swipeRefresh, toolBar, userImage, userName);
    }
    // Example: if only user_name is missing, every earlier lookup succeeds, id ends as
    // R.id.user_name, and the thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
