/*
 * Tests PDPANetworkingProvider's consent service against a local MockWebServer: the api key given
 * to the provider goes out as x-api-key, request fields are written in snake_case, status strings
 * are mapped to PDPAStatusType, and a JSON null string comes back empty.
 */
package tech.valteno.pdpanetworking

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.pdpanetworking.model.request.ConsentCheckRequest
import tech.valteno.pdpanetworking.model.request.ConsentUpdateRequest
import tech.valteno.pdpanetworking.provider.PDPANetworkingProvider

class PDPANetworkingProviderTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A new provider is built per call; every one talks to the same server.
     */
    private fun provider() = PDPANetworkingProvider(server.url("/").toString(), "key-1", emptyList())

    @Test
    fun checkConsentSendsKeyAndRequestAndParsesStatuses() {
        // The marketing status is a lowercase allowed and the privacy status a value with no
        // match, to show both mappings below.
        server.enqueue(MockResponse().setBody(
            """{"consent_marketing_status":"allowed","consent_privacy_status":"SOMETHING","consent_privacy_version":"3",""" +
                """"last_update":"2024-01-31T10:00:00+07:00"}"""))

        val response = provider().getConsentService()
            .checkConsent(ConsentCheckRequest(channel = "MDC", email = "a@b.c", partner = "P", refId = "7"))
            .blockingGet()

        val request = server.takeRequest()
        assertEquals("key-1", request.getHeader("x-api-key"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"ref_id\":\"7\"") && body.contains("\"channel\":\"MDC\""))
        assertEquals(PDPAStatusType.ALLOWED, response.consentMarketingStatus)
        // An unrecognised status becomes UNKNOWN instead of failing the parse.
        assertEquals(PDPAStatusType.UNKNOWN, response.consentPrivacyStatus)
        assertEquals("3", response.consentPrivacyVersion)
        // last_update with a +07:00 offset parses to a date in 2024.
        assertEquals(2024, response.lastUpdate.year)
    }

    @Test
    fun updateConsentWritesStatusNamesAndNullStringsReadAsEmpty() {
        // An empty object reply is enough for the update call to complete.
        server.enqueue(MockResponse().setBody("""{}"""))
        provider().getConsentService().updateConsent(
            ConsentUpdateRequest(consentMarketingStatus = PDPAStatusType.ALLOWED, consentPrivacyStatus = PDPAStatusType.DENIED)
        ).blockingGet()
        val body = server.takeRequest().body.readUtf8()
        // Enums are written by their constant names in capitals.
        assertTrue(body, body.contains("\"consent_marketing_status\":\"ALLOWED\"") && body.contains("\"consent_privacy_status\":\"DENIED\""))

        server.enqueue(MockResponse().setBody("""{"consent_privacy_version":null}"""))
        val response = provider().getConsentService().checkConsent(ConsentCheckRequest()).blockingGet()
        assertEquals("", response.consentPrivacyVersion)
    }
}
