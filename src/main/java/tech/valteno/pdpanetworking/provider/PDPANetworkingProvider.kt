/*
 * Builds one Retrofit client for the consent API and exposes the ConsentService created from it.
 * All setup runs once in init. It creates a Moshi converter with custom adapters, an OkHttp client
 * with 60-second timeouts and an interceptor that adds the API key header, then any
 * caller-supplied interceptors. Both fields are assigned only in init, so every call to
 * getConsentService returns the same service instance.
 */
package tech.valteno.pdpanetworking.provider

import com.serjltt.moshi.adapters.DeserializeOnly
import com.serjltt.moshi.adapters.SerializeOnly
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.valteno.pdpanetworking.adapter.NullSafetyJsonAdapter
import tech.valteno.pdpanetworking.adapter.PDPAStatusAdapter
import tech.valteno.pdpanetworking.adapter.ZonedDateTimeAdapter
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.pdpanetworking.service.ConsentService

/**
 * Retrofit.baseUrl throws IllegalArgumentException when endpoint is not a valid HTTP or HTTPS URL,
 * so a malformed endpoint fails here at construction rather than on the first request.
 */
class PDPANetworkingProvider(endpoint: String, authorization: String, interceptors: List<Interceptor>, rxJava3CallAdapterFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()) {

    private val retrofit: Retrofit
    private val consentService: ConsentService

    fun getConsentService(): ConsentService = consentService

    init {

        // Moshi consults adapters added with add in registration order, ahead of its built-in
        // ones.
        val builder = Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(NullSafetyJsonAdapter())
                    .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
                    .add(PDPAStatusType::class.java, PDPAStatusAdapter())
                    .add(DeserializeOnly.ADAPTER_FACTORY)
                    .add(SerializeOnly.ADAPTER_FACTORY)
                    .build()
            ))
            .addCallAdapterFactory(rxJava3CallAdapterFactory)

        // callTimeout bounds the whole call, so slow connect and read phases together can still be
        // cut off at 60 seconds.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {

                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()

                    // Only add the API key when the request doesn't already carry one
                    if(chain.request().header(HEADER_CONSENT)?.isEmpty() != false) {
                        requestBuilder.header(HEADER_CONSENT, authorization)
                    }


                    return chain.proceed(requestBuilder.build())
                }


            })


        // These run after the key interceptor, so they see requests that already carry the header.
        interceptors.forEach {
                okHttpClientBuilder.addInterceptor(it)
        }

        retrofit = builder.client(okHttpClientBuilder.build()).build()
        consentService = retrofit.create(ConsentService::class.java)
    }

    companion object {
        private const val HEADER_CONSENT = "x-api-key"
    }
}
