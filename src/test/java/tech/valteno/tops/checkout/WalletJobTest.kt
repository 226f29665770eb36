/*
 * Pays a checkout with an external wallet app and completes it when the app receives the wallet's
 * return link. The test registers the wallet's package with Robolectric's package manager so the
 * app offers that method. It catches the intent the app starts, then delivers a return intent
 * carrying the same attached value back into the app. The order is checked over HTTP before and
 * after the payment, using the token that signedIn stores. Payment approval on the backend is
 * shared state, so restore switches it off after the test.
 */
package tech.valteno.tops.checkout

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/** Pay with the wallet app, which returns to the app through the dolfin-process link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h1600dp")
class WalletJobTest {
    /**
     * Filled by signedIn and sent as the bearer token by call.
     */
    private var token = ""

    /**
     * Resets approval so later tests start with a declining gateway.
     */
    @After
    fun restore() = LaunchedApp.backend.setPaymentApproved(false)

    @Test
    fun aWalletPaymentReturnsThroughTheAppLinkAndCompletesTheOrder() {
        // the wallet app is on the device
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.cjdfintech.wallet"
            applicationInfo = ApplicationInfo().apply { packageName = "com.cjdfintech.wallet"; enabled = true }
        })
        val app = signedIn()
        checkout(app, "100008", "100011")
        app.idleUntil("the checkout shows the saved address and a slot") {
            // A slot text containing " - " shows that a delivery time range has been chosen, which
            // checkout needs before payment.
            app.texts().any { "99 Rama IV Road" in it } && view<TextView>(app, R.id.buttonDeliverySlot)?.text?.contains(" - ") == true
        }
        view<View>(app, R.id.cardViewCheckout)!!.performClick()
        app.idleUntil("the payment methods show") { "E-wallet" in app.texts() }
        selector(app, "E-wallet").performClick()
        app.idleUntil("the checkout takes the wallet") { app.navController.currentDestination?.id == R.id.newCheckoutFragment && "E-wallet" in app.texts() }
        view<View>(app, R.id.cardViewButton)!!.performClick()
        // peek leaves the intent queued; the next line then takes it off the queue.
        app.idleUntil("the wallet opens") { shadowOf(app.activity).peekNextStartedActivity()?.data?.scheme == "open.dolfinwallet" }
        val request = shadowOf(app.activity).nextStartedActivity.data!!
        // Starting the wallet already creates the order as pending_payment.
        assertEquals("pending_payment", lastOrder().getString("status"))

        // the customer pays in the wallet, which then opens the app's return link with the order the app attached
        LaunchedApp.backend.setPaymentApproved(true)
        // Only the attached value is copied from the outgoing intent, so the return link names the
        // same order the app sent out.
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://dolfin-process").buildUpon()
            .appendQueryParameter("attached", request.getQueryParameter("attached")).build()))
        app.idleUntil("the paid order shows") { "Order status" in app.texts() }
        assertEquals("processing", lastOrder().getString("status"))
    }

    private fun find(v: View, test: (View) -> Boolean): View? = when {
        test(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    /** The tap area of the payment method row titled [title]. */
    private fun selector(app: LaunchedApp, title: String): View {
        // Matches the title exactly, so a row whose text only contains the title is not taken.
        var row = find(app.currentFragment!!.requireView()) { it is TextView && it.text.toString() == title } ?: error("no payment method $title: ${app.texts()}")
        // Climbs from the title until an ancestor holds a selectorView, which is the row's tap
        // area.
        while (row.findViewById<View>(R.id.selectorView) == null) row = row.parent as View
        return row.findViewById(R.id.selectorView)
    }

    /** The view with [id] in the activity or in a dialog or sheet over it. */
    private fun <T : View> view(app: LaunchedApp, id: Int): T? {
        fun dialogs(f: Fragment): List<View> = listOfNotNull((f as? DialogFragment)?.dialog?.window?.decorView) + f.childFragmentManager.fragments.flatMap(::dialogs)
        // The activity's window comes before any dialog window, so its match is returned first.
        return (listOf(app.activity.window.decorView) + app.activity.supportFragmentManager.fragments.flatMap(::dialogs))
            .firstNotNullOfOrNull { it.findViewById<T>(id) }
    }

    /** The points customer, signed in through the app's login, with an empty cart. */
    private fun signedIn(): LaunchedApp {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("narong@example.com", "Points4040!")
        token = app.activity.mUserProfileProvider.userToken
        // Empties the server cart so every run starts without leftover items.
        call("V1/carts/mine", "DELETE")
        return app
    }

    /** Fills the cart with [skus] through its view model, opens the cart and goes to checkout. */
    private fun checkout(app: LaunchedApp, vararg skus: String) {
        // The activity-scoped view model is filled directly, skipping the product screens.
        val cart = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[NewCartViewModel::class.java]
        skus.forEach { cart.updateItem(TopsUpdateCartItem(it, "", 2, 0.0, "", "", "", listOf(), listOf(), false, false, listOf(), GTMData())) }
        app.idle()
        app.navigate(NavGraphTopsDirections.actionGlobalNewCartFragment())
        // Checkout is pressed only after the cart has rendered its coupons and enabled the button.
        app.idleUntil("the cart is ready") { view<View>(app, R.id.cardViewButton)?.isEnabled == true && "Coupons" in app.texts() }
        view<View>(app, R.id.cardViewButton)!!.performClick()
        app.idleUntil("the checkout opens") { app.navController.currentDestination?.id == R.id.newCheckoutFragment }
    }

    /** The customer's latest order as the backend replacement holds it. */
    private fun lastOrder(): JSONObject = JSONObject(call("V1/orders")).getJSONArray("items").let { items ->
        (0 until items.length()).map(items::getJSONObject).maxBy { it.getString("entity_id").toLong() }
    }

    /** A request to the backend replacement as the signed-in customer. */
    private fun call(path: String, method: String = "GET"): String {
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/tops_en/$path").header("Authorization", "Bearer $token")
            .method(method, null).build()
        // Reads the whole body as a string, then use closes the response.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
