/*
 * Builds two Retrofit clients from the given base URLs and OkHttp clients, each with a Moshi
 * converter chosen by buType, and exposes one service interface created from each.
 */
package tech.valteno.aemnetworking.provider

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import tech.valteno.aemnetworking.service.AEMService
import tech.valteno.mmonetworking.interfaces.BaseProvider
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.service.StrainerService

class AEMNetworkingProvider(
    aemEndpoint: String,
    strainerEndpoint: String,
    aemOkHttpClient: OkHttpClient,
    strainerOkHttpClient: OkHttpClient,
    buType: BUType = BUType.OTHER,
    rxJava3CallAdapterFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create(),
) : BaseProvider() {

    /**
     * Only this client gets the RxJava3 call adapter, which the Single-returning method of
     * AEMService needs.
     */
    private val aemRetrofit = Retrofit.Builder()
        .baseUrl(aemEndpoint)
        .addConverterFactory(createMoshiConverter(buType))
        .addCallAdapterFactory(rxJava3CallAdapterFactory)
        .client(aemOkHttpClient)
        .build()

    private val strainerRetrofit = Retrofit.Builder()
        .baseUrl(strainerEndpoint)
        .addConverterFactory(createMoshiConverter(buType))
        .client(strainerOkHttpClient)
        .build()

    /**
     * Both services are created eagerly when the provider is constructed.
     */
    val aemService: AEMService = aemRetrofit.create(AEMService::class.java)
    val strainerService: StrainerService = strainerRetrofit.create(StrainerService::class.java)

}
