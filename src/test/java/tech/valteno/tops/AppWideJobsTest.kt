/*
 * Runs the app's start-up jobs and its push handling under Robolectric. Each test edits the
 * Firebase data sections that the app reads, starts the app through LaunchedApp, and drives it
 * with clicks, intents and direct service calls. It then waits with idleUntil for a navigation
 * destination, a shown text or stored profile state. setFirebase records every value it replaces
 * in changed, and restoreFirebase puts them back after each test and fetches remote config again,
 * so edits made before a launch do not reach the next test. View-tree helpers find and scroll
 * plain views, while findCompose and clickCompose poll the Compose semantics tree.
 */
package tech.valteno.tops

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.job.JobScheduler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.standin.StandInData
import com.useinsider.insider.Insider
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.valteno.tops.LaunchedApp.Companion.composeNodes
import tech.valteno.tops.LaunchedApp.Companion.nodeText
import tech.valteno.tops.appindexing.AppIndexingUpdateService
import tech.valteno.tops.base.TopsFirebaseMessagingService
import tech.valteno.tops.base.extension.navigateDeliveryMethodBottomSheet
import tech.valteno.tops.store_change.NewStoreChangeViewModel

/** The app-wide jobs, and the push entry point, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class AppWideJobsTest {

    /**
     * Each entry holds the edited section, the key, and the value it had before. That value is
     * null when the key was absent, since opt returns null for a missing key.
     */
    private val changed = mutableListOf<Triple<JSONObject, String, Any?>>()

    /** Sets a value of the Firebase stand-ins' data (as the console does); the old one comes back after the test. */
    private fun setFirebase(section: JSONObject, key: String, value: Any) {
        // The old value is read before the put. Setting the same key twice records both old
        // values, so the reversed undo ends on the first, original value.
        changed += Triple(section, key, section.opt(key))
        section.put(key, value)
    }

    /**
     * Replaces the collection's whole config document. JSONObject(Map) wraps the nested maps and
     * lists as JSON objects and arrays.
     */
    private fun setFirestoreConfig(collection: String, fields: Map<String, Any?>) =
        setFirebase(StandInData.section("firestore").getJSONObject(collection), "config", JSONObject(fields))

    @After
    fun restoreFirebase() {
        // Changes are undone newest first. With changes [(s, k, original), (s, k, A)], the value
        // goes back to A and then to original, and a null original removes the key.
        changed.asReversed().forEach { (section, key, old) -> if (old == null) section.remove(key) else section.put(key, old) }
        // Activates remote config again from the restored data, so values that a test activated
        // are not seen by the next test.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun firstLaunchShowsOnboardingUntilLetsShop() {
        val slide = "{\"image\":\"https://shop.example/slide.png\",\"bg_image\":\"https://shop.example/bg.png\"}"
        // Two slides under the en locale, which the later wait for an adapter count of 2 relies
        // on.
        setFirebase(StandInData.section("remote_config"), "on_boarding_images", "[{\"locale\":\"en\",\"items_with_bg_image\":[$slide,$slide]}]")
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // as fetched on an earlier start
        // There is no returningUser call here, so the app starts as on a first launch and shows
        // onboarding.
        val app = LaunchedApp.launch()
        app.idleUntil("onboarding is not shown") { app.navController.currentDestination?.id == R.id.onBoardingFragment }
        app.idleUntil("the slides are not loaded") { app.activity.findViewById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount == 2 }
        // The first press moves from the first slide to the last one, which then offers shopping;
        // a second press on the same button closes onboarding.
        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("the last slide does not offer shopping") { "Let's shop" in app.texts() }
        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("onboarding does not close") { app.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun maintenanceFlagShowsTheMaintenancePage() {
        // The app shows the en entry's title and subtitle, which the waits below look for.
        setFirestoreConfig(
            "maintenance", mapOf(
                "should_show_maintenance" to true,
                "android_version" to "99.0.0",
                "maintenance_page_config" to listOf(
                    mapOf("locale" to "en", "title" to "The shop is being improved", "sub_title" to "Back at noon",
                        "action_button" to mapOf("title" to "Visit our site", "url" to "https://shop.example/"))
                )
            )
        )
        // A returning user: onboarding was seen on an earlier start.
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.idleUntil("the maintenance page is not shown") { "The shop is being improved" in app.texts() }
        assertEquals(R.id.maintenanceFragment, app.navController.currentDestination?.id)
        assertTrue("Back at noon" in app.texts())
    }

    @Test
    fun newerRequiredVersionAsksForAnUpdate() {
        setFirestoreConfig(
            "force_update", mapOf(
                "force_update_required" to true,
                "force_update_current_version" to mapOf("android" to "4.5.0", "ios" to "4.5.0")
            )
        )
        val app = LaunchedApp.launch()
        // The message is formatted with the same version as the config, so the shown text has to
        // match it exactly.
        val message = app.activity.getString(R.string.forced_update_message, "4.5.0")
        app.idleUntil("no forced update message") { message in app.texts() }
    }

    /** Scrolls the shown list to its end, as a user does to reach the last entries. */
    private fun scrollToEnd(app: LaunchedApp) {
        // Recurses through the whole tree, so nested lists are scrolled too. A list without an
        // adapter is asked for position 0.
        fun scroll(view: View) {
            if (view is RecyclerView) view.scrollToPosition((view.adapter?.itemCount ?: 1) - 1)
            if (view is ViewGroup) (0 until view.childCount).forEach { scroll(view.getChildAt(it)) }
        }
        scroll(app.activity.window.decorView)
        // Idling lets the scrolled lists lay out and bind their last rows before the texts are
        // read.
        app.idle()
    }

    /**
     * Searches depth-first and returns the first TextView whose full text equals text exactly.
     * Hidden views are not skipped.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun longPressOnStoreLocationsShowsTheDebugInfo() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.openMenu()
        // Scrolling inside the condition repeats it on every poll, so rows added after the menu
        // opens are still reached.
        app.idleUntil("the menu has no store locations") { scrollToEnd(app); "Store locations" in app.texts() }
        var entry = findText(app.activity.window.decorView, "Store locations")
        // The long-click listener may sit on a row above the text, so the walk climbs parents
        // until one is long-clickable. If none is, entry ends up null and the !! below throws.
        while (entry != null && !entry.isLongClickable) entry = entry.parent as? View
        entry!!.performLongClick()
        app.idleUntil("no debug info") {
            app.navController.currentDestination?.id == R.id.debugInfoFragment && "Cart information" in app.texts()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun menuLanguageSwitchesTheAppToThai() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.openMenu()
        app.idleUntil("the menu has no language entry") { scrollToEnd(app); "ภาษาไทย" in app.texts() }
        app.clickText("ภาษาไทย")
        app.idleUntil("no language dialog") { "เปลี่ยน" in app.texts() }
        app.clickText("เปลี่ยน")
        // The activity is recreated in Thai; the menu then offers English.
        app.idleUntil("the menu is not in Thai") { scrollToEnd(app); "ข้อกำหนดและเงื่อนไข" in app.texts() && "English" in app.texts() }
    }

    @Test
    fun pushFromInsiderGoesToInsiderOthersDoNot() {
        // Called before the service is built; its result is not used here.
        LaunchedApp.backendUrl()
        val service = Robolectric.buildService(TopsFirebaseMessagingService::class.java).create().get()
        // Tagged messages from earlier tests stay in the list, so only those added after this
        // count are compared.
        val before = Insider.Instance.tagged().size
        val other = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("source", "Campaign").build()
        val insider = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("source", "Insider").build()
        service.onMessageReceived(other)
        service.onMessageReceived(insider)
        // Only the message whose source is Insider, and that exact instance, is passed on; the
        // Campaign message is not.
        assertEquals(listOf<Any>(insider), Insider.Instance.tagged().drop(before))
    }

    /** A customer of their own for each job (stubs/backend/data/customers.json), each delivered to from store 11. */
    private fun signedIn(email: String): LaunchedApp {
        // Marks the user as returning, so the launch skips onboarding and reaches home before
        // sign-in.
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.signIn(email, PASSWORD)
        return app
    }

    /**
     * Read again on every call, so the waits below see the profile as it changes.
     */
    private fun shipping(app: LaunchedApp) = app.activity.mUserProfileProvider.customerShippingInformation

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun deliveryBarPickupMovesTheCustomerToThePickupStore() {
        val app = signedIn("pim@example.com")
        app.idleUntil("the customer is not delivered to") { shipping(app).shippingMethod == "delivery" }
        app.activity.findViewById<View>(R.id.layout_delivery).performClick()
        app.idleUntil("no delivery methods") { "Pick up" in app.texts() }
        app.clickText("Pick up")
        app.idleUntil("no pickup stores") { "Nonthaburi Riverside Market" in app.texts() }
        // confirming before a store is chosen changes nothing
        app.clickText("Confirm")
        // Checked at once with no wait, because the confirm has to leave the delivery method as it
        // was.
        assertEquals("delivery", shipping(app).shippingMethod)
        app.clickText("Nonthaburi Riverside Market")
        app.clickText("Confirm")
        app.idleUntil("the shipping is not pickup at the chosen store") {
            // Both fields have to change together: the method becomes pickup and the store becomes
            // the chosen one.
            shipping(app).shippingMethod == "pickup" && shipping(app).storeId == 12
        }
        // the store changed with it: the app now shops at the pickup store's site
        app.idleUntil("the store is not changed") { app.activity.mStoreConfigProvider.storeConfig?.retailerId == 12 }
    }

    /** What the cart button does while the customer has not chosen how to get the items. */
    private fun openDeliveryMethodSheet(app: LaunchedApp) {
        // Built with the activity and its factory, this is the activity-scoped view model that the
        // app's screens share. It is handed to the sheet as the cart button does.
        val storeChange = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[NewStoreChangeViewModel::class.java]
        // The navigation runs through runOnUiThread, on the UI thread.
        app.activity.runOnUiThread { app.navController.navigateDeliveryMethodBottomSheet(storeChangeViewModel = storeChange) }
        app.idleUntil("no delivery method sheet") { app.navController.currentDestination?.id == R.id.deliveryMethodBottomSheetFragment }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun deliveryMethodSheetSwitchesToExpress() {
        val app = signedIn("niran@example.com")
        openDeliveryMethodSheet(app)
        // Uses startsWith because the option's text goes on after this phrase.
        clickCompose(app) { nodeText(it).startsWith("Express delivery within 3 hours") }
        // Waits for the option to list its store before confirming.
        findCompose(app) { "Lumphini Park Market" in nodeText(it) }
        // trim allows for whitespace around the node's text.
        clickCompose(app) { nodeText(it).trim() == "Confirm" }
        app.idleUntil("the shipping is not express") { shipping(app).shippingMethod == "express" && shipping(app).storeId == 11 }
    }

    @Test
    fun indexUpdateIndexesTheWishList() {
        val app = signedIn("arun@example.com")
        // Two SKUs, each of which has to become an indexed detail link below.
        val body = JSONObject().put("wishlistData", JSONObject().put("name", "Fruit").put("items", org.json.JSONArray()
            .put(JSONObject().put("sku", "100001")).put(JSONObject().put("sku", "100002"))))
        // the list was filled on another device
        OkHttpClient().newCall(Request.Builder().url(LaunchedApp.backendUrl() + "rest/V1/wishlist")
            .header("Authorization", "Bearer " + app.activity.mUserProfileProvider.userToken)
            .put(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The index is cleared first, so the later comparison sees only what this update indexes.
        val index = FirebaseAppIndex.getInstance(app.activity)
        index.removeAll()

        // Play services, which holds the permission that the receiver requires, asks for the update
        shadowOf(app.activity.application).grantPermissions("com.google.android.gms.permission.APPINDEXING")
        // Setting the package makes the broadcast explicit, so only this app's receiver gets it.
        app.activity.sendBroadcast(Intent("com.google.firebase.appindexing.UPDATE_INDEX").setPackage(app.activity.packageName))
        val scheduler = app.activity.application.getSystemService(JobScheduler::class.java)
        // Waits until the receiver has scheduled the job with this id.
        app.idleUntil("no indexing job is scheduled") { scheduler.allPendingJobs.any { it.id == 99 } }
        // single fails if more than one such job is pending.
        val job = scheduler.allPendingJobs.single { it.id == 99 }
        assertEquals(AppIndexingUpdateService::class.java.name, job.service.className)
        // the job runs as the scheduler runs it: the service is created, handed the work, and
        // destroyed once onHandleWork returns
        val controller = Robolectric.buildService(AppIndexingUpdateService::class.java).create()
        // Called by reflection with setAccessible, from outside the class; the empty Intent
        // carries no extras.
        AppIndexingUpdateService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(controller.get(), Intent())
        controller.destroy()
        app.idleUntil("the wish list is not indexed") {
            // The links follow the detail deep-link pattern with each SKU, and the names come from
            // the backend's product data.
            index.indexed().map { it.url }.toSet() == setOf("tops://detail?sku=100001", "tops://detail?sku=100002")
        }
        assertEquals(setOf("Hom Thong Banana 1 kg", "Fuji Apple Pack 4 pcs"), index.indexed().map { it.name }.toSet())
    }

    @Test
    fun staticLinkOpensItsWebPage() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        // a link whose page is no web address opens nothing
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://static?url=" + Uri.encode("shop.example/help"))))
        // nextStartedActivity also takes the intent off the queue. An empty read here shows that
        // nothing was started, and the next read sees only the later link.
        assertEquals(null, shadowOf(app.activity).nextStartedActivity)
        val page = "https://help.example/delivery-areas"
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://static?url=" + Uri.encode(page))))
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(page, started.dataString)
    }

    private fun clickCompose(app: LaunchedApp, matches: (SemanticsNode) -> Boolean) {
        // Matching nodes without an OnClick action are passed over, so the node clicked is one
        // that can take the click.
        findCompose(app) { matches(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling processes the click's effects before the caller checks them.
        app.idle()
    }

    private fun findCompose(app: LaunchedApp, matches: (SemanticsNode) -> Boolean): SemanticsNode {
        var node: SemanticsNode? = null
        try {
            // Each poll advances the main looper by 20 ms so Compose can produce new frames, then
            // keeps the first matching node.
            app.idleUntil("no such Compose node") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); composeNodes().firstOrNull(matches).also { node = it } != null }
        } catch (e: AssertionError) {
            // On timeout, the error adds the current destination's label and every node's text, to
            // show where the search failed.
            throw AssertionError("${e.message}; at ${app.navController.currentDestination?.label}: ${composeNodes().map(::nodeText)}", e)
        }
        // node is non-null here, because idleUntil returns only after a node was found.
        return node!!
    }

    private companion object {
        /**
         * The one password that signedIn uses for every customer in these tests.
         */
        const val PASSWORD = "Passw0rd!"
    }
}
