/*
 * Builds and holds the app's dependency graph for Hilt. A root component caches one instance each
 * of the preferences manager, the Firebase clients, the database, the OkHttp client, four Retrofit
 * clients and the API services made from them. Nested components for retained activity state,
 * activities, fragments, views, ViewModels and services hang off that root, and each keeps
 * references to its ancestors. Those children read cached objects straight from the root's
 * provider fields. Integer-keyed SwitchingProvider classes turn a provider id into one constructor
 * or factory call. The root can only be made through Builder with an ApplicationContextModule, and
 * its constructor fills every provider field before any child exists.
 */
package com.app.bambo.ui;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.api.repository.PlacesRepository;
import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.api.service_generator.AuthService;
import com.app.bambo.api.service_generator.FcmService;
import com.app.bambo.api.service_generator.GoogleAuthService;
import com.app.bambo.api.service_generator.PlacesService;
import com.app.bambo.api.service_generator.PostsService;
import com.app.bambo.db.MyDataBase;
import com.app.bambo.di.AppModule;
import com.app.bambo.di.AppModule_ProvideDatabaseFactory;
import com.app.bambo.di.AppModule_ProvidesAppPreferencesFactory;
import com.app.bambo.di.FirebaseModule;
import com.app.bambo.di.FirebaseModule_FirebaseAuthFactory;
import com.app.bambo.di.FirebaseModule_FirebaseFirestoreFactory;
import com.app.bambo.di.FirebaseModule_FirebaseMessagingFactory;
import com.app.bambo.di.FirebaseModule_FirebaseStorageFactory;
import com.app.bambo.di.NetworkModule;
import com.app.bambo.di.NetworkModule_ProvideAuthServiceFactory;
import com.app.bambo.di.NetworkModule_ProvideFcmRetrofitFactory;
import com.app.bambo.di.NetworkModule_ProvideFcmServiceFactory;
import com.app.bambo.di.NetworkModule_ProvideGoogleAuthServiceFactory;
import com.app.bambo.di.NetworkModule_ProvideGoogleMapApiServiceFactory;
import com.app.bambo.di.NetworkModule_ProvideGoogleMapsRetrofitFactory;
import com.app.bambo.di.NetworkModule_ProvideGoogleRetrofitFactory;
import com.app.bambo.di.NetworkModule_ProvideHeaderFactory;
import com.app.bambo.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.app.bambo.di.NetworkModule_ProvideMainRetrofitFactory;
import com.app.bambo.di.NetworkModule_ProvideOkHttpClientFactory;
import com.app.bambo.di.NetworkModule_ProvidePostsServiceFactory;
import com.app.bambo.managers.PreferencesManager;
import com.app.bambo.ui.buyer_deal_up.BuyerDealUpDialog;
import com.app.bambo.ui.buyer_deal_up.BuyerDealUpDialog_MembersInjector;
import com.app.bambo.ui.cancel_offer.CancelOfferDialog;
import com.app.bambo.ui.cancel_offer.CancelOfferViewModel;
import com.app.bambo.ui.cancel_offer.CancelOfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.category_deals.CategoryDealsFragment;
import com.app.bambo.ui.category_deals.CategoryDealsFragment_MembersInjector;
import com.app.bambo.ui.category_deals.CategoryDealsViewModel;
import com.app.bambo.ui.category_deals.CategoryDealsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.chat.ChatFragment;
import com.app.bambo.ui.chat.ChatFragment_MembersInjector;
import com.app.bambo.ui.chat.ChatViewModel;
import com.app.bambo.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.chat_messages.ChatMessagesFragment;
import com.app.bambo.ui.chat_messages.ChatMessagesFragment_MembersInjector;
import com.app.bambo.ui.chat_messages.ChatMessagesViewModel;
import com.app.bambo.ui.chat_messages.ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.check_code.CheckCodeFragment;
import com.app.bambo.ui.check_code.CheckCodeFragment_MembersInjector;
import com.app.bambo.ui.check_code.CheckCodeViewModel;
import com.app.bambo.ui.check_code.CheckCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.choose_language.ChooseLanguageDialog;
import com.app.bambo.ui.choose_language.ChooseLanguageDialog_MembersInjector;
import com.app.bambo.ui.complete_profile.CompleteProfileFragment;
import com.app.bambo.ui.complete_profile.CompleteProfileFragment_MembersInjector;
import com.app.bambo.ui.complete_profile.CompleteProfileViewModel;
import com.app.bambo.ui.complete_profile.CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.contact_us.ContactUsFragment;
import com.app.bambo.ui.contact_us.ContactUsFragment_MembersInjector;
import com.app.bambo.ui.contact_us.ContactUsViewModel;
import com.app.bambo.ui.contact_us.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.custom_dialog.CustomDialog;
import com.app.bambo.ui.deal_chats.DealChatsFragment;
import com.app.bambo.ui.deal_chats.DealChatsFragment_MembersInjector;
import com.app.bambo.ui.deal_chats.DealChatsViewModel;
import com.app.bambo.ui.deal_chats.DealChatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.deal_details.DealDetailsFragment;
import com.app.bambo.ui.deal_details.DealDetailsFragment_MembersInjector;
import com.app.bambo.ui.deal_details.DealDetailsViewModel;
import com.app.bambo.ui.deal_details.DealDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.deal_images.DealImagesFragment;
import com.app.bambo.ui.deal_location.DealLocationFragment;
import com.app.bambo.ui.deal_promotion.DealPromotionDialog;
import com.app.bambo.ui.deal_promotion.DealPromotionDialog_MembersInjector;
import com.app.bambo.ui.deal_promotion.DealPromotionsViewModel;
import com.app.bambo.ui.deal_promotion.DealPromotionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.deals_filter_bottom_sheet.DealsFilterBottomSheet;
import com.app.bambo.ui.deals_filter_bottom_sheet.DealsFilterBottomSheet_MembersInjector;
import com.app.bambo.ui.deals_filter_bottom_sheet.NewDealsFilterBottomSheet;
import com.app.bambo.ui.deals_filter_bottom_sheet.NewDealsFilterBottomSheet_MembersInjector;
import com.app.bambo.ui.delete_account.DeleteAccountDialog;
import com.app.bambo.ui.delete_account.DeleteAccountViewModel;
import com.app.bambo.ui.delete_account.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.edit_profile.EditProfileFragment;
import com.app.bambo.ui.edit_profile.EditProfileViewModel;
import com.app.bambo.ui.edit_profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.fcm.MyFirebaseMessagingService;
import com.app.bambo.ui.fcm.MyFirebaseMessagingService_MembersInjector;
import com.app.bambo.ui.feature_deals.FeatureDealsFragment;
import com.app.bambo.ui.feature_deals.FeatureDealsFragment_MembersInjector;
import com.app.bambo.ui.feature_deals.FeatureDealsViewModel;
import com.app.bambo.ui.feature_deals.FeatureDealsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.force_update.ForceUpdateFragment;
import com.app.bambo.ui.forget_password.ForgetPasswordFragment;
import com.app.bambo.ui.forget_password.ForgetPasswordFragment_MembersInjector;
import com.app.bambo.ui.forget_password.ForgetPasswordViewModel;
import com.app.bambo.ui.forget_password.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.home.HomeFragment;
import com.app.bambo.ui.home.HomeFragment_MembersInjector;
import com.app.bambo.ui.home.HomeViewModel;
import com.app.bambo.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.image_picker.ImagePickerDialog;
import com.app.bambo.ui.login.LoginFragment;
import com.app.bambo.ui.login.LoginFragment_MembersInjector;
import com.app.bambo.ui.login.LoginViewModel;
import com.app.bambo.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.login_home.LoginHomeFragment;
import com.app.bambo.ui.login_home.LoginHomeFragment_MembersInjector;
import com.app.bambo.ui.login_home.LoginHomeViewModel;
import com.app.bambo.ui.login_home.LoginHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.login_with_email.LoginWithEmailFragment;
import com.app.bambo.ui.login_with_email.LoginWithEmailFragment_MembersInjector;
import com.app.bambo.ui.login_with_email.LoginWithEmailViewModel;
import com.app.bambo.ui.login_with_email.LoginWithEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.main.MainActivity;
import com.app.bambo.ui.main.MainActivity_MembersInjector;
import com.app.bambo.ui.main.MainViewModel;
import com.app.bambo.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.more.MoreFragment;
import com.app.bambo.ui.more.MoreFragment_MembersInjector;
import com.app.bambo.ui.more.MoreViewModel;
import com.app.bambo.ui.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.more_menu.MoreDialog;
import com.app.bambo.ui.more_menu.MoreDialog_MembersInjector;
import com.app.bambo.ui.my_deals.MyDealsFragment;
import com.app.bambo.ui.my_deals.MyDealsFragment_MembersInjector;
import com.app.bambo.ui.my_deals.MyDealsViewModel;
import com.app.bambo.ui.my_deals.MyDealsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.new_deal.NewDealFragment;
import com.app.bambo.ui.new_deal.NewDealFragment_MembersInjector;
import com.app.bambo.ui.new_deal.NewDealViewModel;
import com.app.bambo.ui.new_deal.NewDealViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.new_deal_location.NewDealLocationFragment;
import com.app.bambo.ui.new_deal_location.NewDealLocationFragment_MembersInjector;
import com.app.bambo.ui.new_deal_location.NewDealLocationViewModel;
import com.app.bambo.ui.new_deal_location.NewDealLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsFragment;
import com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsFragment_MembersInjector;
import com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel;
import com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.notification_details.NotificationDetailsFragment;
import com.app.bambo.ui.notification_details.NotificationDetailsFragment_MembersInjector;
import com.app.bambo.ui.notification_image.NotificationImageFragment;
import com.app.bambo.ui.notifications.NotificationViewModel;
import com.app.bambo.ui.notifications.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.notifications.NotificationsFragment;
import com.app.bambo.ui.notifications.NotificationsFragment_MembersInjector;
import com.app.bambo.ui.notifications_settings.NotificationsSettingsDialog;
import com.app.bambo.ui.notifications_settings.NotificationsSettingsDialog_MembersInjector;
import com.app.bambo.ui.profile.ProfileFragment;
import com.app.bambo.ui.profile.ProfileFragment_MembersInjector;
import com.app.bambo.ui.profile.ProfileViewModel;
import com.app.bambo.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.rate_client.RateClientDialog;
import com.app.bambo.ui.rate_client.RateClientDialog_MembersInjector;
import com.app.bambo.ui.rate_client.RateClientViewModel;
import com.app.bambo.ui.rate_client.RateClientViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.related_deals.RelatedDealsFragment;
import com.app.bambo.ui.related_deals.RelatedDealsFragment_MembersInjector;
import com.app.bambo.ui.related_deals.RelatedDealsViewModel;
import com.app.bambo.ui.related_deals.RelatedDealsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.reset_password.ResetPasswordFragment;
import com.app.bambo.ui.reset_password.ResetPasswordFragment_MembersInjector;
import com.app.bambo.ui.reset_password.ResetPasswordViewModel;
import com.app.bambo.ui.reset_password.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.search_all_deals.SearchAllDealsFragment;
import com.app.bambo.ui.search_all_deals.SearchAllDealsFragment_MembersInjector;
import com.app.bambo.ui.search_all_deals.SearchAllDealsViewModel;
import com.app.bambo.ui.search_all_deals.SearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.select_city.SelectCityDialog;
import com.app.bambo.ui.select_country.SelectCountryFragment;
import com.app.bambo.ui.select_country.SelectCountryFragment_MembersInjector;
import com.app.bambo.ui.select_country.SelectCountryViewModel;
import com.app.bambo.ui.select_country.SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.select_user_location.SelectUserLocationFragment;
import com.app.bambo.ui.select_user_location.SelectUserLocationFragment_MembersInjector;
import com.app.bambo.ui.select_user_location.SelectUserLocationsViewModel;
import com.app.bambo.ui.select_user_location.SelectUserLocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.seller_deal_up.SellerDealUpDialog;
import com.app.bambo.ui.send_offer.SendOfferDialog;
import com.app.bambo.ui.settings.SettingsFragment;
import com.app.bambo.ui.settings.SettingsFragment_MembersInjector;
import com.app.bambo.ui.settings.SettingsViewModel;
import com.app.bambo.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.settings_dialog.SettingsDialog;
import com.app.bambo.ui.settings_dialog.SettingsDialog_MembersInjector;
import com.app.bambo.ui.sign_up.SignUpFragment;
import com.app.bambo.ui.sign_up.SignUpFragment_MembersInjector;
import com.app.bambo.ui.sign_up.SignUpViewModel;
import com.app.bambo.ui.sign_up.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.update_deal.UpdateDealFragment;
import com.app.bambo.ui.update_deal.UpdateDealFragment_MembersInjector;
import com.app.bambo.ui.update_deal.UpdateDealViewModel;
import com.app.bambo.ui.update_deal.UpdateDealViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.user_blocked.UserBlockedFragment;
import com.app.bambo.ui.user_blocked.UserBlockedFragment_MembersInjector;
import com.app.bambo.ui.verify.VerifyFragment;
import com.app.bambo.ui.verify.VerifyFragment_MembersInjector;
import com.app.bambo.ui.verify.VerifyViewModel;
import com.app.bambo.ui.verify.VerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.bambo.ui.web_view_dialog.WebViewDialog;
import com.app.bambo.ui.web_view_dialog.WebViewDialog_MembersInjector;
import com.app.bambo.ui.welcome.WelcomeFragment;
import com.app.bambo.ui.welcome.WelcomeFragment_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component of the graph and the parent of every other component in this class. The
 * suppressed warnings cover the unchecked casts in each SwitchingProvider.get and the raw Provider
 * casts used when ViewModel providers are put into a map typed by ViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  // The only state supplied from outside. Every Application or Context the graph needs comes from
  // this module: preferencesManager, interceptor, okHttpClient and myDataBase all read it. Because
  // those four are reached only through cached providers, each reads it once per graph.
  private final ApplicationContextModule applicationContextModule;

  // Self reference handed to every nested builder, component and SwitchingProvider. Those classes
  // are static, so they cannot reach the outer instance implicitly, and they read the shared
  // provider fields through this reference.
  private final DaggerMyApplication_HiltComponents_SingletonC singletonC = this;

  // Like every provider field of the root, this is a DoubleCheck wrapping a SwitchingProvider. The
  // first get() runs the matching switch case and later calls return that same object, so there is
  // one logging interceptor per graph. The field stays null until initialize runs in the
  // constructor.
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  // Caches the header interceptor built by interceptor(). Because the value is cached, the
  // OkHttpClient and anything else that asks for the Interceptor binding receive one shared
  // instance.
  private Provider<Interceptor> provideHeaderProvider;

  // The one OkHttpClient per graph. All four Retrofit factories read it, so every Retrofit client
  // runs on the same client object and the same pair of interceptors.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Four fields hold a Retrofit, and only the field tells them apart. This one feeds PostsService
  // and AuthService. Reading the FCM, Google or Google Maps field by mistake would aim those
  // services at a different Retrofit without any type error.
  private Provider<Retrofit> provideMainRetrofitProvider;

  private Provider<PostsService> providePostsServiceProvider;

  // Most shared object in the graph. Network setup, the repositories, every fragment and dialog
  // that takes it, the activity, the messaging service and almost every ViewModel all read this
  // provider, so they all see the same PreferencesManager instance.
  private Provider<PreferencesManager> providesAppPreferencesProvider;

  // Retrofit used only by fcmService(), kept apart from the main Retrofit.
  private Provider<Retrofit> provideFcmRetrofitProvider;

  private Provider<FcmService> provideFcmServiceProvider;

  // Cached database. RestRepository instances and SelectUserLocationsViewModel read it through
  // this provider, so they share one database object.
  private Provider<MyDataBase> provideDatabaseProvider;

  private Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private Provider<FirebaseStorage> firebaseStorageProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  // Retrofit used only by googleAuthService().
  private Provider<Retrofit> provideGoogleRetrofitProvider;

  private Provider<GoogleAuthService> provideGoogleAuthServiceProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  // Retrofit used only by placesService(), which in turn feeds PlacesRepository.
  private Provider<Retrofit> provideGoogleMapsRetrofitProvider;

  private Provider<PlacesService> provideGoogleMapApiServiceProvider;

  // Cached FirebaseAuth. Several fragments get it by field injection, and several ViewModels get
  // it as a constructor argument, all from this provider.
  private Provider<FirebaseAuth> firebaseAuthProvider;

  // Private, so Builder.build is the only way to make a root. The constructor stores the module
  // and then runs initialize before returning, which means no child component or provider can call
  // get() while a provider field is still null.
  private DaggerMyApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Entry point for building the graph. Set applicationContextModule on the returned Builder
  // before calling build.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new PreferencesManager on every call; nothing here caches it. Only SwitchingProvider
  // case 0 calls it, and the DoubleCheck around that case keeps the result. A direct call from
  // anywhere else would create a second, separate manager.
  private PreferencesManager preferencesManager() {
    return AppModule_ProvidesAppPreferencesFactory.providesAppPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Gets the manager from the cached provider rather than calling preferencesManager(). This keeps
  // the header interceptor on the same instance that fragments and ViewModels use. On the first
  // network request, this call may be what creates that instance.
  private Interceptor interceptor() {
    return NetworkModule_ProvideHeaderFactory.provideHeader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), providesAppPreferencesProvider.get());
  }

  // Pulls both interceptors from their cached providers and passes in the Application. Because the
  // client itself is cached under id 4, this method runs at most once per graph.
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(provideHttpLoggingInterceptorProvider.get(), provideHeaderProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Wraps the shared OkHttpClient. Both postsService() and authService() read the cached result,
  // so the two services share one Retrofit.
  private Retrofit mainRetrofit() {
    return NetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(provideOkHttpClientProvider.get());
  }

  // Creates the posts API from the main Retrofit. RestRepository receives the result on every
  // construction.
  private PostsService postsService() {
    return NetworkModule_ProvidePostsServiceFactory.providePostsService(provideMainRetrofitProvider.get());
  }

  // Same OkHttpClient as the main Retrofit, passed to a separate factory.
  private Retrofit fcmRetrofit() {
    return NetworkModule_ProvideFcmRetrofitFactory.provideFcmRetrofit(provideOkHttpClientProvider.get());
  }

  // Creates the FCM API from the FCM Retrofit. The result is handed to every RestRepository.
  private FcmService fcmService() {
    return NetworkModule_ProvideFcmServiceFactory.provideFcmService(provideFcmRetrofitProvider.get());
  }

  // Uses the plain Context binding rather than the Application binding that the other builders
  // here use. The result is cached under id 9.
  private MyDataBase myDataBase() {
    return AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Takes the main Retrofit, not a separate one, so AuthService and PostsService share that
  // client.
  private AuthService authService() {
    return NetworkModule_ProvideAuthServiceFactory.provideAuthService(provideMainRetrofitProvider.get());
  }

  // Same shared OkHttpClient, given to the Google Retrofit factory.
  private Retrofit googleRetrofit() {
    return NetworkModule_ProvideGoogleRetrofitFactory.provideGoogleRetrofit(provideOkHttpClientProvider.get());
  }

  // Built on the Google Retrofit. AuthRepository receives it together with AuthService.
  private GoogleAuthService googleAuthService() {
    return NetworkModule_ProvideGoogleAuthServiceFactory.provideGoogleAuthService(provideGoogleRetrofitProvider.get());
  }

  // Same shared OkHttpClient, given to the Google Maps Retrofit factory.
  private Retrofit googleMapsRetrofit() {
    return NetworkModule_ProvideGoogleMapsRetrofitFactory.provideGoogleMapsRetrofit(provideOkHttpClientProvider.get());
  }

  // Built on the Google Maps Retrofit. Only PlacesRepository receives it.
  private PlacesService placesService() {
    return NetworkModule_ProvideGoogleMapApiServiceFactory.provideGoogleMapApiService(provideGoogleMapsRetrofitProvider.get());
  }

  // Wraps each id in DoubleCheck so that it is built once. The assignment order does not follow
  // the ids; for example, id 4 (OkHttpClient) is assigned after ids 5 and 6. This is harmless
  // because a SwitchingProvider only reaches other fields when get() is called, and that never
  // happens before the constructor returns. Adding a binding means adding a field, a line here and
  // a matching switch case, all with the same id.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The id passed here picks the case in the root SwitchingProvider. Ids 0, 1, 5, 10, 11 and 15
    // need nothing else. Ids 0 and 6 both need the Application, and id 6 also needs id 0.
    this.providesAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonC, 0));
    this.firebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonC, 1));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 5));
    this.provideHeaderProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonC, 6));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 4));
    this.provideMainRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 3));
    // Worked trace of the first get() here. Case 2 calls postsService, which asks id 3; that calls
    // mainRetrofit, which asks id 4; okHttpClient then asks id 5 and id 6, and id 6 asks id 0. Six
    // objects are created and cached along the way. A later first call for FcmService builds only
    // its Retrofit (id 8) and the service (id 7), reusing the cached client.
    this.providePostsServiceProvider = DoubleCheck.provider(new SwitchingProvider<PostsService>(singletonC, 2));
    this.provideFcmRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 8));
    this.provideFcmServiceProvider = DoubleCheck.provider(new SwitchingProvider<FcmService>(singletonC, 7));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MyDataBase>(singletonC, 9));
    this.firebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonC, 10));
    this.firebaseStorageProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseStorage>(singletonC, 11));
    this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonC, 12));
    this.provideGoogleRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 14));
    this.provideGoogleAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAuthService>(singletonC, 13));
    this.firebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMessaging>(singletonC, 15));
    this.provideGoogleMapsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 17));
    this.provideGoogleMapApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PlacesService>(singletonC, 16));
  }

  // Does nothing: the graph sets no fields on MyApplication.
  @Override
  public void injectMyApplication(MyApplication myApplication) {
  }

  // Returns a new builder on each call. Each build makes a separate ActivityRetainedCImpl with its
  // own cached lifecycle, while all of them share this root's singletons.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a new builder on each call. The component it builds serves only
  // MyFirebaseMessagingService.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // The one builder that needs no seed object. Its build only attaches a new retained component to
  // the root.
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Builder for the service component. service() rejects null at once with
  // Preconditions.checkNotNull, and build() throws through checkBuilderRequirement if service()
  // was never called.
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Carries the whole ancestor chain (root, retained, activity and fragment) plus the View. The
  // component built from it then holds a reference to every level above it.
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Fails fast on a null View. Leaving the view unset is caught later, in build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a fragment component under a given activity component. The Fragment must be supplied
  // before build.
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null immediately. build() throws if this was never called.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component attached to an activity but not to a fragment. It therefore carries no
  // FragmentCImpl, unlike ViewWithFragmentCBuilder.
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Its parent is the retained component, not an activity or fragment. ViewModels built from it
  // can therefore reach only the root singletons, the repositories built in ViewModelCImpl, and
  // the SavedStateHandle given here.
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The handle is required. Several ViewModel constructors in ViewModelCImpl's switch take it
     * directly.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builds the activity component under one retained component. The Activity must be supplied
  // before build.
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // View component inside a fragment. It holds references to all four ancestor levels and declares
  // no bindings of its own.
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It injects fields into fragments and dialogs and creates view
  // components nested under itself.
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. Fragments therefore use the same ViewModel key set and
     * the same retained-component parent for ViewModels as their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so views built from it sit under this
     * fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private helper with the same name plus a 2 suffix.
     * The helper returns the instance, and that return value is dropped here.
     */
    @Override
    public void injectBuyerDealUpDialog(BuyerDealUpDialog buyerDealUpDialog) {
      injectBuyerDealUpDialog2(buyerDealUpDialog);
    }

    @Override
    public void injectCategoryDealsFragment(CategoryDealsFragment categoryDealsFragment) {
      injectCategoryDealsFragment2(categoryDealsFragment);
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
      injectChatFragment2(chatFragment);
    }

    @Override
    public void injectChatMessagesFragment(ChatMessagesFragment chatMessagesFragment) {
      injectChatMessagesFragment2(chatMessagesFragment);
    }

    @Override
    public void injectCheckCodeFragment(CheckCodeFragment checkCodeFragment) {
      injectCheckCodeFragment2(checkCodeFragment);
    }

    @Override
    public void injectChooseLanguageDialog(ChooseLanguageDialog chooseLanguageDialog) {
      injectChooseLanguageDialog2(chooseLanguageDialog);
    }

    @Override
    public void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment) {
      injectCompleteProfileFragment2(completeProfileFragment);
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
      injectContactUsFragment2(contactUsFragment);
    }

    @Override
    public void injectDealChatsFragment(DealChatsFragment dealChatsFragment) {
      injectDealChatsFragment2(dealChatsFragment);
    }

    @Override
    public void injectDealDetailsFragment(DealDetailsFragment dealDetailsFragment) {
      injectDealDetailsFragment2(dealDetailsFragment);
    }

    @Override
    public void injectDealPromotionDialog(DealPromotionDialog dealPromotionDialog) {
      injectDealPromotionDialog2(dealPromotionDialog);
    }

    @Override
    public void injectDealsFilterBottomSheet(DealsFilterBottomSheet dealsFilterBottomSheet) {
      injectDealsFilterBottomSheet2(dealsFilterBottomSheet);
    }

    @Override
    public void injectNewDealsFilterBottomSheet(NewDealsFilterBottomSheet newDealsFilterBottomSheet) {
      injectNewDealsFilterBottomSheet2(newDealsFilterBottomSheet);
    }

    @Override
    public void injectFeatureDealsFragment(FeatureDealsFragment featureDealsFragment) {
      injectFeatureDealsFragment2(featureDealsFragment);
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {
      injectForgetPasswordFragment2(forgetPasswordFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoginHomeFragment(LoginHomeFragment loginHomeFragment) {
      injectLoginHomeFragment2(loginHomeFragment);
    }

    @Override
    public void injectLoginWithEmailFragment(LoginWithEmailFragment loginWithEmailFragment) {
      injectLoginWithEmailFragment2(loginWithEmailFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectMoreDialog(MoreDialog moreDialog) {
      injectMoreDialog2(moreDialog);
    }

    @Override
    public void injectMyDealsFragment(MyDealsFragment myDealsFragment) {
      injectMyDealsFragment2(myDealsFragment);
    }

    @Override
    public void injectNewDealFragment(NewDealFragment newDealFragment) {
      injectNewDealFragment2(newDealFragment);
    }

    @Override
    public void injectNewDealLocationFragment(NewDealLocationFragment newDealLocationFragment) {
      injectNewDealLocationFragment2(newDealLocationFragment);
    }

    @Override
    public void injectNewSearchAllDealsFragment(NewSearchAllDealsFragment newSearchAllDealsFragment) {
      injectNewSearchAllDealsFragment2(newSearchAllDealsFragment);
    }

    @Override
    public void injectNotificationDetailsFragment(NotificationDetailsFragment notificationDetailsFragment) {
      injectNotificationDetailsFragment2(notificationDetailsFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectNotificationsSettingsDialog(NotificationsSettingsDialog notificationsSettingsDialog) {
      injectNotificationsSettingsDialog2(notificationsSettingsDialog);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectRateClientDialog(RateClientDialog rateClientDialog) {
      injectRateClientDialog2(rateClientDialog);
    }

    @Override
    public void injectRelatedDealsFragment(RelatedDealsFragment relatedDealsFragment) {
      injectRelatedDealsFragment2(relatedDealsFragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment2(resetPasswordFragment);
    }

    @Override
    public void injectSearchAllDealsFragment(SearchAllDealsFragment searchAllDealsFragment) {
      injectSearchAllDealsFragment2(searchAllDealsFragment);
    }

    @Override
    public void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment) {
      injectSelectCountryFragment2(selectCountryFragment);
    }

    @Override
    public void injectSelectUserLocationFragment(SelectUserLocationFragment selectUserLocationFragment) {
      injectSelectUserLocationFragment2(selectUserLocationFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSettingsDialog(SettingsDialog settingsDialog) {
      injectSettingsDialog2(settingsDialog);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragment2(signUpFragment);
    }

    @Override
    public void injectUpdateDealFragment(UpdateDealFragment updateDealFragment) {
      injectUpdateDealFragment2(updateDealFragment);
    }

    @Override
    public void injectUserBlockedFragment(UserBlockedFragment userBlockedFragment) {
      injectUserBlockedFragment2(userBlockedFragment);
    }

    @Override
    public void injectVerifyFragment(VerifyFragment verifyFragment) {
      injectVerifyFragment2(verifyFragment);
    }

    @Override
    public void injectWebViewDialog(WebViewDialog webViewDialog) {
      injectWebViewDialog2(webViewDialog);
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment2(welcomeFragment);
    }

    /**
     * Sets the single field through the dialog's MembersInjector, using the root's cached
     * PreferencesManager. Most of the helpers below follow this same one-field pattern.
     */
    private BuyerDealUpDialog injectBuyerDealUpDialog2(BuyerDealUpDialog instance) {
      BuyerDealUpDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private CategoryDealsFragment injectCategoryDealsFragment2(CategoryDealsFragment instance) {
      CategoryDealsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private ChatFragment injectChatFragment2(ChatFragment instance) {
      ChatFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private ChatMessagesFragment injectChatMessagesFragment2(ChatMessagesFragment instance) {
      ChatMessagesFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private CheckCodeFragment injectCheckCodeFragment2(CheckCodeFragment instance) {
      CheckCodeFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private ChooseLanguageDialog injectChooseLanguageDialog2(ChooseLanguageDialog instance) {
      ChooseLanguageDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private CompleteProfileFragment injectCompleteProfileFragment2(CompleteProfileFragment instance) {
      CompleteProfileFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private DealChatsFragment injectDealChatsFragment2(DealChatsFragment instance) {
      DealChatsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private DealDetailsFragment injectDealDetailsFragment2(DealDetailsFragment instance) {
      DealDetailsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private DealPromotionDialog injectDealPromotionDialog2(DealPromotionDialog instance) {
      DealPromotionDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private DealsFilterBottomSheet injectDealsFilterBottomSheet2(DealsFilterBottomSheet instance) {
      DealsFilterBottomSheet_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private NewDealsFilterBottomSheet injectNewDealsFilterBottomSheet2(NewDealsFilterBottomSheet instance) {
      NewDealsFilterBottomSheet_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private FeatureDealsFragment injectFeatureDealsFragment2(FeatureDealsFragment instance) {
      FeatureDealsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    /**
     * One of the few helpers that sets two fields. After the preferences it also sets the root's
     * cached FirebaseAuth. Login, SignUp and Verify fragments receive the same pair.
     */
    private ForgetPasswordFragment injectForgetPasswordFragment2(ForgetPasswordFragment instance) {
      ForgetPasswordFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      ForgetPasswordFragment_MembersInjector.injectAuth(instance, singletonC.firebaseAuthProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    /**
     * Same two-field pattern: the shared PreferencesManager, then the shared FirebaseAuth.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      LoginFragment_MembersInjector.injectAuth(instance, singletonC.firebaseAuthProvider.get());
      return instance;
    }

    private LoginHomeFragment injectLoginHomeFragment2(LoginHomeFragment instance) {
      LoginHomeFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private LoginWithEmailFragment injectLoginWithEmailFragment2(LoginWithEmailFragment instance) {
      LoginWithEmailFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      MoreFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private MoreDialog injectMoreDialog2(MoreDialog instance) {
      MoreDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private MyDealsFragment injectMyDealsFragment2(MyDealsFragment instance) {
      MyDealsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private NewDealFragment injectNewDealFragment2(NewDealFragment instance) {
      NewDealFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private NewDealLocationFragment injectNewDealLocationFragment2(NewDealLocationFragment instance) {
      NewDealLocationFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private NewSearchAllDealsFragment injectNewSearchAllDealsFragment2(
        NewSearchAllDealsFragment instance) {
      NewSearchAllDealsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private NotificationDetailsFragment injectNotificationDetailsFragment2(
        NotificationDetailsFragment instance) {
      NotificationDetailsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private NotificationsSettingsDialog injectNotificationsSettingsDialog2(
        NotificationsSettingsDialog instance) {
      NotificationsSettingsDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private RateClientDialog injectRateClientDialog2(RateClientDialog instance) {
      RateClientDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private RelatedDealsFragment injectRelatedDealsFragment2(RelatedDealsFragment instance) {
      RelatedDealsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private SearchAllDealsFragment injectSearchAllDealsFragment2(SearchAllDealsFragment instance) {
      SearchAllDealsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private SelectCountryFragment injectSelectCountryFragment2(SelectCountryFragment instance) {
      SelectCountryFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private SelectUserLocationFragment injectSelectUserLocationFragment2(
        SelectUserLocationFragment instance) {
      SelectUserLocationFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private SettingsDialog injectSettingsDialog2(SettingsDialog instance) {
      SettingsDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    /**
     * Same two-field pattern. The two setters write separate fields, so their order does not
     * matter for the values.
     */
    private SignUpFragment injectSignUpFragment2(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      SignUpFragment_MembersInjector.injectAuth(instance, singletonC.firebaseAuthProvider.get());
      return instance;
    }

    private UpdateDealFragment injectUpdateDealFragment2(UpdateDealFragment instance) {
      UpdateDealFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private UserBlockedFragment injectUserBlockedFragment2(UserBlockedFragment instance) {
      UserBlockedFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    /**
     * Same two-field pattern as the other auth screens.
     */
    private VerifyFragment injectVerifyFragment2(VerifyFragment instance) {
      VerifyFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      VerifyFragment_MembersInjector.injectAuth(instance, singletonC.firebaseAuthProvider.get());
      return instance;
    }

    private WebViewDialog injectWebViewDialog2(WebViewDialog instance) {
      WebViewDialog_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    /**
     * This method and the ones below are empty. The graph has no fields to set on these dialogs
     * and fragments, so calling them changes nothing.
     */
    @Override
    public void injectCancelOfferDialog(CancelOfferDialog cancelOfferDialog) {
    }

    @Override
    public void injectCustomDialog(CustomDialog customDialog) {
    }

    @Override
    public void injectDealImagesFragment(DealImagesFragment dealImagesFragment) {
    }

    @Override
    public void injectDealLocationFragment(DealLocationFragment dealLocationFragment) {
    }

    @Override
    public void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment) {
    }

    @Override
    public void injectImagePickerDialog(ImagePickerDialog imagePickerDialog) {
    }

    @Override
    public void injectNotificationImageFragment(NotificationImageFragment notificationImageFragment) {
    }

    @Override
    public void injectSelectCityDialog(SelectCityDialog selectCityDialog) {
    }

    @Override
    public void injectSellerDealUpDialog(SellerDealUpDialog sellerDealUpDialog) {
    }

    @Override
    public void injectSendOfferDialog(SendOfferDialog sendOfferDialog) {
    }
  }

  // View component attached directly to an activity. It holds its ancestors and declares no
  // bindings of its own.
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component. It injects MainActivity, supplies the ViewModel factory inputs, and
  // creates the fragment and view components beneath it.
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Forwards to the private helper, which sets the shared PreferencesManager.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Creates a new factory and a new ViewModelCBuilder on each call, parented on this activity's
     * retained component. The key set passed in is rebuilt by getViewModelKeys every time as well.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Names 36 ViewModel classes. Each key is paired with the entry for the same class in
     * ViewModelCImpl.getHiltViewModelMap, so a ViewModel added in one place also needs adding in
     * the other. ImmutableSet.of drops duplicates silently, so a repeated key would not raise an
     * error.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CancelOfferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryDealsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DealChatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DealDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DealPromotionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeatureDealsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginWithEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyDealsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewDealLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewDealViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewSearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RateClientViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelatedDealsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectUserLocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateDealViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * New builder on each call, with the same retained-component parent as the factory above.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * New fragment builder that carries this activity component as the parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Injects only the PreferencesManager, taken from the root's cached provider.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }
  }

  // One instance of this component backs each ViewModelCBuilder.build call. The component holds
  // the SavedStateHandle given to that builder, plus providers able to construct each of the 36
  // ViewModels listed in getHiltViewModelMap.
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * Read by the switch cases whose ViewModel constructor takes a SavedStateHandle. Every such
     * ViewModel created through this component receives this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these ViewModel provider fields is wrapped in DoubleCheck. Each get() runs the
     * matching switch case again and returns a new ViewModel with new repositories.
     */
    private Provider<CancelOfferViewModel> cancelOfferViewModelProvider;

    private Provider<CategoryDealsViewModel> categoryDealsViewModelProvider;

    private Provider<ChatMessagesViewModel> chatMessagesViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CheckCodeViewModel> checkCodeViewModelProvider;

    private Provider<CompleteProfileViewModel> completeProfileViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<DealChatsViewModel> dealChatsViewModelProvider;

    private Provider<DealDetailsViewModel> dealDetailsViewModelProvider;

    private Provider<DealPromotionsViewModel> dealPromotionsViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FeatureDealsViewModel> featureDealsViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginHomeViewModel> loginHomeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoginWithEmailViewModel> loginWithEmailViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<MyDealsViewModel> myDealsViewModelProvider;

    private Provider<NewDealLocationViewModel> newDealLocationViewModelProvider;

    private Provider<NewDealViewModel> newDealViewModelProvider;

    private Provider<NewSearchAllDealsViewModel> newSearchAllDealsViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RateClientViewModel> rateClientViewModelProvider;

    private Provider<RelatedDealsViewModel> relatedDealsViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SearchAllDealsViewModel> searchAllDealsViewModelProvider;

    private Provider<SelectCountryViewModel> selectCountryViewModelProvider;

    private Provider<SelectUserLocationsViewModel> selectUserLocationsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<UpdateDealViewModel> updateDealViewModelProvider;

    private Provider<VerifyViewModel> verifyViewModelProvider;

    /**
     * Stores the handle before calling initialize. The viewModelCImpl field already equals this by
     * then, because field initializers run before the constructor body.
     */
    private ViewModelCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Gives each provider its id, from 0 to 35. Each id must match a case in the nested
     * SwitchingProvider whose constructor builds the type given as T, since get() casts without
     * checking.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.cancelOfferViewModelProvider = new SwitchingProvider<CancelOfferViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.categoryDealsViewModelProvider = new SwitchingProvider<CategoryDealsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatMessagesViewModelProvider = new SwitchingProvider<ChatMessagesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatViewModelProvider = new SwitchingProvider<ChatViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkCodeViewModelProvider = new SwitchingProvider<CheckCodeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.completeProfileViewModelProvider = new SwitchingProvider<CompleteProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactUsViewModelProvider = new SwitchingProvider<ContactUsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.dealChatsViewModelProvider = new SwitchingProvider<DealChatsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.dealDetailsViewModelProvider = new SwitchingProvider<DealDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.dealPromotionsViewModelProvider = new SwitchingProvider<DealPromotionsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.deleteAccountViewModelProvider = new SwitchingProvider<DeleteAccountViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.editProfileViewModelProvider = new SwitchingProvider<EditProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.featureDealsViewModelProvider = new SwitchingProvider<FeatureDealsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<ForgetPasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.loginHomeViewModelProvider = new SwitchingProvider<LoginHomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginWithEmailViewModelProvider = new SwitchingProvider<LoginWithEmailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.moreViewModelProvider = new SwitchingProvider<MoreViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.myDealsViewModelProvider = new SwitchingProvider<MyDealsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.newDealLocationViewModelProvider = new SwitchingProvider<NewDealLocationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.newDealViewModelProvider = new SwitchingProvider<NewDealViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.newSearchAllDealsViewModelProvider = new SwitchingProvider<NewSearchAllDealsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.notificationViewModelProvider = new SwitchingProvider<NotificationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.rateClientViewModelProvider = new SwitchingProvider<RateClientViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.relatedDealsViewModelProvider = new SwitchingProvider<RelatedDealsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.resetPasswordViewModelProvider = new SwitchingProvider<ResetPasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchAllDealsViewModelProvider = new SwitchingProvider<SearchAllDealsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.selectCountryViewModelProvider = new SwitchingProvider<SelectCountryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.selectUserLocationsViewModelProvider = new SwitchingProvider<SelectUserLocationsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.updateDealViewModelProvider = new SwitchingProvider<UpdateDealViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.verifyViewModelProvider = new SwitchingProvider<VerifyViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
    }

    /**
     * Builds a new map on every call. The raw Provider casts let Provider of a specific ViewModel
     * sit under Provider of ViewModel. Each key is a fully qualified class name. ImmutableMap's
     * build throws IllegalArgumentException on a duplicate key, and the expected size of 36 only
     * presizes the builder.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(36).put("com.app.bambo.ui.cancel_offer.CancelOfferViewModel", ((Provider) cancelOfferViewModelProvider)).put("com.app.bambo.ui.category_deals.CategoryDealsViewModel", ((Provider) categoryDealsViewModelProvider)).put("com.app.bambo.ui.chat_messages.ChatMessagesViewModel", ((Provider) chatMessagesViewModelProvider)).put("com.app.bambo.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.app.bambo.ui.check_code.CheckCodeViewModel", ((Provider) checkCodeViewModelProvider)).put("com.app.bambo.ui.complete_profile.CompleteProfileViewModel", ((Provider) completeProfileViewModelProvider)).put("com.app.bambo.ui.contact_us.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.app.bambo.ui.deal_chats.DealChatsViewModel", ((Provider) dealChatsViewModelProvider)).put("com.app.bambo.ui.deal_details.DealDetailsViewModel", ((Provider) dealDetailsViewModelProvider)).put("com.app.bambo.ui.deal_promotion.DealPromotionsViewModel", ((Provider) dealPromotionsViewModelProvider)).put("com.app.bambo.ui.delete_account.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.app.bambo.ui.edit_profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.app.bambo.ui.feature_deals.FeatureDealsViewModel", ((Provider) featureDealsViewModelProvider)).put("com.app.bambo.ui.forget_password.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider)).put("com.app.bambo.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.app.bambo.ui.login_home.LoginHomeViewModel", ((Provider) loginHomeViewModelProvider)).put("com.app.bambo.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.app.bambo.ui.login_with_email.LoginWithEmailViewModel", ((Provider) loginWithEmailViewModelProvider)).put("com.app.bambo.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.app.bambo.ui.more.MoreViewModel", ((Provider) moreViewModelProvider)).put("com.app.bambo.ui.my_deals.MyDealsViewModel", ((Provider) myDealsViewModelProvider)).put("com.app.bambo.ui.new_deal_location.NewDealLocationViewModel", ((Provider) newDealLocationViewModelProvider)).put("com.app.bambo.ui.new_deal.NewDealViewModel", ((Provider) newDealViewModelProvider)).put("com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel", ((Provider) newSearchAllDealsViewModelProvider)).put("com.app.bambo.ui.notifications.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.app.bambo.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.app.bambo.ui.rate_client.RateClientViewModel", ((Provider) rateClientViewModelProvider)).put("com.app.bambo.ui.related_deals.RelatedDealsViewModel", ((Provider) relatedDealsViewModelProvider)).put("com.app.bambo.ui.reset_password.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.app.bambo.ui.search_all_deals.SearchAllDealsViewModel", ((Provider) searchAllDealsViewModelProvider)).put("com.app.bambo.ui.select_country.SelectCountryViewModel", ((Provider) selectCountryViewModelProvider)).put("com.app.bambo.ui.select_user_location.SelectUserLocationsViewModel", ((Provider) selectUserLocationsViewModelProvider)).put("com.app.bambo.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.app.bambo.ui.sign_up.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.app.bambo.ui.update_deal.UpdateDealViewModel", ((Provider) updateDealViewModelProvider)).put("com.app.bambo.ui.verify.VerifyViewModel", ((Provider) verifyViewModelProvider)).build();
    }

    /**
     * Creates a new RestRepository on every call. It wraps the cached PostsService, FcmService,
     * PreferencesManager and database. For example, MainViewModel (case 18) gets its own
     * RestRepository and its own AuthRepository, while the services inside them are shared with
     * every other ViewModel.
     */
    private RestRepository restRepository() {
      return new RestRepository(singletonC.providePostsServiceProvider.get(), singletonC.provideFcmServiceProvider.get(), singletonC.providesAppPreferencesProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * Called only by case 21, NewDealLocationViewModel. Each call creates a new repository around
     * the cached PlacesService and PreferencesManager.
     */
    private PlacesRepository placesRepository() {
      return new PlacesRepository(singletonC.provideGoogleMapApiServiceProvider.get(), singletonC.providesAppPreferencesProvider.get());
    }

    /**
     * Creates a new AuthRepository on every call. It wraps the cached AuthService,
     * GoogleAuthService and PreferencesManager.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonC.provideAuthServiceProvider.get(), singletonC.provideGoogleAuthServiceProvider.get(), singletonC.providesAppPreferencesProvider.get());
    }

    /**
     * Id-to-constructor table for this component only. Its ids are separate from the root's: id 0
     * here builds CancelOfferViewModel, while id 0 in the root means PreferencesManager.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the switch case. It is fixed when initialize creates the provider.
       */
      private final int id;

      SwitchingProvider(DaggerMyApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The (T) cast is unchecked. It is correct only because each provider field is created with
       * a T that matches its id; a mismatch would surface as a ClassCastException wherever the
       * value is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace: homeViewModelProvider holds id 14, so get() reaches case 14. That case
        // reads the cached PreferencesManager, creating it through root case 0 if this is the
        // first use, then builds a new RestRepository and passes both to a new HomeViewModel.
        switch (id) {
          case 0: // com.app.bambo.ui.cancel_offer.CancelOfferViewModel 
          return (T) new CancelOfferViewModel(viewModelCImpl.restRepository(), singletonC.providesAppPreferencesProvider.get());

          // Receives the component's own SavedStateHandle, so the ViewModel reads the state that
          // was handed to ViewModelCBuilder.
          case 1: // com.app.bambo.ui.category_deals.CategoryDealsViewModel 
          return (T) new CategoryDealsViewModel(viewModelCImpl.restRepository(), singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          // Takes both the cached Firestore and the cached Storage clients, along with a new
          // RestRepository and the handle.
          case 2: // com.app.bambo.ui.chat_messages.ChatMessagesViewModel 
          return (T) new ChatMessagesViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository(), viewModelCImpl.savedStateHandle, singletonC.firebaseFirestoreProvider.get(), singletonC.firebaseStorageProvider.get());

          // Uses no repository at all, only the preferences and the shared Firestore client.
          case 3: // com.app.bambo.ui.chat.ChatViewModel 
          return (T) new ChatViewModel(singletonC.providesAppPreferencesProvider.get(), singletonC.firebaseFirestoreProvider.get());

          case 4: // com.app.bambo.ui.check_code.CheckCodeViewModel 
          return (T) new CheckCodeViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository(), viewModelCImpl.savedStateHandle);

          case 5: // com.app.bambo.ui.complete_profile.CompleteProfileViewModel 
          return (T) new CompleteProfileViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 6: // com.app.bambo.ui.contact_us.ContactUsViewModel 
          return (T) new ContactUsViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 7: // com.app.bambo.ui.deal_chats.DealChatsViewModel 
          return (T) new DealChatsViewModel(singletonC.providesAppPreferencesProvider.get(), singletonC.firebaseFirestoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // com.app.bambo.ui.deal_details.DealDetailsViewModel 
          // One of the few cases that does not take the PreferencesManager directly, although its
          // RestRepository still holds the shared one.
          return (T) new DealDetailsViewModel(viewModelCImpl.restRepository(), viewModelCImpl.savedStateHandle);

          case 9: // com.app.bambo.ui.deal_promotion.DealPromotionsViewModel 
          return (T) new DealPromotionsViewModel(viewModelCImpl.restRepository());

          case 10: // com.app.bambo.ui.delete_account.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(viewModelCImpl.restRepository(), singletonC.providesAppPreferencesProvider.get());

          case 11: // com.app.bambo.ui.edit_profile.EditProfileViewModel 
          return (T) new EditProfileViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 12: // com.app.bambo.ui.feature_deals.FeatureDealsViewModel 
          return (T) new FeatureDealsViewModel(viewModelCImpl.restRepository(), singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.app.bambo.ui.forget_password.ForgetPasswordViewModel 
          return (T) new ForgetPasswordViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository());

          case 14: // com.app.bambo.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 15: // com.app.bambo.ui.login_home.LoginHomeViewModel 
          // Mixes one new AuthRepository with the cached FirebaseMessaging and FirebaseAuth
          // instances.
          return (T) new LoginHomeViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository(), singletonC.firebaseMessagingProvider.get(), singletonC.firebaseAuthProvider.get());

          case 16: // com.app.bambo.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository());

          case 17: // com.app.bambo.ui.login_with_email.LoginWithEmailViewModel 
          return (T) new LoginWithEmailViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository(), viewModelCImpl.restRepository(), singletonC.firebaseMessagingProvider.get(), singletonC.firebaseAuthProvider.get());

          case 18: // com.app.bambo.ui.main.MainViewModel 
          // Builds two new repositories, one RestRepository and one AuthRepository, for a single
          // ViewModel.
          return (T) new MainViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository(), viewModelCImpl.authRepository(), singletonC.firebaseFirestoreProvider.get());

          case 19: // com.app.bambo.ui.more.MoreViewModel 
          return (T) new MoreViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository(), viewModelCImpl.restRepository(), singletonC.firebaseAuthProvider.get(), singletonC.firebaseFirestoreProvider.get());

          case 20: // com.app.bambo.ui.my_deals.MyDealsViewModel 
          return (T) new MyDealsViewModel(viewModelCImpl.restRepository(), singletonC.providesAppPreferencesProvider.get());

          case 21: // com.app.bambo.ui.new_deal_location.NewDealLocationViewModel 
          // The only case that calls placesRepository().
          return (T) new NewDealLocationViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository(), viewModelCImpl.placesRepository());

          case 22: // com.app.bambo.ui.new_deal.NewDealViewModel 
          return (T) new NewDealViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 23: // com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel 
          return (T) new NewSearchAllDealsViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 24: // com.app.bambo.ui.notifications.NotificationViewModel 
          return (T) new NotificationViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 25: // com.app.bambo.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository(), viewModelCImpl.savedStateHandle);

          case 26: // com.app.bambo.ui.rate_client.RateClientViewModel 
          return (T) new RateClientViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 27: // com.app.bambo.ui.related_deals.RelatedDealsViewModel 
          return (T) new RelatedDealsViewModel(viewModelCImpl.restRepository(), singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          case 28: // com.app.bambo.ui.reset_password.ResetPasswordViewModel 
          // Gets FirebaseMessaging and the handle in addition to the preferences and a new
          // AuthRepository.
          return (T) new ResetPasswordViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository(), singletonC.firebaseMessagingProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // com.app.bambo.ui.search_all_deals.SearchAllDealsViewModel 
          return (T) new SearchAllDealsViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 30: // com.app.bambo.ui.select_country.SelectCountryViewModel 
          return (T) new SelectCountryViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 31: // com.app.bambo.ui.select_user_location.SelectUserLocationsViewModel 
          // Gets the cached database directly, in addition to the copy held inside its
          // RestRepository.
          return (T) new SelectUserLocationsViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository(), singletonC.provideDatabaseProvider.get());

          case 32: // com.app.bambo.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository());

          case 33: // com.app.bambo.ui.sign_up.SignUpViewModel 
          return (T) new SignUpViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository(), viewModelCImpl.restRepository(), singletonC.firebaseMessagingProvider.get(), singletonC.firebaseAuthProvider.get());

          case 34: // com.app.bambo.ui.update_deal.UpdateDealViewModel 
          return (T) new UpdateDealViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.restRepository(), viewModelCImpl.savedStateHandle);

          case 35: // com.app.bambo.ui.verify.VerifyViewModel 
          // Argument order differs from SignUpViewModel: FirebaseAuth comes before
          // FirebaseMessaging here.
          return (T) new VerifyViewModel(singletonC.providesAppPreferencesProvider.get(), viewModelCImpl.authRepository(), singletonC.firebaseAuthProvider.get(), singletonC.firebaseMessagingProvider.get());

          // Reached only if a provider field is given an id outside 0 to 35.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that sits between the root and each activity. It owns the cached lifecycle object
  // and parents the ViewModel components created for its activities.
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same object every time
     * for this component. Separate retained components each get their own lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this component's SwitchingProvider.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * New activity builder on each call. Every activity component built from it shares this
     * retained component, and therefore shares its lifecycle object and its ViewModel parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Id-to-factory table for the retained component. It has one entry.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. It injects only MyFirebaseMessagingService, which needs both
  // repositories in addition to the shared preferences.
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Forwards to the private helper.
     */
    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    /**
     * Builds a RestRepository the same way ViewModelCImpl.restRepository does. Each injection gets
     * a new repository around the shared services and database.
     */
    private RestRepository restRepository() {
      return new RestRepository(singletonC.providePostsServiceProvider.get(), singletonC.provideFcmServiceProvider.get(), singletonC.providesAppPreferencesProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * Built the same way as ViewModelCImpl.authRepository. The repository is new on each call,
     * while its services are cached by the root.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonC.provideAuthServiceProvider.get(), singletonC.provideGoogleAuthServiceProvider.get(), singletonC.providesAppPreferencesProvider.get());
    }

    /**
     * Sets three fields: the shared PreferencesManager, then a new AuthRepository, then a new
     * RestRepository. Injecting the same service instance twice would replace both repositories
     * with fresh ones.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectPreferencesManager(instance, singletonC.providesAppPreferencesProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectAuthRepository(instance, authRepository());
      MyFirebaseMessagingService_MembersInjector.injectRestRepository(instance, restRepository());
      return instance;
    }
  }

  // Id-to-factory table for the root's cached bindings. Every instance of it is wrapped in
  // DoubleCheck by initialize, so each case runs at most once per graph.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMyApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 1, 5, 10, 11 and 15 call a module factory with no arguments. The other ids go through
      // a private method of the root, and that method pulls its inputs from other cached
      // providers. Those inputs may in turn run further cases of this same switch during one
      // get().
      switch (id) {
        case 0: // com.app.bambo.managers.PreferencesManager 
        return (T) singletonC.preferencesManager();

        case 1: // com.google.firebase.auth.FirebaseAuth 
        return (T) FirebaseModule_FirebaseAuthFactory.firebaseAuth();

        case 2: // com.app.bambo.api.service_generator.PostsService 
        return (T) singletonC.postsService();

        // Three other cases also produce a Retrofit, so the id alone picks which configuration is
        // built.
        case 3: // retrofit2.Retrofit (main) 
        return (T) singletonC.mainRetrofit();

        case 4: // okhttp3.OkHttpClient 
        return (T) singletonC.okHttpClient();

        case 5: // okhttp3.logging.HttpLoggingInterceptor 
        return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

        case 6: // okhttp3.Interceptor 
        return (T) singletonC.interceptor();

        case 7: // com.app.bambo.api.service_generator.FcmService 
        return (T) singletonC.fcmService();

        case 8: // retrofit2.Retrofit (fcm) 
        return (T) singletonC.fcmRetrofit();

        case 9: // com.app.bambo.db.MyDataBase 
        return (T) singletonC.myDataBase();

        case 10: // com.google.firebase.firestore.FirebaseFirestore 
        return (T) FirebaseModule_FirebaseFirestoreFactory.firebaseFirestore();

        case 11: // com.google.firebase.storage.FirebaseStorage 
        return (T) FirebaseModule_FirebaseStorageFactory.firebaseStorage();

        case 12: // com.app.bambo.api.service_generator.AuthService 
        return (T) singletonC.authService();

        case 13: // com.app.bambo.api.service_generator.GoogleAuthService 
        return (T) singletonC.googleAuthService();

        case 14: // retrofit2.Retrofit (google) 
        return (T) singletonC.googleRetrofit();

        case 15: // com.google.firebase.messaging.FirebaseMessaging 
        return (T) FirebaseModule_FirebaseMessagingFactory.firebaseMessaging();

        case 16: // com.app.bambo.api.service_generator.PlacesService 
        return (T) singletonC.placesService();

        case 17: // retrofit2.Retrofit (google maps) 
        return (T) singletonC.googleMapsRetrofit();

        // Reached only if a root provider field is given an id outside 0 to 17.
        default: throw new AssertionError(id);
      }
    }
  }

  // The only way to create a root component. Only the application context module is kept; the
  // other setters just validate their argument.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Checks for null, then discards the module: the graph calls this module's factories
     * statically and needs no instance. Passing null still throws.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required input. It is null-checked here, and build() fails if it was never set.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same as appModule: the argument is only null-checked and then dropped.
     */
    @Deprecated
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Same as appModule: the argument is only null-checked and then dropped.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws through checkBuilderRequirement if applicationContextModule was never set. Each call
     * makes a new, independent graph with its own set of cached objects, so calling build twice
     * yields two PreferencesManager instances and two OkHttpClient instances.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMyApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
