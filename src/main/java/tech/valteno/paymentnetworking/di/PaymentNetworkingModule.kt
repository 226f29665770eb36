/*
 * Supplies the objects that the payment networking graph builds from the component's bound values.
 * The endpoint, Moshi, interceptor list and call adapter factory flow into one Retrofit, and
 * Retrofit produces PaymentService. The four payment use cases are each built from the same three
 * providers. Only Retrofit is scoped Singleton, so every injection gets a fresh use case or
 * service instance backed by that one Retrofit.
 */
package tech.valteno.paymentnetworking.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.adapter.PaymentServiceDateTimeAdapter
import tech.valteno.paymentnetworking.provider.AuthHeaderProvider
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider
import tech.valteno.paymentnetworking.usecase.PerformCreditCardPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformInstallmentPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformSaveCardPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformSaveInstallmentPaymentUseCase
import tech.valteno.paymentnetworking.usecase.RetrievePaymentTokenUseCase

@Module
class PaymentNetworkingModule {
    companion object

    /**
     * Unscoped, so each request for PaymentService creates a new proxy from the shared Retrofit.
     */
    @Provides
    fun providePaymentService(retrofit: Retrofit): PaymentService = retrofit.create(PaymentService::class.java)

    /**
     * Unscoped, so every injection point receives its own use case instance. The three providers
     * below follow the same pattern.
     */
    @Provides
    fun providePerformCreditCardPaymentUseCase(
        paymentUserProfileProvider: PaymentUserProfileProvider,
        paymentSDKProvider: PaymentSDKProvider,
        retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
    ): PerformCreditCardPaymentUseCase {
        return PerformCreditCardPaymentUseCase(paymentUserProfileProvider, paymentSDKProvider, retrievePaymentTokenUseCase)
    }

    @Provides
    fun providePerformInstallmentPaymentUseCase(
        paymentUserProfileProvider: PaymentUserProfileProvider,
        paymentSDKProvider: PaymentSDKProvider,
        retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
    ): PerformInstallmentPaymentUseCase {
        return PerformInstallmentPaymentUseCase(paymentUserProfileProvider, paymentSDKProvider, retrievePaymentTokenUseCase)
    }

    @Provides
    fun providePerformSaveCardPaymentUseCase(
        paymentUserProfileProvider: PaymentUserProfileProvider,
        paymentSDKProvider: PaymentSDKProvider,
        retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
    ): PerformSaveCardPaymentUseCase {
        return PerformSaveCardPaymentUseCase(paymentUserProfileProvider, paymentSDKProvider, retrievePaymentTokenUseCase)
    }

    @Provides
    fun providePerformSaveInstallmentPaymentUseCase(
        paymentUserProfileProvider: PaymentUserProfileProvider,
        paymentSDKProvider: PaymentSDKProvider,
        retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
    ): PerformSaveInstallmentPaymentUseCase {
        return PerformSaveInstallmentPaymentUseCase(
            paymentUserProfileProvider,
            paymentSDKProvider,
            retrievePaymentTokenUseCase
        )
    }

    /**
     * Runs once per component, so the client, timeouts and interceptors are fixed when the
     * component is created. Retrofit's baseUrl rejects an endpoint whose path does not end with a
     * slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @Named(PaymentNetworkingComponent.ENDPOINT) endpoint: String,
        moshi: Moshi,
        authHeaderProvider: AuthHeaderProvider,
        interceptors: List<Interceptor>,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        // newBuilder copies the supplied Moshi's adapters and adds the date adapter, so the
        // caller's Moshi instance stays unchanged. Every ZonedDateTime in request and response
        // bodies then goes through the UTC formatter.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    moshi.newBuilder()
                        .add(ZonedDateTime::class.java, PaymentServiceDateTimeAdapter())
                        .build()
                )
            )
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
        // Each phase is limited to 60 seconds, and callTimeout also bounds the whole call from
        // start to finish.
        val okhttpBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // The Authorization check runs on every request, so the provider can switch
                // authentication on or off between calls. The two fixed headers are always added.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    if (authHeaderProvider.shouldAddAuthHeader()) {
                        builder.addHeader("Authorization", authHeaderProvider.genAuthHeader())
                    }
                    builder.addHeader("Content-Type", "application/json")
                    builder.addHeader("Client", "android")
                    return chain.proceed(builder.build())
                }
            })
        // Application interceptors run in the order they were added, so these run after the header
        // interceptor and see the headers it set.
        interceptors.forEach { interceptor ->
            okhttpBuilder.addInterceptor(interceptor)
        }

        return retrofitBuilder.client(okhttpBuilder.build()).build()
    }
}
