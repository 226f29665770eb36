/*
 * Drives HandleErrorInterceptor through a Retrofit service that NetworkModule builds against a
 * MockWebServer. A test observer on bindStatusCodeRelay records every status code the interceptor
 * publishes. Each call is materialized, so success and failure come back as a value or an error
 * and nothing is thrown. The tests expect successes to pass through, error statuses to reach
 * Retrofit as an HttpException that APIErrorProvider converts, a failed connection to be tried
 * once more, and codes from the identity host to stay unpublished.
 */
package tech.valteno.tops.base.interceptor

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.service.TopsUrlRewriteService
import tech.valteno.tops.di.NetworkModule

/**
 * The status codes that the error interceptor publishes (401 opens the account's unauthorized
 * alert), its second attempt, and the error body mapped to the app's APIError.
 */
@RunWith(RobolectricTestRunner::class)
class HandleErrorInterceptorTest {

    private val server = MockWebServer()
    private val interceptor = HandleErrorInterceptor()
    private val module = NetworkModule()
    /**
     * retryOnConnectionFailure(false) turns off OkHttp's own retry, so the second request counted
     * later can only come from the interceptor.
     */
    private val retrofit: Retrofit = module.provideRetrofit(
        server.url("/").toString(),
        module.provideMoshi(),
        { OkHttpClient.Builder().addInterceptor(interceptor).retryOnConnectionFailure(false).build() },
        module.provideRxJavaCallAdapterFactory()
    )
    private val service: TopsUrlRewriteService = module.provideTopsUrlRewriteService(retrofit)
    /**
     * The observer subscribes when the test instance is created, before any call, so it sees every
     * code published during that test.
     */
    private val statusCodes = interceptor.bindStatusCodeRelay().test()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * materialize turns the result into a Notification, and blockingGet waits for it on the test
     * thread.
     */
    private fun call() = service.urlRewrite("s_en", "p").materialize().blockingGet()

    @Test
    fun aSuccessPassesUntouchedAndAnUnauthorizedErrorBecomesTheAppsError() {
        server.enqueue(MockResponse().setBody("""{"request_path":"fruit","entity_id":7}"""))
        // The 401 body has statusCode, message and code fields, which the converted APIError is
        // checked against below.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"statusCode":401,"message":"Session expired","code":"auth"}"""))

        assertEquals("fruit", call().value!!.requestPath)
        val error = call().error
        assertTrue(error is HttpException)
        val apiError = APIErrorProvider(retrofit).convert(error!!)
        assertTrue(apiError.isUnauthorizedLogin())
        assertEquals("Session expired", apiError.error)
        // Both the 200 and the 401 are published, in the order of the calls.
        statusCodes.assertValues(200, 401)
    }

    @Test
    fun anUnreadableErrorBodyGivesTheDefaultError() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("<html>down</html>"))
        // An HTML body cannot be read as the error JSON, so the result equals a default APIError.
        assertEquals(APIError(), APIErrorProvider(retrofit).convert(call().error!!))
        statusCodes.assertValues(500)
    }

    @Test
    fun aFailedAttemptIsMadeOnceMoreAndASecondFailureKeepsItsMessage() {
        // The first response drops the connection at once, and the repeated request gets the
        // second response.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("""{"request_path":"fruit"}"""))
        assertEquals("fruit", call().value!!.requestPath)
        assertEquals(2, server.requestCount)

        // Once the server is stopped the call cannot connect, and the IOException reaches the
        // caller. Its message becomes the APIError's error text.
        server.shutdown()
        val error = call().error!!
        assertTrue(error is IOException)
        assertEquals(error.message, APIErrorProvider(retrofit).convert(error).error)
    }

    @Test
    fun theIdentityHostsStatusCodesAreNotPublished() {
        // the identity host is answered here, after the error interceptor has seen the request
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(401).message("Unauthorized").body("".toResponseBody()).build()
            }
            .build()
        val response = client.newCall(Request.Builder().url("https://identity.example/token").build()).execute()
        // The 401 still reaches the caller unchanged, even though no code is published for it.
        assertEquals(401, response.code)
        statusCodes.assertNoValues()
    }
}
