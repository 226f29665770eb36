package tech.valteno.tops

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.valteno.tops.store_location.StoreLocationFragmentDirections

/** Jobs of table C "Browse and search" (JOBS.md part 2), each from the start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class BrowseAndSearchJobTest {

    /**
     * Starts the app through [link]. Firebase Sessions may bind its service off the main thread while the
     * application starts, which the harness reports as a failed launch: the app is then started once more.
     */
    private fun launch(link: String? = null): LaunchedApp {
        val intent = { link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } }
        LaunchedApp.returningUser()
        return try {
            LaunchedApp.launch(intent())
        } catch (e: AssertionError) {
            if (e.cause?.message != "Expecting to be on main thread!") throw e
            LaunchedApp.launch(intent())
        }
    }

    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun detailDeepLinkShowsTheProduct() {
        val app = launch("tops://detail?sku=100008")
        app.idleUntil("the detail shows the coffee", 60_000) { "Arabica Ground Coffee 250 g" in app.texts() }
    }

    @Test
    fun storeSearchFindsTheStore() {
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalStoreLocationFragment())
        app.navigate(StoreLocationFragmentDirections.actionStoreLocationFragmentToSearchLocationFragment())
        app.idle()
        find(app.activity.window.decorView, SearchView::class.java)!!.setQuery("Nonthaburi", false)
        app.idleUntil("the search lists the Nonthaburi store", 30_000) {
            "Nonthaburi Riverside Market" in app.texts() && "Lumphini Park Market" !in app.texts()
        }
    }
}
