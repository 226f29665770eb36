package tech.valteno.paymentnetworking

import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.securepay.APIEnvironment
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.model.request.AddCartItemDetailRequest
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.ShippingInformation
import tech.valteno.mmonetworking.model.request.ShippingInformationRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.paymentnetworking.model.PaymentCreditCardInfo
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult

/**
 * Card payment of an order placed through the commerce client, through PaymentNetworking's own
 * providers, both pointed by the base-URL setting (system property backend.url) at the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentBackendTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun cardPaymentIsDeclinedUntilTheTestApprovesIt() {
        System.setProperty("backend.url", server.baseUrl())
        val base = System.getProperty("backend.url")
        val site = "tops_en"
        val mmo = MMONetworkingProvider(base, base + "graphql/", OkHttpClient(), OkHttpClient(), BUType.TOPS, Store.English, imageBaseUrl = "")
        val token = "Bearer " + mmo.userService.login(LoginRequest("somchai@example.com", "Passw0rd!")).blockingGet()
        val carts = mmo.userCartService
        carts.createCart(site, token).blockingGet()
        carts.addItem(site, token, AddCartItemRequest(AddCartItemDetailRequest("100008", 1, ""))).blockingGet()
        carts.setShippingInformation(site, token, ShippingInformationRequest(shippingInformation = ShippingInformation(
            shippingAddress = ShippingAddress(customerAddressId = 501), shippingMethodCode = "home_delivery", shippingCarrierCode = "1"
        ))).blockingGet()
        val order = carts.checkout(site, token, CheckoutRequest(
            email = "somchai@example.com", paymentMethod = CheckoutPaymentMethod(method = "payment_service_fullpayment")
        )).blockingGet()

        val trampoline = object : PaymentSchedulersFacade {
            override val computation: Scheduler = Schedulers.trampoline()
            override val ui: Scheduler = Schedulers.trampoline()
            override val io: Scheduler = Schedulers.trampoline()
            override val single: Scheduler = Schedulers.trampoline()
        }
        val payment = PaymentNetworking(endpoint = base, paymentStoreKeyCreditCard = "tops", moshi = Moshi.Builder().build(),
            interceptors = emptyList(), paymentSchedulersFacade = trampoline)
        val gateway = PGWSDK().apply { setAnswer("2000", "Processing", "tx-1") }
        payment.paymentSDKProvider.pgwSDK = gateway
        payment.paymentSDKProvider.securePaySDK = SecurePaySDK(APIEnvironment.SANDBOX)
        payment.paymentUserProfileProvider.updatePaymentUser(customerId = "1001", cartId = "")
        val pay = {
            payment.cardPaymentProvider.performAndRetrieveStatusCreditCardPaymentUseCase.execute(
                PaymentCreditCardInfo("4111111111111111", "12/30", "123", "Somchai Jaidee", false),
                orderId = order.orderEntityId, incrementId = order.orderNumber, email = "somchai@example.com"
            ).blockingGet()
        }

        assertTrue(pay() is PaymentCreditCardResult.Failed)
        assertEquals("pending_payment", mmo.orderService.order(token, site, order.orderEntityId).blockingGet().status)

        server.setPaymentApproved(true)
        assertEquals(PaymentCreditCardResult.PaymentSuccess("tx-1"), pay())
        assertEquals("processing", mmo.orderService.order(token, site, order.orderEntityId).blockingGet().status)
    }
}
