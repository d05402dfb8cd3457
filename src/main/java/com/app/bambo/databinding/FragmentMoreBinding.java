/*
 * Binds the fragment_more layout, whose root is a ScrollView, to typed fields. bind checks
 * twenty-three required ids beneath the root in a fixed order; eleven of them are included
 * sub-layouts, each handed to its own binding class's bind and stored as that binding, while the
 * other twelve are stored as the views themselves. inflate creates the view tree and delegates to
 * bind, and getRoot returns the root. If any id is not found, no object is built and a
 * NullPointerException names the first missing id in lookup order.
 */
package com.app.bambo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bambo.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only through bind, because the constructor is private; fields are final and fixed once
 * bind returns.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ScrollView, so
   * another root type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of eleven fields that hold nested bindings rather than views; the others are
   * deleteAccount, language, logout, myChats, myDeals, myProfile, privacyPolicy, settings,
   * shareApp and terms.
   */
  @NonNull
  public final ChooseCountryLayoutBinding chooseCountry;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final DeleteAccountLayoutBinding deleteAccount;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icVerified;

  /**
   * A separate view from progressBar below: this one is found under image_progressBar, the other
   * under progressBar.
   */
  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final ProfileLanguageLayoutBinding language;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ProfileLogoutLayoutBinding logout;

  @NonNull
  public final ProfileMyChatsLayoutBinding myChats;

  @NonNull
  public final ProfileMyDealsLayoutBinding myDeals;

  @NonNull
  public final ProfileMyProfileLayoutBinding myProfile;

  @NonNull
  public final TextView preferencesLabel;

  @NonNull
  public final PrivacyPolicyLayoutBinding privacyPolicy;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under profile_image must
   * be that class or a subclass.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProfileSettingsLayoutBinding settings;

  @NonNull
  public final ShareAppLayoutBinding shareApp;

  @NonNull
  public final TermsLayoutBinding terms;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  /**
   * Takes all twenty-three children plus the root; bind has already rejected any null lookup
   * before calling it.
   */
  private FragmentMoreBinding(@NonNull ScrollView rootView,
      @NonNull ChooseCountryLayoutBinding chooseCountry, @NonNull TextView contentLabel,
      @NonNull DeleteAccountLayoutBinding deleteAccount, @NonNull TextView editProfile,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView icVerified, @NonNull ProgressBar imageProgressBar,
      @NonNull ProfileLanguageLayoutBinding language, @NonNull MaterialButton login,
      @NonNull ProfileLogoutLayoutBinding logout, @NonNull ProfileMyChatsLayoutBinding myChats,
      @NonNull ProfileMyDealsLayoutBinding myDeals, @NonNull ProfileMyProfileLayoutBinding myProfile,
      @NonNull TextView preferencesLabel, @NonNull PrivacyPolicyLayoutBinding privacyPolicy,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull ProfileSettingsLayoutBinding settings, @NonNull ShareAppLayoutBinding shareApp,
      @NonNull TermsLayoutBinding terms, @NonNull TextView userLocation,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.chooseCountry = chooseCountry;
    this.contentLabel = contentLabel;
    this.deleteAccount = deleteAccount;
    this.editProfile = editProfile;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icVerified = icVerified;
    this.imageProgressBar = imageProgressBar;
    this.language = language;
    this.login = login;
    this.logout = logout;
    this.myChats = myChats;
    this.myDeals = myDeals;
    this.myProfile = myProfile;
    this.preferencesLabel = preferencesLabel;
    this.privacyPolicy = privacyPolicy;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.settings = settings;
    this.shareApp = shareApp;
    this.terms = terms;
    this.userLocation = userLocation;
    this.userName = userName;
  }

  /**
   * Returns the same ScrollView on every call, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root, which
    // bind needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at a break it still holds the id that failed.
    int id;
    // Each failed lookup jumps past this block to the throw below; only the return at its end
    // leaves successfully.
    missingId: {
      id = R.id.choose_country;
      // Included sub-layouts are fetched as plain Views and then wrapped by their own binding
      // class, here ChooseCountryLayoutBinding.
      View chooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (chooseCountry == null) {
        break missingId;
      }
      // The wrapping runs at once, before the later lookups, so included sub-layouts that appear
      // earlier in the order are already bound when a later id turns out to be missing.
      ChooseCountryLayoutBinding binding_chooseCountry = ChooseCountryLayoutBinding.bind(chooseCountry);

      id = R.id.content_label;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.delete_account;
      View deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }
      DeleteAccountLayoutBinding binding_deleteAccount = DeleteAccountLayoutBinding.bind(deleteAccount);

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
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

      id = R.id.ic_verified;
      // The local's type comes from findChildViewById's generic return, so a view of a different
      // class under this id ends in ClassCastException instead of the missing-view message.
      ImageView icVerified = ViewBindings.findChildViewById(rootView, id);
      if (icVerified == null) {
        break missingId;
      }

      id = R.id.image_progressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.language;
      View language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }
      ProfileLanguageLayoutBinding binding_language = ProfileLanguageLayoutBinding.bind(language);

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logout;
      View logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }
      ProfileLogoutLayoutBinding binding_logout = ProfileLogoutLayoutBinding.bind(logout);

      id = R.id.my_chats;
      View myChats = ViewBindings.findChildViewById(rootView, id);
      if (myChats == null) {
        break missingId;
      }
      ProfileMyChatsLayoutBinding binding_myChats = ProfileMyChatsLayoutBinding.bind(myChats);

      id = R.id.my_deals;
      View myDeals = ViewBindings.findChildViewById(rootView, id);
      if (myDeals == null) {
        break missingId;
      }
      ProfileMyDealsLayoutBinding binding_myDeals = ProfileMyDealsLayoutBinding.bind(myDeals);

      id = R.id.my_profile;
      View myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }
      ProfileMyProfileLayoutBinding binding_myProfile = ProfileMyProfileLayoutBinding.bind(myProfile);

      id = R.id.preferences_label;
      TextView preferencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLabel == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      PrivacyPolicyLayoutBinding binding_privacyPolicy = PrivacyPolicyLayoutBinding.bind(privacyPolicy);

      id = R.id.profile_image;
      // CircleImageView is the only third-party view type looked up in this method.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings;
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      ProfileSettingsLayoutBinding binding_settings = ProfileSettingsLayoutBinding.bind(settings);

      id = R.id.share_app;
      View shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }
      ShareAppLayoutBinding binding_shareApp = ShareAppLayoutBinding.bind(shareApp);

      id = R.id.terms;
      View terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }
      TermsLayoutBinding binding_terms = TermsLayoutBinding.bind(terms);

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      // user_name is checked last; if only it is missing, the twenty-two earlier lookups and all
      // eleven nested binds have already run before the exception.
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast to ScrollView then fails with
      // ClassCastException if the root is some other type.
      return new FragmentMoreBinding((ScrollView) rootView, binding_chooseCountry, contentLabel,
          binding_deleteAccount, editProfile, guidelineEnd, guidelineStart, icVerified,
          imageProgressBar, binding_language, login, binding_logout, binding_myChats, binding_myDeals,
          binding_myProfile, preferencesLabel, binding_privacyPolicy, profileImage, progressBar,
          binding_settings, binding_shareApp, binding_terms, userLocation, userName);
    }
    // Example: with both logout and terms missing, the break happens at logout, so id is
    // R.id.logout and the message ends in its full resource name of the form package:id/logout;
    // terms is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
