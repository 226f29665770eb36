/*
 * Drives the launched app under Robolectric through two customer jobs against a backend reached
 * over HTTP: changing the pickup store while the cart holds an item the new store lacks, and
 * adding an address from My Account by pinning it on a map. Each test first prepares the backend
 * with direct OkHttp calls, such as creating a customer or filling the cart, then signs in through
 * the UI and polls with idleUntil until a screen or backend state appears. MapStandIn stands in
 * for the map with dynamic proxies, so the pin screen gets camera positions and idle callbacks.
 * The geocoder shadow must be primed before the pin moves, so the pinned spot resolves to an
 * address.
 */
package tech.valteno.tops.authentication

import android.location.Address
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.address.PinMapAddressFragment

/** The address and store-change jobs from the start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class AddressJobsTest {

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun changingToAStoreThatLacksACartItemListsItInTheChangeDialog() {
        // The cart is filled through the REST API only after sign-in, because addToCart sends the
        // user token that signing in stores.
        val app = signedIn(TAWAN)
        addToCart(app, "100016", 1) // sold at the Lumphini Park store only
        addToCart(app, "100001", 2)
        // Each later step waits for its text, because the delivery methods and pickup stores load
        // asynchronously from the backend.
        app.activity.findViewById<View>(R.id.layout_delivery).performClick()
        app.idleUntil("no delivery methods") { "Pick up" in app.texts() }
        app.clickText("Pick up")
        app.idleUntil("no pickup stores") { "Nonthaburi Riverside Market" in app.texts() }
        app.clickText("Nonthaburi Riverside Market")
        app.clickText("Confirm")
        // Only the item the new store lacks should appear in the dialog; the next assertion checks
        // that the item stocked at both stores is left out.
        app.idleUntil("the store change dialog does not list the item the new store lacks") {
            app.navController.currentDestination?.id == R.id.newStoreChangeDialogFragment && "Lumphini Bakery Sourdough Loaf" in app.texts()
        }
        assertFalse("Hom Thong Banana 1 kg" in app.texts())
        app.clickText("Change")
        // This passes only if the Change button both closes the dialog and switches the store
        // config to the chosen store's code.
        app.idleUntil("the dialog stays or the store is not changed") {
            app.navController.currentDestination?.id != R.id.newStoreChangeDialogFragment &&
                app.activity.mStoreConfigProvider.storeConfig?.selectedStore == "S012"
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun addAnAddressFromMyAccountPinnedOnTheMapOnceWithAnEmptyRequiredField() {
        // nanoTime makes the email differ on each run, so createCustomer does not clash with a
        // customer left on the same backend by an earlier run.
        val email = "newhome${System.nanoTime()}@example.com"
        createCustomer(email)
        val app = signedIn(email)
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        clickListButton(app, app.activity.getString(R.string.my_account_add_address))
        app.idleUntil("the pin map did not open") { app.currentFragment is PinMapAddressFragment }

        // The device: its geocoder names the pinned spot, and its map reports where the camera rests.
        shadowOf(app.activity.mUserProfileProvider.geocoderByLanguage).setFromLocation(listOf(lumphini()))
        val map = MapStandIn()
        (app.currentFragment as PinMapAddressFragment).onMapReady(map.map)
        // Location access is not given: the sheet asking for it is closed, and the pin is dragged instead.
        app.idleUntil("no location sheet") { app.navController.currentDestination?.id == R.id.locationRequiredBottomSheetDialogFragment }
        // Popping the back stack dismisses the location sheet as a user would, and it runs on the
        // UI thread because the nav controller is touched there.
        app.activity.runOnUiThread { app.navController.popBackStack() }
        app.idle()
        // The pan target matches the geocoder answer, and the idle callback it triggers is posted
        // to the main looper, so the idleUntil below is what runs it.
        map.pan(LatLng(13.7300, 100.5418))
        val confirm = app.activity.findViewById<View>(R.id.btnConfirmMapLocation)
        app.idleUntil("the pinned address is not ready") { confirm.isShown && confirm.isEnabled }
        confirm.performClick()
        app.idleUntil("the address form did not open") { app.navController.currentDestination?.id == R.id.addressFormFragment }

        fun field(id: Int) = app.activity.findViewById<EditText>(id)
        field(R.id.editTextFirstName).setText("Anan")
        field(R.id.editTextLastName).setText("Dee")
        field(R.id.editTextMobile).setText("0812223344")
        // An empty house number must block saving with the required-field error, which is checked
        // at once with no idling, so validation has to happen synchronously on Save.
        field(R.id.editTextAddressNo).setText("")
        app.clickText("Save")
        assertEquals(app.activity.getString(R.string.error_require_address_no),
            app.activity.findViewById<TextInputLayout>(R.id.textInputLayoutAddressNo).error?.toString())

        // The modulo keeps the house number short, while nanoTime still makes the street differ
        // between runs, so the text search cannot match an older address.
        val street = "77/${System.nanoTime() % 1000} Soi Lang Suan"
        field(R.id.editTextAddressNo).setText(street)
        app.clickText("Save")
        // customerMe returns the raw JSON, so a substring check is enough to see that the street
        // was saved.
        app.idleUntil("the backend did not get the new address") { street in customerMe(app) }
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        // step grows on each poll, so each list scrolls one row further every time and wraps with
        // the modulo, until the row holding the street is bound and its text is visible.
        var step = 0
        app.idleUntil("the address book does not show the new address") {
            recyclers(app.activity.window.decorView).forEach { rv -> rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(step++ % it) } }
            app.texts().any { street in it }
        }
    }

    /** What the device's geocoder answers for a spot in Lumphini, Bangkok. */
    private fun lumphini() = Address(Locale.ENGLISH).apply {
        featureName = "Lumphini"
        thoroughfare = "Rama IV Road"
        subAdminArea = "Pathum Wan"
        adminArea = "Bangkok"
        postalCode = "10330"
        countryCode = "TH"
        latitude = 13.7300
        longitude = 100.5418
    }

    /**
     * The map that the device's Play services would hand the screen (Robolectric has none): it keeps its camera where
     * it is moved or dragged, and reports the camera moving and then idle, as a drawn map does.
     */
    private class MapStandIn {
        /**
         * The camera starts at 0,0 with zoom 2, and newLatLng keeps the current zoom when it is
         * given only a target.
         */
        private var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private var idle: zzp? = null
        private var move: zzt? = null
        val map: GoogleMap

        init {
            // Installing this delegate through zza makes CameraUpdateFactory build its updates
            // here; each update wraps a CameraPosition that moveCamera and animateCamera unwrap
            // again, and any other factory method returns null.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, args ->
                when (m.name) {
                    "newCameraPosition" -> ObjectWrapper.wrap(args[0] as CameraPosition)
                    "newLatLngZoom" -> ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f))
                    "newLatLng" -> ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, camera.zoom, 0f, 0f))
                    else -> null
                }
            })
            // Every camera move, animated or not, settles at once; getCameraPosition reports the
            // last settled position, and the two listener setters keep what the screen passes.
            map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { m, args ->
                when (m.name) {
                    "moveCamera", "animateCamera" -> settle(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraPosition)
                    "getCameraPosition" -> camera
                    "setOnCameraIdleListener" -> { idle = args[0] as zzp?; null }
                    "setOnCameraMoveListener" -> { move = args[0] as zzt?; null }
                    "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
                    "setMapStyle" -> true
                    else -> null
                }
            })
        }

        /** The user drags the map until [target] is under the pin. */
        fun pan(target: LatLng) {
            // The move listener fires before the camera changes, as when a drag starts, and then
            // settle records the new target at the current zoom.
            move?.zzb()
            settle(CameraPosition(target, camera.zoom, 0f, 0f))
        }

        private fun settle(position: CameraPosition) {
            camera = position
            // The idle callback is posted rather than called, so it runs only when the main looper
            // is idled, after moveCamera or pan has returned to its caller.
            Handler(Looper.getMainLooper()).post { idle?.zzb() }
        }

        private fun <T> proxy(type: Class<T>, answer: (Method, Array<out Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                answer(m, args ?: emptyArray()).takeUnless { it == Unit } ?: defaultOf(m.returnType)
            })

        /**
         * Boxed zeros are returned for these five primitive types; object types and void get null.
         */
        private fun defaultOf(type: Class<*>): Any? = when (type) {
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    }

    /** Clicks a button in the screen's lists, scrolling them until it is laid out. */
    private fun clickListButton(app: LaunchedApp, text: String) {
        // step only grows, and minOf clamps it to the last row, so each list is walked down once
        // and then held at its end; lists scroll only while the text is absent.
        var step = 0
        app.idleUntil("no \"$text\" in the lists") {
            if (text !in app.texts()) recyclers(app.activity.window.decorView).forEach { rv ->
                rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(minOf(step, it - 1)) }
            }
            step++
            text in app.texts()
        }
        app.clickText(text)
    }

    /**
     * A depth-first walk of the view tree that collects every RecyclerView, including those nested
     * in another's rows, and gives an empty list for a plain view.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A new customer, registered as the web shop would. */
    private fun createCustomer(email: String) {
        // The customer object and the password sit side by side at the top level, which is the
        // body shape posted to this endpoint.
        val customer = JSONObject().put("customer", JSONObject().put("email", email).put("firstname", "Anan").put("lastname", "Dee"))
            .put("password", PASSWORD)
        val create = Request.Builder().url(LaunchedApp.backendUrl() + "rest/default/V1/customers")
            .post(customer.toString().toRequestBody("application/json".toMediaType())).build()
        // A refused creation fails the test here rather than later at sign-in.
        OkHttpClient().newCall(create).execute().use { assertTrue(it.isSuccessful) }
    }

    private fun customerMe(app: LaunchedApp): String {
        // The token is read from the app's profile provider, so this call works only after signIn
        // has stored it.
        val me = Request.Builder().url(LaunchedApp.backendUrl() + "rest/default/V1/customers/me")
            .header("Authorization", "Bearer ${app.activity.mUserProfileProvider.userToken}").build()
        // The body is read inside use, so the response is closed afterwards; body!! throws if the
        // response has no body.
        return OkHttpClient().newCall(me).execute().use { it.body!!.string() }
    }

    private fun signedIn(email: String): LaunchedApp {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        // Sign-in starts only once home is the current destination, so it begins from a settled
        // screen.
        app.idleUntil("home is not shown") { app.navController.currentDestination?.id == R.id.homeFragment }
        app.signIn(email, PASSWORD)
        return app
    }

    /** Puts [qty] of [sku] in the signed-in customer's cart, as the web shop would. */
    private fun addToCart(app: LaunchedApp, sku: String, qty: Int) {
        val item = JSONObject().put("cartItem", JSONObject().put("sku", sku).put("qty", qty))
        // This cart call uses a store-scoped path, unlike the default path used by the customer
        // calls.
        val add = Request.Builder().url(LaunchedApp.backendUrl() + "rest/sa_11_en/V1/carts/mine/items")
            .header("Authorization", "Bearer ${app.activity.mUserProfileProvider.userToken}")
            .post(item.toString().toRequestBody("application/json".toMediaType())).build()
        // The response body is the assertion message, so a refused item shows the backend's
        // reason.
        OkHttpClient().newCall(add).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }

    /**
     * Both the fixed account and the customers created here share one password, so signedIn works
     * for either.
     */
    companion object {
        const val TAWAN = "tawan@example.com"
        const val PASSWORD = "Passw0rd!"
    }
}
