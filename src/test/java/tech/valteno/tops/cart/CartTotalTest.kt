/*
 * Checks what the cart shows from the cart API: TopsCartTotal.createFrom, its price strings, a
 * TopsCartTotalBundle line's price text, and t1PointsRedeem. The first test drives BackendSession
 * to sign in and add lines on the backend replacement, then builds the total from the real
 * response; the others build Cart models by hand. Price formatting depends on the default locale,
 * so tests set it to US before formatting and tearDown restores the locale captured when the test
 * instance was created.
 */
package tech.valteno.tops.cart

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartExtensionAttribute
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.Discount
import tech.valteno.mmonetworking.model.TotalDiscount
import tech.valteno.tops.base.provider.BackendSession
import tech.valteno.tops.cart.model.TopsAddToCartItem
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsCartItem

/** What the cart shows from the cart API: its lines, totals and redeemed points. */
@RunWith(RobolectricTestRunner::class)
class CartTotalTest {
    /**
     * Captured when the test instance is created, so tearDown restores the locale in force before
     * the test changed it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    @Test
    fun theCartShowsTheServersTotalsForItsLines() {
        Locale.setDefault(Locale.US)
        val session = BackendSession()
        try {
            session.signIn()
            val carts = session.userCartServiceProvider
            // blockingGet makes each add finish before the next one and before the cart is read.
            carts.addItem(TopsAddToCartItem.Simple(sku = "100001", quantity = 2)).blockingGet()
            carts.addItem(TopsAddToCartItem.Simple(sku = "100004", quantity = 1)).blockingGet()
            val cart = carts.v2Cart(fullResponse = true).blockingGet()

            // Pairs the cart with its items mapped to TopsCartItem, the input createFrom expects.
            val total = TopsCartTotal.createFrom(cart to cart.items.map(TopsCartItem::createFrom))
            assertEquals(mapOf("100001" to 2, "100004" to 1), total.items.associate { it.sku to it.qty })
            // itemsQty sums line quantities: 2 + 1 = 3.
            assertEquals(3, total.itemsQty)
            assertEquals("฿153", total.getDisplaySubTotalPrice())
        } finally {
            session.stop()
        }
    }

    @Test
    fun eachLineTakesItsNameFromTheMatchingItemAndALineWithoutOneStillShows() {
        val cart = Cart(
            items = listOf(CartItem(itemId = 7, sku = "100001", qty = 2), CartItem(itemId = 8, sku = "100002", qty = 1)),
            extensionAttributes = CartExtensionAttribute(totalDiscountExcludeBxgo = 12.5),
            baseGrandTotal = 1234.5
        )
        // Only the first of the two cart lines has a matching TopsCartItem; the second still
        // becomes a line, with an empty name and its quantity of 1.
        val total = TopsCartTotal.createFrom(cart to listOf(TopsCartItem(id = 7, sku = "100001", name = "Jasmine rice")))

        assertEquals(listOf("Jasmine rice" to 2, "" to 1), total.items.map { it.name to it.qty })
        assertEquals(12.5, total.totalDiscountExcludeBxgo, 0.0)
        Locale.setDefault(Locale.US)
        // Under the US locale 1234.5 is shown with a grouping separator and its single decimal
        // kept: "฿1,234.5".
        assertEquals("฿1,234.5", total.getDisplayGrandTotalPrice())
    }

    @Test
    fun aHalfBahtUnitPriceKeepsItsTwoDecimalsWhenItsRowTotalIsWhole() {
        Locale.setDefault(Locale.US)
        val line = TopsCartTotalBundle(qty = 2, basePriceInclTax = 12.5)
        // Two units at 12.5 make a whole 25, yet the unit price still shows two decimals;
        // takeWhile keeps only the leading number and drops any suffix.
        assertEquals("12.50", line.displayNonBundlePriceNonSuffix.takeWhile { it.isDigit() || it == '.' })
    }

    @Test
    fun onlyTheLoyaltyRedeemDiscountCountsAsRedeemedPoints() {
        val discounts = listOf(
            Discount(discount = 30.0, salesRulesAction = "by_percent"),
            Discount(discount = 25.0, salesRulesAction = "core_t1c_redeem")
        )
        // Only the discount whose action is "core_t1c_redeem" counts, so the amount is 25, not 30
        // or 55; without that discount the amount is null.
        assertEquals(25.0, TopsCartTotal(totalDiscount = TotalDiscount(discounts = discounts)).t1PointsRedeem().amount!!, 0.0)
        assertNull(TopsCartTotal(totalDiscount = TotalDiscount(discounts = discounts.take(1))).t1PointsRedeem().amount)
    }
}
