/*
 * Wires the HTTP stack for AEMService through Dagger. A singleton OkHttpClient tagged
 * AEM_HTTP_CLIENT feeds a singleton Retrofit named "AEM_RETROFIT", and that Retrofit builds the
 * service interface. The Retrofit takes its base URL from StoreConfigProvider.frontEndUrl, parses
 * with Moshi and returns RxJava3 types. The cache, both interceptors, Moshi and the call adapter
 * factory come from elsewhere in the graph.
 */
package tech.valteno.tops.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ihsanbal.logging.LoggingInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.service.AEMService

@Module
class AEMModule {
    companion object {
        private val AEMModuleClass = AEMModule::class
        /**
         * Qualifier shared by the client provider and the Retrofit parameter, so both sides
         * resolve the same OkHttpClient binding.
         */
        const val AEM_HTTP_CLIENT = "AEM_HTTP_CLIENT"
    }

    @Singleton
    @Provides
    @Named(AEM_HTTP_CLIENT)
    fun provideAEMHttpClient(
        cache: Cache,
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
    ): OkHttpClient {
        // Redirects are not followed, so 3xx responses reach callers as they are; read and connect
        // each give up after 30 seconds.
        return OkHttpClient.Builder()
            .followRedirects(false)
            .cache(cache)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()
    }

    @Singleton
    @Provides
    @Named("AEM_RETROFIT")
    fun provideAEMServiceRetrofit(
        storeConfigProvider: StoreConfigProvider,
        moshi: Moshi,
        @Named(AEM_HTTP_CLIENT) okHttpClient: OkHttpClient,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(storeConfigProvider.frontEndUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
            .client(okHttpClient)
            .build()
    }

    /**
     * Unscoped, so each injection calls retrofit.create again over the one shared Retrofit.
     */
    @Provides
    fun provideAEMService(
        @Named("AEM_RETROFIT") retrofit: Retrofit
    ): AEMService {
        return retrofit.create(AEMService::class.java)
    }
}
