/*
 * Checks T1PActivity's sign-in screen with the SDK initialised against a local MockWebServer whose
 * dispatcher records every request and answers 404. With an empty mobile number the sign-in button
 * stays disabled, no authentication request is sent and the screen does not change.
 */
package tech.valteno.t1p_sdk

import android.os.Looper
import android.widget.EditText
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * T1PActivity against a MockWebServer that stands in for the loyalty services: the SDK's Dagger
 * graph is started with the server's address as its ENDPOINT.
 */
@RunWith(RobolectricTestRunner::class)
class T1PActivityTest {

    private val server = MockWebServer()
    /**
     * The dispatcher adds from the server's threads while the test reads on the main thread, hence
     * a thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun setUp() {
        // Installed before start so that no request goes unrecorded.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Runs after start, as the endpoint comes from the server's URL.
        T1PSDK.init(
            RuntimeEnvironment.getApplication(), server.url("/").toString(),
            "access", "secret", "api-key", "client", "client-secret", T1PLanguage.ENGLISH
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun launch(startDestination: Int): ActivityController<T1PActivity> {
        val intent = T1PActivity.newIntent(RuntimeEnvironment.getApplication())
            .putExtra(T1PActivity.START_DESTINATION, startDestination)
        // setup() takes the activity through create, start and resume, so the chosen start screen
        // is showing.
        return Robolectric.buildActivity(T1PActivity::class.java, intent).setup()
    }

    /** Lets debounced text input (100 ms) reach the view model. */
    private fun settle() = repeat(15) {
        // Fifteen rounds of a 20 ms sleep, each followed by idling the main looper, give about 300
        // ms, past the 100 ms debounce.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun T1PActivity.destination() = findNavController(R.id.navHostFragment).currentDestination?.id

    private fun T1PActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun T1PActivity.click(id: Int) = findViewById<MaterialButton>(id).performClick()

    /**
     * The first recorded request with exactly this path, or null if none was sent.
     */
    private fun sent(path: String) = requests.firstOrNull { it.path == path }

    @Test
    fun anEmptyMobileNumberSendsNothing() {
        val activity = launch(T1PActivity.SIGN_IN).get()

        activity.type(R.id.editTextMobileNo, "")
        settle()
        activity.click(R.id.buttonSignIn)
        settle()

        assertFalse(activity.findViewById<MaterialButton>(R.id.buttonSignIn).isEnabled)
        // The authen-info path is never requested.
        assertEquals(null, sent("/authentication/authen-info"))
        assertEquals(R.id.signInFragment, activity.destination())
    }
}
