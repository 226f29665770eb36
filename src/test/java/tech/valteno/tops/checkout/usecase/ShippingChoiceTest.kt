/*
 * Tests three checkout use cases. LoadShippingMethodUseCase groups a given ShippingMethod list
 * without any server. LoadDefaultTimeSlotUseCase picks the preselected slot from the cart's
 * shipping information and takes a cost from the CartProvider in the pickup case.
 * ValidateDeliveryTimeSlotUseCase checks the chosen slot on the cart addressed by the profile's
 * cart ID. Each server-backed test creates its own BackendSession and stops it in finally, because
 * the grouping test needs none.
 */
package tech.valteno.tops.checkout.usecase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.mmonetworking.model.PickupStore
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.ShippingMethodExtensionAttribute
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute
import tech.valteno.mmonetworking.model.request.ShippingInformation
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.BackendSession
import tech.valteno.tops.base.provider.CartProvider
import tech.valteno.tops.base.provider.TopsDeliveryServiceProvider
import tech.valteno.tops.base.service.TopsDeliveryService
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.model.TopsAddToCartItem
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsShippingMethodType

/** The checkout's shipping methods on offer and the slot it preselects. */
@RunWith(RobolectricTestRunner::class)
class ShippingChoiceTest {

    /**
     * Builds a method whose carrier code equals its method code; storePickupEnabled marks it as a
     * pickup method.
     */
    private fun method(code: String, available: Boolean, pickup: Boolean = false) = ShippingMethod(
        methodCode = code, carrierCode = code, available = available,
        extensionAttributes = ShippingMethodExtensionAttribute(storePickupEnabled = pickup)
    )

    @Test
    fun methodsGroupIntoHomeDeliveryAndPickupKeepingOnlyAvailableOnes() {
        // The same home method object goes in twice, to show that duplicates collapse.
        val home = method("home_delivery", true)
        // The input is an available home method, an unavailable express method, the home method
        // again and an unavailable pickup method.
        val types = LoadShippingMethodUseCase().execute(
            listOf(home, method("express_delivery", false), home, method("pickupatstore", false, pickup = true))
        ).blockingGet()

        // The cast throws if the groups come in another order, so it also checks that home
        // delivery comes first.
        val delivery = types[0] as TopsShippingMethodType.HomeDelivery
        assertTrue(delivery.isEnabled)
        // Only one home_delivery remains: the duplicate is merged and the unavailable express
        // method is dropped.
        assertEquals(listOf("home_delivery"), delivery.topsShippingMethods.map { it.methodCode })
        val pickup = types[1] as TopsShippingMethodType.PickupLocation
        // The pickup group is still present but disabled, because its only method is unavailable.
        assertFalse(pickup.isEnabled)
        assertEquals(2, types.size)
    }

    @Test
    fun aFreeDefaultSlotTakesTheCartsShippingCostAndAPaidOneKeepsItsOwn() {
        val session = BackendSession()
        try {
            session.signIn()
            val carts = session.userCartServiceProvider
            carts.addItem(TopsAddToCartItem.Simple(sku = "100001", quantity = 1)).blockingGet()
            // The cart's base shipping including tax is 20.0, the cost that a pickup slot is
            // expected to take.
            val cartProvider = CartProvider().apply { topsCart = TopsCart(topsCartTotal = TopsCartTotal(baseShippingInclTax = 20.0)) }
            val useCase = LoadDefaultTimeSlotUseCase(cartProvider, carts)

            // With no shipping information set yet, the default slot is a delivery slot at its own
            // cost of 50.0, not the cart's 20.0.
            val homeSlot = useCase.execute().blockingGet()
            assertTrue(homeSlot.isValid && homeSlot.isDelivery)
            assertEquals(50.0, homeSlot.cost, 0.0)

            // Switches the cart to store pickup with a pickup store and receiver, so the next call
            // picks a pickup slot.
            carts.setShippingInformation("", ShippingInformation(
                shippingMethodCode = "pickupatstore", shippingCarrierCode = "pickupatstore",
                extensionAttribute = ShippingInformationExtensionAttribute(pickupStore = PickupStore(storeId = 11, receiverName = "Somchai", receiverPhone = "0812345678"))
            )).blockingGet()
            // The same use case now returns a pickup slot costing 20.0, taken from the
            // CartProvider.
            val pickupSlot = useCase.execute().blockingGet()
            assertTrue(pickupSlot.isValid && pickupSlot.isPickup)
            assertEquals(20.0, pickupSlot.cost, 0.0)
        } finally {
            session.stop()
        }
    }

    @Test
    fun aFailedDefaultSlotRequestPreselectsNoSlot() {
        val session = BackendSession()
        try {
            // not signed in: the server refuses the request
            val slot = LoadDefaultTimeSlotUseCase(CartProvider(), session.userCartServiceProvider).execute().blockingGet()
            assertFalse(slot.isValid)
        } finally {
            session.stop()
        }
    }

    @Test
    fun theChosenSlotIsCheckedOnTheCartAndAFailureCarriesTheServersMessage() {
        val session = BackendSession()
        try {
            session.signIn()
            val carts = session.userCartServiceProvider
            val profile = session.userProfileProvider
            carts.addItem(TopsAddToCartItem.Simple(sku = "100001", quantity = 1)).blockingGet()
            // The new cart's ID is stored on the profile, and the validation addresses the cart
            // through that ID.
            profile.updateUserCartId(carts.createCart().blockingGet())
            // The validator gets a delivery provider over the session's retrofit and an
            // APIErrorProvider that reads server error bodies.
            val validate = ValidateDeliveryTimeSlotUseCase(
                TopsDeliveryServiceProvider(session.retrofit.create(TopsDeliveryService::class.java), session.storeConfigProvider, profile),
                profile, APIErrorProvider(session.retrofit)
            )
            // With no slot on the cart, validation returns false rather than failing.
            assertFalse(validate.execute().blockingGet()) // no slot chosen yet

            // The default slot's date and ID are written into the shipping information, so the
            // slot that validates is the one the server proposed.
            val slot = LoadDefaultTimeSlotUseCase(CartProvider(), carts).execute().blockingGet()
            carts.setShippingInformation("", ShippingInformation(
                shippingAddress = ShippingAddress(customerAddressId = 501),
                shippingMethodCode = "home_delivery", shippingCarrierCode = "1",
                extensionAttribute = ShippingInformationExtensionAttribute(deliveryDate = slot.date, deliveryTimeSlotId = slot.id)
            )).blockingGet()
            assertTrue(validate.execute().blockingGet())

            // Points the profile at a cart ID the server does not know, so the next validation
            // fails.
            profile.updateUserCartId("999")
            // test().await() waits for the terminal event. The predicate requires an error that is
            // not a raw HttpException and carries the server's message text.
            validate.execute().test().await().assertError { it !is HttpException && it.message == "No such entity with cartId = 999" }
        } finally {
            session.stop()
        }
    }
}
