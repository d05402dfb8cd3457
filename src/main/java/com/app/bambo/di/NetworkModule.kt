/*
 * Builds the app's HTTP stack with Hilt: one OkHttpClient carrying logging, header and
 * NoConnectionInterceptor is shared by four Retrofit instances, each told apart by a @Named
 * qualifier and tied to its own base URL. Each service interface is created from one named
 * Retrofit, so the qualifier on a provider parameter decides which host that service calls. The
 * header interceptor reads PreferencesManager on every request, so language or country changes
 * apply without rebuilding the client.
 */
package com.app.bambo.di

import android.app.Application
import android.location.Geocoder
import com.app.bambo.api.service_generator.AuthService
import com.app.bambo.api.service_generator.FcmService
import com.app.bambo.api.service_generator.GoogleAuthService
import com.app.bambo.api.service_generator.PlacesService
import com.app.bambo.api.service_generator.PostsService
import com.app.bambo.managers.PreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    // The system property bambo.base.url (e.g. http://127.0.0.1:8089/) sends all four bases to the backend stand-in.
    @Singleton
    @Named("main_retrofit")
    @Provides
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path does not end in '/', and endpoint paths without a
        // leading slash resolve under the api/ segment here.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("bambo.base.url") ?: "https://backend.service.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Named("fcm_retrofit")
    @Provides
    fun provideFcmRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("bambo.base.url") ?: "https://fcm.googleapis.com/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Named("google_retrofit")
    @Provides
    fun provideGoogleRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("bambo.base.url") ?: "https://www.googleapis.com/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Named("google_maps_retrofit")
    @Provides
    fun provideGoogleMapsRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // This base includes maps/api/, so PlacesService paths without a leading slash resolve
        // beneath it.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("bambo.base.url") ?: "https://maps.googleapis.com/maps/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Auth and posts services share main_retrofit, while the Google auth, maps and FCM services
     * each take the Retrofit with the matching name.
     */
    @Singleton
    @Provides
    fun provideGoogleAuthService(@Named("google_retrofit") retrofit: Retrofit): GoogleAuthService =
        retrofit.create(GoogleAuthService::class.java)

    @Singleton
    @Provides
    fun provideGoogleMapApiService(@Named("google_maps_retrofit") retrofit: Retrofit): PlacesService =
        retrofit.create(PlacesService::class.java)

    @Singleton
    @Provides
    fun provideAuthService(@Named("main_retrofit") retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Singleton
    @Provides
    fun providePostsService(@Named("main_retrofit") retrofit: Retrofit): PostsService =
        retrofit.create(PostsService::class.java)

    @Singleton
    @Provides
    fun provideFcmService(@Named("fcm_retrofit") retrofit: Retrofit): FcmService =
        retrofit.create(FcmService::class.java)

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // No level is set, so the logger keeps OkHttp's default level, NONE, and logs nothing
        // until a level is assigned.
        return HttpLoggingInterceptor()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        logger: HttpLoggingInterceptor,
        interceptor: Interceptor,
        application: Application
    ): OkHttpClient {
        // Interceptors run in the order added: the logger sees the request before the header
        // interceptor adds its headers, and NoConnectionInterceptor runs last, just before the
        // network call. The 200-second timeouts apply to every service built from this client.
        return OkHttpClient.Builder()
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(200, TimeUnit.SECONDS)
            .connectTimeout(200, TimeUnit.SECONDS)
            .addInterceptor(logger)
            .addInterceptor(interceptor)
            .addInterceptor(provideNoConnectionInterceptor(application))
            .build()
    }

    @Singleton
    @Provides
    fun provideNoConnectionInterceptor(application: Application): NoConnectionInterceptor =
        NoConnectionInterceptor(application.baseContext)

    @Singleton
    @Provides
    fun provideHeader(
        application: Application,
        preferencesManager: PreferencesManager
    ): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            // With no country in PreferencesManager the country-id header is left out; otherwise
            // the country's id is sent as text, so id 12 becomes the header country-id: 12.
            val request: Request = if (preferencesManager.country == null) {
                // header replaces any existing value with the same name, and method keeps the
                // original verb and body, so only the headers change.
                original.newBuilder()
                    .header("Accept", "application/json")
                    .header("Accept-Language", preferencesManager.currentLanguage)
                    .header("device-type", "android")
                    .method(original.method, original.body)
                    .build()
            } else {
                original.newBuilder()
                    .header("Accept", "application/json")
                    .header("Accept-Language", preferencesManager.currentLanguage)
                    .header(
                        "country-id",
                        preferencesManager.country?.id?.toString()!!
                    )
                    .header("device-type", "android")
                    .method(original.method, original.body)
                    .build()
            }
            // proceed hands the rewritten request to the next interceptor and returns its response
            // unchanged.
            chain.proceed(request)
        }
    }


    @Singleton
    @Provides
    fun provideGeocoder(
        application: Application,
    ): Geocoder {
        // The Geocoder takes the default locale when it is provided; as a singleton, it keeps that
        // locale if the system locale later changes.
        return Geocoder(application.baseContext, Locale.getDefault())
    }
}
