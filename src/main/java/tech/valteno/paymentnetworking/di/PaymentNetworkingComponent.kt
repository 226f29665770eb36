/*
 * Declares the Dagger graph for the payment networking layer. The caller passes configuration
 * strings and shared objects to the factory once. The graph then fills the injected members of a
 * PaymentNetworking instance, and whatever the module marks Singleton exists once per component.
 */
package tech.valteno.paymentnetworking.di

import com.squareup.moshi.Moshi
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import tech.valteno.paymentnetworking.PaymentNetworking
import tech.valteno.paymentnetworking.PaymentSchedulersFacade

@Singleton
@Component(modules = [PaymentNetworkingModule::class])
interface PaymentNetworkingComponent {
    companion object {
        const val ENDPOINT = "ENDPOINT"
        const val PUBLIC_KEY = "PUBLIC_KEY"
        const val PRIVATE_KEY = "PRIVATE_KEY"
        const val PAYMENT_STORE_KEY_CREDIT_CARD = "PAYMENT_STORE_KEY_CREDIT_CARD"
        const val PAYMENT_STORE_KEY_INSTALLMENT = "PAYMENT_STORE_KEY_INSTALLMENT"
        const val PAYMENT_STORE_KEY_DOLFIN = "PAYMENT_STORE_KEY_DOLFIN"
    }

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a separate graph with its own singletons. The arguments without a name
         * are bound by type alone.
         */
        fun create(
            @BindsInstance @Named(ENDPOINT) endpoint: String,
            @BindsInstance @Named(PUBLIC_KEY) publicKey: String,
            @BindsInstance @Named(PRIVATE_KEY) privateKey: String,
            @BindsInstance @Named(PAYMENT_STORE_KEY_CREDIT_CARD) paymentStoreKeyCreditCard: String,
            @BindsInstance @Named(PAYMENT_STORE_KEY_INSTALLMENT) paymentStoreKeyInstallment: String,
            @BindsInstance @Named(PAYMENT_STORE_KEY_DOLFIN) paymentStoreKeyDolfin: String,
            @BindsInstance moshi: Moshi,
            @BindsInstance interceptors: List<Interceptor>,
            @BindsInstance paymentSchedulersFacade: PaymentSchedulersFacade,
            @BindsInstance rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
        ): PaymentNetworkingComponent
    }

    /**
     * Call this before PaymentNetworking uses its injected members.
     */
    fun inject(paymentNetworking: PaymentNetworking)
}
