/*
 * Wraps calls to the backend, to the push-notification service and to the local search-history
 * database behind one injected class. Most suspend methods read the saved token from
 * PreferencesManager, call the matching PostsService endpoint, pass the response to
 * ProcessCallResponse.processCall, and turn any thrown Exception into a result through
 * HandleCallException, so the caller gets a Resource either way. Paged lists come in two parts: a
 * suspend getAll… method that fetches one page by perPage and page, and a method that builds a
 * Pager whose paging source receives this repository and returns its LiveData of PagingData.
 * Several reads pick a guest or a user endpoint depending on whether the stored token is blank.
 */
package com.app.bambo.api.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.app.bambo.api.HandleCallException
import com.app.bambo.api.ProcessCallResponse
import com.app.bambo.api.Resource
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
import com.app.bambo.api.model.PushNotification
import com.app.bambo.api.model.Reason
import com.app.bambo.api.model.RelatedDeals
import com.app.bambo.api.model.SearchHistory
import com.app.bambo.api.model.Section
import com.app.bambo.api.model.SettingsData
import com.app.bambo.api.model.User
import com.app.bambo.api.paging_data.BuyerDealsPagingSource
import com.app.bambo.api.paging_data.CategoryDealsPagingSource
import com.app.bambo.api.paging_data.DealsPagingSource
import com.app.bambo.api.paging_data.MyChatsPagingSource
import com.app.bambo.api.paging_data.NotificationPagingSource
import com.app.bambo.api.paging_data.RelatedDealsPagingSource
import com.app.bambo.api.paging_data.SellerDealsPagingSource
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
import com.app.bambo.api.service_generator.FcmService
import com.app.bambo.api.service_generator.PostsService
import com.app.bambo.db.MyDataBase
import com.app.bambo.enum_.ReasonType
import com.app.bambo.managers.PreferencesManager
import java.io.File
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The class keeps no mutable state of its own. Every call reads the token and other values from
 * PreferencesManager at the moment it runs, so a token saved after login is used by the next call
 * without rebuilding the repository.
 */
