/*
 * Declares the Dagger component tree for the application: SingletonC is the root @Component, and
 * each nested builder module attaches one subcomponent to whichever component includes it.
 * Following those modules gives SingletonC above ActivityRetainedC and ServiceC, ActivityRetainedC
 * above ActivityC and ViewModelC, ActivityC above FragmentC and ViewC, and FragmentC above
 * ViewWithFragmentC. A parent exposes each child's builder through an entry-point interface it
 * implements, and the @Binds in the matching builder module satisfies that accessor. Injector
 * interfaces mixed into components add one members-injection method per Android class. Bindings
 * flow downward only, so a component sees its ancestors' bindings but never a sibling's.
 */
package com.app.bambo.ui;

import com.app.bambo.di.AppModule;
import com.app.bambo.di.FirebaseModule;
import com.app.bambo.di.NetworkModule;
import com.app.bambo.ui.buyer_deal_up.BuyerDealUpDialog_GeneratedInjector;
import com.app.bambo.ui.cancel_offer.CancelOfferDialog_GeneratedInjector;
import com.app.bambo.ui.cancel_offer.CancelOfferViewModel_HiltModules;
import com.app.bambo.ui.category_deals.CategoryDealsFragment_GeneratedInjector;
import com.app.bambo.ui.category_deals.CategoryDealsViewModel_HiltModules;
import com.app.bambo.ui.chat.ChatFragment_GeneratedInjector;
import com.app.bambo.ui.chat.ChatViewModel_HiltModules;
import com.app.bambo.ui.chat_messages.ChatMessagesFragment_GeneratedInjector;
import com.app.bambo.ui.chat_messages.ChatMessagesViewModel_HiltModules;
import com.app.bambo.ui.check_code.CheckCodeFragment_GeneratedInjector;
import com.app.bambo.ui.check_code.CheckCodeViewModel_HiltModules;
import com.app.bambo.ui.choose_language.ChooseLanguageDialog_GeneratedInjector;
import com.app.bambo.ui.complete_profile.CompleteProfileFragment_GeneratedInjector;
import com.app.bambo.ui.complete_profile.CompleteProfileViewModel_HiltModules;
import com.app.bambo.ui.contact_us.ContactUsFragment_GeneratedInjector;
import com.app.bambo.ui.contact_us.ContactUsViewModel_HiltModules;
import com.app.bambo.ui.custom_dialog.CustomDialog_GeneratedInjector;
import com.app.bambo.ui.deal_chats.DealChatsFragment_GeneratedInjector;
import com.app.bambo.ui.deal_chats.DealChatsViewModel_HiltModules;
import com.app.bambo.ui.deal_details.DealDetailsFragment_GeneratedInjector;
import com.app.bambo.ui.deal_details.DealDetailsViewModel_HiltModules;
import com.app.bambo.ui.deal_images.DealImagesFragment_GeneratedInjector;
import com.app.bambo.ui.deal_location.DealLocationFragment_GeneratedInjector;
import com.app.bambo.ui.deal_promotion.DealPromotionDialog_GeneratedInjector;
import com.app.bambo.ui.deal_promotion.DealPromotionsViewModel_HiltModules;
import com.app.bambo.ui.deals_filter_bottom_sheet.DealsFilterBottomSheet_GeneratedInjector;
import com.app.bambo.ui.deals_filter_bottom_sheet.NewDealsFilterBottomSheet_GeneratedInjector;
import com.app.bambo.ui.delete_account.DeleteAccountDialog_GeneratedInjector;
import com.app.bambo.ui.delete_account.DeleteAccountViewModel_HiltModules;
import com.app.bambo.ui.edit_profile.EditProfileFragment_GeneratedInjector;
import com.app.bambo.ui.edit_profile.EditProfileViewModel_HiltModules;
import com.app.bambo.ui.fcm.MyFirebaseMessagingService_GeneratedInjector;
import com.app.bambo.ui.feature_deals.FeatureDealsFragment_GeneratedInjector;
import com.app.bambo.ui.feature_deals.FeatureDealsViewModel_HiltModules;
import com.app.bambo.ui.force_update.ForceUpdateFragment_GeneratedInjector;
import com.app.bambo.ui.forget_password.ForgetPasswordFragment_GeneratedInjector;
import com.app.bambo.ui.forget_password.ForgetPasswordViewModel_HiltModules;
import com.app.bambo.ui.home.HomeFragment_GeneratedInjector;
import com.app.bambo.ui.home.HomeViewModel_HiltModules;
import com.app.bambo.ui.image_picker.ImagePickerDialog_GeneratedInjector;
import com.app.bambo.ui.login.LoginFragment_GeneratedInjector;
import com.app.bambo.ui.login.LoginViewModel_HiltModules;
import com.app.bambo.ui.login_home.LoginHomeFragment_GeneratedInjector;
import com.app.bambo.ui.login_home.LoginHomeViewModel_HiltModules;
import com.app.bambo.ui.login_with_email.LoginWithEmailFragment_GeneratedInjector;
import com.app.bambo.ui.login_with_email.LoginWithEmailViewModel_HiltModules;
import com.app.bambo.ui.main.MainActivity_GeneratedInjector;
import com.app.bambo.ui.main.MainViewModel_HiltModules;
import com.app.bambo.ui.more.MoreFragment_GeneratedInjector;
import com.app.bambo.ui.more.MoreViewModel_HiltModules;
import com.app.bambo.ui.more_menu.MoreDialog_GeneratedInjector;
import com.app.bambo.ui.my_deals.MyDealsFragment_GeneratedInjector;
import com.app.bambo.ui.my_deals.MyDealsViewModel_HiltModules;
import com.app.bambo.ui.new_deal.NewDealFragment_GeneratedInjector;
import com.app.bambo.ui.new_deal.NewDealViewModel_HiltModules;
import com.app.bambo.ui.new_deal_location.NewDealLocationFragment_GeneratedInjector;
import com.app.bambo.ui.new_deal_location.NewDealLocationViewModel_HiltModules;
import com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsFragment_GeneratedInjector;
import com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel_HiltModules;
import com.app.bambo.ui.notification_details.NotificationDetailsFragment_GeneratedInjector;
import com.app.bambo.ui.notification_image.NotificationImageFragment_GeneratedInjector;
import com.app.bambo.ui.notifications.NotificationViewModel_HiltModules;
import com.app.bambo.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.app.bambo.ui.notifications_settings.NotificationsSettingsDialog_GeneratedInjector;
import com.app.bambo.ui.profile.ProfileFragment_GeneratedInjector;
import com.app.bambo.ui.profile.ProfileViewModel_HiltModules;
import com.app.bambo.ui.rate_client.RateClientDialog_GeneratedInjector;
import com.app.bambo.ui.rate_client.RateClientViewModel_HiltModules;
import com.app.bambo.ui.related_deals.RelatedDealsFragment_GeneratedInjector;
import com.app.bambo.ui.related_deals.RelatedDealsViewModel_HiltModules;
import com.app.bambo.ui.reset_password.ResetPasswordFragment_GeneratedInjector;
import com.app.bambo.ui.reset_password.ResetPasswordViewModel_HiltModules;
import com.app.bambo.ui.search_all_deals.SearchAllDealsFragment_GeneratedInjector;
import com.app.bambo.ui.search_all_deals.SearchAllDealsViewModel_HiltModules;
import com.app.bambo.ui.select_city.SelectCityDialog_GeneratedInjector;
import com.app.bambo.ui.select_country.SelectCountryFragment_GeneratedInjector;
import com.app.bambo.ui.select_country.SelectCountryViewModel_HiltModules;
import com.app.bambo.ui.select_user_location.SelectUserLocationFragment_GeneratedInjector;
import com.app.bambo.ui.select_user_location.SelectUserLocationsViewModel_HiltModules;
import com.app.bambo.ui.seller_deal_up.SellerDealUpDialog_GeneratedInjector;
import com.app.bambo.ui.send_offer.SendOfferDialog_GeneratedInjector;
import com.app.bambo.ui.settings.SettingsFragment_GeneratedInjector;
import com.app.bambo.ui.settings.SettingsViewModel_HiltModules;
import com.app.bambo.ui.settings_dialog.SettingsDialog_GeneratedInjector;
import com.app.bambo.ui.sign_up.SignUpFragment_GeneratedInjector;
import com.app.bambo.ui.sign_up.SignUpViewModel_HiltModules;
import com.app.bambo.ui.update_deal.UpdateDealFragment_GeneratedInjector;
import com.app.bambo.ui.update_deal.UpdateDealViewModel_HiltModules;
import com.app.bambo.ui.user_blocked.UserBlockedFragment_GeneratedInjector;
import com.app.bambo.ui.verify.VerifyFragment_GeneratedInjector;
import com.app.bambo.ui.verify.VerifyViewModel_HiltModules;
import com.app.bambo.ui.web_view_dialog.WebViewDialog_GeneratedInjector;
import com.app.bambo.ui.welcome.WelcomeFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested component and module types; Dagger reads their
 * annotations and generates implementations of the abstract component classes.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type.
   */
  private MyApplication_HiltComponents() {}

  /**
   * Leaf component for views tied to a fragment: it installs no modules and includes no builder
   * module, so nothing is created beneath it. FragmentC is its parent because only FragmentC
   * includes ViewWithFragmentCBuilderModule, so bindings here can reach fragment, activity,
   * retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; its setter and build methods come from the Hilt builder
     * interface it extends, and ViewWithFragmentCBuilderModule binds it to that interface type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements BuyerDealUpDialog_GeneratedInjector,
      CancelOfferDialog_GeneratedInjector,
      CategoryDealsFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      ChatMessagesFragment_GeneratedInjector,
      CheckCodeFragment_GeneratedInjector,
      ChooseLanguageDialog_GeneratedInjector,
      CompleteProfileFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      CustomDialog_GeneratedInjector,
      DealChatsFragment_GeneratedInjector,
      DealDetailsFragment_GeneratedInjector,
      DealImagesFragment_GeneratedInjector,
      DealLocationFragment_GeneratedInjector,
      DealPromotionDialog_GeneratedInjector,
      DealsFilterBottomSheet_GeneratedInjector,
      NewDealsFilterBottomSheet_GeneratedInjector,
      DeleteAccountDialog_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      FeatureDealsFragment_GeneratedInjector,
      ForceUpdateFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ImagePickerDialog_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginHomeFragment_GeneratedInjector,
      LoginWithEmailFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MoreDialog_GeneratedInjector,
      MyDealsFragment_GeneratedInjector,
      NewDealFragment_GeneratedInjector,
      NewDealLocationFragment_GeneratedInjector,
      NewSearchAllDealsFragment_GeneratedInjector,
      NotificationDetailsFragment_GeneratedInjector,
      NotificationImageFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      NotificationsSettingsDialog_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RateClientDialog_GeneratedInjector,
      RelatedDealsFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SearchAllDealsFragment_GeneratedInjector,
      SelectCityDialog_GeneratedInjector,
      SelectCountryFragment_GeneratedInjector,
      SelectUserLocationFragment_GeneratedInjector,
      SellerDealUpDialog_GeneratedInjector,
      SendOfferDialog_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SettingsDialog_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      UpdateDealFragment_GeneratedInjector,
      UserBlockedFragment_GeneratedInjector,
      VerifyFragment_GeneratedInjector,
      WebViewDialog_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Adds nothing itself; FragmentCBuilderModule exposes it as FragmentComponentBuilder, the type
    // that ActivityC's fragment entry point hands out.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views whose parent is ActivityC, reached through ViewCBuilderModule; unlike
   * ViewWithFragmentC it cannot see any FragmentC bindings. It installs no modules and injects no
   * classes of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf component for view models, child of ActivityRetainedC through ViewModelCBuilderModule, so
   * its bindings reach retained and singleton bindings but never an Activity, Fragment or View
   * component. It installs one BindsModule for each of the 36 view models listed, plus Hilt's
   * view-model factory module. Each of those 36 has its KeyModule in ActivityRetainedC, so adding
   * a view model means adding it to both lists.
   */
  @Subcomponent(
      modules = {
          CancelOfferViewModel_HiltModules.BindsModule.class,
          CategoryDealsViewModel_HiltModules.BindsModule.class,
          ChatMessagesViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CheckCodeViewModel_HiltModules.BindsModule.class,
          CompleteProfileViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          DealChatsViewModel_HiltModules.BindsModule.class,
          DealDetailsViewModel_HiltModules.BindsModule.class,
          DealPromotionsViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FeatureDealsViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginHomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LoginWithEmailViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyDealsViewModel_HiltModules.BindsModule.class,
          NewDealLocationViewModel_HiltModules.BindsModule.class,
          NewDealViewModel_HiltModules.BindsModule.class,
          NewSearchAllDealsViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RateClientViewModel_HiltModules.BindsModule.class,
          RelatedDealsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SearchAllDealsViewModel_HiltModules.BindsModule.class,
          SelectCountryViewModel_HiltModules.BindsModule.class,
          SelectUserLocationsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          UpdateDealViewModel_HiltModules.BindsModule.class,
          VerifyViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this to ViewModelComponentBuilder, which is how a new
    // view-model component is requested from ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule as ActivityComponentBuilder, the type that
    // ActivityRetainedC's ActivityComponentBuilderEntryPoint returns.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component between the root and the per-activity components: it is a child of SingletonC
   * through ActivityRetainedCBuilderModule and the parent of ActivityC and ViewModelC through the
   * two builder modules in its list. It holds the KeyModule of every view model whose BindsModule
   * sits in ViewModelC, plus Hilt's retained lifecycle module. Below the root, it is the one
   * component whose bindings both activities and view models can see.
   */
  @Subcomponent(
      modules = {
          CancelOfferViewModel_HiltModules.KeyModule.class,
          CategoryDealsViewModel_HiltModules.KeyModule.class,
          ChatMessagesViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CheckCodeViewModel_HiltModules.KeyModule.class,
          CompleteProfileViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          DealChatsViewModel_HiltModules.KeyModule.class,
          DealDetailsViewModel_HiltModules.KeyModule.class,
          DealPromotionsViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FeatureDealsViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginHomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoginWithEmailViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyDealsViewModel_HiltModules.KeyModule.class,
          NewDealLocationViewModel_HiltModules.KeyModule.class,
          NewDealViewModel_HiltModules.KeyModule.class,
          NewSearchAllDealsViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RateClientViewModel_HiltModules.KeyModule.class,
          RelatedDealsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SearchAllDealsViewModel_HiltModules.KeyModule.class,
          SelectCountryViewModel_HiltModules.KeyModule.class,
          SelectUserLocationsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          UpdateDealViewModel_HiltModules.KeyModule.class,
          VerifyViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, and fetched
    // from SingletonC through its ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services and a direct child of SingletonC through ServiceCBuilderModule, so a
   * service sees singleton bindings but none from the retained, activity or view-model components.
   * It installs no modules and implements only the injector for MyFirebaseMessagingService.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this to ServiceComponentBuilder, which SingletonC's
     * ServiceComponentBuilderEntryPoint returns.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          FirebaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installs ViewWithFragmentC as a subcomponent of whichever component includes this module;
   * FragmentC is the only one that does.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets callers request the Hilt ViewWithFragmentComponentBuilder type and receive the
     * generated ViewWithFragmentC.Builder, which satisfies FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Only ActivityC includes this module, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder, so ActivityC's
     * FragmentComponentBuilderEntryPoint can return a builder typed only by the Hilt interface.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included only by ActivityC, which makes ViewC a child of the activity component rather than of
   * FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies ActivityC's ViewComponentBuilderEntryPoint by supplying ViewC.Builder wherever a
     * ViewComponentBuilder is requested.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included only by ActivityRetainedC, so a view-model component can be built without any
   * activity component in scope.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelC.Builder for ViewModelComponentBuilder; because the binding lives in
     * ActivityRetainedC, that builder is visible only there and in its descendants.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included only by ActivityRetainedC, which lets each retained component create ActivityC
   * children.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityRetainedC's ActivityComponentBuilderEntryPoint with ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included only by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Satisfies SingletonC's ActivityRetainedComponentBuilderEntryPoint, so the root can create
     * retained components on request.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included only by SingletonC, so services are built straight from the root without any
   * activity-side component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Satisfies SingletonC's ServiceComponentBuilderEntryPoint by supplying ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
