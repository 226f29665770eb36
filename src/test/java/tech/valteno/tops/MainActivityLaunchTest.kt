package tech.valteno.tops

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
