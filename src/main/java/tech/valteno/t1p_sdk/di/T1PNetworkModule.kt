/*
 * Builds the singleton chain for the identity service: a 10 MiB disk cache, a logging interceptor,
 * an OkHttp client, a Retrofit instance on the ENDPOINT base URL, and the T1PService proxy made
 * from it. Each step injects the one before, so one client and one cache serve every T1PService
 * call.
 */
package tech.valteno.t1p_sdk.di

import android.content.Context
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.valteno.t1p_sdk.base.provider.T1PAPIValueProvider
import tech.valteno.t1p_sdk.base.service.T1PService
import tech.valteno.t1p_sdk.di.qualifier.ApplicationContext

/**
 * The identity service: requests carry the client headers and keys (T1PNetworkInterceptor), no
 * member token.
 */
@Module
class T1PNetworkModule {

    companion object {
        /**
         * Resolves to "T1PNetworkModule", the log tag used for both requests and responses.
         */
        private val TAG = T1PNetworkModule::class.java.simpleName
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes; the L keeps the product a Long, the type Cache
         * takes.
         */
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }

    /**
     * Stored in t1p_http under the app cache directory, so the system may clear it when storage
     * runs low.
     */
    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "t1p_http"), CACHE_SIZE)

    @Provides
    @Singleton
    fun provideInterceptor(): LoggingInterceptor =
        LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.BASIC)
            .request(TAG)
            .response(TAG)
            .build()

    /**
     * Interceptors run in the order they are added, so the logger sees each request after
     * T1PNetworkInterceptor has changed it. Redirects are not followed, so a 3xx response reaches
     * the caller as it is.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        @ApplicationContext context: Context,
        apiValueProvider: T1PAPIValueProvider,
        cache: Cache,
        loggingInterceptor: LoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .followRedirects(false)
            .cache(cache)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(T1PNetworkInterceptor(apiValueProvider))
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash. The Rx adapter lets
     * T1PService methods return Single.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @Named("ENDPOINT") baseUrl: String,
        moshi: Moshi,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideT1PService(retrofit: Retrofit): T1PService = retrofit.create(T1PService::class.java)
}
