package tech.valteno.tops.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/** The checkout jobs from the start: the saved address and the first slot, a payment method, and the order result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h1600dp")
class CheckoutJobsTest {
    @Test
    fun aCashOnDeliveryOrderIsPlacedWithTheSavedAddressAndTheDefaultSlot() {
        val app = checkout("somchai@example.com", "Passw0rd!", "100006", "100008")
        app.idleUntil("the checkout shows the saved address") { app.texts().any { "99 Rama IV Road" in it } }
        val orders = LaunchedApp.backend.orderCount()

        app.activity.findViewById<View>(R.id.buttonPaymentMethod).performClick()
        app.idleUntil("the payment methods show") { "Cash on delivery" in app.texts() }
        selector(app, "Cash on delivery").performClick()
        app.idleUntil("the checkout takes cash on delivery") {
            app.navController.currentDestination?.id == R.id.newCheckoutFragment && "Cash on delivery" in app.texts()
        }

        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("the order result shows") { app.navController.currentDestination?.id == R.id.orderResultDialogFragment }
        assertEquals(orders + 1, LaunchedApp.backend.orderCount())
    }

    /** The tap area of the payment method row titled [title]. */
    private fun selector(app: LaunchedApp, title: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(app.currentFragment!!.requireView()) ?: error("no payment method $title: ${app.texts()}")
        while (row.findViewById<View>(R.id.selectorView) == null) row = row.parent as View
        return row.findViewById(R.id.selectorView)
    }

    private inline fun <reified T : ViewModel> viewModel(app: LaunchedApp): T =
        ViewModelProvider(app.activity, (app.currentFragment as BaseFragment).mViewModelFactory)[T::class.java]

    /** Signs in through the app's login, fills an emptied cart with [skus] through its view model, opens the cart and goes to checkout. */
    private fun checkout(email: String, password: String, vararg skus: String): LaunchedApp {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        viewModel<AuthenticationViewModel>(app).login(email, password)
        app.idleUntil("the customer is signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/tops_en/V1/carts/mine")
            .header("Authorization", "Bearer " + app.activity.mUserProfileProvider.userToken).delete().build()
        OkHttpClient().newCall(request).execute().close()
        val cart = viewModel<NewCartViewModel>(app)
        skus.forEach { cart.updateItem(TopsUpdateCartItem(it, "", 1, 0.0, "", "", "", listOf(), listOf(), false, false, listOf(), GTMData())) }
        app.navigate(NavGraphTopsDirections.actionGlobalNewCartFragment())
        app.idleUntil("the cart is ready") { app.activity.findViewById<View>(R.id.cardViewButton)?.isEnabled == true && "Coupon title" in app.texts() }
        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("the checkout opens") { app.navController.currentDestination?.id == R.id.newCheckoutFragment }
        return app
    }
}
