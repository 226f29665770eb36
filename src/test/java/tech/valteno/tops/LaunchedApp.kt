package tech.valteno.tops

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import tech.valteno.tops.authentication.AuthenticationViewModel

/**
 * The app as the start command runs it: the backend replacement, TopsApplication (the test class
 * runs with @Config(application = LaunchTestApplication::class)), then MainActivity through its
 * launcher intent, or through the intent a test gives (a deep link). A background thread's
 * uncaught exception fails the run instead of ending the JVM (Crashlytics ends the process when no
 * other handler is set, as a device does).
 */
class LaunchedApp private constructor(val controller: ActivityController<MainActivity>) {

    val activity: MainActivity get() = controller.get()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** The fragment the navigation host shows now. */
    val currentFragment: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Hands [intent] to the running MainActivity, as a link tapped while the app is open does. */
    fun deliver(intent: Intent) {
        controller.newIntent(intent)
        idle()
    }

    fun navigate(directions: NavDirections) {
        activity.runOnUiThread { navController.navigate(directions) }
        idle()
    }

    /** Taps the bottom navigation's menu item, as a user opens the menu. */
    fun openMenu() {
        val item = activity.findViewById<View>(R.id.menuFragment)
        if (item?.isShown != true) fail("the bottom navigation shows no menu item: ${texts()}")
        item!!.performClick()
        idleUntil("the menu is not shown") { navController.currentDestination?.id == R.id.menuFragment }
    }

    /** Signs [email] in as the app's sign-in does (AuthenticationViewModel.login) and waits until it holds. */
    fun signIn(email: String, password: String) {
        ViewModelProvider(activity, activity.mViewModelFactory)[AuthenticationViewModel::class.java].login(email, password)
        idleUntil("not signed in as $email") { !activity.mUserProfileProvider.isGuestUser }
    }

    /** Runs the main looper, then gives the background threads (network, Rx schedulers) a moment. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        failOnUncaught()
    }

    /** Idles until [condition] holds, failing with [what] after [timeoutMillis]. */
    fun idleUntil(what: String, timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) fail("$what (texts: ${texts()})")
            Thread.sleep(50)
        }
    }

    /** The texts shown in the activity's window and in the dialogs and sheets over it. */
    fun texts(): List<String> = windowRoots().flatMap(::visibleTexts)

    /** Clicks the shown view whose text is [text] (or whose ancestor takes clicks). */
    fun clickText(text: String) {
        val view = windowRoots().firstNotNullOfOrNull { findText(it, text) } ?: fail("no view shows \"$text\": ${texts()}")
        var target: View? = view as View
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        idle()
    }

    /** Clicks the [index]th shown Compose node that [matches] and takes clicks. */
    fun clickCompose(index: Int = 0, matches: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = null
        idleUntil("no Compose node to click") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            node = composeNodes().filter { matches(it) && SemanticsActions.OnClick in it.config }.getOrNull(index)
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The activity's window and the dialogs and sheets over it. */
    fun windowRoots(): List<View> =
        listOf(activity.window.decorView) + activity.supportFragmentManager.fragments.flatMap(::dialogRoots)

    private fun dialogRoots(fragment: Fragment): List<View> =
        listOfNotNull((fragment as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView) +
            fragment.childFragmentManager.fragments.flatMap(::dialogRoots)

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString()?.trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    companion object {
        private var server: BackendServer? = null

        /** The backend replacement this JVM started (its OTPs, mailed links, payment switch, stock, orders). */
        val backend: BackendServer get() = server ?: error("the backend was given with -D${BackendUrl.PROPERTY}")
        private val uncaught = mutableListOf<Throwable>()

        /** Starts the backend replacement once, unless a backend started by hand is given (-Dbackend.url=...). */
        @Synchronized
        fun backendUrl(): String {
            AndroidKeyStoreStandIn.install()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
            if (System.getProperty(BackendUrl.PROPERTY).isNullOrBlank()) {
                server = BackendServer.start(0).also { System.setProperty(BackendUrl.PROPERTY, it.baseUrl()) }
            }
            return System.getProperty(BackendUrl.PROPERTY)
        }

        /** A returning user's device: onboarding seen and the first start's data clear done (PreferenceProvider's keys). */
        fun returningUser() {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_on_boarding_show", false).putBoolean("is_cleared_app_data", true).commit()
        }

        /** Starts MainActivity through [intent] (the launcher intent when none is given) and idles. */
        fun launch(intent: Intent? = null): LaunchedApp {
            backendUrl()
            val context = RuntimeEnvironment.getApplication()
            val start = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            if (start.component == null) start.setClassName(context, MainActivity::class.java.name)
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return LaunchedApp(Robolectric.buildActivity(MainActivity::class.java, start).setup()).also { it.idle() }
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The Compose nodes of every window shown (the sheets are dialogs of their own). */
        @Suppress("UNCHECKED_CAST")
        fun composeNodes(): List<SemanticsNode> {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            return views.toList().flatMap(::composeRoots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        }

        private fun composeRoots(view: View): List<ViewRootForTest> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

        private fun failOnUncaught() {
            val first = synchronized(uncaught) { uncaught.firstOrNull()?.also { uncaught.clear() } } ?: return
            throw AssertionError("a background thread failed", first)
        }
    }
}
