package tech.valteno.tops

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as README's start command runs it: the backend replacement, then TopsApplication
 * and MainActivity through the launcher intent, up to the home screen with its sections. Prints the
 * texts of the first screen and writes it to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityLaunchTest {

    @Test
    fun launcherIntentReachesHomeWithSectionsFromBackend() {
        // The manifest's launcher entry is MainActivity.
        val context = RuntimeEnvironment.getApplication()
        assertEquals(MainActivity::class.java.name, context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className)
        // A returning user: a first start shows the onboarding slides before home.
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)

        // The home sections arrive from the backend on background threads and are shown on the main looper;
        // the list is scrolled through until each section has shown one of its titles.
        val sections = homeSectionTitles()
        val seen = mutableSetOf<String>()
        var position = 0
        app.idleUntil("home does not show each of the backend's sections $sections", 60_000) {
            val list = app.activity.findViewById<RecyclerView>(R.id.recyclerView)
            val count = list?.adapter?.itemCount ?: 0
            if (count > 0) list!!.scrollToPosition(position++ % count)
            seen += app.texts()
            sections.all { titles -> titles.any { it in seen } }
        }
        app.activity.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        app.idle()

        println("First screen (${app.activity.javaClass.simpleName}, home):")
        app.texts().forEach { println("  $it") }
        writeScreenshot(app.activity.window.decorView, File("target/first-screen.png"))
    }

    /**
     * On a phone of 360 by 740 dp, the ways in from the start are followed by touch (a touch at the
     * control's visible centre, through its window): search, a product, the menu tab, a menu row and
     * the login sheet as a guest; order history and the cart when signed in. Each screen reached has
     * no control of 0 px or off the screen, and each touch lands on the control it aims at.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun touchesFromTheStartReachTheScreensOnAPhone() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        fun at(destination: Int) = { app.navController.currentDestination?.id == destination }
        app.idleUntil("the home sections are not shown", 60_000) { (app.activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) >= 3 }
        checkControls(app, "home")
        touch(app, app.activity.findViewById<View>(R.id.buttonSearchScroll), "search", at(R.id.instantSearchFragment))
        touch(app, find(app) { it.contentDescription == "Navigate up" }, "home", at(R.id.homeFragment))
        touch(app, find(app) { it.id == R.id.relativeLayout }, "a product", at(R.id.productDetailFragment))
        touch(app, find(app) { it.contentDescription == "Navigate up" }, "home", at(R.id.homeFragment))
        touch(app, app.activity.findViewById<View>(R.id.menuFragment), "the menu", at(R.id.menuFragment))
        touch(app, textView(app, "Chat with us"), "the chat form", at(R.id.chatInfoFragment))
        touch(app, find(app) { it.contentDescription == "Navigate up" }, "the menu", at(R.id.menuFragment))
        touch(app, textView(app, "Login"), "the login sheet") { app.windowRoots().size > 1 && LaunchedApp.composeNodes().any { LaunchedApp.nodeText(it).isNotBlank() } }
        // a touch above the sheet closes it, and one more its host (NewLoginDialogFragment, a sheet of its own)
        repeat(2) { app.windowRoots().drop(1).lastOrNull { it.isShown }?.let { tap(it, 360f, 20f); app.idle() } }
        app.idleUntil("the login sheet does not close") { app.windowRoots().drop(1).none { it.isShown } }

        app.signIn("pranee@example.com", "Orders123")
        touch(app, app.activity.findViewById<View>(R.id.homeFragment), "home", at(R.id.homeFragment))
        touch(app, find(app) { it.contentDescription == "Cart" }, "the cart", at(R.id.newCartFragment))
        touch(app, find(app) { it.contentDescription == "Navigate up" }, "home", at(R.id.homeFragment))
        touch(app, app.activity.findViewById<View>(R.id.menuFragment), "the menu", at(R.id.menuFragment))
        touch(app, textView(app, "My order history"), "order history") { app.navController.currentDestination?.id in setOf(R.id.myOrderHistoryFragment, R.id.orderHistoryFragment, R.id.orderHistoryNavigatorFragment) && "100090101" in app.texts() }
    }

    private fun shownViews(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } } ?: emptyList())

    private fun textView(app: LaunchedApp, text: String): View = find(app) { it is android.widget.TextView && it.text.toString().trim() == text }

    /** The first shown view that [matches], once one is shown. */
    private fun find(app: LaunchedApp, matches: (View) -> Boolean): View {
        var found: View? = null
        app.idleUntil("no view that the walk looks for is shown") { found = app.windowRoots().flatMap(::shownViews).firstOrNull(matches); found != null }
        return found!!
    }

    /** Touches [control] at the centre of its visible part, as a finger does, and waits for [arrived] ([screen] shown). */
    private fun touch(app: LaunchedApp, control: View, screen: String, arrived: () -> Boolean) {
        val visible = Rect()
        if (!control.isShown || control.width == 0 || control.height == 0 || !control.getGlobalVisibleRect(visible)) fail("the way to $screen is 0 px or off the screen: $control")
        val root = control.rootView
        val reached = touchTarget(root, visible.centerX(), visible.centerY())
        if (reached == null || (reached !== control && !isInside(reached, control) && !isInside(control, reached))) fail("a touch on the way to $screen reaches $reached, not $control")
        tap(root, visible.exactCenterX(), visible.exactCenterY())
        app.idleUntil("a touch did not open $screen", 60_000, arrived)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        checkControls(app, screen)
    }

    private fun tap(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Every control of the top window has a size and lies on the screen, or in a list or scroll view that brings it there. */
    private fun checkControls(app: LaunchedApp, screen: String) {
        val top = app.windowRoots().last()
        val width = app.activity.window.decorView.width
        val height = app.activity.window.decorView.height
        for (control in shownViews(top).filter { it.isClickable || it is EditText }) {
            val at = IntArray(2).also(control::getLocationOnScreen)
            if (!control.isShown || control.width == 0 || control.height == 0) fail("$screen: a control is 0 px: $control")
            if ((at[0] < 0 || at[0] + control.width > width) && !inScroller(control, horizontal = true)) fail("$screen: a control is off the screen sideways: $control at ${at.toList()}")
            if ((at[1] < 0 || at[1] + control.height > height) && !inScroller(control, horizontal = false)) fail("$screen: a control is off the screen: $control at ${at.toList()}")
        }
    }

    private fun inScroller(view: View, horizontal: Boolean): Boolean {
        var parent = view.parent
        while (parent is View) {
            if (parent is RecyclerView || parent is ViewPager2 || (if (horizontal) parent is HorizontalScrollView else parent is NestedScrollView || parent is android.widget.ScrollView)) return true
            parent = parent.parent
        }
        return false
    }

    private fun isInside(child: View, parent: View): Boolean {
        var p = child.parent
        while (p is View) { if (p === parent) return true; p = p.parent }
        return false
    }

    /** The top-most clickable view at (x, y) on the screen: the one a touch there reaches. */
    private fun touchTarget(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also(view::getLocationOnScreen)
        if (!view.isShown || !Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).contains(x, y)) return null
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map(view::getChildAt).withIndex().sortedWith(compareByDescending<IndexedValue<View>> { it.value.z }.thenByDescending { it.index })
            for (child in children) touchTarget(child.value, x, y)?.let { return it }
        }
        return view.takeIf { it.isClickable }
    }

    /** For each section of the home page that the backend replacement serves, the titles and labels of it and its items. */
    private fun homeSectionTitles(): List<Set<String>> {
        val json = javaClass.classLoader!!.getResourceAsStream("data/content.json").bufferedReader().readText()
        fun collect(value: Any?, titles: MutableSet<String>) {
            when (value) {
                is JSONObject -> value.keys().forEach { key ->
                    val item = value.get(key)
                    if (key in setOf("label", "pTitle", "prTitle", "title") && item is String && item.isNotEmpty()) titles += item else collect(item, titles)
                }
                is JSONArray -> for (i in 0 until value.length()) collect(value.get(i), titles)
            }
        }
        val entities = JSONObject(json).getJSONObject("pages").getJSONObject("home").getJSONObject("entities")
        return entities.keys().asSequence().flatMap { type ->
            val sections = entities.getJSONArray(type)
            (0 until sections.length()).map { i -> mutableSetOf<String>().also { collect(sections.get(i), it) } }
        }.toList()
    }

    private fun writeScreenshot(root: View, file: File) {
        // The sections arrived after the last frame: let the next frames lay them out before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
