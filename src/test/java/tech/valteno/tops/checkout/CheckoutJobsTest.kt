/*
 * Runs checkout journeys on LaunchedApp against the backend replacement. checkout() signs in,
 * empties the cart over HTTP, adds each SKU with quantity 1 through NewCartViewModel, opens the
 * cart and taps through to checkout. Tests then drive delivery method, slot pages, the collector
 * form and payment, and check results on LaunchedApp.backend: order count, stock, and the first
 * order listed by the orders endpoint. payWithTheSavedCard turns payment approval on only around
 * the final tap. The T1 test does not go through checkout: it binds models to one inflated view
 * while a TestScheduler controls time on the computation scheduler.
 */
package tech.valteno.tops.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyViewHolder
import com.jakewharton.rxrelay3.PublishRelay
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.LaunchedApp.Companion.nodeText
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.checkout.controller.model.CheckoutT1InformationModel_
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethod
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType.T1Card
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType.T1Phone
import tech.valteno.tops.checkout.relay.CheckoutT1InformationFieldRelay
import tech.valteno.tops.checkout.section.delivery_slot.DeliverySlotExpressFragment
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.SurchargeDeliverySlotModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.DeliverySlotExpressViewState
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel

/** The checkout jobs from the start: the saved address and a slot, cash on delivery, and the order result; pickup at a store; express from an express store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h1600dp")
class CheckoutJobsTest {
    @Test
    fun aCashOnDeliveryOrderIsPlacedWithTheSavedAddressAndTheDefaultSlot() {
        // Each SKU is added with quantity 1, which is what the stock check subtracts.
        val skus = listOf("100006", "100008")
        val app = checkout("somchai@example.com", "Passw0rd!", skus)
        app.idleUntil("the checkout shows the saved address and a slot") {
            app.texts().any { "99 Rama IV Road" in it } && slotButton(app)?.text?.contains(" - ") == true
        }
        // Order count and stock are read before placing the order so the change can be compared.
        val orders = LaunchedApp.backend.orderCount()
        val stock = skus.map { LaunchedApp.backend.stockOf(it) }

        app.activity.findViewById<View>(R.id.cardViewCheckout).performClick()
        app.idleUntil("the payment methods show") { "Cash on delivery" in app.texts() }
        // Taps the method row's selector area, since the title text alone is not the tap target.
        selector(app, "Cash on delivery").performClick()
        app.idleUntil("the checkout takes cash on delivery") {
            app.navController.currentDestination?.id == R.id.newCheckoutFragment && "Cash on delivery" in app.texts()
        }

        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("the order result shows") { app.navController.currentDestination?.id == R.id.orderResultDialogFragment }
        assertEquals(orders + 1, LaunchedApp.backend.orderCount())
        // Each SKU's stock falls by exactly the 1 unit ordered.
        assertEquals(stock.map { it - 1 }, skus.map { LaunchedApp.backend.stockOf(it) })
    }

    /** Another slot, sent with the shipping information; the card method then becomes the default (onShippingInformationPaymentMethodsLoaded), and a customer without saved cards gets no card chosen. */
    @Test
    fun anotherDeliverySlotIsChosenOnTheSlotPage() {
        val app = checkout("somchai@example.com", "Passw0rd!", listOf("100006", "100008"))
        app.idleUntil("the checkout takes the default slot") { slotButton(app)?.text?.contains(" - ") == true }
        val before = slotButton(app)!!.text.toString()
        val checkout = viewModel<NewCheckoutViewModel>(app)
        // Records every emission of the saved card list; observeForever ignores lifecycle, so no
        // emission is missed while screens change.
        val cardLists = mutableListOf<List<*>?>()
        checkout.getCreditCardLiveData().observeForever { cardLists += it }

        slotButton(app)!!.performClick()
        // Emissions counted after opening the slot page, so only later card loads pass the wait
        // below.
        val loaded = cardLists.size
        chooseTheLastDaysFirstSlot(app)

        app.idleUntil("the checkout shows the chosen slot") {
            app.navController.currentDestination?.id == R.id.newCheckoutFragment &&
                slotButton(app)?.text?.toString().let { it != null && it != before && "(09:00-12:00)" in it }
        }
        // After the slot is sent, a new card list must arrive and be empty; the method becomes
        // card while no card is selected.
        app.idleUntil("the saved cards are not loaded for the card method") { cardLists.size > loaded && cardLists.last()?.isEmpty() == true }
        assertTrue(checkout.selectedPaymentMethodTypeLiveData.value is TopsPaymentMethodType.CreditCard)
        assertNull(checkout.topsCreditCardLiveData.value)
    }

    /** Click and collect: the pickup method, its store and a slot, the collector (first with a number too short), the saved card. */
    @Test
    fun aPickupOrderIsPlacedForTheChosenStoreAndSlot() {
        val app = checkout("dao@example.com", "Passw0rd!", listOf("100006"))
        // Picks the delivery method by matching Compose node text.
        app.clickCompose { nodeText(it).startsWith("Pick up") }
        app.idleUntil("the change is not asked") { dialogView(app, R.id.buttonPositive) != null }
        // Confirms the dialog; dialogView searches every window root except the first.
        dialogView(app, R.id.buttonPositive)!!.performClick()
        app.idleUntil("the pickup stores show") { "Lumphini Park Market" in app.texts() }
        app.clickText("Lumphini Park Market")
        app.clickText("Confirm")
        // A lambda, so each poll reads the current shipping information rather than a snapshot.
        val shipping = { app.activity.mUserProfileProvider.customerShippingInformation }
        // The chosen store must be saved as pickup with store id 11 before going back.
        app.idleUntil("the customer does not pick up at the store") { shipping().shippingMethod == "pickup" && shipping().storeId == 11 }
        // back to the checkout, which now takes the pickup store
        app.activity.runOnUiThread { app.navController.popBackStack() }
        app.idleUntil("the checkout shows no pickup store") {
            app.navController.currentDestination?.id == R.id.newCheckoutFragment && app.activity.findViewById<View>(R.id.buttonPickupSlot) != null
        }

        app.activity.findViewById<View>(R.id.buttonPickupSlot).performClick()
        chooseTheLastDaysFirstSlot(app)
        app.idleUntil("the checkout shows no collector") { app.activity.findViewById<View>(R.id.editTextMobile) != null }
        app.activity.findViewById<TextView>(R.id.editTextName).text = "Dao Kaewkla"
        app.activity.findViewById<TextView>(R.id.editTextMobile).text = "0810" // too short: no order
        app.idle()
        // A collector mobile number that is too short must block the order, so the order count
        // stays the same.
        val orders = LaunchedApp.backend.orderCount()
        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idle()
        assertEquals(orders, LaunchedApp.backend.orderCount())

        app.activity.findViewById<TextView>(R.id.editTextMobile).text = "0810001418"
        // The valid number lets the saved card load; its text contains "0002".
        app.idleUntil("the checkout takes no saved card") { app.texts().any { "0002" in it } }
        val order = payWithTheSavedCard(app)
        // The first order listed must be a pickup order at the chosen store.
        assertEquals("pickupatstore_pickupatstore", order.getString("shipping_type"))
        assertEquals("Lumphini Park Market", order.getString("delivery_address"))
    }

    /** Express: the address book, the express store, an express slot (asked for by the store's id), the saved card. */
    @Test
    fun anExpressOrderIsPlacedFromTheChosenExpressStore() {
        val app = checkout("ek@example.com", "Passw0rd!", listOf("100006"))
        app.clickCompose { nodeText(it).startsWith("Express") }
        app.idleUntil("the address book does not open") { app.navController.currentDestination?.id == R.id.addressBookFragment }
        app.clickText("99 Rama IV Road Lumphini Pathum Wan Bangkok 10330")
        app.clickCompose { nodeText(it) == "Shop from Lumphini Park Market" } // the nearest express store
        app.idleUntil("the store change is not asked") { dialogView(app, R.id.buttonPositive) != null }
        dialogView(app, R.id.buttonPositive)!!.performClick()
        val shipping = { app.activity.mUserProfileProvider.customerShippingInformation }
        app.idleUntil("the customer does not take express from the store") { shipping().shippingMethod == "express" && shipping().storeId == 11 }
        app.idleUntil("the checkout does not come back") { app.navController.currentDestination?.id == R.id.newCheckoutFragment }
        // Scoped to the checkout graph's back stack entry rather than the activity, so it is the
        // instance that graph's screens share.
        val methods = ViewModelProvider(app.navController.getBackStackEntry(R.id.navigationCheckout), (app.currentFragment as BaseFragment).mViewModelFactory)[DeliveryMethodViewModel::class.java]
        app.idleUntil("the checkout does not take express") { methods.uiState.value.selectedMethod is DeliveryMethod.Express }

        slotButton(app)!!.performClick()
        app.idleUntil("the express slot page opens") { app.navController.currentDestination?.id == R.id.deliverySlotExpressFragment }
        val slots = app.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // a day with two express methods: each method's rows keep ids of their own
        val express = (app.currentFragment as DeliverySlotExpressFragment).mController
        // Waits for the real slots, saved in shown so they can be restored after the two synthetic
        // states.
        app.idleUntil("the express slots do not load") { express.currentData?.topsDeliveryTimeSlots != null }
        val shown = express.currentData
        // One day with two methods, carriers "a" and "b", each with one available item; the next
        // check needs every model id to be distinct.
        express.setData(DeliverySlotExpressViewState(topsDeliveryTimeSlots = listOf(TopsDeliveryTimeSlot(listOf("a", "b").map {
            TopsDeliveryTimeSlotInfo(topsDeliveryTimeSlotInfoItemList = listOf(TopsDeliveryTimeSlotInfoItem(isAvailable = true)), topsShippingMethod = TopsShippingMethod(carrierCode = it))
        }))))
        app.idle()
        express.adapter.copyOfModels.map { it.id() }.let { assertEquals(it.distinct(), it) }
        // the prime surcharge is the prime slot's cost, not a dearer ordinary slot's
        express.setData(DeliverySlotExpressViewState(topsDeliveryTimeSlots = listOf(TopsDeliveryTimeSlot(listOf(TopsDeliveryTimeSlotInfo(
            topsDeliveryTimeSlotInfoItemList = listOf(40.0 to true, 60.0 to false).mapIndexed { id, (cost, prime) -> TopsDeliveryTimeSlotInfoItem(id = id, cost = cost, isAvailable = true, isPrime = prime) }
        ))))))
        app.idle()
        assertEquals(listOf(40.0), express.adapter.copyOfModels.filterIsInstance<SurchargeDeliverySlotModel_>().map { it.sum })
        // The real slots are restored so a real slot can be tapped and confirmed.
        express.setData(shown)
        var slot: View? = null
        // Finds the first row with a tap mask and keeps it through also.
        app.idleUntil("the express slots show") { (0 until slots.childCount).firstNotNullOfOrNull { slots.getChildAt(it).findViewById<View>(R.id.maskView) }.also { slot = it } != null }
        slot!!.performClick()
        app.idle()
        app.activity.findViewById<View>(R.id.btnConfirm).performClick()

        app.idleUntil("the checkout takes no saved card") {
            app.navController.currentDestination?.id == R.id.newCheckoutFragment && app.texts().any { "0003" in it }
        }
        val order = payWithTheSavedCard(app)
        // The first order listed must be an express delivery.
        assertEquals("1_express_delivery", order.getString("shipping_type"))
    }

    /** The T1 number typed in the reused view of checkout's T1 section (each checkout change binds a new model to it) is sent once, for the method shown. */
    @Test
    fun t1NumberTypedInAReusedViewIsSentOnceForTheMethodShown() {
        // Time-based operators on the computation scheduler advance only through advanceTimeBy;
        // the handler is cleared in finally so later tests get the default scheduler.
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        try {
            val app = LaunchedApp.launch()
            // One inflated view is reused for every bind, as a recycled list row would be.
            val view = View.inflate(app.activity, R.layout.list_new_item_checkout_t1_information, null)
            val holder = EpoxyViewHolder(FrameLayout(app.activity), view, false)
            val sent = PublishRelay.create<CheckoutT1InformationFieldRelay>()
            val values = sent.test()
            // Each call builds a fresh model with an estimate of "10", the given field and method,
            // and the shared relay, then binds it to the same holder; the other relays are new and
            // unobserved.
            val bind = { method: TopsT1InformationMethodType, field: String ->
                holder.bind(CheckoutT1InformationModel_().estimateT1Point("10").t1InformationField(field).topsT1InformationMethodType(method)
                    .checkoutT1InformationFieldRelay(sent).checkoutT1InformationEnableRelay(PublishRelay.create())
                    .t1ReadMoreRelay(PublishRelay.create()).checkoutSectionRelay(PublishRelay.create()), null, emptyList(), 0)
            }
            // Binds for phone, then card, both with an empty field, so card is the last method
            // bound.
            listOf(T1Phone(), T1Card()).forEach { bind(it, "") }
            val field = view.findViewById<TextView>(R.id.editTextT1Information)
            field.text = "1234567890"
            // One second of virtual time must produce exactly one emission, tagged with the card
            // method bound last.
            time.advanceTimeBy(1, TimeUnit.SECONDS)
            assertEquals(listOf("t1c_card"), values.values().map { it.the1cardType })

            // a 16-digit card number kept for the view last bound for a phone number shows whole
            bind(T1Phone(), "")
            bind(T1Card(), "1234567890123456")
            assertEquals("1234567890123456", field.text.toString())
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    private fun slotButton(app: LaunchedApp): TextView? = app.activity.findViewById(R.id.buttonDeliverySlot)

    /** Places the order with the saved card, the gateway approving, and answers the backend's newest order. */
    private fun payWithTheSavedCard(app: LaunchedApp): JSONObject {
        Thread.sleep(1000) // the button takes one tap a second
        // Approval is on only around the tap; finally turns it off even if the wait fails.
        LaunchedApp.backend.setPaymentApproved(true)
        try {
            app.activity.findViewById<View>(R.id.cardViewButton).performClick()
            app.idleUntil("the paid order does not show") { "Order status" in app.texts() }
        } finally {
            LaunchedApp.backend.setPaymentApproved(false)
        }
        // Reads the orders as the signed-in customer and returns the first entry of the list.
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/tops_en/V1/tms/orders")
            .header("Authorization", "Bearer " + app.activity.mUserProfileProvider.userToken).build()
        return JSONObject(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).getJSONArray("orders").getJSONObject(0)
    }

    /** On the slot page: the last day, its first slot, confirmed. */
    private fun chooseTheLastDaysFirstSlot(app: LaunchedApp) {
        // Moves the pager to the last day, takes its resumed child fragment as that day's page,
        // taps the first row's mask and confirms.
        app.idleUntil("the slot page opens") { app.navController.currentDestination?.id == R.id.newDeliverySlotFragment }
        val pager = app.activity.findViewById<ViewPager>(R.id.viewPager)
        app.idleUntil("the slot days show") { (pager.adapter?.count ?: 0) > 1 }
        pager.currentItem = pager.adapter!!.count - 1
        app.idle()
        val day = app.currentFragment!!.childFragmentManager.fragments.first { it.isResumed }
        val slots = day.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.idleUntil("the last day's slots show") { slots.childCount > 0 }
        slots.getChildAt(0).findViewById<View>(R.id.maskView).performClick()
        app.idle()
        app.activity.findViewById<View>(R.id.btnConfirm).performClick()
    }

    /** The view with [id] in a dialog over the activity. */
    private fun dialogView(app: LaunchedApp, id: Int): View? = app.windowRoots().drop(1).firstNotNullOfOrNull { it.findViewById(id) }

    /** The tap area of the payment method row titled [title]. */
    private fun selector(app: LaunchedApp, title: String): View {
        // Depth-first search for the first text view whose text equals the title; from it, parents
        // are climbed until one holds the selector.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(app.currentFragment!!.requireView()) ?: error("no payment method $title: ${app.texts()}")
        while (row.findViewById<View>(R.id.selectorView) == null) row = row.parent as View
        return row.findViewById(R.id.selectorView)
    }

    private inline fun <reified T : ViewModel> viewModel(app: LaunchedApp): T =
        ViewModelProvider(app.activity, (app.currentFragment as BaseFragment).mViewModelFactory)[T::class.java]

    /** Signs in, fills an emptied cart with [skus] through its view model, opens the cart and goes to checkout. */
    private fun checkout(email: String, password: String, skus: List<String>): LaunchedApp {
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn(email, password)
        // Empties the customer's cart over HTTP and closes the response, so the order holds only
        // the listed SKUs.
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "rest/tops_en/V1/carts/mine")
            .header("Authorization", "Bearer " + app.activity.mUserProfileProvider.userToken).delete().build()
        OkHttpClient().newCall(request).execute().close()
        val cart = viewModel<NewCartViewModel>(app)
        skus.forEach { cart.updateItem(TopsUpdateCartItem(it, "", 1, 0.0, "", "", "", listOf(), listOf(), false, false, listOf(), GTMData())) }
        app.navigate(NavGraphTopsDirections.actionGlobalNewCartFragment())
        // Waits until the checkout button is enabled and the coupons entry shows before tapping
        // through.
        app.idleUntil("the cart is ready") { app.activity.findViewById<View>(R.id.cardViewButton)?.isEnabled == true && "Coupons" in app.texts() }
        app.activity.findViewById<View>(R.id.cardViewButton).performClick()
        app.idleUntil("the checkout opens") { app.navController.currentDestination?.id == R.id.newCheckoutFragment }
        return app
    }
}
