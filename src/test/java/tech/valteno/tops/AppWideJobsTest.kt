package tech.valteno.tops

import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.standin.StandInData
import com.useinsider.insider.Insider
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
import tech.valteno.tops.appindexing.AppIndexingUpdateReceiver
import tech.valteno.tops.appindexing.AppIndexingUpdateService
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.TopsFirebaseMessagingService

/** Jobs of JOBS.md part 2, table A and G (app-wide), and the push entry point, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class AppWideJobsTest {

    private val changed = mutableListOf<Triple<JSONObject, String, Any?>>()

    /** Sets a value of the Firebase stand-ins' data (as the console does); the old one comes back after the test. */
    private fun setFirebase(section: JSONObject, key: String, value: Any) {
        changed += Triple(section, key, section.opt(key))
        section.put(key, value)
    }

    private fun setFirestoreConfig(collection: String, fields: Map<String, Any?>) =
        setFirebase(StandInData.section("firestore").getJSONObject(collection), "config", JSONObject(fields))

    @After
    fun restoreFirebase() {
        changed.asReversed().forEach { (section, key, old) -> if (old == null) section.remove(key) else section.put(key, old) }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun firstLaunchShowsOnboardingUntilLetsShop() {
        val slide = "{\"image\":\"https://shop.example/slide.png\",\"bg_image\":\"https://shop.example/bg.png\"}"
        setFirebase(StandInData.section("remote_config"), "on_boarding_images", "[{\"locale\":\"en\",\"items_with_bg_image\":[$slide,$slide]}]")
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // as fetched on an earlier start
        val app = LaunchedApp.launch()
        app.idleUntil("onboarding is not shown") { app.navController.currentDestination?.id == R.id.onBoardingFragment }
        app.idleUntil("the slides are not loaded") { app.activity.findViewById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount == 2 }
        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("the last slide does not offer shopping") { "Let's shop" in app.texts() }
        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("onboarding does not close") { app.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun maintenanceFlagShowsTheMaintenancePage() {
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
        val message = app.activity.getString(R.string.forced_update_message, "4.5.0")
        app.idleUntil("no forced update message") { message in app.texts() }
    }

    @Test
    fun menuLanguageSwitchesTheAppToThai() {
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.navigate(NavGraphTopsDirections.actionGlobalMenuFragment())
        app.idleUntil("the menu has no language entry") { "ภาษาไทย" in app.texts() }
        app.clickText("ภาษาไทย")
        app.idleUntil("no language dialog") { "เปลี่ยน" in app.texts() }
        app.clickText("เปลี่ยน")
        // The activity is recreated in Thai; the menu then offers English.
        app.idleUntil("the menu is not in Thai") { "คำถามที่พบบ่อย" in app.texts() && "English" in app.texts() }
    }

    @Test
    fun staticDeepLinkOpensTheWebPage() {
        val page = "https://shop.example/privacy-policy"
        val app = LaunchedApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("tops://static?url=" + Uri.encode(page))))
        app.idleUntil("the web page is not opened") {
            shadowOf(app.activity).peekNextStartedActivity()?.data?.toString() == page
        }
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).nextStartedActivity.action)
    }

    @Test
    fun pushFromInsiderGoesToInsiderOthersDoNot() {
        LaunchedApp.backendUrl()
        val service = Robolectric.buildService(TopsFirebaseMessagingService::class.java).create().get()
        val before = Insider.Instance.tagged().size
        val other = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("source", "Campaign").build()
        val insider = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("source", "Insider").build()
        service.onMessageReceived(other)
        service.onMessageReceived(insider)
        assertEquals(listOf<Any>(insider), Insider.Instance.tagged().drop(before))
    }

    /** The app at home with the first customer of customers.json signed in through the app's own sign-in. */
    private fun signedInApp(): LaunchedApp {
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        ViewModelProvider(app.activity, app.activity.mViewModelFactory)[AuthenticationViewModel::class.java]
            .login("somchai@example.com", "Passw0rd!")
        app.idleUntil("the customer is not signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        return app
    }

    private fun backend(path: String, token: String, body: String? = null): String =
        OkHttpClient().newCall(
            Request.Builder().url(LaunchedApp.backendUrl() + path).header("Authorization", "Bearer $token")
                .apply { if (body != null) put(body.toRequestBody("application/json".toMediaType())) }.build()
        ).execute().use { assertTrue(it.isSuccessful); it.body!!.string() }

    @Test
    fun pickupAtAStoreIsSavedForTheCustomer() {
        val app = signedInApp()
        // What the delivery bar opens for a signed-in customer.
        app.navigate(NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment())
        app.idleUntil("no delivery methods") { "Pick up" in app.texts() }
        app.clickText("Pick up")
        app.idleUntil("no pickup stores") { app.activity.findViewById<TextView>(R.id.textViewName)?.text?.isNotEmpty() == true }
        val store = app.activity.findViewById<TextView>(R.id.textViewName).text.toString()
        app.clickText(store)
        app.clickText("Confirm")
        app.idleUntil("the pickup store is not saved") {
            JSONObject(backend("rest/default/V1/customers/me/shipping-info", app.activity.mUserProfileProvider.userToken))
                .optString("shipping_method") == "pickup"
        }
    }

    @Test
    fun indexUpdateIndexesTheWishListItems() {
        val app = signedInApp()
        val profile = app.activity.mUserProfileProvider
        // The customer keeps two products on the wish list (saved on the web shop).
        val wishList = """{"wishlistData":{"name":"Fruit","items":[{"sku":"100001","qty":"1"},{"sku":"100002","qty":"1"}]}}"""
        backend("rest/V1/wishlist", profile.userToken, wishList)

        AppIndexingUpdateReceiver().onReceive(app.activity, Intent("com.google.firebase.appindexing.UPDATE_INDEX"))
        // JobIntentService hands the work to the job scheduler, which then starts the service.
        assertEquals(listOf(99), app.activity.getSystemService(JobScheduler::class.java).allPendingJobs.map { it.id })
        val service = Robolectric.buildService(AppIndexingUpdateService::class.java).create().get()
        AppIndexingUpdateService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
        val index = FirebaseAppIndex.getInstance(app.activity)
        app.idleUntil("the wish list is not indexed") {
            index.indexed().map { it.url }.containsAll(listOf("tops://detail?sku=100001", "tops://detail?sku=100002"))
        }
    }
}
