/*
 * Drives the signed-in app through checkout under Robolectric and checks each payment outcome
 * against the orders and cart that the backend reports over HTTP. Each test calls signedIn first,
 * which also captures the bearer token that call needs. It then fills the cart and reaches
 * checkout with checkout, and waits on screen text or the navigation destination through idleUntil
 * before each next tap. The backend's payment approval and a remote config flag are shared between
 * tests, so restore puts both back after each test. The view and find helpers search the activity
 * and any open dialog or sheet, so taps also reach controls inside sheets.
 */
package tech.valteno.tops.checkout

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.view.TopsCreditCardListView
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/** Pay by saved card (declined, then paid once the gateway approves) or by a new card entered after a wrong number (through 3-D Secure), and redeem loyalty points with a one-time code, in the checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h1600dp")
class PaymentJobsTest {
    /**
     * Set by signedIn and sent as the bearer token by call, so call only acts as the customer once
     * signedIn has run.
     */
    private var token = ""

    @After
    fun restore() {
        // The gateway declines again by default, so a test that approved payments leaves nothing
        // behind for the next one.
        LaunchedApp.backend.setPaymentApproved(false)
        // The flag is removed before the fetch so that the activated config no longer carries it.
        StandInData.section("remote_config").remove("flag_t1p")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun aSavedCardDeclinedByTheGatewayPaysOnceApproved() {
        val app = signedIn()
        checkout(app, "100008", "100011")
        app.idleUntil("the checkout shows the saved address") { app.texts().any { "99 Rama IV Road" in it } }
        payWithSavedCard(app)
        app.idleUntil("the declined order shows") { "Reorder" in app.texts() }
        // A declined payment still creates the order; it stays pending_payment until paid.
        assertEquals("pending_payment", lastOrder().getString("status"))

        // Reorder opens the declined order, whose own Reorder puts its items back in the cart; they are paid once the gateway approves the card
        app.clickText("Reorder")
        // The order detail's Reorder may sit below the fold.
        app.idleUntil("the declined order opens") { app.navController.currentDestination?.id == R.id.orderDetailFragment }
        var position = 0
        // position grows by one on each poll, so every list on the screen scrolls one item further
        // each round until the button is laid out.
        app.idleUntil("its reorder button") { scrollAll(app.currentFragment!!.requireView(), position++); "Reorder" in app.texts() }
        app.clickText("Reorder")
        app.idleUntil("the cart holds the order's items") { cartSkus() == setOf("100008", "100011") }
        // Approval is switched on before checking out again, so the same saved card is now
        // accepted.
        LaunchedApp.backend.setPaymentApproved(true)
        checkout(app)
        app.idleUntil("the checkout shows the saved address") { app.texts().any { "99 Rama IV Road" in it } }
        payWithSavedCard(app)
        app.idleUntil("the paid order shows") { "Order status" in app.texts() }
        // The repaid order moves to processing.
        assertEquals("processing", lastOrder().getString("status"))
    }

    @Test
    fun aNewCardEnteredAfterAWrongNumberPaysTheOrder() {
        val app = signedIn()
        checkout(app, "100008", "100011")
        app.idleUntil("the checkout shows the saved address") { app.texts().any { "99 Rama IV Road" in it } }
        (view<View>(app, R.id.buttonPaymentMethod) ?: view<View>(app, R.id.cardViewCheckout)!!).performClick()
        app.idleUntil("the payment methods offer a new card") { "Add card" in app.texts() }
        // The tap target is a sibling of the label, so the label's parent row is searched for
        // selectorView.
        val row = find(app.currentFragment!!.requireView()) { it is TextView && it.text == "Add card" }!!.parent as View
        row.findViewById<View>(R.id.selectorView).performClick()
        app.idleUntil("the card form opens") { app.navController.currentDestination?.id == R.id.addCreditCardFragment }
        val form = app.currentFragment!!.requireView()
        // Typing is simulated by setting the text directly, then idling so text watchers and
        // validation run before the next field.
        fun type(id: Int, text: String) { form.findViewById<TextView>(id).text = text; app.idle() }
        type(R.id.editTextCardNumber, "4111111111111112")
        type(R.id.editTextExpireDate, "12/30")
        type(R.id.editTextHolderName, "Narong Points")
        type(R.id.editTextCVV, "123")
        form.findViewById<View>(R.id.buttonApply).performClick()
        // The first number is refused by the form itself, before any payment call.
        app.idleUntil("the wrong number is refused") { "The card number is not valid." in app.texts() }
        type(R.id.editTextCardNumber, "4111111111111111")
        // Approval is switched on only after the refusal, so the gateway accepts the corrected
        // card.
        LaunchedApp.backend.setPaymentApproved(true)
        form.findViewById<View>(R.id.buttonApply).performClick()
        app.idleUntil("the checkout takes the new card") {
            // The new card shows on the checkout by its last four digits.
            app.navController.currentDestination?.id == R.id.newCheckoutFragment && app.texts().any { "1111" in it }
        }
        view<View>(app, R.id.cardViewButton)!!.performClick()

        // The gateway asks for 3-D Secure: the issuer's page opens in the web view, which loads it and reports it finished
        app.idleUntil("the issuer's page opens") { app.navController.currentDestination?.id == R.id.paymentFragment }
        val web = app.currentFragment!!.requireView().findViewById<WebView>(R.id.webView)
        val page = shadowOf(web).lastLoadedUrl
        // Robolectric's WebView loads nothing, so the page is requested here over HTTP instead.
        OkHttpClient().newCall(Request.Builder().url(page).build()).execute().close()
        // onPageFinished is called by hand, as a real WebView would call it once the issuer page
        // has loaded.
        shadowOf(web).webViewClient.onPageFinished(web, page)
        app.idleUntil("the paid order shows") { "Order status" in app.texts() }
        assertEquals("processing", lastOrder().getString("status"))
    }

    @Test
    fun aDeclinedOrderOffersTheChat() {
        val app = signedIn()
        checkout(app, "100008")
        app.idleUntil("the checkout shows the saved address") { app.texts().any { "99 Rama IV Road" in it } }
        payWithSavedCard(app)
        // A declined payment with the gateway still refusing offers Contact us on the order
        // screen.
        app.idleUntil("the declined order shows") { "Contact us" in app.texts() }
        app.clickText("Contact us")
        app.idleUntil("the chat's form opens") { app.navController.currentDestination?.id == R.id.chatInfoFragment }
    }

    @Test
    fun pointsAboveTheCodeLimitAreRedeemedWithTheCodeSentAfterAWrongOne() {
        // Turns on the remote config flag that the redemption path depends on; restore removes it
        // again.
        StandInData.section("remote_config").put("flag_t1p", "true")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val app = signedIn()
        checkout(app, "100008", "100011")
        // Redemption is only tapped once the button is both shown and enabled, since the checkout
        // may render it before it becomes usable.
        app.idleUntil("the checkout offers redemption") { view<View>(app, R.id.buttonRedeem)?.let { it.isShown && it.isEnabled } == true }
        view<View>(app, R.id.buttonRedeem)!!.performClick()
        app.idleUntil("the redemption sheet opens") { view<View>(app, R.id.editTextPoints)?.isShown == true }
        view<TextView>(app, R.id.editTextPoints)!!.text = "4100"
        app.idle()
        view<View>(app, R.id.buttonRedeemPoints)!!.performClick()
        app.idleUntil("the code screen opens") { app.navController.currentDestination?.id == R.id.t1RedeemOTPFragment }

        // The code the backend generated for the customer's phone.
        val code = LaunchedApp.backend.lastOtp("0861234040")
        val pin = view<TextView>(app, R.id.pinTextView)!!
        // Picks a code that is sure to differ from the sent one: if the sent code is 000000 it
        // types 111111, otherwise 000000.
        pin.text = if (code == "000000") "111111" else "000000"
        app.idle()
        view<View>(app, R.id.buttonVerify)!!.performClick()
        app.idleUntil("the wrong code is refused") { view<View>(app, R.id.textViewError)?.isShown == true }
        // A refused code redeems nothing, so the cart still reports 0 points used.
        assertEquals(0, JSONObject(call("V1/carts/mine/t1c/balance")).getInt("points_used"))

        pin.performClick()
        pin.text = code
        app.idle()
        view<View>(app, R.id.buttonVerify)!!.performClick()
        // After the right code, the cart reports exactly the 4100 points typed into the sheet.
        app.idleUntil("the cart takes the points") { JSONObject(call("V1/carts/mine/t1c/balance")).getInt("points_used") == 4100 }
        // The navigation then ends on the checkout screen.
        app.idleUntil("the code screen stays open") { app.navController.currentDestination?.id == R.id.newCheckoutFragment }
    }

    /** Chooses the customer's second saved card (not the default one) in the payment methods and places the order. */
    private fun payWithSavedCard(app: LaunchedApp) {
        (view<View>(app, R.id.buttonPaymentMethod) ?: view<View>(app, R.id.cardViewCheckout)!!).performClick()
        // The second saved card is told apart by its last four digits.
        app.idleUntil("the saved card shows") { app.texts().any { "4444" in it } }
        var row = find(app.currentFragment!!.requireView()) { it is TextView && "4444" in it.text } ?: error("no saved card: ${app.texts()}")
        // The card's text sits deep inside a TopsCreditCardListView; the loop climbs to that view,
        // and its parent is the row that takes the tap.
        while (row !is TopsCreditCardListView) row = row.parent as View
        (row.parent as View).performClick()
        // Picking a card returns to the checkout, and cardViewButton then places the order.
        app.idleUntil("the checkout takes the card") { app.navController.currentDestination?.id == R.id.newCheckoutFragment }
        view<View>(app, R.id.cardViewButton)!!.performClick()
    }

    /** Scrolls every list on the screen, lists inside lists too, to [position]. */
    private fun scrollAll(view: View, position: Int) {
        // The index is clamped to the last item: position 5 in a list of 3 scrolls to 2; without
        // an adapter it targets 0.
        if (view is RecyclerView) view.scrollToPosition(minOf(position, (view.adapter?.itemCount ?: 1) - 1))
        // Recurses into every child, so lists nested inside list items are scrolled as well.
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollAll(view.getChildAt(it), position) }
    }

    /**
     * No items array yields an empty set, and a SKU listed twice counts once.
     */
    private fun cartSkus(): Set<String> = JSONObject(call("V1/carts/mine")).optJSONArray("items")
        ?.let { items -> (0 until items.length()).map { items.getJSONObject(it).getString("sku") }.toSet() }.orEmpty()

    /**
     * Depth-first: a view is tested before its children, and the first match in child order wins.
     */
    private fun find(v: View, test: (View) -> Boolean): View? = when {
        test(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    /** The view with [id] in the activity or in a dialog or sheet over it. */
    private fun <T : View> view(app: LaunchedApp, id: Int): T? {
        // Collects the window of every dialog fragment, including fragments nested inside other
        // fragments.
        fun dialogs(f: Fragment): List<View> = listOfNotNull((f as? DialogFragment)?.dialog?.window?.decorView) + f.childFragmentManager.fragments.flatMap(::dialogs)
        // The activity's own window is searched first, so an id present there wins over the same
        // id in a sheet.
        return (listOf(app.activity.window.decorView) + app.activity.supportFragmentManager.fragments.flatMap(::dialogs))
            .firstNotNullOfOrNull { it.findViewById<T>(id) }
    }

    /** The points customer, signed in through the app's login, with an empty cart. */
    private fun signedIn(): LaunchedApp {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("narong@example.com", "Points4040!")
        // The token is read after login so that call can act as this customer.
        token = app.activity.mUserProfileProvider.userToken
        // Clearing the cart on the server makes every test start from the same empty cart.
        call("V1/carts/mine", "DELETE")
        return app
    }

    /** Fills the cart with [skus] through its view model, opens the cart and goes to checkout. */
    private fun checkout(app: LaunchedApp, vararg skus: String) {
        // Taking the view model from the activity with the app's factory gives the instance that
        // any screen sharing the activity's scope sees.
        val cart = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[NewCartViewModel::class.java]
        skus.forEach { cart.updateItem(TopsUpdateCartItem(it, "", 2, 0.0, "", "", "", listOf(), listOf(), false, false, listOf(), GTMData())) }
        app.idle()
        app.navigate(NavGraphTopsDirections.actionGlobalNewCartFragment())
        // Waits until checkout can be pressed and the cart has rendered its coupon section.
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
        // The body is null, which OkHttp accepts for both GET and DELETE.
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/tops_en/$path").header("Authorization", "Bearer $token")
            .method(method, null).build()
        // The response is closed by use after its body is read.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
