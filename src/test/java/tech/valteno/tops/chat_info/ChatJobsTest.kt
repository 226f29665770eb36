/*
 * Follows chat from the menu: sign in, open the menu, scroll every list until the chat entry
 * shows, tap it, and fill the pre-chat form. The test checks that Next stays disabled until a
 * message is typed, and that tapping it starts CaseListActivity. That activity is then built from
 * the captured intent and must not be finishing after setup. A tall screen qualifier keeps more of
 * the menu laid out at once.
 */
package tech.valteno.tops.chat_info

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.cases.ui.internal.features.caselist.CaseListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.R

/** Chat from the menu through the pre-chat form; with no agent free, the case screens open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h2000dp")
class ChatJobsTest {

    /**
     * Recursively scrolls every RecyclerView in the tree to its last item; with no adapter it
     * scrolls to position 0.
     */
    private fun scrollToEnd(view: View) {
        if (view is RecyclerView) view.scrollToPosition((view.adapter?.itemCount ?: 1) - 1)
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollToEnd(view.getChildAt(it)) }
    }

    @Test
    fun chatWithNoAgentFreeOpensTheCaseScreens() {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("somchai@example.com", "Passw0rd!")
        app.openMenu()
        // The scroll is repeated on every poll, because the menu's lists may be laid out or filled
        // only after earlier polls.
        app.idleUntil("chat entry") { scrollToEnd(app.activity.window.decorView); "Chat with us" in app.texts() }
        app.clickText("Chat with us")
        app.idleUntil("pre-chat form") { app.navController.currentDestination?.id == R.id.chatInfoFragment }

        // The signed-in customer's name, email and mobile are filled in; the topic and message are not.
        val form = app.currentFragment!!.requireView()
        val next = form.findViewById<View>(R.id.buttonNext)
        form.findViewById<EditText>(R.id.editTextTopic).setText("Delivery")
        app.idle()
        // A topic alone is not enough: Next stays disabled until the message is filled in too.
        assertFalse("Next without a message", next.isEnabled)
        form.findViewById<EditText>(R.id.editTextMessage).setText("My order has not arrived yet.")
        app.idleUntil("next enabled") { next.isEnabled }
        next.performClick()

        // Waits until an activity start has been recorded, then takes that intent.
        app.idleUntil("case screens") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(CaseListActivity::class.java.name, started.component?.className)
        // Building and setting up the started activity from that intent checks that it does not
        // finish straight away.
        val cases = Robolectric.buildActivity(CaseListActivity::class.java, started).setup().get()
        assertFalse(cases.isFinishing)
    }
}
