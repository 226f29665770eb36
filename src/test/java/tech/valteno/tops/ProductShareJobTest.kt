package tech.valteno.tops

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import io.branch.referral.Branch
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.valteno.tops.detail.ProductDetailFragment
import tech.valteno.tops.detail.ProductDetailViewModel

/**
 * The detail's Share against the backend replacement's link service. A class of its
 * own, so a JVM of its own (surefire's reuseForks=false): the Branch SDK is a process-wide singleton that follows
 * the activities of the application it was made with and goes on retrying its session for it, as the earlier
 * tests' would in a shared JVM; a device starts the app in a new process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h1600dp")
class ProductShareJobTest {

    @Test
    fun shareOffersTheProductsShortLink() {
        // The Branch SDK takes only an https API base URL: the test points it at the backend replacement's
        // https listener and has the JVM trust that listener's certificate for the test's length. The SDK
        // checks INTERNET, which a device grants the installed app from its manifest and Robolectric does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        val backend = LaunchedApp.backend
        Branch.setAPIUrl(backend.httpsBaseUrl())
        val jvmTls = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(backend.clientTls().socketFactory)
        try {
            LaunchedApp.returningUser()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("tops://detail?sku=100008"))
            // Firebase Sessions may bind its service off the main thread while the application starts: then once more.
            val app = try { LaunchedApp.launch(link) } catch (e: AssertionError) {
                if (e.cause?.message != "Expecting to be on main thread!") throw e
                LaunchedApp.launch(link)
            }
            app.idleUntil("the detail shows the coffee", 60_000) { "Arabica Ground Coffee 250 g" in app.texts() }
            val fragment = app.currentFragment as ProductDetailFragment
            val detail = ViewModelProvider(fragment, fragment.mSavedStateViewModelFactory)[ProductDetailViewModel::class.java]
            app.idleUntil("the short link is made", 60_000) { detail.branchShareIntent != null }
            app.clickText("Share")
            val chooser = generateSequence { shadowOf(app.activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val url = send.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfter("Arabica Ground Coffee 250 g\n\n")
            assertEquals("detail?sku=100008", (backend.linkData(url)?.get("data") as Map<*, *>)["\$deeplink_path"])
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(jvmTls)
            Branch.setAPIUrl(null)
        }
    }
}
