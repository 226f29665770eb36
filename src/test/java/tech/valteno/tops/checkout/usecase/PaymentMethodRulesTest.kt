/*
 * Checks what LoadPaymentMethodUseCase offers. offered() reduces each method to a (code, enabled)
 * pair and keeps the server's order. A guest gets an empty list. A signed-in customer with an item
 * in the cart gets three methods, with the wallet disabled until Robolectric's package manager
 * reports the wallet app as installed.
 */
package tech.valteno.tops.checkout.usecase

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.base.provider.BackendSession
import tech.valteno.tops.cart.model.TopsAddToCartItem

/** Which payment methods the checkout offers, and which of them can be chosen. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodRulesTest {
    private val session = BackendSession()
    /**
     * The use case gets the session's context, so the package manager of that context decides
     * whether the wallet counts as installed.
     */
    private val useCase = LoadPaymentMethodUseCase(session.context, session.userProfileProvider, session.userCartServiceProvider)

    @After
    fun tearDown() = session.stop()

    /**
     * Pairs let a single assertEquals check order, codes and enabled flags at once.
     */
    private fun offered() = useCase.execute().blockingGet().map { it.topsPaymentMethodCode to it.isEnabled }

    @Test
    fun aGuestIsOfferedNoPaymentMethod() {
        // No sign-in has happened, so this runs as a guest.
        assertEquals(emptyList<Any>(), offered())
    }

    @Test
    fun theServersMethodsAreOfferedInItsOrderAndTheWalletOnlyWithItsAppInstalled() {
        session.signIn()
        session.userCartServiceProvider.addItem(TopsAddToCartItem.Simple(sku = "100001", quantity = 1)).blockingGet()
        // The wallet is listed but disabled while its app is absent.
        assertEquals(listOf(
            TopsPaymentMethodCode.P2C2P to true,
            TopsPaymentMethodCode.DOLFIN_WALLET to false,
            TopsPaymentMethodCode.CASH_ON_DELIVERY to true
        ), offered())

        // Registers the wallet's package with Robolectric's package manager, with its application
        // marked enabled.
        shadowOf(session.context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.cjdfintech.wallet"
            applicationInfo = ApplicationInfo().apply { packageName = "com.cjdfintech.wallet"; enabled = true }
        })
        // Only the second entry is checked: the wallet keeps its place and becomes enabled.
        assertEquals(TopsPaymentMethodCode.DOLFIN_WALLET to true, offered()[1])
    }
}
