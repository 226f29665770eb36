package tech.valteno.mmonetworking.provider

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.BackendServer
import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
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

/**
 * The commerce jobs through the app's own MMONetworkingProvider, pointed by the base-URL setting
 * (system property backend.url) at the backend replacement.
 */
class MMOBackendTest {
    private val server = BackendServer.start(0)
    private val site = "tops_en"
    private val provider: MMONetworkingProvider

    init {
        System.setProperty("backend.url", server.baseUrl())
        val base = System.getProperty("backend.url")
        provider = MMONetworkingProvider(
            endpoint = base,
            graphQLEndpoint = base + "graphql/",
            okHttpClient = OkHttpClient(),
            graphQLOkHttpClient = OkHttpClient(),
            buType = BUType.TOPS,
            store = Store.English,
            imageBaseUrl = ""
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun item(sku: String, qty: Int, cart: String) =
        AddCartItemRequest(AddCartItemDetailRequest(sku = sku, quantity = qty, cartToken = cart))

    private fun bearer() = "Bearer " + provider.userService.login(LoginRequest("somchai@example.com", "Passw0rd!")).blockingGet()

    @Test
    fun guestCartTotalsFollowItsItems() {
        val guest = provider.guestCartService
        val cart = guest.createCart(site).blockingGet()

        val line = guest.addItem(site, cart, item("100001", 2, cart)).blockingGet()
        assertEquals(118.0, guest.cartTotal(site, cart).blockingGet().subtotalInclTax, 0.001)

        guest.updateItem(site, cart, line.itemId.toString(), item("100001", 3, cart)).blockingGet()
        guest.addItem(site, cart, item("100004", 1, cart)).blockingGet()
        val total = guest.cartTotal(site, cart).blockingGet()
        assertEquals(212.0, total.subtotalInclTax, 0.001)
        assertEquals(4, total.itemsQty)

        guest.removeItem(site, cart, line.itemId.toString()).blockingAwait()
        assertEquals(35.0, guest.cartTotal(site, cart).blockingGet().subtotalInclTax, 0.001)
    }

    @Test
    fun signedInCartTotalsFollowItsItems() {
        val carts = provider.userCartService
        val token = bearer()
        carts.createCart(site, token).blockingGet()

        val line = carts.addItem(site, token, item("100002", 2, "")).blockingGet()
        assertEquals(158.0, carts.cartTotal(site, token).blockingGet().subtotalInclTax, 0.001)

        carts.v2RemoveItem(site, token, line.itemId.toString(), true).blockingGet()
        assertEquals(0.0, carts.cartTotal(site, token).blockingGet().subtotalInclTax, 0.001)
    }

    @Test
    fun orderPlacedShowsInTheHistory() {
        val carts = provider.userCartService
        val token = bearer()
        carts.createCart(site, token).blockingGet()
        carts.addItem(site, token, item("100005", 2, "")).blockingGet()
        carts.setShippingInformation(site, token, ShippingInformationRequest(
            shippingInformation = ShippingInformation(
                shippingAddress = ShippingAddress(customerAddressId = 501),
                shippingMethodCode = "home_delivery",
                shippingCarrierCode = "1"
            )
        )).blockingGet()

        val placed = carts.checkout(site, token, CheckoutRequest(
            email = "somchai@example.com",
            paymentMethod = CheckoutPaymentMethod(method = "cashondelivery")
        )).blockingGet()

        val history = provider.orderService.orderByCustomerId(
            site, "10", "1",
            APIFilterSearchCriteria.Builder().and(APIFilter.Builder().field("customer_id").value("1001").build()).build().toQueryMap
        ).blockingGet()
        val order = history.items.single()
        assertEquals(placed.orderNumber, order.incrementId)
        assertEquals(140.0, order.grandTotal, 0.001)
        assertEquals(order.incrementId, provider.orderService.order(token, site, placed.orderEntityId).blockingGet().incrementId)
    }

    @Test
    fun wrongOtpIsRefusedAndTheSentOneAccepted() = runBlocking {
        val users = provider.userService
        val sent = users.sendMobileOtp("0812345678", "login")

        val wrong = users.validateMobileOtp(CoreValidateMobileOtpRequest("0812345678", "000000", sent.otpReferenceCode, emptyList()))
        assertEquals("", wrong.token)

        val right = users.validateMobileOtp(
            CoreValidateMobileOtpRequest("0812345678", server.lastOtp("0812345678"), sent.otpReferenceCode, emptyList())
        )
        assertNotEquals("", right.token)
        assertTrue(right.listEmails.contains("somchai@example.com"))
    }
}
