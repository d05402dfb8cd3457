/*
 * Declares the HTTP API for deals, categories, chats, offers, perks, notifications and account
 * settings as a Retrofit interface; the working implementation comes from Retrofit when it creates
 * this interface. Each suspend method builds its URL from the annotated relative path plus its
 * path and query arguments, and attaches the Authorization header where one is declared. Every
 * method returns the raw Response, so a non-2xx status arrives as a Response with isSuccessful
 * false rather than as an exception, while network failures still throw. The body and the payload
 * inside BaseResponseWrapper are both nullable, so callers must check each level for null.
 */
package com.app.bambo.api.service_generator

import com.app.bambo.api.BaseResponseWrapper
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Chat
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Country
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.DealWithChatId
import com.app.bambo.api.model.Notification
import com.app.bambo.api.model.OfferId
import com.app.bambo.api.model.Perk
import com.app.bambo.api.model.Profile
import com.app.bambo.api.model.Reason
import com.app.bambo.api.model.RelatedDeals
import com.app.bambo.api.model.Section
import com.app.bambo.api.model.SettingsData
import com.app.bambo.api.model.User
import com.app.bambo.api.requests.BuyerAcceptOfferRequest
import com.app.bambo.api.requests.ChangeLanguageRequest
import com.app.bambo.api.requests.ContactUsRequest
import com.app.bambo.api.requests.CreateChatRequest
import com.app.bambo.api.requests.DeleteAccountRequest
import com.app.bambo.api.requests.DeleteDealImageRequest
import com.app.bambo.api.requests.DeleteDealRequest
import com.app.bambo.api.requests.EnablePushNotificationsRequest
import com.app.bambo.api.requests.RateClientRequest
import com.app.bambo.api.requests.SelectPerkRequest
import com.app.bambo.api.requests.SendOfferRequest
import com.app.bambo.api.requests.StartFreeTrialRequest
import com.app.bambo.api.requests.UpdateUserCountryRequest
import com.app.bambo.api.requests.UserReplyDurationRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most methods take the token as their first argument and send it unchanged as the Authorization
 * header, so any prefix the server expects must already be in the string. getCities and
 * getCountries send no header at all. Relative paths here have no leading slash, so they resolve
 * under the base URL's path.
 */
interface PostsService {

    /**
     * Every nullable filter defaults to null, and Retrofit leaves a null query parameter out of
     * the URL entirely. Queries are appended in parameter order, so a call with isBuyer = 1,
     * perPage = 20 and page = 1 and everything else left at its default requests
     * deals-auth?is_buyer=1&perpage=20&page=1. Only perPage and page are required.
     */
    @GET("deals-auth")
    suspend fun getAllDealsAsUser(
        @Header("Authorization") token: String,
        @Query("from_home") fromHome: Int? = null,
        @Query("is_buyer") isBuyer: Int? = null,
        @Query("is_seller") isSeller: Int? = null,
        @Query("is_feature") isFeature: Int? = null,

        @Query("category_id") categoryId: Int? = null,
        @Query("city_id") cityId: Int? = null,
        @Query("from_price") fromPrice: Double? = null,
        @Query("to_price") toPrice: Double? = null,
        @Query("search") search: String? = null,

        @Query("perpage") perPage: Int,
        @Query("page") page: Int,
        @Query("country_id") countryId: Int? = null,

        @Query("order_column") orderColumn: String? = null,
        @Query("order_type") orderType: String? = null,
    ): Response<BaseResponseWrapper<List<Deal>?>?>

    /**
     * This takes the same parameters as getAllDealsAsUser and differs only in the path, so a new
     * filter has to be added to both to keep the two in step.
     */
    @GET("deals")
    suspend fun getAllDealsAsGuest(
        @Header("Authorization") token: String,
        @Query("from_home") fromHome: Int? = null,
        @Query("is_buyer") isBuyer: Int? = null,
        @Query("is_seller") isSeller: Int? = null,
        @Query("is_feature") isFeature: Int? = null,

        @Query("category_id") categoryId: Int? = null,
        @Query("city_id") cityId: Int? = null,
        @Query("from_price") fromPrice: Double? = null,
        @Query("to_price") toPrice: Double? = null,
        @Query("search") search: String? = null,

        @Query("perpage") perPage: Int,
        @Query("page") page: Int,
        @Query("country_id") countryId: Int? = null,

        @Query("order_column") orderColumn: String? = null,
        @Query("order_type") orderType: String? = null,

        ): Response<BaseResponseWrapper<List<Deal>?>?>

