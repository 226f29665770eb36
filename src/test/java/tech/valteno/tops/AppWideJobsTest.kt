package tech.valteno.tops

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.standin.StandInData
import com.useinsider.insider.Insider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
        val message = app.activity.getString(R.string.forced_update_message, "4.5.0")
        app.idleUntil("no forced update message") { message in app.texts() }
    }

    /** Scrolls the shown list to its end, as a user does to reach the last entries. */
    private fun scrollToEnd(app: LaunchedApp) {
        fun scroll(view: View) {
            if (view is RecyclerView) view.scrollToPosition((view.adapter?.itemCount ?: 1) - 1)
            if (view is ViewGroup) (0 until view.childCount).forEach { scroll(view.getChildAt(it)) }
        }
        scroll(app.activity.window.decorView)
        app.idle()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun longPressOnStoreLocationsShowsTheDebugInfo() {
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.navigate(NavGraphTopsDirections.actionGlobalMenuFragment())
        app.idleUntil("the menu has no store locations") { scrollToEnd(app); "Store locations" in app.texts() }
        var entry = findText(app.activity.window.decorView, "Store locations")
        while (entry != null && !entry.isLongClickable) entry = entry.parent as? View
        entry!!.performLongClick()
        app.idleUntil("no debug info") {
            app.navController.currentDestination?.id == R.id.debugInfoFragment && "Cart information" in app.texts()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun menuLanguageSwitchesTheAppToThai() {
        val app = LaunchedApp.launch()
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.navigate(NavGraphTopsDirections.actionGlobalMenuFragment())
        app.idleUntil("the menu has no language entry") { scrollToEnd(app); "ภาษาไทย" in app.texts() }
        app.clickText("ภาษาไทย")
        app.idleUntil("no language dialog") { "เปลี่ยน" in app.texts() }
        app.clickText("เปลี่ยน")
        // The activity is recreated in Thai; the menu then offers English.
        app.idleUntil("the menu is not in Thai") { scrollToEnd(app); "ข้อกำหนดและเงื่อนไข" in app.texts() && "English" in app.texts() }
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
}
