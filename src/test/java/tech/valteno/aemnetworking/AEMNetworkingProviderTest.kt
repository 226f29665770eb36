/*
 * Checks that AEMNetworkingProvider's aemService turns a language code into a mobile JSON path
 * under its base URL and parses the returned list.
 */
package tech.valteno.aemnetworking

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import tech.valteno.aemnetworking.provider.AEMNetworkingProvider

class AEMNetworkingProviderTest {
    private val server = MockWebServer().apply { start() }
    /**
     * Both base URLs are the server's /content/ address, so the recorded path shows exactly what
     * the service appends.
     */
    private val provider = server.url("/content/").toString().let { AEMNetworkingProvider(it, it, OkHttpClient(), OkHttpClient()) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun homeContentIsFetchedPerLanguage() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"list":[{"id":"hero","type":"carousel"},{"id":"tiles","type":"infoTiles"}]}"""))
        val page = provider.aemService.fetchMobileJson("th")
        // Language th gives /content/th.mobile.json.
        assertEquals("/content/th.mobile.json", server.takeRequest().path)
        assertEquals(listOf("hero", "tiles"), page.list.map { it.id })
    }
}
