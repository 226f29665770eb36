package tech.valteno.tops

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The app's start, as README's start command runs it: the backend replacement, then TopsApplication
 * and MainActivity through the launcher intent, up to the home screen with its sections. Prints the
 * texts of the first screen and writes it to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityLaunchTest {

    companion object {
        private var server: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            // A backend started by hand (-Dbackend.url=...) is used as it is.
            if (System.getProperty(BackendUrl.PROPERTY).isNullOrBlank()) {
                server = BackendServer.start(0).also { System.setProperty(BackendUrl.PROPERTY, it.baseUrl()) }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.let { System.clearProperty(BackendUrl.PROPERTY); it.stop() }
        }
    }

    @Test
    fun launcherIntentReachesHomeWithSectionsFromBackend() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context is TopsApplication)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            .setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)

        // The home sections arrive from the backend on background threads and are shown on the main looper.
        val sectionTitles = homeSectionTitles()
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = visibleTexts(activity.window.decorView)
            val sections = activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0
            if (sections > 0 && texts.any { it in sectionTitles }) break
            Thread.sleep(100)
        }

        println("First screen (${activity.javaClass.simpleName}, home):")
        texts.forEach { println("  $it") }
        writeScreenshot(activity.window.decorView, File("target/first-screen.png"))

        assertTrue("home shows none of the backend's sections $sectionTitles: $texts", texts.any { it in sectionTitles })
    }

    /** The section titles of the home page that the backend replacement serves. */
    private fun homeSectionTitles(): Set<String> {
        val json = javaClass.classLoader!!.getResourceAsStream("data/content.json").bufferedReader().readText()
        val entities = JSONObject(json).getJSONObject("pages").getJSONObject("home").getJSONObject("entities")
        val titles = mutableSetOf<String>()
        entities.keys().forEach { type ->
            val list = entities.getJSONArray(type)
            for (i in 0 until list.length()) {
                val section = list.getJSONObject(i)
                listOf("label", "pTitle", "title").forEach { key -> section.optString(key).takeIf { it.isNotEmpty() }?.let(titles::add) }
            }
        }
        return titles
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun writeScreenshot(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
