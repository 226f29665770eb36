/*
 * Tests the per-provider event mappers and the Analytics fan-out: each EventName has a name per
 * provider or null, each provider's parameter map leaves out some fields, and Analytics passes
 * events only to providers still registered.
 */
package tech.valteno.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import tech.valteno.analytics.mappers.branchName
import tech.valteno.analytics.mappers.branchParams
import tech.valteno.analytics.mappers.firebaseName
import tech.valteno.analytics.mappers.firebaseParams

class AnalyticsMappersTest {

    @Test
    fun eventsMapToEachProvidersNamesAndParams() {
        assertEquals("COMPLETE_REGISTRATION", EventName.SIGN_UP.branchName)
        assertEquals("purchase", EventName.PURCHASE.firebaseName)
        // SORT has no branchName, so the mapper gives null rather than a string.
        assertNull(EventName.SORT.branchName)

        val login = AnalyticEvent(name = EventName.LOGIN, subscription = "yes", language = "th")
        assertFalse(login.firebaseParams.containsKey("subscription"))
        assertEquals("th", login.firebaseParams["language_preference"])

        val purchase = AnalyticEvent(name = EventName.PURCHASE, emailHashed = "h", discount = 5.0)
        assertFalse(purchase.branchParams.containsKey("email"))
        assertEquals(5.0, purchase.firebaseParams["discount"])
    }

    @Test
    fun analyticsHandsEachEventToEveryProvider() {
        val seen = mutableListOf<EventName>()
        // Clearing first leaves the recording provider as the only one; after the second clear the
        // PURCHASE event reaches nobody, so seen ends as just VIEW_CART.
        Analytics.clear()
        Analytics.addProviders(object : AnalyticsProvider {
            override fun log(event: AnalyticEvent) { seen += event.name }
        })
        Analytics.log(AnalyticEvent(name = EventName.VIEW_CART))
        Analytics.clear()
        Analytics.log(AnalyticEvent(name = EventName.PURCHASE))
        assertEquals(listOf(EventName.VIEW_CART), seen)
    }
}
