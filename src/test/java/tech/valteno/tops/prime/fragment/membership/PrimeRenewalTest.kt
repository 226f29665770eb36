package tech.valteno.tops.prime.fragment.membership

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.tops.base.provider.BackendSession
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData
import tech.valteno.tops.prime.fragment.membership.usecase.LoadCustomerPrimeDataUseCase
import tech.valteno.tops.prime.fragment.membership.usecase.UpdatePrimeAutoRenewalUseCase

/** The membership's renewal: switching auto-renewal and the renewal date it shows. */
@RunWith(RobolectricTestRunner::class)
class PrimeRenewalTest {

    @Test
    fun theMembershipShowsTheAutoRenewalItWasLastSwitchedTo() {
        val session = BackendSession()
        try {
            session.signIn("malee@example.com", "Secret123", 1002)
            val service = session.retrofit.create(TopsPrimeService::class.java)
            val switch = UpdatePrimeAutoRenewalUseCase(service, session.userProfileProvider, session.storeConfigProvider)
            val load = LoadCustomerPrimeDataUseCase(service, session.userProfileProvider, session.storeConfigProvider)

            switch.execute(false).blockingAwait()
            val off = load.execute().blockingGet()
            assertEquals(false to 1002, off.isAutoRenewal to off.customerId)

            switch.execute(true).blockingAwait()
            assertEquals(true, load.execute().blockingGet().isAutoRenewal)
        } finally {
            session.stop()
        }
    }

    @Test
    fun theRenewalDateShowsInTheBuddhistEraInThaiAndAsGivenWhenUnreadable() {
        val data = CustomerPrimeData(prolongationDate = "14 February 2030")
        assertEquals("14 February 2030", data.formatProlongationDate(Locale.ENGLISH))
        assertTrue(data.formatProlongationDate(Locale("th")).endsWith("2573"))
        assertEquals("2030-02-14", CustomerPrimeData(prolongationDate = "2030-02-14").formatProlongationDate(Locale("th")))
    }
}
