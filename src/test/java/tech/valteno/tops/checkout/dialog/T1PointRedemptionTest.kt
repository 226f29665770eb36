/*
 * Tests loyalty-point redemption at checkout against a BackendSession. Every use case is built
 * over the same session's cart and profile providers, so a redemption made through one shows up in
 * the info use case and in the profile. The first test signs in, fills the cart and completes the
 * OTP verification (initiate, then verify with the code the server last sent to the phone) before
 * it redeems. It then checks the limits, refuses a redemption above the maximum and clears the
 * points. The second test builds the view model with an analytics use case that ignores events and
 * checks point-to-baht conversion with and without a rate.
 */
package tech.valteno.tops.checkout.dialog

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.analytics.usecase.T1RedeemAnalyticsEventUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.BackendSession
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.cart.model.TopsAddToCartItem
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase
import tech.valteno.tops.checkout.usecase.RedeemT1PointUseCase
import tech.valteno.tops.checkout.usecase.RemoveAllAppliedT1PointsUseCase
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase
import tech.valteno.tops.t1RedeemOTP.usecase.VerifyRedeemPointsUseCase

/** Redeeming loyalty points at checkout: the limits, the points in use and the points-to-baht rate. */
@RunWith(RobolectricTestRunner::class)
class T1PointRedemptionTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own BackendSession, which
     * tearDown stops.
     */
    private val session = BackendSession()
    private val carts = session.userCartServiceProvider
    private val profile = session.userProfileProvider
    /**
     * These four use cases share carts and profile, so they all see the same cart and the same
     * points in use.
     */
    private val info = GetT1PointRedemptionInfoUseCase(carts, profile)
    private val redeem = RedeemT1PointUseCase(carts, profile)
    private val remove = RemoveAllAppliedT1PointsUseCase(carts, profile)
    private val initiate = RedeemPointsInitialVerificationUseCase(carts)

    @After
    fun tearDown() = session.stop()

    @Test
    fun onlyAnAcceptedRedemptionChangesThePointsInUse() {
        session.signIn()
        carts.addItem(TopsAddToCartItem.Simple(sku = "100001", quantity = 2)).blockingGet()
        // The verification ID returned here is what the verify call needs on the next line.
        val verification = initiate.execute(400).blockingGet()
        // lastOtp reads the code the server last issued for this phone number, so the OTP step
        // completes without user input.
        VerifyRedeemPointsUseCase(carts).execute(verification.verificationId, session.server.lastOtp("0812345678")).blockingGet()

        assertTrue(redeem.execute(400).blockingGet())
        val limits = info.execute().blockingGet()
        // The three values are compared as one list, so a failure shows the points used, the
        // minimum and the maximum together.
        assertEquals(listOf(400, 8, 8000), listOf(limits.pointsUsed, limits.minAllowedPoints, limits.maxAllowedPoints))

        // above the maximum: refused, and the points in use stay
        assertFalse(redeem.execute(limits.maxAllowedPoints + 1).onErrorReturnItem(false).blockingGet())
        // On the line above, onErrorReturnItem maps an error to false, so the refusal passes
        // whether it comes as an error or as false. The profile provider still holds the earlier
        // 400.
        assertEquals(400, profile.pointsUsed)

        assertTrue(remove.execute().blockingGet())
        // After remove reports success, a fresh info call shows no points in use.
        assertEquals(0, info.execute().blockingGet().pointsUsed)
    }

    @Test
    fun pointsConvertToBahtAtTheRateAndWithoutARateToNothing() {
        // The view model gets the same use cases; only its conversion helpers are called here.
        val viewModel = T1PointRedemptionViewModel(
            info, remove, redeem, initiate,
            object : T1RedeemAnalyticsEventUseCase {
                override fun execute(analyticsT1PointRedemption: AnalyticsT1PointRedemption) = Unit
            },
            SchedulersFacade(), TopsT1APIErrorProvider(session.retrofit)
        )
        val rate8 = T1PointRedemptionInfo(conversionRate = 8)
        // At rate 8, 400 points give 400 / 8 = 50.0 baht.
        assertEquals(50.0, viewModel.getT1PointRedemptionAmount(400, rate8), 0.0)
        // 12.95 baht × 8 = 103.6, and the expected 103 shows that the fractional point is dropped.
        assertEquals(103, viewModel.getT1PointRedemptionPoints(12.95, rate8))
        // An info with no rate set gives 0 in both directions, not a division result.
        assertEquals(0.0, viewModel.getT1PointRedemptionAmount(400, T1PointRedemptionInfo()), 0.0)
        assertEquals(0, viewModel.getT1PointRedemptionPoints(50.0, T1PointRedemptionInfo()))
    }
}
