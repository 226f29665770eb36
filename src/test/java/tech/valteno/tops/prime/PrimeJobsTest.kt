/*
 * Drives the launched app through the membership screens. There are two sign-in paths:
 * openAsMember takes a customer token straight from the backend, hands it to the login view model
 * and then delivers the deep link with controller.newIntent; signInCustomer goes through
 * returningUser and app.signIn. Views are looked up with view(), which searches the navigation
 * host's fragments newest first and looks in a dialog before the fragment's own view. Outcomes are
 * confirmed on the backend through http() and cartSkus, and in the UI where the screen shows the
 * change.
 */
package tech.valteno.tops.prime

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodViewModel
import tech.valteno.tops.presentation.login.viewmodel.NewLoginViewModel

/**
 * A member's membership, reached by its deep link: auto-renewal off with the quiz, the FAQ and a new renewal card;
 * a customer's purchase of the membership (its SKU added to the cart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class PrimeJobsTest {

    private fun http(path: String, token: String = "", body: String? = null): String {
        // Always sends an Authorization header; the token request passes no token.
        val request = Request.Builder().url(LaunchedApp.backendUrl() + path).header("Authorization", "Bearer $token")
        // A body turns the request into a JSON POST; without one it stays a GET.
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** The member signs in (the login sheet's last step with the customer's token: profile and cart load), then follows [link]. */
    private fun openAsMember(link: String): Pair<LaunchedApp, String> {
        val app = LaunchedApp.launch()
        // The token endpoint answers with a JSON string, so the surrounding quotes are trimmed
        // off.
        val token = http("rest/V1/integration/customer/token", body = """{"username":"malee@example.com","password":"Secret123"}""").trim('"')
        // The activity's factory gives the same view model the login sheet uses, so this runs the
        // sheet's last step.
        ViewModelProvider(app.activity, app.activity.mViewModelFactory)[NewLoginViewModel::class.java].updateLocalUserProfile(token)
        app.idleUntil("signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        // Twenty short sleeps with idling in between leave time for the profile and cart loads
        // started by the sign-in.
        repeat(20) { Thread.sleep(50); app.idle() }
        // newIntent hands the link to the running activity, as a link opened while the app is up.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tops://$link")))
        app.idle()
        return app to token
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The view with [id] in the top dialog or screen of the navigation host. */
    private fun LaunchedApp.view(id: Int): View? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // Fragments are searched newest first, so a dialog on top is found before the screen
        // beneath it.
        return host.childFragmentManager.fragments.reversed().firstNotNullOfOrNull {
            (it as? DialogFragment)?.dialog?.findViewById<View>(id) ?: it.view?.findViewById<View>(id)
        }
    }

    @Test
    fun turningAutoRenewalOffAsksTheQuizAndStopsTheRenewal() {
        val (app, token) = openAsMember("myaccount-tops-prime")
        app.idleUntil("membership screen") { app.navController.currentDestination?.id == R.id.primeMembershipDetailFragment }
        // The renewal switch must show on before it is tapped, or the tap would turn renewal on.
        app.idleUntil("renewal shown on") { app.view(R.id.sRenewal)?.let { (it as android.widget.CompoundButton).isChecked } == true }

        app.view(R.id.sRenewal)!!.performClick()
        app.idleUntil("turn-off dialog") { app.view(R.id.btnTurnOff)?.isShown == true }
        app.view(R.id.btnTurnOff)!!.performClick()
        // The quiz's answers show only after the turn-off is confirmed.
        app.idleUntil("quiz") { "Too expensive" in app.texts() }
        app.clickText("Too expensive")
        // Done stays disabled until an answer is chosen.
        app.idleUntil("done enabled") { app.view(R.id.btnDone)?.isEnabled == true }
        app.view(R.id.btnDone)!!.performClick()
        app.idleUntil("quiz closed") { app.navController.currentDestination?.id != R.id.primeSubscriptionCancelFragment }

        // Auto-renewal is confirmed off on the backend's membership record, not only on screen.
        assertEquals(false, JSONObject(http("rest/tops_en/V1/tops-prime-info/1002", token)).getBoolean("is_auto_renewal"))
    }

    @Test
    fun theFaqShowsTheBackendsArticles() {
        val (app, _) = openAsMember("myaccount-tops-prime")
        app.idleUntil("membership screen") { app.view(R.id.tvMoreFaq)?.isShown == true }
        app.view(R.id.tvMoreFaq)!!.performClick()
        app.idleUntil("FAQ articles") { app.navController.currentDestination?.id == R.id.primeFaqFragment && "What is the membership?" in app.texts() }
    }

    @Test
    fun changingTheRenewalCardSavesTheChosenCard() {
        // From My account, which learns the membership's state before the membership screen asks for its card.
        val (app, token) = openAsMember("profile")
        // The profile link opens My account, whose membership entry leads to the membership
        // screen.
        app.idleUntil("membership entry") { app.view(R.id.llPrime)?.isShown == true }
        app.view(R.id.llPrime)!!.performClick()
        // The membership screen shows the card as "* 1111", while the saved-card list uses
        // "*4444".
        app.idleUntil("renewal card shown") { "* 1111" in app.texts() }
        app.view(R.id.btnPayment)!!.performClick()
        app.idleUntil("saved cards") { "*4444" in app.texts() }
        // The cards can show before the payment methods load, and Change does nothing until they have.
        val change = app.currentFragment as ChangePaymentMethodFragment
        // Using the fragment and its factory returns the view model instance the fragment already
        // holds.
        val changeModel = ViewModelProvider(change, change.viewModelProviderFactory)[ChangePaymentMethodViewModel::class.java]
        app.idleUntil("payment methods") { changeModel.viewStateLiveData.value?.paymentMethodTypes.orEmpty().isNotEmpty() }
        var row: View? = findText(app.activity.window.decorView, "*4444")
        // Walks up from the text to the view whose parent is the RecyclerView, which is the row
        // that handles the click.
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        row!!.performClick()
        app.idleUntil("change enabled") { app.view(R.id.btnAction)?.isEnabled == true }
        app.view(R.id.btnAction)!!.performClick()
        // Polls the backend until the membership's saved card ID matches the chosen card.
        app.idleUntil("card saved") { http("rest/tops_en/V1/tops-prime-info/card/1002", token).trim('"') == "card-1002-2" }
        app.idleUntil("new card on the membership") { "* 4444" in app.texts() }
    }

    /** A customer who is no member, with a saved card, signs in. */
    private fun signInCustomer(): LaunchedApp {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("pranee@example.com", "Orders123")
        return app
    }

    private fun cartSkus(app: LaunchedApp): List<String> {
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/sa_11/V1/carts/mine")
            .header("Authorization", app.activity.mUserProfileProvider.bearerToken).build()
        // A missing items array gives an empty list.
        val items = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.optJSONArray("items")
        return (0 until (items?.length() ?: 0)).map { items!!.getJSONObject(it).getString("sku") }
    }

    @Test
    fun buyingTheMembershipAddsItsSkuToTheCart() {
        val app = signInCustomer()
        // The customer follows the link a second time from the detail screen: a second visit.
        repeat(2) {
            app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://prime-membership-detail")))
            // Each visit waits until the upgrade button is enabled before the next step.
            app.idleUntil("upgrade button") { app.view(R.id.btnPrimeUpgrade)?.isEnabled == true }
        }
        app.view(R.id.btnPrimeUpgrade)!!.performClick()
        // Polls the backend cart until the membership SKU appears.
        app.idleUntil("membership in the cart") { "PRIME_MEMBERSHIP" in cartSkus(app) }
    }

    @Test
    fun theMembershipIsRemovedFromTheCart() {
        val app = signInCustomer()
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://prime-membership-detail")))
        app.idleUntil("upgrade button") { app.view(R.id.btnPrimeUpgrade)?.isEnabled == true }
        app.view(R.id.btnPrimeUpgrade)!!.performClick()
        // Both must hold: the SKU is in the cart and the app has left the detail screen.
        app.idleUntil("membership in the cart, detail left") {
            "PRIME_MEMBERSHIP" in cartSkus(app) && app.navController.currentDestination?.id != R.id.primeDetailFragment
        }
        // Goes straight to the cart through the global action rather than through the UI.
        app.navigate(NavGraphTopsDirections.actionGlobalNewCartFragment())
        // Passes a larger timeout, since the cart must load before the membership row shows.
        app.idleUntil("the cart shows the membership", 60_000) { "Prime Membership 1 Year" in app.texts() }
        var row: View? = findText(app.activity.window.decorView, "Prime Membership 1 Year")
        // Walks up from the text to the first ancestor that contains layoutContent, the part of
        // the row that opens the remove screen.
        while (row != null && row.findViewById<View>(R.id.layoutContent) == null) row = row.parent as? View
        row!!.findViewById<View>(R.id.layoutContent).performClick()
        app.idleUntil("remove screen") { app.navController.currentDestination?.id == R.id.primeRemoveFragment && app.view(R.id.btnPrimeRemove)?.isShown == true }
        app.view(R.id.btnPrimeRemove)!!.performClick()
        app.idleUntil("remove dialog") { app.view(R.id.btnRemove)?.isShown == true }
        app.view(R.id.btnRemove)!!.performClick()
        // Polls the backend until the membership SKU is gone from the cart.
        app.idleUntil("membership out of the cart", 30_000) { "PRIME_MEMBERSHIP" !in cartSkus(app) }
    }
}
