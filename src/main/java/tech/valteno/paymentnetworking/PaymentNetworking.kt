/*
 * Holds endpoint, key and store-key settings and fills seven provider fields by building a Dagger
 * component from them together with Moshi, interceptors, the schedulers facade and the call
 * adapter factory. The init block injects once with the constructor values. setPaymentBuInfo
 * stores new settings and builds a new component, which reassigns every provider field. References
 * to providers taken before that call keep pointing at the earlier instances.
 */
package tech.valteno.paymentnetworking

import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.Interceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import tech.valteno.paymentnetworking.di.DaggerPaymentNetworkingComponent
import tech.valteno.paymentnetworking.provider.CardManagementProvider
import tech.valteno.paymentnetworking.provider.CardPaymentProvider
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider
import tech.valteno.paymentnetworking.provider.InstallmentPaymentProvider
import tech.valteno.paymentnetworking.provider.OfflinePaymentProvider
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider

class PaymentNetworking(
    private var endpoint: String = "https://dummy",
    private var publicKey: String = "",
    private var privateKey: String = "",
    private var paymentStoreKeyCreditCard: String = "",
    private var paymentStoreKeyInstallment: String = "",
    private var paymentStoreKeyDolfin: String = "",
    private val moshi: Moshi,
    private val interceptors: List<Interceptor>,
    private val paymentSchedulersFacade: PaymentSchedulersFacade,
    private val rxJava3CallAdapterFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()
) {
    /**
     * Like the other provider fields, this is set only by inject(this), which runs in init, so it
     * is usable right after construction.
     */
    @Inject
    lateinit var cardManagementProvider: CardManagementProvider

    @Inject
    lateinit var cardPaymentProvider: CardPaymentProvider

    @Inject
    lateinit var dolfinPaymentProvider: DolfinPaymentProvider

    @Inject
    lateinit var installmentPaymentProvider: InstallmentPaymentProvider

    @Inject
    lateinit var offlinePaymentProvider: OfflinePaymentProvider

    @Inject
    lateinit var paymentSDKProvider: PaymentSDKProvider

    @Inject
    lateinit var paymentUserProfileProvider: PaymentUserProfileProvider

    init {
        DaggerPaymentNetworkingComponent
            .factory()
            .create(
                endpoint,
                publicKey,
                privateKey,
                paymentStoreKeyCreditCard,
                paymentStoreKeyInstallment,
                paymentStoreKeyDolfin,
                moshi,
                interceptors,
                paymentSchedulersFacade,
                rxJava3CallAdapterFactory
            )
            .inject(this)
    }

    /**
     * The three store keys default to "", so omitting one clears the earlier value rather than
     * keeping it.
     */
    fun setPaymentBuInfo(
        endpoint: String,
        publicKey: String,
        privateKey: String,
        paymentStoreKeyCreditCard: String = "",
        paymentStoreKeyInstallment: String = "",
        paymentStoreKeyDolfin: String = ""
    ) {
        // The qualified this is required because the parameters shadow the properties of the same
        // names.
        this@PaymentNetworking.endpoint = endpoint
        this@PaymentNetworking.publicKey = publicKey
        this@PaymentNetworking.privateKey = privateKey
        this@PaymentNetworking.paymentStoreKeyCreditCard = paymentStoreKeyCreditCard
        this@PaymentNetworking.paymentStoreKeyInstallment = paymentStoreKeyInstallment
        this@PaymentNetworking.paymentStoreKeyDolfin = paymentStoreKeyDolfin

        // Builds a new component from the parameters, which equal the values just stored. moshi,
        // interceptors, the facade and the call adapter factory are reused from construction.
        DaggerPaymentNetworkingComponent
            .factory()
            .create(
                endpoint,
                publicKey,
                privateKey,
                paymentStoreKeyCreditCard,
                paymentStoreKeyInstallment,
                paymentStoreKeyDolfin,
                moshi,
                interceptors,
                paymentSchedulersFacade,
                rxJava3CallAdapterFactory
            )
            .inject(this)
    }
}
