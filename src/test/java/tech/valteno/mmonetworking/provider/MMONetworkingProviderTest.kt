/*
 * Tests MMONetworkingProvider against a local MockWebServer on both its paths: REST calls through
 * userCartService and userService.userServiceAPI, and GraphQL login through userService.login.
 * Each test queues one reply, makes a blocking call, then checks the recorded request's method,
 * path, headers or body and the parsed result, including how a GraphQL error turns into an HTTP
 * error.
 */
package tech.valteno.mmonetworking.provider

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerShippingInformationRequest

class MMONetworkingProviderTest {
    private val server = MockWebServer()
    private lateinit var provider: MMONetworkingProvider

    @Before
    fun setUp() {
        server.start()
        // REST calls go to the root and GraphQL calls to /graphql/ on the same server, so the
        // recorded path shows which client sent a request.
        provider = MMONetworkingProvider(
            endpoint = server.url("/").toString(),
            graphQLEndpoint = server.url("/graphql/").toString(),
            okHttpClient = OkHttpClient(),
            graphQLOkHttpClient = OkHttpClient(),
            buType = BUType.TOPS,
            store = Store.English,
            imageBaseUrl = ""
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun restCallSendsSiteAndTokenAndParsesTotals() {
        server.enqueue(MockResponse().setBody(
            """{"grand_total":120.5,"items_qty":2,"coupon_code":null,
               "total_segments":[{"code":"subtotal","title":"Subtotal","value":100}]}"""
        ))

        // The site code and token are passed per call: tops_en lands in the path as
        // /rest/tops_en/V1/carts/mine/totals.
        val total = provider.userCartService.cartTotal("tops_en", "Bearer t0k").blockingGet()

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/rest/tops_en/V1/carts/mine/totals", request.path)
        assertEquals("Bearer t0k", request.getHeader("Authorization"))
        assertEquals(120.5, total.grandTotal, 0.0)
        assertEquals(2, total.itemsQty)
        // A JSON null takes the property's default instead of failing the whole cart.
        assertEquals("", total.couponCode)
        // The segment's JSON 100 is read into a value that intValue turns back into 100.
        assertEquals(100, total.cartTotalSegments.single().value.intValue)
    }

    @Test
    fun shippingInformationUpdateByIdIsSent() {
        // A bare true body is read as the Boolean result.
        server.enqueue(MockResponse().setBody("true"))

        val updated = provider.userService.userServiceAPI
            .updateShippingInformationById(7, UpdateCustomerShippingInformationRequest()).blockingGet()

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        // Customer id 7 goes into the path.
        assertEquals("/rest/V1/customers/7/shipping-info", request.path)
        assertTrue(updated)
    }

    @Test
    fun graphQLLoginSendsOperationAndReadsToken() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"generateCustomerToken":{"__typename":"CustomerToken","token":"abc123"}}}"""
        ))

        val token = provider.userService.login(LoginRequest("a@shop.example", "pw")).blockingGet()

        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("/graphql/", request.path)
        // The store header en follows the Store.English given in setUp.
        assertEquals("en", request.getHeader("store"))
        // The body is passed as the failure message, so a mismatch prints what was sent.
        assertTrue(body, body.contains("\"operationName\":\"userLogin\""))
        assertTrue(body, body.contains("\"variables\":{\"email\":\"a@shop.example\",\"password\":\"pw\"}"))
        assertEquals("abc123", token)
    }

    @Test
    fun graphQLAuthenticationErrorBecomesHttp401() {
        server.enqueue(MockResponse().setBody(
            """{"errors":[{"message":"The account sign-in was incorrect.",
               "extensions":{"category":"graphql-authentication"}}],"data":{"generateCustomerToken":null}}"""
        ))

        val error = runCatching { provider.userService.login(LoginRequest("a@shop.example", "bad")).blockingGet() }.exceptionOrNull()

        // The cast fails the test if the error is any other type, and smart-casts error for the
        // checks below.
        error as HttpException
        // The reply's HTTP status is MockResponse's default 200; the graphql-authentication
        // category in errors is what yields 401.
        assertEquals(401, error.code())
        assertTrue(error.response()!!.errorBody()!!.string().contains("The account sign-in was incorrect."))
    }
}
