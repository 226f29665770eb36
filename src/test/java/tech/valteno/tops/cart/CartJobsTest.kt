/*
 * Runs whole cart journeys through LaunchedApp on a Robolectric device with a tall screen
 * qualifier. signedInCart signs in through the app's login, keeps the user token, empties the
 * backend cart with a direct HTTP call, adds each item with quantity 1 through NewCartViewModel
 * and opens the cart screen. Tests then tap views or call the view model, poll with idleUntil
 * because updates finish asynchronously, and compare against the backend's own cart as read by
 * serverCart. call and serverCart authenticate with the token field, so they only work after
 * signedInCart has run.
 */
package tech.valteno.tops.cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/** The cart jobs from the start, for a customer who signs in on the app: lines and coupons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h1600dp")
class CartJobsTest {
    /**
     * Bearer token of the signed-in customer, set in signedInCart and sent by call.
     */
    private var token = ""

    @Test
    fun twoItemsAreAddedOneQuantityChangedAndOneRemoved() {
        val app = signedInCart("somchai@example.com", "Passw0rd!", "100001" to "Hom Thong Banana 1 kg", "100004" to "Organic Morning Glory 200 g")

        // Tapping the add control on the first line's row raises it from the quantity 1 it was
        // added with to 2.
        row(app, "Hom Thong Banana 1 kg").findViewById<View>(R.id.areaAddClick).performClick()
        app.idleUntil("the server's cart takes quantity 2") { serverCart()["100001"] == 2 }

        // Removing the second line leaves only the first at quantity 2, which the next lines check
        // on screen and on the backend.
        row(app, "Organic Morning Glory 200 g").findViewById<View>(R.id.areaRemoveClick).performClick()
        app.idleUntil("the removed line is gone") { "Organic Morning Glory 200 g" !in app.texts() }
        assertEquals(mapOf("100001" to 2), serverCart())
    }

    @Test
    fun aQuantityOverTheCartLimitIsListedAsACartError() {
        val app = signedInCart("somchai@example.com", "Passw0rd!", "100001" to "Hom Thong Banana 1 kg")
        val cart = viewModel<NewCartViewModel>(app)
        // Asks for quantity 200, which exceeds the 199-item cart limit tested in
        // UpdateItemRulesTest; the refusal must appear as exactly one cart error while the backend
        // keeps quantity 1.
        cart.updateItem(TopsUpdateCartItem("100001", "Hom Thong Banana 1 kg", 200, 0.0, "", "", "", listOf(), listOf(), false, false, listOf(), GTMData()))
        app.idleUntil("the over-limit update is listed as a cart error") { cart.showCartErrorConsumableLiveData.value?.size == 1 }
        assertEquals(mapOf("100001" to 1), serverCart())
    }

    @Test
    fun aWrongCouponCodeIsRefusedAndAValidOneApplied() {
        val app = signedInCart("malee@example.com", "Secret123", "100008" to "Arabica Ground Coffee 250 g", "100002" to "Fuji Apple Pack 4 pcs", "100009" to "Jasmine Green Tea 25 bags")
        app.activity.findViewById<View>(R.id.layoutCoupon).performClick()
        app.idleUntil("the coupon page opens") { app.activity.findViewById<View>(R.id.buttonApply) != null }

        val field = app.activity.findViewById<TextInputLayout>(R.id.textInputLayoutCoupon)!!
        field.editText!!.setText("NOTACODE")
        app.activity.findViewById<View>(R.id.buttonApply)!!.performClick()
        // A refused code is reported as the field's error, and the error text includes the code
        // typed.
        app.idleUntil("the wrong code is refused") { field.error?.contains("NOTACODE") == true }

        field.editText!!.setText("SAVE10")
        app.activity.findViewById<View>(R.id.buttonApply)!!.performClick()
        // A valid code clears the field error and appears somewhere in the screen's texts; the
        // backend cart is then checked for the same coupon_code.
        app.idleUntil("the valid code is applied") { field.error == null && app.texts().any { "SAVE10" in it } }
        assertEquals("SAVE10", JSONObject(call("V1/carts/mine")).getString("coupon_code"))
    }

    /**
     * Keyed on the activity's ViewModelStore with the current fragment's factory, so it is the
     * same instance any screen asking the activity for that type receives.
     */
    private inline fun <reified T : ViewModel> viewModel(app: LaunchedApp): T =
        ViewModelProvider(app.activity, (app.currentFragment as BaseFragment).mViewModelFactory)[T::class.java]

    /** Signs in through the app's own login, empties the cart, adds [items] through the cart's view model and opens the cart. */
    private fun signedInCart(email: String, password: String, vararg items: Pair<String, String>): LaunchedApp {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn(email, password)
        token = app.activity.mUserProfileProvider.userToken
        // Emptying the cart first makes each test start from only the items it adds.
        call("V1/carts/mine", "DELETE")
        val cart = viewModel<NewCartViewModel>(app)
        // Each item is added with quantity 1, which is why the wait below compares the backend's
        // total quantity with items.size.
        items.forEach { (sku, name) ->
            cart.updateItem(TopsUpdateCartItem(sku, name, 1, 0.0, "", "", "", listOf(), listOf(), false, false, listOf(), GTMData()))
        }
        app.navigate(NavGraphTopsDirections.actionGlobalNewCartFragment())
        try {
        // Waits until both the backend quantities add up and every item's name is on screen.
        app.idleUntil("the cart shows its lines") { serverCart().values.sum() == items.size && items.all { it.second in app.texts() } }
        } catch (e: AssertionError) {
            // On timeout it prints the list's size, adapter count, child bounds and the backend
            // cart, then rethrows so the test still fails.
            val rv = app.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
            println("DIAG ${rv.width}x${rv.height} count=${rv.adapter?.itemCount} children=${rv.childCount} lp=${rv.layoutParams.height} ${(0 until rv.childCount).map { rv.getChildAt(it).let { c -> "${c.top}-${c.bottom}" } }} ${serverCart()}")
            throw e
        }
        return app
    }

    private fun row(app: LaunchedApp, name: String): View {
        // Finds the line's title view, then climbs parents until one holds the quantity controls,
        // giving the whole row; an unknown name fails with every visible text.
        var view: View = findTitle(app.activity.findViewById(R.id.recyclerView), name) ?: error("no cart line $name: ${app.texts()}")
        while (view.findViewById<View>(R.id.viewQty) == null) view = view.parent as View
        return view
    }

    /**
     * Depth-first search returning the first title view, in child order, whose text equals the
     * name exactly.
     */
    private fun findTitle(view: View, name: String): View? = when {
        view.id == R.id.textViewTitle && (view as TextView).text.toString() == name -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTitle(view.getChildAt(it), name) }
        else -> null
    }

    /** The signed-in customer's cart lines on the backend replacement: SKU to quantity. */
    private fun serverCart(): Map<String, Int> {
        // Reads the backend's cart as JSON; associate keeps the last quantity if a SKU appears
        // twice.
        val items = JSONObject(call("V1/carts/mine")).getJSONArray("items")
        return (0 until items.length()).associate { items.getJSONObject(it).let { item -> item.getString("sku") to item.getInt("qty") } }
    }

    /** A request to the backend replacement as the signed-in customer. */
    private fun call(path: String, method: String = "GET"): String {
        // Paths are resolved under the store's REST prefix; the body is null, which OkHttp accepts
        // for GET and DELETE.
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/tops_en/$path").header("Authorization", "Bearer $token")
            .method(method, null).build()
        // use closes the response after its body is read.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