class RestRepository @Inject constructor(
    private val postsService: PostsService,
    private val fcmService: FcmService,
    private val preferencesManager: PreferencesManager,
    private val db: MyDataBase
) {

    /**
     * This is the pattern most methods below follow: the token goes first, processCall turns the
     * service response into a Resource, and the catch hands any Exception thrown by the call to
     * HandleCallException instead of letting it escape.
     */
    suspend fun updateUserCountry(
        updateUserCountryRequest: UpdateUserCountryRequest
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.updateUserCountry(preferencesManager.token, updateUserCountryRequest)
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * The caller builds the request, and it is sent unchanged. The body is typed Any, so no field
     * of the response is read here.
     */
    suspend fun contactUs(
        contactUsRequest: ContactUsRequest
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.contactUs(preferencesManager.token, contactUsRequest)
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * The three reason lookups share one endpoint and differ only in the ReasonType value sent.
     * Adding another kind of reason means adding an enum value and a method shaped like these.
     */
    suspend fun getBadRatingReasons() = try {
        ProcessCallResponse<List<Reason>>().processCall(
            postsService.getReasons(preferencesManager.token, ReasonType.BAD_RATING.value)
        )
    } catch (e: Exception) {
        HandleCallException<List<Reason>>().handle(e)
    }

    suspend fun getCancelReasons() = try {
        ProcessCallResponse<List<Reason>>().processCall(
            postsService.getReasons(preferencesManager.token, ReasonType.CANCEL.value)
        )
    } catch (e: Exception) {
        HandleCallException<List<Reason>>().handle(e)
    }

    suspend fun getDeleteAccountReasons() = try {
        ProcessCallResponse<List<Reason>>().processCall(
            postsService.getReasons(preferencesManager.token, ReasonType.DELETE_ACCOUNT.value)
        )
    } catch (e: Exception) {
        HandleCallException<List<Reason>>().handle(e)
    }

    /**
     * reasonId defaults to null and is passed through as is, so a rating without a reason sends
     * null. The five values are positional arguments to RateClientRequest, so their order must
     * match its constructor.
     */
    suspend fun rateClient(
        chatId: Int,
        dealId: Int,
        userId: Int,
        rate: Int,
        reasonId: Int? = null
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.rateClient(
                preferencesManager.token,
                RateClientRequest(chatId, dealId, userId, rate, reasonId)
            )
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * Builds a multipart part map. name, country_id and phone are always sent; image and email are
     * added only when they are non-null. Each string becomes a RequestBody with no media type set.
     */
    suspend fun completeProfile(
        name: String,
        phone: String,
        countryId: String,
        image: File? = null,
        email: String? = null
    ): Resource<User> {

        val body: MutableMap<String, RequestBody> = mutableMapOf(
            Pair("name", name.toRequestBody()),
            Pair("country_id", countryId.toRequestBody()),
            Pair("phone", phone.toRequestBody())
        )

        // The key closes the part name early and appends a filename attribute. When the key is
        // written into a quoted name="…" header, the part is named image and carries a filename.
        // .png is appended whatever the name already ends with: a file avatar.jpg gives
        // filename="avatar.jpg.png". The file is streamed with asRequestBody, so it must still
        // exist when the request body is written.
        image?.let { file ->
            body["image\"; filename=\"${file.name}.png\""] = file.asRequestBody()
        }

        email?.let { emailAdd ->
            body["email"] = emailAdd.toRequestBody()
        }

        return try {
            ProcessCallResponse<User>().processCall(
                postsService.completeProfile(preferencesManager.token, body)

            )
        } catch (e: Exception) {
            HandleCallException<User>().handle(e)
        }

    }

    /**
     * This overload updates only the country. It uses the same completeProfile endpoint with a
     * one-entry part map, so name, phone, image and email are left out of the request.
     */
    suspend fun completeProfile(
        countryId: String
    ): Resource<User> {

        val body: MutableMap<String, RequestBody> = mutableMapOf(
            Pair("country_id", countryId.toRequestBody()),
        )

        return try {
            ProcessCallResponse<User>().processCall(
                postsService.completeProfile(preferencesManager.token, body)

            )
        } catch (e: Exception) {
            HandleCallException<User>().handle(e)
        }

    }

    suspend fun startFreeTrial(
        dealId: Int
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.startFreeTrial(preferencesManager.token, StartFreeTrialRequest(dealId))
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * Only the photo id is sent; no deal id travels with it.
     */
    suspend fun deleteDealImage(
        photoId: Int
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.deleteDealImage(preferencesManager.token, DeleteDealImageRequest(photoId))
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * Sends the chosen language together with preferencesManager.randomNumber in one
     * ChangeLanguageRequest. Both values are read at call time.
     */
    suspend fun changeLanguage(
        lang: String
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.changeLanguage(preferencesManager.token, ChangeLanguageRequest(lang, preferencesManager.randomNumber))
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    suspend fun deleteAccount(
        deleteAccountRequest: DeleteAccountRequest
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.deleteAccount(preferencesManager.token, deleteAccountRequest)
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * The explicit Resource<Any> return type shows that both processCall and handle yield a
     * Resource of the given type. The expression-bodied methods get the same type by inference.
     */
    suspend fun selectPerk(
        dealId: Int,
        perkId: Int
    ): Resource<Any> {
        return try {
            ProcessCallResponse<Any>().processCall(
                postsService.selectPerk(preferencesManager.token, SelectPerkRequest(dealId, perkId))
            )
        } catch (e: Exception) {
            HandleCallException<Any>().handle(e)
        }
    }

    /**
     * On the buyer side only the deal and the price are sent, and the response body is read as an
     * OfferId.
     */
    suspend fun buyerSendOffer(
        dealId: Int,
        price: Double
    ) = try {
        ProcessCallResponse<OfferId>().processCall(
            postsService.buyerSendOffer(preferencesManager.token, SendOfferRequest(dealId, price))
        )
    } catch (e: Exception) {
        HandleCallException<OfferId>().handle(e)
    }

    suspend fun getLimitedRelatedDeals(
        dealId: Int
    ) = try {
        ProcessCallResponse<RelatedDeals>().processCall(
            postsService.getLimitedRelatedDeals(preferencesManager.token, dealId)
        )
    } catch (e: Exception) {
        HandleCallException<RelatedDeals>().handle(e)
    }

    /**
     * The seller side uses the same SendOfferRequest but also passes the buyer id and the chat id.
     */
    suspend fun sellerSendOffer(
        dealId: Int,
        price: Double,
        buyerId: Int,
        chatId: Int
    ) = try {
        ProcessCallResponse<OfferId>().processCall(
            postsService.sellerSendOffer(
                preferencesManager.token,
                SendOfferRequest(dealId, price, buyerId, chatId)
            )
        )
    } catch (e: Exception) {
        HandleCallException<OfferId>().handle(e)
    }

    /**
     * Accept, decline and cancel all reuse BuyerAcceptOfferRequest. The offer id goes to the
     * service as a separate argument, and the chat id goes in the body.
     */
    suspend fun buyerAcceptOffer(
        offerId: Int,
        chatId: Int
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.buyerAcceptOffer(
                preferencesManager.token,
                offerId,
                BuyerAcceptOfferRequest(chatId)
            )
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * When the buyer declines, reasonId is optional and defaults to null.
     */
    suspend fun buyerDeclineOffer(
        offerId: Int,
        chatId: Int,
        reasonId: Int? = null
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.buyerDeclineOffer(
                preferencesManager.token,
                offerId,
                BuyerAcceptOfferRequest(chatId, reasonId)
            )
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * Here reasonId is a non-null Int, so a cancel call cannot be made without a reason id.
     */
    suspend fun sellerCancelOffer(
        offerId: Int,
        chatId: Int,
        reasonId: Int
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.sellerCancelOffer(
                preferencesManager.token,
                offerId,
                BuyerAcceptOfferRequest(chatId, reasonId)
            )
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * Marks the deal for the given chat, reusing BuyerAcceptOfferRequest to carry the chat id.
     */
    suspend fun soldDeal(
        dealId: Int,
        chatId: Int
    ) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.soldDeal(preferencesManager.token, dealId, BuyerAcceptOfferRequest(chatId))
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * The endpoint depends on the stored token: isBlank is true for an empty or whitespace-only
     * token, and that selects the guest call. The guest call still receives the token argument,
     * which is that blank value.
     */
    suspend fun getDeal(
        dealId: Int
    ) = try {
        val token = preferencesManager.token
        ProcessCallResponse<Deal>().processCall(
            if (token.isBlank()) {
                postsService.getDealAsGuest(token, dealId)
            } else {
                postsService.getDealAsUser(token, dealId)
            }
        )
    } catch (e: Exception) {
        HandleCallException<Deal>().handle(e)
    }

    /**
     * offerId is optional, and null is sent when it is left out. The response is read as
     * DealWithChatId.
     */
    suspend fun createChat(
        dealId: Int,
        offerId: Int? = null
    ) = try {
        ProcessCallResponse<DealWithChatId>().processCall(
            postsService.createChat(
                preferencesManager.token,
                CreateChatRequest(dealId, offerId)
            )
        )
    } catch (e: Exception) {
        HandleCallException<DealWithChatId>().handle(e)
    }

    suspend fun userReplyDuration(duration: Double) = try {
        ProcessCallResponse<Any>().processCall(
            postsService.userReplyDuration(preferencesManager.token, UserReplyDurationRequest(duration))
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * The caller assembles the whole multipart map, so part keys and any file parts are its
     * concern. updateDeal below sends the same kind of map along with the deal id.
     */
    suspend fun createDeal(
        map: Map<String, RequestBody>
    ) = try {
        ProcessCallResponse<Deal>().processCall(
            postsService.createDeal(preferencesManager.token, map)
        )
    } catch (e: Exception) {
        HandleCallException<Deal>().handle(e)
    }

    suspend fun updateDeal(
        dealId: Int,
        map: Map<String, RequestBody>
    ) = try {
        ProcessCallResponse<Deal>().processCall(
            postsService.updateDeal(preferencesManager.token, dealId, map)
        )
    } catch (e: Exception) {
        HandleCallException<Deal>().handle(e)
    }

    /**
     * Uses the same guest/user split as getDeal, but written with isNotBlank, so the user branch
     * comes first.
     */
    suspend fun getCategories() = try {
        val token = preferencesManager.token
        ProcessCallResponse<List<Category>>().processCall(
            if (token.isNotBlank()) {
                postsService.getCategoriesAsUser(token)
            } else {
                postsService.getCategoriesAsGuest(token)
            }
        )
    } catch (e: Exception) {
        HandleCallException<List<Category>>().handle(e)
    }

    suspend fun getTopCategories() = try {
        val token = preferencesManager.token
        ProcessCallResponse<List<Category>>().processCall(
            if (token.isNotBlank()) {
                postsService.getTopCategoriesAsUser(token)
            } else {
                postsService.getTopCategoriesAsGuest(token)
            }
        )
    } catch (e: Exception) {
        HandleCallException<List<Category>>().handle(e)
    }

    /**
     * No token is sent for cities or countries, so these calls do not depend on anything being
     * stored in PreferencesManager.
     */
    suspend fun getCitiesWithCoordinates() = try {
        ProcessCallResponse<List<City>>().processCall(
            postsService.getCities()
        )
    } catch (e: Exception) {
        HandleCallException<List<City>>().handle(e)
    }

    suspend fun getCountries() = try {
        ProcessCallResponse<List<Country>>().processCall(
            postsService.getCountries()
        )
    } catch (e: Exception) {
        HandleCallException<List<Country>>().handle(e)
    }

    /**
     * Passing withoutCoordinates = 1 selects the city list without coordinates. The no-argument
     * call above relies on the service's default.
     */
    suspend fun getCitiesWithoutCoordinates() = try {
        ProcessCallResponse<List<City>>().processCall(
            postsService.getCities(withoutCoordinates = 1)
        )
    } catch (e: Exception) {
        HandleCallException<List<City>>().handle(e)
    }

    suspend fun getPerks() = try {
        ProcessCallResponse<List<Perk>>().processCall(
            postsService.getPerks(preferencesManager.token)
        )
    } catch (e: Exception) {
        HandleCallException<List<Perk>>().handle(e)
    }

    /**
     * No guest variant is chosen for home, profile, settings or perks; the stored token is sent
     * even when it is blank.
     */
    suspend fun getHome() = try {
        ProcessCallResponse<List<Section>>().processCall(
            postsService.getHome(preferencesManager.token)
        )
    } catch (e: Exception) {
        HandleCallException<List<Section>>().handle(e)
    }

    suspend fun getProfile(
        userId: Int
    ) = try {
        ProcessCallResponse<Profile>().processCall(
            postsService.getProfile(preferencesManager.token, userId)
        )
    } catch (e: Exception) {
        HandleCallException<Profile>().handle(e)
    }

    suspend fun getSettings() = try {
        ProcessCallResponse<SettingsData>().processCall(
            postsService.getSettings(preferencesManager.token)
        )
    } catch (e: Exception) {
        HandleCallException<SettingsData>().handle(e)
    }

    /**
     * This call goes to fcmService rather than postsService and sends no stored token.
     */
    suspend fun sendNotification(
        pushNotification: PushNotification
    ) = try {
        ProcessCallResponse<Any>().processCall(
            fcmService.postNotification(pushNotification)
        )
    } catch (e: Exception) {
        HandleCallException<Any>().handle(e)
    }

    /**
     * This page fetcher has no try/catch, so an exception from the service call reaches the caller
     * instead of becoming a Resource. Unlike the other fetchers it takes the token as a parameter.
     */
    suspend fun getAllNotifications(
        token: String,
        perPage: Int,
        page: Int
    ) = ProcessCallResponse<List<Notification>>().processCall(
        postsService.getNotifications(token, perPage, page)
    )

    /**
     * The factory runs each time the Pager needs a new paging source, for example after
     * invalidation. It reads the token at that moment, so a refreshed list uses the current token.
     * Pages hold 20 items, and enablePlaceholders = false means no null placeholders stand in for
     * unloaded items.
     */
    fun getAllNotifications() = (
        Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                NotificationPagingSource(this, preferencesManager.token)
            }
        )
    ).liveData

    /**
     * Filters left as null are passed through as null. perPage and page come from the caller, and
     * there is no try/catch.
     */
    suspend fun getAllRelatedDeals(
        dealId: Int,
        categoryId: Int? = null,
        cityId: Int? = null,
        fromPrice: Double? = null,
        toPrice: Double? = null,
        search: String? = null,
        perPage: Int,
        page: Int
    ) = ProcessCallResponse<List<Deal>>().processCall(
        postsService.getAllRelatedDeals(
            preferencesManager.token,
            dealId, categoryId,
            cityId, fromPrice, toPrice, search,
            perPage, page
        )
    )

    /**
     * The factory captures these filter values. Invalidating the current source builds a new one
     * with the same captured values, so different filters need a new call and a new LiveData.
     */
    fun getRelatedDeals(
        dealId: Int,
        categoryId: Int? = null,
        cityId: Int? = null,
        fromPrice: Double? = null,
        toPrice: Double? = null,
        search: String? = null
    ) = (
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                RelatedDealsPagingSource(this, dealId, categoryId, cityId, fromPrice, toPrice, search)
            }
        )
    ).liveData

    suspend fun getAllBuyerDeals(
        perPage: Int,
        page: Int
    ) = ProcessCallResponse<List<Deal>>().processCall(
        postsService.getAllBuyerDeals(
            preferencesManager.token, perPage, page
        )
    )

    /**
     * When userId is null, the call falls back to the stored user id, converted with toInt().
     */
    suspend fun getAllSellerDeals(
        perPage: Int,
        page: Int,
        userId: Int? = null
    ) = ProcessCallResponse<List<Deal>>().processCall(
        postsService.getAllSellerDeals(
            preferencesManager.token,
            perPage, page, userId ?: preferencesManager.userId.toInt()
        )
    )

    /**
     * Both branches force countryId with !!. If no country is stored, a NullPointerException is
     * thrown while the arguments are evaluated, before any request is made. With no try/catch
     * here, it reaches the caller. A blank token selects the guest endpoint.
     */
    suspend fun getAllCategoryDeals(
        categoryId: Int,
        cityId: Int? = null,
        fromPrice: Double? = null,
        toPrice: Double? = null,
        search: String? = null,
        perPage: Int,
        page: Int
    ): Resource<List<Deal>> {

        val token = preferencesManager.token
        val countryId = preferencesManager.country?.id

        return ProcessCallResponse<List<Deal>>().processCall(
            if (token.isBlank()) {
                postsService.getAllCategoryDealsAsGuest(
                    token, categoryId, cityId, fromPrice, toPrice, search, countryId!!, perPage, page
                )
            } else {
                postsService.getAllCategoryDealsAsUser(
                    token, categoryId, cityId, fromPrice, toPrice, search, countryId!!, perPage, page
                )
            }
        )
    }

    /**
     * Both endpoints get the same fourteen arguments after the token, in the same order, so a new
     * filter has to be added to both calls. The Int? flags are passed through unchanged, including
     * null.
     */
    suspend fun getAllDeals(
        fromHome: Int?,
        isBuyer: Int?,
        isSeller: Int?,
        isFeature: Int?,
        categoryId: Int?,
        cityId: Int?,
        fromPrice: Double?,
        toPrice: Double?,
        search: String?,
        perPage: Int,
        page: Int,
        countryId: Int? = null,
        orderColumn: String? = null,
        orderType: String? = null
    ) = try {
        val token = preferencesManager.token
        ProcessCallResponse<List<Deal>>().processCall(
            if (token.isNotBlank()) {
                postsService.getAllDealsAsUser(
                    token, fromHome, isBuyer, isSeller, isFeature,
                    categoryId, cityId, fromPrice, toPrice, search,
                    perPage, page, countryId, orderColumn, orderType
                )
            } else {
                postsService.getAllDealsAsGuest(
                    token, fromHome, isBuyer, isSeller, isFeature,
                    categoryId, cityId, fromPrice, toPrice, search,
                    perPage, page, countryId, orderColumn, orderType
                )
            }
        )
    } catch (e: Exception) {
        HandleCallException<List<Deal>>().handle(e)
    }

    /**
     * There are no filters here; the factory only hands this repository to the source. Pages hold
     * 10 items, as in the other deal and chat pagers.
     */
    fun getBuyerDeals() = (
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                BuyerDealsPagingSource(this)
            }
        )
    ).liveData

    /**
     * userId is non-null here and is captured once per Pager.
     */
    fun getSellerDeals(userId: Int) = (
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                SellerDealsPagingSource(this, userId)
            }
        )
    ).liveData

    fun getCategoryDeals(
        categoryId: Int,
        cityId: Int? = null,
        fromPrice: Double? = null,
        toPrice: Double? = null,
        search: String? = null
    ) =
        (
            Pager(
                PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = {
                    CategoryDealsPagingSource(this, categoryId, cityId, fromPrice, toPrice, search)
                }
            )
        ).liveData

    /**
     * Every filter defaults to null and is captured in the factory, so each new source built after
     * invalidation repeats the same query.
     */
    fun getDeals(
        fromHome: Int? = null,
        isBuyer: Int? = null,
        isSeller: Int? = null,
        isFeature: Int? = null,
        categoryId: Int? = null,
        cityId: Int? = null,
        fromPrice: Double? = null,
        toPrice: Double? = null,
        search: String? = null,
        countryId: Int? = null,
        orderColumn: String? = null,
        orderType: String? = null
    ) = (
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                DealsPagingSource(
                    this, fromHome, isBuyer,
                    isSeller, isFeature, categoryId, cityId,
                    fromPrice, toPrice, search, countryId, orderColumn, orderType
                )
            }
        )
    ).liveData

    /**
     * Like the other page fetchers, this one has no try/catch.
     */
    suspend fun getAllMyChats(
        isSeller: Int? = null,
        isBuyer: Int? = null,
        search: String? = null,
        perPage: Int,
        page: Int
    ) = ProcessCallResponse<List<Chat>>().processCall(
        postsService.getAllMyChats(
            preferencesManager.token, isSeller, isBuyer, search, perPage, page
        )
    )

    fun getMyChats(
        isSeller: Int? = null,
        isBuyer: Int? = null,
        search: String? = null
    ) = (
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                MyChatsPagingSource(this, isBuyer, isSeller, search)
            }
        )
    ).liveData

    /**
     * notificationId is a String, unlike the Int ids elsewhere. Like the next two methods, it has
     * no try/catch, so exceptions reach the caller.
     */
    suspend fun markNotificationAsRead(notificationId: String) =
        ProcessCallResponse<Any>().processCall(
            postsService.markNotificationAsRead(preferencesManager.token, notificationId)
        )

    suspend fun deleteDeal(deleteDealRequest: DeleteDealRequest) =
        ProcessCallResponse<Any>().processCall(
            postsService.deleteDeal(
                preferencesManager.token,
                deleteDealRequest
            )
        )

    suspend fun enablePushNotifications(pushNotificationsRequest: EnablePushNotificationsRequest) =
        ProcessCallResponse<Any>().processCall(
            postsService.enablePushNotifications(
                preferencesManager.token,
                pushNotificationsRequest
            )
        )

    /**
     * Search history never touches the network: these calls go straight to the local DAO. The
     * non-suspend reads return whatever type the DAO declares.
     */
    suspend fun addSearchHistory(searchHistory: SearchHistory) =
        db.dao.addSearch(searchHistory)

    suspend fun deleteSearchHistory(id: Int) = db.dao.deleteSearch(id)

    suspend fun emptyDataBase() = db.dao.emptySearchDataBase()

    fun getAllSearchHistory() = db.dao.getAllSearch()

    /**
     * The text is passed unchanged; any matching rule lives in the DAO query.
     */
    fun getSameSearchHistory(text: String) = db.dao.getSameSearchHistory(text)

}
