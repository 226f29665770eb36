/*
 * Builds two Retrofit clients, one on strainerEndpoint and one on aemEndpoint, each with its own
 * OkHttpClient and a Moshi converter made for buType. It exposes one service from each: content
 * calls go through the first client and ID lookups through the second.
 */
package tech.valteno.mmonetworking.provider

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import tech.valteno.mmonetworking.interfaces.BaseProvider
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.service.StrainerContentService
import tech.valteno.mmonetworking.service.StrainerIdService

class StrainerNetworkingProvider(
    strainerEndpoint: String,
    aemEndpoint: String,
    okHttpClient: OkHttpClient,
    segmentationOkHttpClient: OkHttpClient,
    buType: BUType = BUType.OTHER
) : BaseProvider() {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so both endpoints must end
     * with one.
     */
    private val strainerRetrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(strainerEndpoint)
            .addConverterFactory(createMoshiConverter(buType))
            .client(okHttpClient)
            .build()

    private val segmentationRetrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(aemEndpoint)
            .addConverterFactory(createMoshiConverter(buType))
            .client(segmentationOkHttpClient)
            .build()

    val strainerContentService: StrainerContentService =
        strainerRetrofit.create(StrainerContentService::class.java)

    val strainerIdService: StrainerIdService =
        segmentationRetrofit.create(StrainerIdService::class.java)
}
