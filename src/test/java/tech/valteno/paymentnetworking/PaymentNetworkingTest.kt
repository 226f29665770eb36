/*
 * Runs PaymentNetworking's use cases for saved-card payment, adding a card, wallet payment and
 * offline payment against a local MockWebServer under Robolectric. setUp points BackendUrl at the
 * server, builds PaymentNetworking with trampoline schedulers, attaches the gateway SDK objects
 * and sets a signed-in customer 42. Each test queues replies in the order the use case calls the
 * backend, then reads the recorded requests in that same order to check paths and JSON bodies; the
 * gateway's answer comes either from setAnswer or from a queued reply.
 */
package tech.valteno.paymentnetworking

import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.securepay.APIEnvironment
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import retrofit2.HttpException
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.tops.BackendUrl

/**
 * The payment jobs through PaymentNetworking's own providers, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentNetworkingTest {
    private val server = MockWebServer()
    /**
     * Held as a field so tests can script its answer with setAnswer and read the request it was
     * given through lastRequest.
     */
    private val gateway = PGWSDK()
    private lateinit var payment: PaymentNetworking

    @Before
    fun setUp() {
        server.start()
        // The one base-URL setting, as the app's endpoints and the gateway SDK read it: all go to this server.
        System.setProperty(BackendUrl.PROPERTY, server.url("/api/").toString())
        // BackendUrl.base() is read after the property is set, so the endpoint is the server's
        // /api/ address.
        payment = PaymentNetworking(
            endpoint = BackendUrl.base(),
            paymentStoreKeyCreditCard = "tops",
            paymentStoreKeyInstallment = "tops",
            paymentStoreKeyDolfin = "default",
            moshi = Moshi.Builder().build(),
            interceptors = emptyList(),
            paymentSchedulersFacade = object : PaymentSchedulersFacade {
                // Trampoline runs each Rx step on the calling thread, so blockingGet and test()
                // see the whole chain finish in place.
                override val computation: Scheduler = Schedulers.trampoline()
                override val ui: Scheduler = Schedulers.trampoline()
                override val io: Scheduler = Schedulers.trampoline()
                override val single: Scheduler = Schedulers.trampoline()
            }
        )
        // This is the gateway instance whose lastRequest the first payment test reads.
        payment.paymentSDKProvider.pgwSDK = gateway
        payment.paymentSDKProvider.securePaySDK = SecurePaySDK(APIEnvironment.SANDBOX)
        // Customer 42 set here appears as customerId in the token and card bodies and inside the
        // wallet's attached data.
        payment.paymentUserProfileProvider.updatePaymentUser(customerId = "42", cartId = "cart-9")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Replies are served in the order queued; the code defaults to 200.
     */
    private fun enqueue(json: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))

    /**
     * The token reply whose paymentToken pt-1 and cardToken ct-1 are expected to reach the
     * gateway.
     */
    private fun enqueueToken() = enqueue(
        """{"isSuccess":true,"paymentInformation":{"merchantId":"m1","paymentToken":"pt-1","cardToken":"ct-1"}}"""
    )

    private fun payWithSavedCard() =
        payment.cardPaymentProvider.performAndRetrieveSaveCardPaymentUseCase.execute(
            cardId = "card-1", expiryMonth = 12, expiryYear = 2030, orderEntityId = "100",
            orderIncrementId = "000100", cvv = "123", email = "jane@example.com"
        ).blockingGet()

    @Test
    fun `pay with a saved card settles a processing payment by the status lookup`() {
        enqueueToken()
        enqueue("""{"isSuccess":true,"transactionRefNumber_2C2P":"ref-1"}""")
        // With a scripted answer (code 2000, Processing, transaction tx-1) the gateway sends
        // nothing to the server, so the second queued reply answers the status lookup.
        gateway.setAnswer("2000", "Processing", "tx-1")

        // A processing answer plus a successful status gives PaymentSuccess with the gateway's
        // tx-1, not the backend's ref-1.
        assertEquals(PaymentCreditCardResult.PaymentSuccess("tx-1"), payWithSavedCard())

        val token = server.takeRequest()
        assertEquals("/api/payment/token/v4", token.path)
        val body = JSONObject(token.body.readUtf8())
        assertEquals("card-1", body.getString("cardId"))
        assertEquals("42", body.getString("customerId"))
        assertEquals("100", body.getString("orderEntityId"))
        assertEquals("000100", body.getString("orderIncrementId"))
        assertEquals("tops", body.getString("storeKeyId"))
        // The status path is built from orderIncrementId and the store key:
        // /api/payment/status/000100/tops.
        assertEquals("/api/payment/status/000100/tops", server.takeRequest().path)
        val sent = gateway.lastRequest
        assertEquals("pt-1", sent.paymentToken)
        assertEquals("ct-1", sent.payment.data.cardToken)
        // The gateway got the token and card token from the token reply and the cvv as
        // securityCode.
        assertEquals("123", sent.payment.data.securityCode)
    }

    @Test
    fun `a payment the gateway declines fails with its code and no status is looked up`() {
        enqueueToken()
        // With no scripted answer the gateway posts to /api/pgw/payment on this server, and this
        // reply is its decline.
        enqueue("""{"responseCode":"4200","responseDescription":"Transaction declined","data":""}""")

        val result = payWithSavedCard() as PaymentCreditCardResult.Failed

        assertEquals("4200", result.errorCode)
        assertEquals("/api/payment/token/v4", server.takeRequest().path)
        assertEquals("/api/pgw/payment", server.takeRequest().path)
        // Only two requests: a decline ends the flow with no status lookup.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `a processing payment that the backend reports unpaid fails with its reason`() {
        enqueueToken()
        // The status reply says unpaid, so the processing payment fails.
        enqueue("""{"isSuccess":false,"failReason_2C2P":"Insufficient funds"}""")
        gateway.setAnswer("2000", "Processing", "tx-1")

        val result = payWithSavedCard() as PaymentCreditCardResult.Failed

        assertEquals("Insufficient funds", result.throwable.message)
        // The failure keeps the backend's reason as its message and the gateway's code 2000 as
        // errorCode.
        assertEquals("2000", result.errorCode)
    }

    @Test(expected = HttpException::class)
    fun `a failed token request fails the payment`() {
        // A 500 on the token request surfaces from blockingGet as HttpException.
        enqueue("{}", code = 500)
        payWithSavedCard()
    }

    @Test
    fun `add a card sends the customer and encrypted card data and reads the saved card`() {
        // createdDateTime carries no offset; the assertion below shows it read as UTC, with .123
        // becoming 123,000,000 nanoseconds.
        enqueue("""{"isSuccess":true,"Card":{"id":"c-7","last4Digits":"1111","createdDateTime":"2024-05-01T10:00:00.123"}}""")

        val response = payment.cardManagementProvider.addCustomerCardUseCase
            .execute("4111111111111111", 12, 2030, "123", "Jane Doe", true)
            .blockingGet()

        assertTrue(response.isSuccess)
        assertEquals("c-7", response.card.id)
        assertEquals(ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 123_000_000, ZoneOffset.UTC), response.card.createdDateTime)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/card", request.path)
        val raw = request.body.readUtf8()
        // The raw body must not contain the plain card number.
        assertFalse(raw.contains("4111111111111111"))
        val body = JSONObject(raw)
        assertEquals("42", body.getString("customerId"))
        assertEquals("tops", body.getString("storeKeyId"))
        // isDefault follows the last execute argument, true.
        assertTrue(body.getBoolean("isDefault"))
        assertTrue(body.getString("encryptCardData").isNotEmpty())
    }

    @Test
    fun `a saved card keeps the microseconds of its time`() {
        enqueue("""{"isSuccess":true,"Card":{"id":"c-8","last4Digits":"1111","createdDateTime":"2024-05-01T10:00:00.123456"}}""")

        val response = payment.cardManagementProvider.addCustomerCardUseCase
            .execute("4111111111111111", 12, 2030, "123", "Jane Doe", true)
            .blockingGet()

        // Six fraction digits .123456 give 123,456,000 nanoseconds, so the parser keeps
        // microseconds rather than cutting to milliseconds.
        assertEquals(ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 123_456_000, ZoneOffset.UTC), response.card.createdDateTime)
    }

    @Test
    fun `a guest cannot add a card`() {
        // Switching the profile to a guest cart makes the use case fail with
        // GuestProfileException; test() records the error instead of throwing, and no request
        // reaches the server.
        payment.paymentUserProfileProvider.updatePaymentGuest("guest-cart")

        payment.cardManagementProvider.addCustomerCardUseCase
            .execute("4111111111111111", 12, 2030, "123", "Jane Doe", false)
            .test()
            .assertError(PaymentServiceException.GuestProfileException::class.java)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `pay with the wallet opens the wallet app and reads the payment status`() {
        // The first reply answers the token request, with its paymentRequestData URL-encoded; the
        // second answers the status lookup.
        enqueue("""{"isSuccess":true,"responseMessage":"ok","responseCode":"0000","paymentRequestData":"order%3D55%26amount%3D10"}""")
        enqueue("""{"amount":10.0,"currency":"THB","description":"unpaid","isSuccess":false,"orderId":"000055","responseCode":"4001"}""")
        val wallet = payment.dolfinPaymentProvider

        val uri = wallet.retrievePaymentDolfinTokenUseCase
            .execute("55", "000055", "tops://dolfin-process").blockingGet()

        assertEquals("open.dolfinwallet", uri.scheme)
        // Read back through getQueryParameter, the encoded data gives order=55&amount=10.
        assertEquals("order=55&amount=10", uri.getQueryParameter("business_parameters"))
        assertEquals("tops://dolfin-process", uri.getQueryParameter("callAppBackSchemeUrl"))
        // attached is JSON of order entity 55, increment 000055 and customer 42 from setUp.
        assertEquals(DolfinAttached("55", "000055", "42"), DolfinAttached.fromJson(uri.getQueryParameter("attached")!!))
        val body = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("55", body.getString("orderEntityId"))
        // default is the wallet store key given in setUp.
        assertEquals("default", body.getString("storeKeyId"))

        val status = wallet.retrievePaymentDolfinStatusUseCase.execute("000055").blockingGet()

        // An unpaid status (isSuccess false, code 4001) is returned as data, not as an error.
        assertFalse(status.isSuccess)
        assertEquals("/api/payment/dolfin/app/000055/status", server.takeRequest().path)
    }

    @Test
    fun `offline payment gets a payment code and reads it back`() {
        // The first reply answers the payment-code request, the second the info lookup by
        // increment id.
        enqueue("""{"isSuccess":true,"responseCode":"000","responseMessage":"ok","detail":{"paymentCode":"P-1","amount":10.5,"paymentExpiry":"2024-05-02T10:00:00"}}""")
        enqueue("""{"paymentCode":"P-1","amount":10.5,"orderId":"000077","paymentExpiry":"2024-05-02T10:00:00"}""")
        val offline = payment.offlinePaymentProvider

        val response = offline.performOfflinePaymentUseCase.execute("77", "AGENT", "COUNTER").blockingGet()

        assertTrue(response.isSuccess)
        assertEquals("P-1", response.detail.paymentCode)
        val body = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("77", body.getString("orderEntityId"))
        assertEquals("AGENT", body.getString("agentCode"))
        assertEquals("COUNTER", body.getString("channel"))
        assertEquals("tops", body.getString("storeKeyId"))

        val detail = offline.loadOfflinePaymentInfoUseCase.execute("000077").blockingGet()

        assertEquals("/api/payment/offline/000077", server.takeRequest().path)
        assertEquals(10.5, detail.amount, 0.0)
        // A paymentExpiry without an offset is read as UTC.
        assertEquals(ZonedDateTime.of(2024, 5, 2, 10, 0, 0, 0, ZoneOffset.UTC), detail.paymentExpiry)
    }
}
