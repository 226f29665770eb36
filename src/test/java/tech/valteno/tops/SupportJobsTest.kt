/*
 * Drives the launched app to web pages and to the notification settings, then checks where each
 * one lands. The page links come from the remote_config section: setPageLinks puts them there and
 * restoreRemoteConfig removes them after each test, and both call fetchAndActivate so that the
 * change is read. The menu tests wait for home, open the menu, scroll every list to its end until
 * the entry's text shows, and then click it. A loaded page is read from the last URL that
 * Robolectric's shadow recorded on each WebView in the activity's window and in the nav host's
 * dialog windows.
 */
package tech.valteno.tops

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.standin.StandInData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Web pages (the `static` link, FAQ and terms from the menu, an AEM page link) and the notification settings link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h2000dp")
class SupportJobsTest {

    private val remoteConfig = StandInData.section("remote_config")

    @After
    fun restoreRemoteConfig() {
        // Only mdc_config is removed, so the section's other keys stay; fetchAndActivate then
        // makes the next test start without the page links.
        remoteConfig.remove("mdc_config")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** The page links of the store's web content, as the console sets them. */
    private fun setPageLinks() {
        // The links are relative paths under the "en" key, and the tests only check that the
        // loaded URL ends with the path, so whatever base the app puts before it passes.
        remoteConfig.put("mdc_config", JSONObject().put("en", JSONObject().put("faq_url", "help/faq").put("term_condition_url", "help/terms")).toString())
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * Depth-first walk; a WebView's own children are not searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A DialogFragment draws in its own window, which the activity's decor view does not hold, so
     * those decor views are walked too; a WebView that has loaded nothing adds no URL.
     */
    private fun LaunchedApp.loadedPages(): List<String> =
        (listOf(activity.window.decorView) + activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView })
            .flatMap(::webViews).mapNotNull { shadowOf(it).lastLoadedUrl }

    private fun scrollToEnd(view: View) {
        // With no adapter the position is 1 - 1 = 0; with 12 items it is 11.
        if (view is RecyclerView) view.scrollToPosition((view.adapter?.itemCount ?: 1) - 1)
        // A RecyclerView is also a ViewGroup, so lists nested in its bound rows are scrolled as
        // well.
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollToEnd(view.getChildAt(it)) }
    }

    private fun openMenu(app: LaunchedApp, entry: String) {
        app.idleUntil("home") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.openMenu()
        // Scrolling again on each pass lets rows that are bound only after a scroll show their
        // text on a later pass.
        app.idleUntil("menu entry $entry") {
            scrollToEnd(app.activity.window.decorView)
            entry in app.texts()
        }
        app.clickText(entry)
    }

    @Test
    fun faqFromTheMenuOpensTheFaqPage() {
        setPageLinks()
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        openMenu(app, "FAQ")
        app.idleUntil("FAQ page") { app.loadedPages().any { it.endsWith("/help/faq") } }
        assertEquals(R.id.customWebViewFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun termsFromTheMenuShowTheTermsPage() {
        setPageLinks()
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        openMenu(app, "Terms and conditions")
        app.idleUntil("terms page") { app.loadedPages().any { it.endsWith("/help/terms") } }
    }

    @Test
    fun appSettingsLinkOpensTheNotificationSettings() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.idleUntil("home") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://app-settings")))
        // The shadow hands back the next activity that the deep link started, which must be the
        // app's notification settings for this package.
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.activity.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun aemPageLinkOpensItsContentPage() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("tops://aempages?pagesource=/content/tops/th/en/delivery-help")))
        app.idleUntil("the AEM page shows its content", 60_000) { "How delivery works" in app.texts() }
        assertEquals(R.id.subHomeFragment, app.navController.currentDestination?.id)
        assertFalse("Fresh week" in app.texts())
    }
}