    /**
     * The category goes into the path rather than the query, and this variant has no role, feature
     * or ordering filters. categoryId is required and is substituted into the path as text.
     */
    @GET("category/{categoryId}/deals")
    suspend fun getAllCategoryDealsAsGuest(
        @Header("Authorization") token: String,
        @Path("categoryId") categoryId: Int,
        @Query("city_id") cityId: Int? = null,
        @Query("from_price") fromPrice: Double? = null,
        @Query("to_price") toPrice: Double? = null,
        @Query("search") search: String? = null,

        @Query("country_id") countryId: Int? = null,
        @Query("perpage") perPage: Int,
        @Query("page") page: Int
    ): Response<BaseResponseWrapper<List<Deal>?>?>

    /**
     * The user variant puts the auth suffix in both path segments. Apart from the path, its
     * parameters match getAllCategoryDealsAsGuest.
     */
    @GET("category-auth/{categoryId}/deals-auth")
    suspend fun getAllCategoryDealsAsUser(
        @Header("Authorization") token: String,
        @Path("categoryId") categoryId: Int,
        @Query("city_id") cityId: Int? = null,
        @Query("from_price") fromPrice: Double? = null,
        @Query("to_price") toPrice: Double? = null,
        @Query("search") search: String? = null,

        @Query("country_id") countryId: Int? = null,
        @Query("perpage") perPage: Int,
        @Query("page") page: Int
    ): Response<BaseResponseWrapper<List<Deal>?>?>


    @GET("home")
    suspend fun getHome(
        @Header("Authorization") token: String,
    ): Response<BaseResponseWrapper<List<Section>?>?>

    /**
     * The four category endpoints come in guest/user pairs that differ only in path, and each
     * returns a nullable list.
     */
    @GET("categories")
    suspend fun getCategoriesAsGuest(
        @Header("Authorization") token: String,
    ): Response<BaseResponseWrapper<List<Category>?>?>

    @GET("top-categories")
    suspend fun getTopCategoriesAsGuest(
        @Header("Authorization") token: String,
    ): Response<BaseResponseWrapper<List<Category>?>?>

    @GET("top-categories-auth")
    suspend fun getTopCategoriesAsUser(
        @Header("Authorization") token: String,
    ): Response<BaseResponseWrapper<List<Category>?>?>

    @GET("categories-auth")
    suspend fun getCategoriesAsUser(
        @Header("Authorization") token: String,
    ): Response<BaseResponseWrapper<List<Category>?>?>

    /**
     * This fetches one deal by id, and getDealAsUser does the same under deals-auth. A missing
     * deal is reported through the Response status or a null payload, not by an exception.
     */
    @GET("deals/{deal_id}")
    suspend fun getDealAsGuest(
        @Header("Authorization") token: String,
        @Path("deal_id") dealId: Int,
    ): Response<BaseResponseWrapper<Deal?>?>

    /**
     * This returns a single RelatedDeals object for one deal. getAllRelatedDeals is the paged
     * variant with filters, where perPage and page are required.
     */
    @GET("limit-related-deals")
    suspend fun getLimitedRelatedDeals(
        @Header("Authorization") token: String,
        @Query("deal_id") dealId: Int,
    ): Response<BaseResponseWrapper<RelatedDeals?>?>

    @GET("related-deals")
    suspend fun getAllRelatedDeals(
        @Header("Authorization") token: String,
        @Query("deal_id") dealId: Int,

        @Query("category_id") categoryId: Int? = null,
        @Query("city_id") cityId: Int? = null,
        @Query("from_price") fromPrice: Double? = null,
        @Query("to_price") toPrice: Double? = null,
        @Query("search") search: String? = null,

        @Query("perpage") perPage: Int,
        @Query("page") page: Int
    ): Response<BaseResponseWrapper<List<Deal>?>?>

    @GET("deals-auth/{deal_id}")
    suspend fun getDealAsUser(
        @Header("Authorization") token: String,
        @Path("deal_id") dealId: Int,
    ): Response<BaseResponseWrapper<Deal?>?>

