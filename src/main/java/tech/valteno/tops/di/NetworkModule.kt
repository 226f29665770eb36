package tech.valteno.tops.di

import android.content.Context
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.serjltt.moshi.adapters.DeserializeOnly
import com.serjltt.moshi.adapters.SerializeOnly
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.platform.Platform
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.valteno.aemnetworking.provider.AEMNetworkingProvider
import tech.valteno.mmonetworking.adapter.CategoryBreadcrumbListAdapter
import tech.valteno.mmonetworking.adapter.CheckoutPaymentMethodExtensionAttributesAdapter
import tech.valteno.mmonetworking.adapter.EndDateAdapter
import tech.valteno.mmonetworking.adapter.EndZonedDateTimeAdapter
import tech.valteno.mmonetworking.adapter.GenderAdapter
import tech.valteno.mmonetworking.adapter.LocalDateAdapter
import tech.valteno.mmonetworking.adapter.LocalDateTimeAdapter
import tech.valteno.mmonetworking.adapter.LocalTimeAdapter
import tech.valteno.mmonetworking.adapter.MinLocalDateAdapter
import tech.valteno.mmonetworking.adapter.MultiTypeValueAdapter
import tech.valteno.mmonetworking.adapter.NullSafetyJsonAdapter
import tech.valteno.mmonetworking.adapter.PromotionSkuAdapter
import tech.valteno.mmonetworking.adapter.SlidePositionAdapter
import tech.valteno.mmonetworking.adapter.StatusStringAdapter
import tech.valteno.mmonetworking.adapter.ZonedDateTimeAdapter
import tech.valteno.mmonetworking.model.CategoryBreadcrumb
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.paymentnetworking.PaymentNetworking
import tech.valteno.paymentnetworking.provider.CardManagementProvider
import tech.valteno.paymentnetworking.provider.CardPaymentProvider
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider
import tech.valteno.pdpanetworking.provider.PDPANetworkingProvider
import tech.valteno.tops.BackendUrl
import tech.valteno.tops.base.AuthorizationHeaderInterceptor
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.TMSHeaderInterceptor
import tech.valteno.tops.base.adpter.TopsCouponAdapter
import tech.valteno.tops.base.extension.addChuckerInterceptorIfMetCondition
import tech.valteno.tops.base.extension.shouldShowChucker
import tech.valteno.tops.base.interceptor.AlgoliaHeaderInterceptor
import tech.valteno.tops.base.interceptor.CacheLoggingInterceptor
import tech.valteno.tops.base.interceptor.HandleErrorInterceptor
import tech.valteno.tops.base.interceptor.HeaderInterceptor
import tech.valteno.tops.base.interceptor.SessionHeaderInterceptor
import tech.valteno.tops.base.provider.ConsentServiceProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.service.TMSService
import tech.valteno.tops.base.service.TopsABTestingService
import tech.valteno.mmonetworking.provider.StrainerNetworkingProvider
import tech.valteno.tops.BuildConfig
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.service.Tops2c2pPaymentService
import tech.valteno.tops.base.service.TopsAddressService
import tech.valteno.tops.base.service.TopsAlgoliaTrackingService
import tech.valteno.tops.base.service.TopsDeliveryService
import tech.valteno.tops.base.service.TopsGuestCartService
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.base.service.TopsProductListService
import tech.valteno.tops.base.service.TopsSaleRuleService
import tech.valteno.tops.base.service.TopsSearchService
import tech.valteno.tops.base.service.TopsSiteService
import tech.valteno.tops.base.service.TopsT1PassportService
import tech.valteno.tops.base.service.TopsUrlRewriteService
import tech.valteno.tops.base.service.TopsUserCartService
import tech.valteno.tops.base.service.TopsUserService
import tech.valteno.tops.cart.model.TopsCoupon
import tech.valteno.tops.di.qualifier.ApplicationContext

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi tries the adapters in the order they are added, and its built-in adapters come
        // after all of them. The annotation-driven adapters at the top therefore win over the
        // type-bound ones below. The DeserializeOnly and SerializeOnly factories come last, so any
        // adapter above that matches a type is used before them.
        return Moshi.Builder()
            .add(NullSafetyJsonAdapter())
            .add(EndZonedDateTimeAdapter())
            .add(EndDateAdapter())
            .add(SlidePositionAdapter())
            .add(PromotionSkuAdapter())
            .add(StatusStringAdapter())
            .add(MinLocalDateAdapter())
            .add(LocalTime::class.java, LocalTimeAdapter())
            .add(LocalDate::class.java, LocalDateAdapter())
            .add(LocalDateTime::class.java, LocalDateTimeAdapter())
            .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
            .add(MultiTypeValue::class.java, MultiTypeValueAdapter())
            .add(Gender::class.java, GenderAdapter())
            .add(TopsCoupon::class.java, TopsCouponAdapter())
            .add(
                Types.newParameterizedType(List::class.java, CategoryBreadcrumb::class.java),
                CategoryBreadcrumbListAdapter(
                    Moshi.Builder()
                        .add(NullSafetyJsonAdapter())
                        .add(LocalDateTime::class.java, LocalDateTimeAdapter())
                        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
                        .add(MultiTypeValue::class.java, MultiTypeValueAdapter())
                        .build()
                )
            )
            .add(
                CheckoutPaymentMethodExtensionAttributes::class.java,
                CheckoutPaymentMethodExtensionAttributesAdapter(BUType.TOPS)
            )
            .add(DeserializeOnly.ADAPTER_FACTORY)
            .add(SerializeOnly.ADAPTER_FACTORY)
            .build()
    }

    @Provides
    @Singleton
    fun provideInterceptor(): LoggingInterceptor {
        // Because loggable is false, this interceptor produces no log output whatever the level.
        // The single-thread executor hands its logging work to one background thread in order.
        return LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.HEADERS)
            .request(TAG)
            .response(TAG)
            .log(Platform.INFO)
            .executor(Executors.newSingleThreadExecutor())
            .build()
    }

    /**
     * Synchronous calls run on whichever thread subscribes. Callers must subscribeOn a background
     * scheduler, because Android rejects network work on the main thread.
     */
    @Provides
    @Singleton
    fun provideRxJavaCallAdapterFactory(): RxJava3CallAdapterFactory =
        RxJava3CallAdapterFactory.createSynchronous()

    @Provides
    @Singleton
    fun provideConsentServiceProvider(pdpaNetworkingProvider: PDPANetworkingProvider): ConsentServiceProvider =
        ConsentServiceProvider(pdpaNetworkingProvider)

    @Provides
    @Singleton
    fun provideCache(
        @ApplicationContext context: Context
    ): Cache {
        // One Cache instance is shared by the main, Adobe, create-order and AEM clients, so they
        // share one directory and one size limit: 1024 * 1024 * 30 = 31,457,280 bytes (30 MiB).
        return Cache(
            File(context.cacheDir, "http"),
            1024L * 1024L * 30L
        )
    }

    @Provides
    @Singleton
    fun provideHttpClient(
        cache: Cache,
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        handleErrorInterceptor: HandleErrorInterceptor,
        cacheLoggingInterceptor: CacheLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        sessionHeaderInterceptor: SessionHeaderInterceptor,
        remoteConfigProvider: RemoteConfigProvider
    ): OkHttpClient {
        // Application interceptors run in the order added. Chucker and logging see the outgoing
        // request before the session, error, cache-logging and header interceptors change it. They
        // see the response only after those interceptors have returned it. callTimeout bounds the
        // whole call, while the other three timeouts each bound a single phase.
        return OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addChuckerInterceptorIfMetCondition(chuckerInterceptor, remoteConfigProvider)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(sessionHeaderInterceptor)
            .addInterceptor(handleErrorInterceptor)
            .addInterceptor(cacheLoggingInterceptor)
            .addInterceptor(headerInterceptor)
            .build()
    }

    @Provides
    @Named("TMS_HTTP_CLIENT")
    @Singleton
    fun provideTMSHttpClient(
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        tmsHeaderInterceptor: TMSHeaderInterceptor,
        remoteConfigProvider: RemoteConfigProvider
    ): OkHttpClient {
        // There is no cache and no write timeout here, so OkHttp's 10-second default write timeout
        // applies. The TMS header interceptor is added first, so Chucker and logging see the
        // request with its headers already set.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(tmsHeaderInterceptor)
            .addChuckerInterceptorIfMetCondition(chuckerInterceptor, remoteConfigProvider)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        @Named("ENDPOINT") endpoint: String,
        moshi: Moshi,
        okHttpClient: dagger.Lazy<OkHttpClient>,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        // The call factory defers building the main OkHttpClient and its interceptors until the
        // first request, not until Retrofit is injected. After that first get(), dagger.Lazy
        // returns the same client on every call.
        return Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(rxJava3CallAdapterFactory)
                .callFactory(
                    object : Call.Factory {
                        override fun newCall(request: Request): Call {
                            return okHttpClient.get().newCall(request)
                        }
                    }
                )
                .build()
    }

    @Provides
    @Singleton
    @Named("TMS_RETROFIT")
    fun provideTMSRetrofit(
        @Named("ENDPOINT") endpoint: String,
        moshi: Moshi,
        @Named("TMS_HTTP_CLIENT") okHttpClient: OkHttpClient,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * This matches the main client, with the same cache, timeouts and order, except that
     * HeaderInterceptor is left out.
     */
    @Provides
    @Named("ADOBE_OKHTTP_CLIENT")
    @Singleton
    fun provideAdobeOkHttpClient(
        cache: Cache,
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        handleErrorInterceptor: HandleErrorInterceptor,
        cacheLoggingInterceptor: CacheLoggingInterceptor,
        sessionHeaderInterceptor: SessionHeaderInterceptor,
        remoteConfigProvider: RemoteConfigProvider
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(60, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addChuckerInterceptorIfMetCondition(chuckerInterceptor, remoteConfigProvider)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(sessionHeaderInterceptor)
        .addInterceptor(handleErrorInterceptor)
        .addInterceptor(cacheLoggingInterceptor)
        .build()

    /**
     * okHttpClient.get() here builds the main client as soon as this provider is created. The
     * store is derived from languageCode once, at creation. A later language change isn't seen by
     * this singleton.
     */
    @Provides
    @Singleton
    fun provideMMONetworkingProvider(
        @Named("ENDPOINT") endpoint: String,
        @Named("MMO_GRAPHQL_ENDPOINT") graphQLEndpoint: String,
        okHttpClient: dagger.Lazy<OkHttpClient>,
        @Named("ADOBE_OKHTTP_CLIENT") graphQLOkHttpClient: OkHttpClient,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory,
        preferenceProvider: PreferenceProvider,
    ) = MMONetworkingProvider(
        endpoint = endpoint,
        graphQLEndpoint = graphQLEndpoint,
        okHttpClient = okHttpClient.get(),
        graphQLOkHttpClient = graphQLOkHttpClient,
        buType = BUType.TOPS,
        store = Store.fromSlug(preferenceProvider.languageCode),
        rxJava3CallAdapterFactory = rxJava3CallAdapterFactory,
        graphQLEndpointV2 = ""
    )

    /**
     * Timeouts are 160 s instead of 60 s. TopsUserCartService is the only service created from
     * this client's Retrofit.
     */
    @Provides
    @Singleton
    @Named("CREATE_ORDER_HTTP_CLIENT")
    fun provideCreateOrderHttpClient(
        cache: Cache,
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        handleErrorInterceptor: HandleErrorInterceptor,
        cacheLoggingInterceptor: CacheLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        sessionHeaderInterceptor: SessionHeaderInterceptor,
        remoteConfigProvider: RemoteConfigProvider
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(160, TimeUnit.SECONDS)
            .callTimeout(160, TimeUnit.SECONDS)
            .readTimeout(160, TimeUnit.SECONDS)
            .writeTimeout(160, TimeUnit.SECONDS)
            .addChuckerInterceptorIfMetCondition(chuckerInterceptor, remoteConfigProvider)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(sessionHeaderInterceptor)
            .addInterceptor(handleErrorInterceptor)
            .addInterceptor(cacheLoggingInterceptor)
            .addInterceptor(headerInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideAlgoliaHeaderInterceptor(@ApplicationContext context: Context): AlgoliaHeaderInterceptor =
        AlgoliaHeaderInterceptor(context)

    @Provides
    @Named("ALGOLIA_HTTP_CLIENT")
    @Singleton
    fun provideAlgoliaHttpClient(
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        algoliaHeaderInterceptor: AlgoliaHeaderInterceptor,
        headerInterceptor: HeaderInterceptor,
        remoteConfigProvider: RemoteConfigProvider
    ): OkHttpClient {
        // HeaderInterceptor runs before AlgoliaHeaderInterceptor, so the Algolia one sees, and can
        // override, headers the first one set. There is no cache, and writes use OkHttp's
        // 10-second default.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(algoliaHeaderInterceptor)
            .addChuckerInterceptorIfMetCondition(chuckerInterceptor, remoteConfigProvider)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Named("CREATE_ORDER_RETROFIT")
    @Singleton
    fun provideCreateOrderRetrofit(
        @Named("ENDPOINT") endpoint: String,
        moshi: Moshi,
        @Named("CREATE_ORDER_HTTP_CLIENT") okHttpClient: Lazy<OkHttpClient>,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        // This lambda is the same deferred-client call factory as in provideRetrofit, written as a
        // SAM conversion.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
            .callFactory { okHttpClient.get().newCall(it) }
            .build()
    }

    @Provides
    @Named("ALGOLIA_RETROFIT")
    @Singleton
    fun provideAlgoliaRetrofit(
        @Named("ALGOLIA_ENDPOINT") algoliaEndpoint: String,
        moshi: Moshi,
        @Named("ALGOLIA_HTTP_CLIENT") okHttpClient: OkHttpClient,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(algoliaEndpoint)
            .client(okHttpClient)
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideTMSService(@Named("TMS_RETROFIT") retrofit: Retrofit): TMSService {
        return retrofit.create(TMSService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsUrlRewriteService(retrofit: Retrofit): TopsUrlRewriteService {
        return retrofit.create(TopsUrlRewriteService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsSaleRuleService(retrofit: Retrofit): TopsSaleRuleService {
        return retrofit.create(TopsSaleRuleService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsUserService(retrofit: Retrofit): TopsUserService {
        return retrofit.create(TopsUserService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsPrimeService(retrofit: Retrofit): TopsPrimeService {
        return retrofit.create(TopsPrimeService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopeDeliveryService(retrofit: Retrofit): TopsDeliveryService {
        return retrofit.create(TopsDeliveryService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsAddressService(retrofit: Retrofit): TopsAddressService {
        return retrofit.create(TopsAddressService::class.java)
    }

    /**
     * User cart calls go through the create-order Retrofit, so they get the 160-second timeouts.
     */
    @Provides
    @Singleton
    fun provideTopsUserCartService(@Named("CREATE_ORDER_RETROFIT") retrofit: Retrofit): TopsUserCartService {
        return retrofit.create(TopsUserCartService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsGuestCartService(retrofit: Retrofit): TopsGuestCartService {
        return retrofit.create(TopsGuestCartService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsProductListService(retrofit: Retrofit): TopsProductListService {
        return retrofit.create(TopsProductListService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsSearchService(retrofit: Retrofit): TopsSearchService {
        return retrofit.create(TopsSearchService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsSiteService(retrofit: Retrofit): TopsSiteService {
        return retrofit.create(TopsSiteService::class.java)
    }

    @Provides
    @Singleton
    fun provideTops2c2pPaymentService(retrofit: Retrofit): Tops2c2pPaymentService {
        return retrofit.create(Tops2c2pPaymentService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsT1PassportService(retrofit: Retrofit): TopsT1PassportService {
        return retrofit.create(TopsT1PassportService::class.java)
    }

    @Provides
    @Singleton
    fun provideAlgoliaTrackingService(@Named("ALGOLIA_RETROFIT") retrofit: Retrofit): TopsAlgoliaTrackingService {
        return retrofit.create(TopsAlgoliaTrackingService::class.java)
    }

    @Provides
    @Singleton
    fun provideTMSHeaderInterceptor(@ApplicationContext context: Context): TMSHeaderInterceptor =
        TMSHeaderInterceptor(context)

    @Provides
    @Singleton
    fun provideHeaderInterceptor(@ApplicationContext context: Context): HeaderInterceptor =
        HeaderInterceptor(context)

    @Provides
    @Singleton
    fun provideHandleErrorInterceptor(): HandleErrorInterceptor =
        HandleErrorInterceptor()

    @Provides
    @Singleton
    fun provideCacheLoggingInterceptor(): CacheLoggingInterceptor =
        CacheLoggingInterceptor()

    @Provides
    @Singleton
    fun provideCardPaymentProvider(paymentNetworking: PaymentNetworking): CardPaymentProvider =
        paymentNetworking.cardPaymentProvider

    @Provides
    @Singleton
    fun provideCardManagementProvider(paymentNetworking: PaymentNetworking): CardManagementProvider =
        paymentNetworking.cardManagementProvider

    @Provides
    @Singleton
    fun provideDolfinPaymentProvider(paymentNetworking: PaymentNetworking): DolfinPaymentProvider =
        paymentNetworking.dolfinPaymentProvider

    @Provides
    @Singleton
    fun provideChuckInterceptor(
        @ApplicationContext context: Context,
        chuckerCollector: ChuckerCollector
    ): ChuckerInterceptor {
        // Chucker stores request and response bodies only up to 250,000 bytes (about 244 KiB). It
        // reads the response body even when the caller never consumes it.
        return ChuckerInterceptor.Builder(context)
            .collector(chuckerCollector)
            .maxContentLength(250000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideChuckerCollector(
        @ApplicationContext context: Context
    ): ChuckerCollector {
        return ChuckerCollector(
            context = context
        )
    }

    @Provides
    @Singleton
    fun providePaymentUserProfileProvider(paymentNetworking: PaymentNetworking): PaymentUserProfileProvider {
        return paymentNetworking.paymentUserProfileProvider
    }

    @Provides
    @Singleton
    fun providePaymentNetworking(
        @Named("PAYMENT_ENDPOINT") endpoint: String,
        @Named("PAYMENT_STORE_KEY") paymentStoreKey: String,
        @Named("DOLFIN_PAYMENT_STORE_KEY") dolfinPaymentStoreKey: String,
        chuckerInterceptor: ChuckerInterceptor,
        loggingInterceptor: LoggingInterceptor,
        sessionHeaderInterceptor: SessionHeaderInterceptor,
        authorizationHeaderInterceptor: AuthorizationHeaderInterceptor,
        headerInterceptor: HeaderInterceptor,
        pgwsdk: PGWSDK,
        securePaySDK: SecurePaySDK,
        schedulersFacade: SchedulersFacade,
        remoteConfigProvider: RemoteConfigProvider
    ): PaymentNetworking {
        // The credit card and installment store keys both take PAYMENT_STORE_KEY, and the Dolfin store key takes
        // the Dolfin key. This Moshi has only NullSafetyJsonAdapter, so none of the date, enum or
        // model adapters from provideMoshi apply to payment JSON.
        val paymentProvider = PaymentNetworking(
            endpoint = endpoint,
            paymentStoreKeyCreditCard = paymentStoreKey,
            paymentStoreKeyInstallment = paymentStoreKey,
            paymentStoreKeyDolfin = dolfinPaymentStoreKey,
            paymentSchedulersFacade = schedulersFacade,
            moshi = Moshi.Builder().add(NullSafetyJsonAdapter()).build(),
            interceptors = mutableListOf<Interceptor>(
                loggingInterceptor,
                sessionHeaderInterceptor,
                authorizationHeaderInterceptor,
                headerInterceptor
            ).apply {
                // The remote config flag is read once, when this singleton is created. Changing it
                // later neither adds nor removes Chucker. Here Chucker is appended after the other
                // interceptors rather than placed first.
                if (remoteConfigProvider.shouldShowChucker()) {
                    add(chuckerInterceptor)
                }
            }
        )
        // Both SDKs are assigned before the instance is returned, so everything injected with
        // PaymentNetworking receives it with them already set.
        paymentProvider.paymentSDKProvider.run {
            this.pgwSDK = pgwsdk
            this.securePaySDK = securePaySDK
        }
        return paymentProvider
    }

    @Provides
    @Named("AEM_HTTP_CLIENT")
    @Singleton
    fun provideAEMHttpClient(
        cache: Cache,
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        remoteConfigProvider: RemoteConfigProvider
    ): OkHttpClient {
        // followRedirects(false) returns 3xx responses to the caller unfollowed. Only read and
        // connect are set to 30 s; writes keep OkHttp's 10-second default, and there is no overall
        // call timeout.
        return OkHttpClient.Builder()
            .followRedirects(false)
            .cache(cache)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addChuckerInterceptorIfMetCondition(chuckerInterceptor, remoteConfigProvider)
            .build()
    }
    @Provides
    @Singleton
    fun provideSchedulerFacade(): SchedulersFacade {
        return SchedulersFacade()
    }

    /**
     * The AB-testing search calls go to the main endpoint; the client is built only on the first
     * call.
     */
    @Provides
    @Named("AB_RETROFIT")
    @Singleton
    fun provideABRetrofit(
        @Named("ENDPOINT") baseUrl: String,
        moshi: Moshi,
        okHttpClient: dagger.Lazy<OkHttpClient>,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory { request -> okHttpClient.get().newCall(request) }
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideTopsABService(@Named("AB_RETROFIT") retrofit: Retrofit): TopsABTestingService {
        return retrofit.create(TopsABTestingService::class.java)
    }

    /**
     * Strainer content uses the main client, built on first use; the segmentation (ID lookup)
     * calls go to the store's front-end URL.
     */
    @Provides
    @Singleton
    fun provideStrainerNetworkingProvider(
        lazyOkHttpClient: dagger.Lazy<OkHttpClient>,
        okHttpClient: OkHttpClient,
        storeConfigProvider: StoreConfigProvider
    ): StrainerNetworkingProvider {
        return StrainerNetworkingProvider(
            strainerEndpoint = BuildConfig.STRAINER_ENDPOINT,
            aemEndpoint = storeConfigProvider.frontEndUrl,
            okHttpClient = lazyOkHttpClient.get(),
            segmentationOkHttpClient = okHttpClient,
            buType = BUType.TOPS
        )
    }

    @Provides
    @Singleton
    fun provideAEMNetworkingProvider(
        @Named("AEM_HTTP_CLIENT") aemOkHttpClient: OkHttpClient,
        okHttpClient: dagger.Lazy<OkHttpClient>,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): AEMNetworkingProvider {
        // The GraphQL client here is the main client, built eagerly by get() when this provider is
        // created.
        return AEMNetworkingProvider(
            endPointForStore = BackendUrl.base(),
            endPointForJCR = BackendUrl.base(),
            httpClient = aemOkHttpClient,
            graphQLOkHttpClient = okHttpClient.get(),
            buType = BUType.TOPS,
            rxJava3CallAdapterFactory = rxJava3CallAdapterFactory
        )
    }

    @Provides
    @Singleton
    fun provindPDPANetworkingProvider(
        @Named("PDPA_ENDPOINT") endPoint: String,
        @Named("PDPA_AUTHORIZATION") authorization: String,
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        sessionHeaderInterceptor: SessionHeaderInterceptor,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory,
        remoteConfigProvider: RemoteConfigProvider
    ): PDPANetworkingProvider {
        // PDPA calls get only logging, session headers and optional Chucker, with no
        // HeaderInterceptor. As in payment networking, the Chucker flag is read once, at creation.
        return PDPANetworkingProvider(
            endPoint = endPoint,
            authorization = authorization,
            interceptors = mutableListOf<Interceptor>(
                loggingInterceptor,
                sessionHeaderInterceptor
            ).apply {
                if (remoteConfigProvider.shouldShowChucker()) {
                    add(chuckerInterceptor)
                }
            },
            rxJava3CallAdapterFactory = rxJava3CallAdapterFactory
        )
    }

    companion object {
        /**
         * This is used as the request and response tag of the logging interceptor.
         */
        @JvmStatic
        val TAG: String = NetworkModule::class.java.simpleName

        const val AEM_HTTP_CLIENT = "AEM_HTTP_CLIENT"
        const val HEADER_X_API_KEY = "x-api-key"
        const val HEADER_APP_VERSION = "App-Version"
        const val CLIENT_ANDROID = "android"
        const val HEADER_CLIENT_TYPE = "Client"
        const val CONTENT_TYPE: String = "Content-Type"
        const val HEADER_AUTHORIZATION: String = "Authorization"
        const val HEADER_REMOVE_CHILD_ITEM = "remove-child-item"
        const val HEADER_DEVICE_ID = "device-id"
    }
}
