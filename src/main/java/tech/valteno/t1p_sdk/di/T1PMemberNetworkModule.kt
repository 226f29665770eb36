/*
 * Builds the network stack for member calls in three steps. An OkHttp client stamps every request
 * with client, version, bearer-token and API-key headers, a Retrofit instance runs over that
 * client, and the service interface is created from it. The Named qualifiers chain the three
 * providers together, and all three are singletons, so the service shares one client and one
 * cache.
 */
package tech.valteno.t1p_sdk.di

import android.content.Context
import com.ihsanbal.logging.LoggingInterceptor
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.valteno.t1p_sdk.base.provider.T1PAPIValueProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.service.T1PMemberService
import tech.valteno.t1p_sdk.di.qualifier.ApplicationContext

@Module
class T1PMemberNetworkModule {

    companion object {
        private val TAG = T1PMemberNetworkModule::class.java.simpleName
    }

    @Provides
    @Singleton
    @Named("provideMemberHttpClient")
    fun provideMemberHttpClient(
        @ApplicationContext context: Context,
        t1PAPIValueProvider: T1PAPIValueProvider,
        tokenManagementProvider: T1PTokenManagementProvider,
        cache: Cache,
        loggingInterceptor: LoggingInterceptor
    ): OkHttpClient {

        // Redirect responses are returned to the caller rather than followed, and reads and
        // connects each time out after 30 seconds.
        return OkHttpClient.Builder()
            .followRedirects(false)
            .cache(cache)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {

                // Runs before the logging interceptor because application interceptors run in the
                // order they are added, so logged requests already carry these headers.
                override fun intercept(chain: Interceptor.Chain): Response {

                    var request = chain.request()
                    val builder = request.newBuilder()

                    builder.addHeader("Client", "android")

                    builder.addHeader("App-Version", "1.0.0-alpha23 #1")

                    // The token is read on every request, so a token changed between calls is used
                    // without rebuilding the client.
                    builder.addHeader(
                        "Authorization",
                        "Bearer " + tokenManagementProvider.getToken()
                    )

                    builder.addHeader("x-api-key", t1PAPIValueProvider.xApiKey)

                    // The request is built through the instrumentation helper so that the call is
                    // tracked, and the resulting request is what goes down the chain.
                    request = OkHttp3Instrumentation.build(builder)

                    return chain.proceed(request)
                }
            }).addInterceptor(loggingInterceptor).build()
    }

    @Provides
    @Named("provideMemberRetrofit")
    @Singleton
    fun provideMemberRetrofit(
        @Named("ENDPOINT") endpoint: String,
        moshi: Moshi,
        @Named("provideMemberHttpClient") okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end with a slash, so the bound endpoint
        // must end with one.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideT1PMEMBERService(
        @Named("provideMemberRetrofit") retrofit: Retrofit
    ): T1PMemberService = retrofit.create(T1PMemberService::class.java)
}