    /**
     * The request body has the same type as the one used for accepting, declining and cancelling
     * offers, so changing that request class affects all four calls.
     */
    @POST("make-deal/{deal_id}/sold")
    suspend fun soldDeal(
        @Header("Authorization") token: String,
        @Path("deal_id") dealId: Int,
        @Body buyerAcceptOfferRequest: BuyerAcceptOfferRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @GET("perks")
    suspend fun getPerks(
        @Header("Authorization") token: String,
        ): Response<BaseResponseWrapper<List<Perk?>?>?>

    @POST("deal/perk")
    suspend fun selectPerk(
        @Header("Authorization") token: String,
        @Body selectPerkRequest: SelectPerkRequest
    ): Response<BaseResponseWrapper<Any?>?>

    /**
     * Like selectPerk, this returns an untyped payload, so callers can only rely on the status and
     * the wrapper.
     */
    @POST("deal/trial-perk")
    suspend fun startFreeTrial(
        @Header("Authorization") token: String,
        @Body startFreeTrialRequest: StartFreeTrialRequest
    ): Response<BaseResponseWrapper<Any?>?>

    /**
     * from_mobile defaults to 1, so it is always sent unless a caller overrides it.
     * without_coordinates is omitted when null.
     */
    @GET("cities")
    suspend fun getCities(
        @Query("from_mobile") fromMobile: Int = 1,
        @Query("without_coordinates") withoutCoordinates: Int? = null,
    ): Response<BaseResponseWrapper<List<City>?>?>

    @Multipart
    @POST("deals")
    suspend fun createDeal(
        @Header("Authorization") token: String,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<BaseResponseWrapper<Deal?>?>

    /**
     * An update is a multipart POST to the deal's own path, carrying the same kind of part map as
     * createDeal.
     */
    @Multipart
    @POST("deals/{deal_id}")
    suspend fun updateDeal(
        @Header("Authorization") token: String,
        @Path("deal_id") dealId: Int,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<BaseResponseWrapper<Deal?>?>

    /**
     * Removing an image answers with DealWithChatId, the same payload type as createChat, rather
     * than with a plain Deal.
     */
    @POST("remove-image")
    suspend fun deleteDealImage(
        @Header("Authorization") token: String,
        @Body deleteDealImageRequest: DeleteDealImageRequest
    ): Response<BaseResponseWrapper<DealWithChatId?>?>

    @GET("user/profile")
    suspend fun getProfile(
        @Header("Authorization") token: String,
        @Query("user_id") userId: Int
    ): Response<BaseResponseWrapper<Profile?>?>

    /**
     * The buyer and seller offer endpoints share SendOfferRequest and the OfferId result, and
     * differ only by path.
     */
    @POST("buyer/deal/offer")
    suspend fun buyerSendOffer(
        @Header("Authorization") token: String,
        @Body sendOfferRequest: SendOfferRequest
    ): Response<BaseResponseWrapper<OfferId?>?>

    @POST("seller/deal/offer")
    suspend fun sellerSendOffer(
        @Header("Authorization") token: String,
        @Body sendOfferRequest: SendOfferRequest
    ): Response<BaseResponseWrapper<OfferId?>?>

    @POST("chat/deal")
    suspend fun createChat(
        @Header("Authorization") token: String,
        @Body createChatRequest: CreateChatRequest
    ): Response<BaseResponseWrapper<DealWithChatId?>?>

    /**
     * Seller deals are filtered by an explicit user_id, while buyer deals take only paging.
     */
    @GET("buyer/deals")
    suspend fun getAllBuyerDeals(
        @Header("Authorization") token: String,
        @Query("perpage") perPage: Int,
        @Query("page") page: Int,
    ): Response<BaseResponseWrapper<List<Deal>?>?>

    @GET("seller/deals")
    suspend fun getAllSellerDeals(
        @Header("Authorization") token: String,
        @Query("perpage") perPage: Int,
        @Query("page") page: Int,
        @Query("user_id") userId: Int,
    ): Response<BaseResponseWrapper<List<Deal>?>?>

    /**
     * is_seller and is_buyer are optional flags that are dropped from the URL when null, so
     * passing neither sends only paging and any search term.
     */
    @GET("chat/deal")
    suspend fun getAllMyChats(
        @Header("Authorization") token: String,
        @Query("is_seller") isSeller: Int? = null,
        @Query("is_buyer") isBuyer: Int? = null,
        @Query("search") search: String? = null,
        @Query("perpage") perPage: Int,
        @Query("page") page: Int
    ): Response<BaseResponseWrapper<List<Chat>?>?>

    /**
     * Deleting a deal is a POST to the archive path rather than an HTTP DELETE.
     */
    @POST("archive/deal")
    suspend fun deleteDeal(
        @Header("Authorization") token: String,
        @Body deleteDealRequest: DeleteDealRequest
    ): Response<BaseResponseWrapper<Any?>?>

    /**
     * This takes no arguments and no token, so it can run before any login.
     */
    @GET("countries")
    suspend fun getCountries(): Response<BaseResponseWrapper<List<Country?>?>?>

    @POST("user/update-country")
    suspend fun updateUserCountry(
        @Header("Authorization") token: String,
        @Body updateUserCountryRequest: UpdateUserCountryRequest
    ): Response<BaseResponseWrapper<Any?>?>

    /**
     * type is a required integer selecting which reason list is returned.
     */
    @GET("reasons")
    suspend fun getReasons(
        @Header("Authorization") token: String,
        @Query("type") type: Int,
    ): Response<BaseResponseWrapper<List<Reason?>?>?>

    @POST("user/reply")
    suspend fun userReplyDuration(
        @Header("Authorization") token: String,
        @Body userReplyDurationRequest: UserReplyDurationRequest
    ): Response<BaseResponseWrapper<Any?>?>

    /**
     * The accept, decline and cancel calls each place the offer id in the path and still send a
     * BuyerAcceptOfferRequest body.
     */
    @POST("buyer-accept/{offer_id}/offer")
    suspend fun buyerAcceptOffer(
        @Header("Authorization") token: String,
        @Path("offer_id") offerId: Int,
        @Body buyerAcceptOfferRequest: BuyerAcceptOfferRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @POST("buyer-decline/{offer_id}/offer")
    suspend fun buyerDeclineOffer(
        @Header("Authorization") token: String,
        @Path("offer_id") offerId: Int,
        @Body buyerAcceptOfferRequest: BuyerAcceptOfferRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @POST("seller-decline/{offer_id}/offer")
    suspend fun sellerCancelOffer(
        @Header("Authorization") token: String,
        @Path("offer_id") offerId: Int,
        @Body buyerAcceptOfferRequest: BuyerAcceptOfferRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @GET("settings")
    suspend fun getSettings(
        @Header("Authorization") token: String,
    ): Response<BaseResponseWrapper<SettingsData?>?>

    @POST("user/contact-us")
    suspend fun contactUs(
        @Header("Authorization") token: String,
        @Body contactUsRequest: ContactUsRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @GET("user/notifications")
    suspend fun getNotifications(
        @Header("Authorization") token: String,
        @Query("perpage") perPage: Int,
        @Query("page") page: Int
    ): Response<BaseResponseWrapper<List<Notification?>?>?>

    /**
     * notificationId is a String, and Retrofit URL-encodes it before placing it in the path.
     */
    @POST("mark-as-read/{notification_id}")
    suspend fun markNotificationAsRead(
        @Header("Authorization") token: String,
        @Path("notification_id") notificationId: String
    ): Response<BaseResponseWrapper<Any?>?>

    @POST("user/mute-notification")
    suspend fun enablePushNotifications(
        @Header("Authorization") token: String,
        @Body enablePushNotificationsRequest: EnablePushNotificationsRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @POST("user/rate")
    suspend fun rateClient(
        @Header("Authorization") token: String,
        @Body rateClientRequest: RateClientRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @POST("mobile-change-language")
    suspend fun changeLanguage(
        @Header("Authorization") token: String,
        @Body changeLanguageRequest: ChangeLanguageRequest
    ): Response<BaseResponseWrapper<Any?>?>

    @HTTP(method = "DELETE", path = "delete-account", hasBody = true)
    suspend fun deleteAccount(
        @Header("Authorization") token: String,
        @Body deleteAccountRequest: DeleteAccountRequest
    ): Response<BaseResponseWrapper<Any?>?>

    /**
     * As with createDeal, the part map is sent as multipart. The response here is the updated User
     * rather than a Deal.
     */
    @Multipart
    @POST("user")
    suspend fun completeProfile(
        @Header("Authorization") token: String,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<BaseResponseWrapper<User?>?>

}
