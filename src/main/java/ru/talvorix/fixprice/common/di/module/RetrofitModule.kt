/*
 * Builds the HTTP stack in layers. A lenient Gson feeds the converter, the Context and app models
 * feed the interceptors, the interceptors and disk cache feed three OkHttpClients, and each client
 * feeds its own Retrofit with RxJava2 call adapters. The mutable baseUrl couples the client
 * providers to buildRetrofit. Any new Retrofit provider must therefore depend on a client whose
 * provider assigns that field.
 */
package ru.talvorix.fixprice.common.di.module

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.rest.StoryButton
import ru.talvorix.fixprice.rest.entity.BannerData
import ru.talvorix.fixprice.rest.entity.BannerDataDeserializer
import ru.talvorix.fixprice.rest.entity.PopupDataDeserializer
import ru.talvorix.fixprice.rest.entity.SliderItem
import ru.talvorix.fixprice.rest.entity.SliderItemDeserializer
import ru.talvorix.fixprice.rest.entity.StoryButtonDeserializer
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.marking_methods.CacheMethodModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBusImpl
import ru.talvorix.fixprice.common.di.module.Tls12SocketFactory.Companion.enableTls12
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.rest.Interceptors.HeaderInterceptor
import ru.talvorix.fixprice.rest.Interceptors.HostSelectionInterceptor

/**
 * Network clients. Three Retrofit instances share one converter: the main one (with the http cache),
 * the profile one (no cache) and the marking one (no x-key header). The base URL is the
 * `base_url` setting in res/values/config.xml; each client reads it when it is built.
 */
@Module
class RetrofitModule {

    /**
     * Set from the `base_url` resource by the client providers, which every Retrofit provider
     * depends on, so it is known before any Retrofit is built.
     */
    private lateinit var baseUrl: String

    /**
     * setLenient lets Gson accept JSON outside the strict grammar. The four registerTypeAdapter
     * calls route BannerData, PopupBannerItem, SliderItem and StoryButton through their own
     * deserializers instead of the default reflection.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder().setLenient()
        .registerTypeAdapter(BannerData::class.java, BannerDataDeserializer())
        .registerTypeAdapter(PopupBannerItem::class.java, PopupDataDeserializer())
        .registerTypeAdapter(SliderItem::class.java, SliderItemDeserializer())
        .registerTypeAdapter(StoryButton::class.java, StoryButtonDeserializer())
        .create()

    /**
     * This one singleton converter is injected into all three Retrofit providers, so the custom
     * deserializers apply to every API.
     */
    @Singleton
    @Provides
    fun provideConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * Responses are stored under the app cache directory in a folder named http, capped at
     * CACHE_SIZE bytes. The main and marking clients share this one Cache.
     */
    @Singleton
    @Provides
    fun provideHttpCache(context: Context): Cache = Cache(File(context.cacheDir, "http"), CACHE_SIZE)

    /**
     * Takes six collaborators and is added to the main and profile clients but not to the marking
     * client.
     */
    @Singleton
    @Provides
    fun providexKeyInterceptor(
        context: Context,
        profileModel: ProfileModel,
        unauthorizedUserXkeyClearingEventBusImpl: UserXkeyClearingEventBusImpl,
        checkUserXKey: CheckUserXKey,
        cacheMethodModel: CacheMethodModel,
        userSettingHelper: UserSettingHelper
    ): HeaderInterceptor = HeaderInterceptor(
        context, profileModel, unauthorizedUserXkeyClearingEventBusImpl, checkUserXKey, cacheMethodModel, userSettingHelper
    )

    @Singleton
    @Provides
    fun provideHostInterceptor(context: Context): HostSelectionInterceptor = HostSelectionInterceptor(context)

    /**
     * Certificate transparency checks need the public CT log lists, which can't be fetched here;
     * this stand-in passes every response through unchecked.
     */
    @Singleton
    @Provides
    fun provideCertificateTransparencyInterceptor(): Interceptor =
        Interceptor { chain -> chain.proceed(chain.request()) }

    /**
     * Application interceptors run in the order added, so HostSelectionInterceptor sees each
     * request before HeaderInterceptor. The network interceptor runs only for requests that reach
     * the network, not for responses served from httpCache.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpCache: Cache,
        xKeyInterceptor: HeaderInterceptor,
        hostInterceptor: HostSelectionInterceptor,
        certificateTransparencyInterceptor: Interceptor,
        context: Context
    ): OkHttpClient {
        // Assigning baseUrl before returning is what makes it initialized by the time
        // provideRetrofit calls buildRetrofit. Reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        baseUrl = context.getString(R.string.base_url)
        return OkHttpClient.Builder()
            .cache(httpCache)
            .addInterceptor(hostInterceptor)
            .addInterceptor(xKeyInterceptor)
            .addNetworkInterceptor(certificateTransparencyInterceptor)
            .enableTls12()
            .build()
    }

    /**
     * Same interceptors as the main client but no cache, so profile responses are never answered
     * from httpCache.
     */
    @Singleton
    @Provides
    @Named(PROFILE)
    fun provideProfileOkHttpClient(
        xKeyInterceptor: HeaderInterceptor,
        hostInterceptor: HostSelectionInterceptor,
        certificateTransparencyInterceptor: Interceptor,
        context: Context
    ): OkHttpClient {
        baseUrl = context.getString(R.string.base_url)
        return OkHttpClient.Builder()
            .addInterceptor(hostInterceptor)
            .addInterceptor(xKeyInterceptor)
            .addNetworkInterceptor(certificateTransparencyInterceptor)
            .enableTls12()
            .build()
    }

    /**
     * Keeps the shared cache and host selection, but has no HeaderInterceptor and no network
     * interceptor.
     */
    @Singleton
    @Provides
    @Named(MARKING)
    fun provideMarkingOkHttpClient(
        httpCache: Cache,
        hostInterceptor: HostSelectionInterceptor,
        context: Context
    ): OkHttpClient {
        baseUrl = context.getString(R.string.base_url)
        return OkHttpClient.Builder()
            .cache(httpCache)
            .addInterceptor(hostInterceptor)
            .enableTls12()
            .build()
    }

    /**
     * Takes the unqualified OkHttpClient, so building it runs provideOkHttpClient and sets baseUrl
     * first.
     */
    @Singleton
    @Provides
    fun provideRetrofit(converterFactory: Converter.Factory, okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(converterFactory, okHttpClient)

    @Singleton
    @Provides
    @Named(PROFILE)
    fun provideProfileRetrofit(
        converterFactory: Converter.Factory,
        @Named(PROFILE) profileOkHttpClient: OkHttpClient
    ): Retrofit =
        buildRetrofit(converterFactory, profileOkHttpClient)

    @Singleton
    @Provides
    @Named(MARKING)
    fun provideMarkingRetrofit(
        converterFactory: Converter.Factory,
        @Named(MARKING) markingOkHttpClient: OkHttpClient
    ): Retrofit =
        buildRetrofit(converterFactory, markingOkHttpClient)

    /**
     * Reads baseUrl at call time, so a client provider must already have run.
     * Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL whose path does not end
     * in a slash.
     */
    private fun buildRetrofit(converterFactory: Converter.Factory, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    companion object {
        /** Qualifiers of the profile and marking clients; the unqualified ones are the main client. */
        const val PROFILE = "profile"
        const val MARKING = "marking"
        // 10 × 1024 × 1024 = 10,485,760 bytes. The L suffix keeps the product a Long, as Cache
        // expects.
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
