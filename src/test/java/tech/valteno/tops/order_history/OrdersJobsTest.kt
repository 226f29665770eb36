/*
 * Drives the whole app under LaunchTestApplication on a 360 by 1600 dp screen. Each test signs in
 * a returning customer and reaches the order screens through the menu, a deep link or the home's
 * pending order card. Each step polls with idleUntil, either for visible texts or for the
 * navigation destination. Lists are scrolled one position per poll because only laid-out rows
 * appear in texts(). Results are checked in the UI, in the activity the app starts, or by reading
 * the customer's cart from the backend with the bearer token. After each test, the flag_tms remote
 * config entry is removed and fetched again.
 */
package tech.valteno.tops.order_history

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.standin.StandInData
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.R

/** The signed-in customer's order history from the menu, an order's detail, its tracking and its reorder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h1600dp")
class OrdersJobsTest {


    /** A returning customer with two earlier orders (stubs/backend/data/orders.json) signs in. */
    private fun signedIn(): LaunchedApp {
        // returningUser() is called before launch(), in the order every test here uses.
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("pranee@example.com", "Orders123")
        return app
    }

    @Test
    fun myOrderHistoryShowsTheCustomersOrdersAndReordersOne() {
        val app = signedIn()
        app.openMenu()
        // Each poll scrolls the menu list one row further until the entry appears; the safe call
        // skips polls before the fragment has a view.
        var row = 0
        app.idleUntil("menu") { list(app)?.scrollToPosition(row++); "My order history" in app.texts() }
        app.clickText("My order history")
        app.idleUntil("first order listed") { "100090101" in app.texts() }
        // The second order may sit below the laid-out rows, so the list is scrolled to it; the
        // test then scrolls back so the first row is laid out for the click.
        app.idleUntil("second order listed") { list(app)?.scrollToPosition(1); "100090102" in app.texts() }
        list(app)?.scrollToPosition(0)
        app.idleUntil("first order back") { "100090101" in app.texts() }

        // The order number copies itself; the row opens the order.
        app.currentFragment!!.requireView().findViewById<View>(R.id.layoutCartItem).performClick()
        // Waits on the navigation destination, not on text, since the detail's texts arrive later.
        app.idleUntil("order detail") { app.navController.currentDestination?.id == R.id.orderDetailFragment }
        // position advances on each poll, and seen keeps texts from earlier scroll positions,
        // because rows scrolled past leave texts().
        var position = 0
        val seen = mutableSetOf<String>()
        app.idleUntil("the completed order's status row, delivery slot and items") {
            scrollAll(app.currentFragment!!.requireView(), position++)
            seen += app.texts()
            // The slot is matched as a substring with any, because it appears inside a longer
            // text; the status and item name must match whole texts.
            app.activity.getString(R.string.order_has_been_delivered) in seen &&
                seen.any { "2026-11-02, 09:00:00-12:00:00" in it } && "Arabica Ground Coffee 250 g" in seen
        }
        // Restarts the scan from the top to find the reorder button.
        position = 0
        app.idleUntil("reorder button") { scrollAll(app.currentFragment!!.requireView(), position++); "Reorder" in app.texts() }
        app.clickText("Reorder")
        // The token is read from the app's own profile provider so the backend query sees the same
        // customer.
        val token = app.activity.mUserProfileProvider.bearerToken
        // The cart must hold exactly these two SKUs, the completed order's items.
        app.idleUntil("items back in the cart") { cartSkus(token) == setOf("100001", "100008") }
    }

    /** Scrolls every list on the screen, the order's item carousel inside the detail list too, to [position]. */
    private fun scrollAll(view: View, position: Int) {
        // Clamps the position to the last item, so a list shorter than position stays at its end;
        // a list without an adapter scrolls to 0.
        if (view is RecyclerView) view.scrollToPosition(minOf(position, (view.adapter?.itemCount ?: 1) - 1))
        // Recurses into every child, so lists nested inside other lists also scroll.
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollAll(view.getChildAt(it), position) }
    }

    /**
     * Null while the current fragment has no view yet, which idleUntil polls simply try again.
     */
    private fun list(app: LaunchedApp): RecyclerView? =
        (app.currentFragment?.view as? ViewGroup)?.findViewById(R.id.recyclerView)

    private fun cartSkus(bearer: String): Set<String> {
        // Reads the signed-in customer's cart straight from the backend, independent of the app's
        // UI.
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/sa_11/V1/carts/mine").header("Authorization", bearer).build()
        val cart = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        // A cart without an items array counts as empty.
        val items = cart.optJSONArray("items") ?: return emptySet()
        return (0 until items.length()).map { items.getJSONObject(it).getString("sku") }.toSet()
    }

    @Test
    fun orderLinkOpensTheHistory() {
        val app = signedIn()
        app.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("tops://order")))
        app.idleUntil("history from the link") { "100090101" in app.texts() }
        // The link may land on either history destination; both are accepted.
        assertEquals(true, app.navController.currentDestination?.id in setOf(R.id.orderHistoryFragment, R.id.myOrderHistoryFragment))
    }

    @After
    fun restore() {
        // Runs after every test, so a flag set by one test does not leak into the next.
        StandInData.section("remote_config").remove("flag_tms")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** With delivery tracking on, an order out for delivery shows on the home's pending order card, which opens its detail. */
    @Test
    fun theHomesPendingOrderCardOpensTheOrderOutForDelivery() {
        // Tracking is switched on and activated before launch, so the app starts with it.
        StandInData.section("remote_config").put("flag_tms", "true")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("somsak@example.com", "Track4060!")
        // Home loads the pending orders when the customer comes back to it.
        app.openMenu()
        // Pops the menu back to home on the UI thread; returning to home is what makes it load the
        // pending orders.
        app.activity.runOnUiThread { app.navController.popBackStack() }
        // The card is the list's first item; when it arrives after the list is laid out, the list keeps its place below it.
        app.idleUntil("no pending order card on home") { scrollAll(app.currentFragment!!.requireView(), 0); "Out for delivery" in app.texts() }
        app.clickText("Out for delivery")
        app.idleUntil("order detail") { app.navController.currentDestination?.id == R.id.orderDetailFragment }
        var position = 0
        val seen = mutableSetOf<String>()
        // Scans the detail as in the first test, gathering texts until the status and the item are
        // both seen.
        app.idleUntil("the order's status and items") {
            scrollAll(app.currentFragment!!.requireView(), position++)
            seen += app.texts()
            seen.any { "Out for delivery" in it } && "Premium Jasmine Rice 5 kg" in seen
        }
    }

    @Test
    fun orderCompleteLinkOpensThatOrdersDetail() {
        val app = signedIn()
        // The link carries the order ID that the detail screen must open.
        app.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("tops://checkout_nyb_complete?id=90102")))
        app.idleUntil("order detail") { app.navController.currentDestination?.id == R.id.orderDetailFragment }
        var position = 0
        app.idleUntil("the order's items") { scrollAll(app.currentFragment!!.requireView(), position++); "Premium Jasmine Rice 5 kg" in app.texts() }
        // The other order's item is absent, so the detail shows only the linked order.
        assertEquals(false, "Arabica Ground Coffee 250 g" in app.texts())
        // The order is being prepared: its first two tracking steps are marked.
        app.idleUntil("the order's tracking steps marked") {
            scrollAll(app.currentFragment!!.requireView(), 0)
            // A step counts as marked when its image tint equals the greenMap color.
            listOf(R.id.imageViewOrderPlaced, R.id.imageViewOrderPreparing).all { id ->
                app.currentFragment!!.requireView().findViewById<View>(id)?.backgroundTintList?.defaultColor == app.activity.getColor(R.color.greenMap)
            }
        }
    }

    /** The order out for delivery, opened by its link, has a tracking control that opens the order's tracking page. */
    @Test
    fun anOrderOutForDeliveryOpensItsTrackingPage() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("somsak@example.com", "Track4060!")
        app.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("tops://order-detail?id=90301")))
        app.idleUntil("order detail") { app.navController.currentDestination?.id == R.id.orderDetailFragment }
        app.idleUntil("tracking control") { "Order tracking" in app.texts() }
        app.clickText("Order tracking")
        // Waits until the activity records a started activity.
        app.idleUntil("no tracking page opened") { shadowOf(app.activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the recorded intent, so the checks below read the tracking
        // page's intent once.
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        assertEquals("https://tracking.example/th/100090301", started.dataString)
    }
}
