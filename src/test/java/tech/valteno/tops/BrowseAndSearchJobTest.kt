/*
 * Runs the browse, search, wish-list, coupon and store-location jobs under Robolectric on a
 * 360dp-wide screen; some tests use a taller screen so that more rows are laid out. Most tests
 * start the app through launch, often with a deep link, and some sign in through signedIn. They
 * then drive the screens with clicks, typed text and delivered intents, and wait with idleUntil
 * for texts, destinations or view-model values. The view-tree helpers share one order:
 * depth-first, parent before children, and the first match wins. The last tests bind Epoxy models
 * into a stand-alone RecyclerView or a single view holder, one model after another, to check what
 * a reused view keeps from its previous model.
 */
package tech.valteno.tops

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.SimpleEpoxyAdapter
import com.google.firebase.standin.StandInData
import com.jakewharton.rxrelay3.PublishRelay
import com.like.LikeButton
import android.Manifest
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalTime
import tech.valteno.tops.store_location.StoreLocationFragmentDirections
import tech.valteno.tops.store_location.StoreLocationViewModel
import tech.valteno.tops.base.epoxy.view.EpoxyDividerView
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.base.model.constant.TopsPromoCouponType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.v2.home.controller.HeroBannerController
import tech.valteno.tops.v2.home.controller.model.FeatureBrandFragment
import tech.valteno.tops.v2.home.controller.model.HeroBannerItemWithoutPromo2Model_
import tech.valteno.tops.v2.home.controller.model.HomeCouponCollectionModel_
import tech.valteno.tops.v2.home.controller.model.PromotionCodeCarouselModel_
import tech.valteno.tops.v2.home.controller.model.ViewAllCarouselModel_
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.PromoBlockModel
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel
import tech.valteno.tops.v2.home.model.TopsHeroBanner
import tech.valteno.tops.v2.home.model.TopsHeroBanner2
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout
import tech.valteno.tops.wishlist.WishListViewModel
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import uk.co.brightec.kbarcode.Barcode
import uk.co.brightec.kbarcode.BarcodeView

/** The browse and search jobs (the home and campaign links, promotion lists included), each from the start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class BrowseAndSearchJobTest {

    /**
     * Starts the app through [link]. Firebase Sessions may bind its service off the main thread while the
     * application starts, which the harness reports as a failed launch: the app is then started once more.
     */
    private fun launch(link: String? = null): LaunchedApp {
        // intent is a function, so a retry gets a fresh Intent. Without a link the app starts with
        // no intent.
        val intent = { link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } }
        // Every launch here is for a returning user, so no test goes through onboarding.
        LaunchedApp.returningUser()
        return try {
            LaunchedApp.launch(intent())
        } catch (e: AssertionError) {
            // Only that main-thread failure is retried, and only once. Any other failure, or a
            // second failure, reaches the test.
            if (e.cause?.message != "Expecting to be on main thread!") throw e
            LaunchedApp.launch(intent())
        }
    }

    /** Starts the app and signs the browsing customer in, as the login dialog does. */
    private fun signedIn(): LaunchedApp {
        val app = launch()
        app.signIn("kanya@example.com", "Browse123")
        return app
    }

    /** The shown view of [type] with [id] inside the row that shows [text]. */
    private fun <T : View> inRowOf(app: LaunchedApp, text: String, id: Int): T {
        // error() fails at once and lists the shown texts when no visible view shows text.
        var row: View? = findText(app.activity.window.decorView, text) ?: error("no row shows $text: ${app.texts()}")
        // Climbs from the text towards the root until an ancestor holds a view with id, for
        // example from a product's name up to its card, which holds the heart. If no ancestor
        // holds one, row ends up null and the !! below throws.
        while (row != null && row.findViewById<T>(id) == null) row = row.parent as? View
        return row!!.findViewById(id)
    }

    /** Scrolls the window's list until [first] shows, then its rows (carousels) an item at a time until [text] shows. */
    private fun scrollTo(app: LaunchedApp, text: String, first: String) {
        // outer counts scroll steps of the window's list and inner counts those of the lists
        // inside it; both keep their values across polls.
        var outer = 0
        var inner = 0
        app.idleUntil("\"$text\" is shown") {
            val lists = recyclers(app.activity.window.decorView)
            // Once first shows, the outer list stays where it is and every other list steps to
            // item n on each poll, clamped the same way. When first equals text, the first branch
            // ends the wait before any inner step.
            when {
                text in app.texts() -> {}
                // The first RecyclerView found is taken as the window's list. It moves one item
                // per poll, clamped to its last index: with 5 items the positions are 1, 2, 3, 4,
                // 4.
                first !in app.texts() -> lists.first().let { rv -> rv.scrollToPosition(minOf(++outer, rv.adapter!!.itemCount - 1)) }
                else -> (++inner).let { n -> lists.drop(1).forEach { rv -> rv.scrollToPosition(minOf(n, rv.adapter!!.itemCount - 1)) } }
            }
            // The condition is read again after the scroll, so idleUntil stops as soon as the text
            // appears.
            text in app.texts()
        }
    }

    /**
     * Collects the root if it is a RecyclerView and then its children's lists, so nested carousels
     * come after the list that holds them.
     */
    private fun recyclers(view: View): List<androidx.recyclerview.widget.RecyclerView> =
        listOfNotNull(view as? androidx.recyclerview.widget.RecyclerView) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { recyclers(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Views that are not shown are skipped, whether gone, invisible or under such a parent, and
     * texts are trimmed before they are compared.
     */
    private fun findText(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString().trim() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * The root is checked before its children, so an outer match wins over one inside it.
     */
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
    fun categoryDeepLinkListsTheCategoryProducts() {
        val app = launch("tops://category?category_uid=11&title=Fruits")
        app.idleUntil("the Fruits list shows its products", 60_000) {
            app.texts().containsAll(listOf("Hom Thong Banana 1 kg", "Fuji Apple Pack 4 pcs"))
        }
        // The banana and the apple have to show, and a product from another category must not.
        assertFalse("Drinking Water 1.5 L" in app.texts())
    }

    @Test
    fun tappedDetailPhotoOpensTheGallery() {
        val app = launch("tops://detail?sku=100008")
        app.idleUntil("the detail shows the coffee", 60_000) { "Arabica Ground Coffee 250 g" in app.texts() }
        // The photo is the imageView inside the app bar's list, not another view with the same id
        // elsewhere.
        app.activity.findViewById<View>(R.id.recyclerViewAppbar).findViewById<View>(R.id.imageView).performClick()
        app.idleUntil("the gallery shows the product's photo") {
            // The gallery has to hold exactly one page.
            app.navController.currentDestination?.id == R.id.photoViewFragment &&
                app.activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.photoViewPager)?.adapter?.itemCount == 1
        }
    }

    @Test
    fun searchDeepLinkShowsMatchingProducts() {
        val app = launch("tops://search?query=water")
        app.idleUntil("the search shows both waters", 60_000) {
            app.texts().containsAll(listOf("Drinking Water 1.5 L", "Sparkling Mineral Water 500 ml"))
        }
    }

    @Test
    fun scannedBarcodeOpensTheProduct() {
        // Granted before the launch, so the scanner can start its camera when the link opens it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = launch("tops://barcode")
        app.idleUntil("the scanner opens") { app.navController.currentDestination?.id == R.id.scanBarcodeFragment }
        val barcodeView = app.activity.findViewById<BarcodeView>(R.id.barcodeView)
        // The camera goes on delivering frames until the scanner, once started, takes one and pauses.
        app.idleUntil("the scan finds the noodles", 60_000) {
            // Delivering inside the condition repeats the frame on every poll until the product
            // shows.
            barcodeView.deliver(listOf(Barcode("8850000100141", Barcode.FORMAT_ALL_FORMATS)))
            "Tom Yum Instant Noodles 60 g" in app.texts()
        }
        // A tap on the found product opens its detail, which shows its description.
        app.clickText("Tom Yum Instant Noodles 60 g")
        app.idleUntil("the noodles' detail opens", 60_000) {
            app.navController.currentDestination?.id == R.id.productDetailFragment && "Spicy tom yum flavour noodles." in app.texts()
        }
    }

    @Test
    fun searchBoxSuggestsAndFindsProducts() {
        val app = launch()
        app.activity.findViewById<View>(R.id.buttonSearchScroll).performClick()
        app.idleUntil("the search screen opens") { app.navController.currentDestination?.id == R.id.instantSearchFragment }
        val query = app.activity.findViewById<EditText>(R.id.editTextQuery)
        // Setting the text starts the search with no submit.
        query.setText("water")
        // The suggestion row comes first, then the result cards.
        app.idleUntil("the search suggests and finds both waters", 60_000) {
            // Two copies of the drinking water's name, one per kind of row, show that the
            // suggestion and the result cards have both loaded.
            app.texts().count { it == "Drinking Water 1.5 L" } == 2 && "Sparkling Mineral Water 500 ml" in app.texts()
        }
        app.clickText("Drinking Water 1.5 L")
        // The tapped suggestion becomes the query, and the results narrow to its product.
        app.idleUntil("the suggestion narrows the results to the drinking water", 60_000) {
            query.text.toString() == "Drinking Water 1.5 L" && "Sparkling Mineral Water 500 ml" !in app.texts() &&
                "Drinking Water 1.5 L" in app.texts()
        }
    }

    @Test
    fun searchResultsShowAgainAfterAProductAndBack() {
        val app = launch()
        app.activity.findViewById<View>(R.id.buttonSearchScroll).performClick()
        app.idleUntil("the search screen opens") { app.navController.currentDestination?.id == R.id.instantSearchFragment }
        app.activity.findViewById<EditText>(R.id.editTextQuery).setText("water")
        app.idleUntil("the search finds the sparkling water", 60_000) { "Sparkling Mineral Water 500 ml" in app.texts() }
        // The click goes to the card's selector view, found from the product's name.
        inRowOf<View>(app, "Sparkling Mineral Water 500 ml", R.id.selectorView).performClick()
        app.idleUntil("its detail opens", 60_000) { app.navController.currentDestination?.id == R.id.productDetailFragment }
        // Goes back through the dispatcher, as the system back button does.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil("the results show again", 60_000) {
            app.navController.currentDestination?.id == R.id.instantSearchFragment && "Sparkling Mineral Water 500 ml" in app.texts()
        }
    }

    @Test
    fun alcoholAsksTheAgeUntilConfirmed() {
        val app = launch("tops://category?category_uid=40&title=Wine")
        app.idleUntil("the wine list shows the wine", 60_000) { "Chilean Red Wine 750 ml" in app.texts() }
        val addWine = {
            Thread.sleep(1_100) // a guest's taps count once a second
            inRowOf<View>(app, "Chilean Red Wine 750 ml", R.id.areaAddButtonClick).performClick()
            app.idle()
        }
        // "No" closes the gate without confirming, so the next add asks again; the later "Yes"
        // answer records the confirmation in the profile.
        for (answer in listOf("No", "Yes, I am 20 or older")) {
            addWine()
            app.idleUntil("the age gate opens") { "Confirm your age" in app.texts() }
            app.clickText(answer)
            app.idleUntil("the age gate closes") { "Confirm your age" !in app.texts() }
        }
        assertTrue(app.activity.mUserProfileProvider.isShowAlcoholPopupAddToCart)
        // A third add after confirming must open no gate; the idle gives any dialog time to appear
        // before the check.
        addWine()
        app.idle()
        assertFalse("Confirm your age" in app.texts())
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun heartedProductsFillTheWishList() {
        val app = signedIn()
        val wishList = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[WishListViewModel::class.java]
        for ((sku, name) in listOf("100008" to "Arabica Ground Coffee 250 g", "100009" to "Jasmine Green Tea 25 bags")) {
            app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://detail?sku=$sku")))
            // The wait also requires the flag to read false, so the wait after the tap sees this
            // product's change and not the true left by the previous product.
            app.idleUntil("the detail shows $name", 60_000) { name in app.texts() && wishList.isItemInWishLiveData.value == false }
            app.activity.findViewById<LikeButton>(R.id.buttonWishList).performClick()
            app.idleUntil("$name is in the wish list") { wishList.isItemInWishLiveData.value == true }
        }
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://wishlist")))
        app.idleUntil("the wish list shows both", 60_000) {
            app.texts().containsAll(listOf("Arabica Ground Coffee 250 g", "Jasmine Green Tea 25 bags"))
        }
        // The heart in the coffee's row takes the coffee off the list.
        inRowOf<View>(app, "Arabica Ground Coffee 250 g", R.id.imageViewHeart).performClick()
        app.idleUntil("the coffee leaves the wish list", 30_000) {
            "Arabica Ground Coffee 250 g" !in app.texts() && "Jasmine Green Tea 25 bags" in app.texts()
        }
    }

    /** Signs in, puts the banana and the apple in the wish list as the detail's heart does, and opens the wish list. */
    private fun wishListOfBananaAndApple(): LaunchedApp {
        val app = signedIn()
        val wishList = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[WishListViewModel::class.java]
        for ((id, sku) in listOf(1 to "100001", 2 to "100002")) {
            // Reset to false before each add, so the wait sees this add's true and not the
            // previous one's.
            wishList.isItemInWishLiveData.value = false
            wishList.addWishListItem(AddWishListRequest(productId = id, sku = sku))
            app.idleUntil("$sku is in the wish list") { wishList.isItemInWishLiveData.value == true }
        }
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://wishlist")))
        app.idleUntil("the wish list shows both", 60_000) {
            app.texts().containsAll(listOf("Hom Thong Banana 1 kg", "Fuji Apple Pack 4 pcs"))
        }
        return app
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun theWishListShowsAgainWhenTheAppComesBack() {
        val app = wishListOfBananaAndApple()
        // Pausing and stopping, then restarting through to resume, follows a user who leaves the
        // app and comes back to it.
        app.controller.pause().stop()
        app.controller.restart().start().resume()
        app.idleUntil("the wish list shows both again", 30_000) {
            app.texts().containsAll(listOf("Hom Thong Banana 1 kg", "Fuji Apple Pack 4 pcs"))
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun twoHeartsTappedTogetherRemoveBothProducts() {
        val app = wishListOfBananaAndApple()
        // Both taps happen before any idle, so the second removal starts while the first is still
        // under way.
        inRowOf<View>(app, "Hom Thong Banana 1 kg", R.id.imageViewHeart).performClick()
        inRowOf<View>(app, "Fuji Apple Pack 4 pcs", R.id.imageViewHeart).performClick()
        app.idleUntil("both leave the wish list", 30_000) {
            "Hom Thong Banana 1 kg" !in app.texts() && "Fuji Apple Pack 4 pcs" !in app.texts()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun myCouponsShowTheCouponDetail() {
        val app = signedIn()
        app.openMenu()
        // The menu list scrolls until My account shows, and then its inner lists scroll until My
        // coupons shows.
        scrollTo(app, "My coupons", first = "My account")
        app.clickText("My coupons")
        // The end date is looked for inside a longer text, not as a whole text.
        app.idleUntil("the store coupons are listed with their end dates", 60_000) { "Condition: 200" in app.texts() && app.texts().any { "31/12/2030" in it } }
        inRowOf<View>(app, "Condition: 200", R.id.buttonDetail).performClick()
        app.idleUntil("the coupon detail opens", 30_000) {
            // The condition now shows twice, once in the detail sheet and once in the list beneath
            // it.
            app.navController.currentDestination?.id == R.id.couponDetailBottomSheetDialogFragment && app.texts().count { it == "Condition: 200" } == 2
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun menuCategoriesListsTheMainCategoryProducts() {
        val app = launch()
        // Waits for at least three home sections before the menu opens.
        app.idleUntil("home shows no sections", 60_000) { (app.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) >= 3 }
        app.openMenu()
        // first and text are the same here, so only the menu list itself scrolls.
        scrollTo(app, "Categories", first = "Categories")
        app.clickText("Categories")
        app.idleUntil("the list is not of the main category (All Products, 2)", 60_000) {
            // The category is read from the navigation arguments of the current entry, not from
            // the shown texts.
            val mode = app.navController.currentBackStackEntry?.arguments?.let { tech.valteno.tops.productlist.ProductListFragmentArgs.fromBundle(it).productListFragmentMode }
            (mode as? tech.valteno.tops.productlist.model.NewProductListFragmentMode.Category)?.category?.id == "2"
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun sortAndBrandFilterReorderAndNarrowTheList() {
        val app = launch("tops://category?category_uid=11&title=Fruits")
        app.idleUntil("the Fruits list shows its products", 60_000) { "Hom Thong Banana 1 kg" in app.texts() }
        app.clickText("Filter")
        app.idleUntil("the sheet offers the sorts and brands", 30_000) { "Name" in app.texts() && "Farm Fresh" in app.texts() }
        app.clickText("Name")
        Thread.sleep(400) // the sort buttons take the last tap of a quarter second
        app.idle()
        app.clickText("Farm Fresh")
        // The sheet counts the chosen brand's products before the filter is applied.
        app.idleUntil("the sheet counts the brand's two products", 30_000) { "(2) results" in app.texts() }
        // The sheet is a child fragment of the nav host, and its apply button lives in the
        // dialog's window rather than the activity's, so the button is looked up through the
        // dialog.
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<tech.valteno.tops.sort_filter.SortFilterBottomSheetDialogFragment>().first()
        sheet.dialog!!.findViewById<View>(R.id.btnApplySortFilter).performClick()
        // Sorted by name, the dragon fruit comes before the banana (D before H), and the apple,
        // which is not of the chosen brand, is filtered out.
        app.idleUntil("the dragon fruit comes before the banana and the apple is gone", 60_000) {
            val texts = app.texts()
            "Fuji Apple Pack 4 pcs" !in texts && "Dragon Fruit 1 pc" in texts &&
                texts.indexOf("Dragon Fruit 1 pc") < texts.indexOf("Hom Thong Banana 1 kg")
        }
    }

    @Test
    fun storeSearchFindsTheStore() {
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalStoreLocationFragment())
        // Binding the markers loads the stores, and the wait makes sure they have loaded before
        // the search opens.
        val markers = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[StoreLocationViewModel::class.java].bindMarkerLiveData()
        app.idleUntil("the stores are loaded") { markers.value != null }
        app.navigate(StoreLocationFragmentDirections.actionStoreLocationFragmentToSearchLocationFragment())
        app.idleUntil("the search lists the stores before it is typed") { "Lumphini Park Market" in app.texts() }
        // With submit false, setQuery only changes the text, and the list filters on it.
        find(app.activity.window.decorView, SearchView::class.java)!!.setQuery("Nonthaburi", false)
        app.idleUntil("the search lists the Nonthaburi store", 30_000) {
            "Nonthaburi Riverside Market" in app.texts() && "Lumphini Park Market" !in app.texts()
        }
    }

    @Test
    fun storeMapMarksTheStoresWhenOneHasNoCoordinates() {
        val storage = StandInData.section("storage")
        val key = "StoreLocation/TopsStoreMaster.json"
        val stores = storage.get(key)
        // Copies the stored array through its text, so the original stays unchanged for the
        // restore, then appends a store that has an Id and a Name but no coordinates.
        storage.put(key, JSONArray(stores.toString()).put(JSONObject().put("Id", 14).put("Name", "Bang Rak Pop-up Market")))
        try {
            val app = launch()
            app.navigate(NavGraphTopsDirections.actionGlobalStoreLocationFragment())
            app.idle()
            val markers = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[StoreLocationViewModel::class.java]
                .bindMarkerLiveData()
            // Three markers, for the stores with coordinates; the added store is left out and the
            // map still loads.
            app.idleUntil("the three stores with coordinates are marked", 30_000) { markers.value?.size == 3 }
        } finally {
            // Restored in finally, so the next test reads the original stores even when this one
            // fails.
            storage.put(key, stores)
        }
    }

    @Test
    fun campaignLinkOpensItsPageAndHomeLinkReturnsHome() {
        val app = launch("tops://campaign?pagesource=/content/tops/th/en/songkran&title=Songkran")
        app.idleUntil("the campaign page shows its banner", 60_000) { "Songkran festival" in app.texts() }
        // The campaign opens on its own page, not on home, and home's banner is absent.
        assertEquals(R.id.subHomeFragment, app.navController.currentDestination?.id)
        assertFalse("Fresh week" in app.texts())
        // Delivered to the running app, the home link goes back to home and its banner.
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("tops://home")))
        app.idleUntil("home shows its own banner", 60_000) {
            app.navController.currentDestination?.id == R.id.homeFragment && "Fresh week" in app.texts()
        }
    }

    @Test
    fun campaignBannerListsThePromotionsProducts() {
        val app = launch("tops://campaign?pagesource=/content/tops/th/en/songkran")
        app.idleUntil("the campaign banner", 60_000) { "Shop the festival" in app.texts() }
        app.clickText("Shop the festival")
        // Only the promotion's two products show, and another product does not.
        app.idleUntil("the promotion list shows its two products", 60_000) {
            app.texts().containsAll(listOf("Cherry Tomatoes 250 g", "Dishwashing Liquid 500 ml"))
        }
        assertFalse("Drinking Water 1.5 L" in app.texts())
    }

    /**
     * The home's hero banner shows its slides in reused views: a slide without a description shown in the
     * view of one with a description shows none, not the description before.
     */
    private fun heroBannerSlides(app: LaunchedApp): (TopsHeroBanner) -> View {
        // The relays lead nowhere and the tracker is new; only the views bound from the banners
        // matter here.
        val controller = HeroBannerController(PublishRelay.create(), PublishRelay.create(), PublishRelay.create(), PublishRelay.create(),
            "hero-1", "heromediacarousel", EpoxyVisibilityTracker(), PublishRelay.create(), "", {})
        // The list is never attached to a window; the measure and layout below make it create and
        // bind its rows.
        val list = androidx.recyclerview.widget.RecyclerView(app.activity).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app.activity)
            adapter = controller.adapter
        }
        // Each call replaces the data with a single banner, so the one row is bound again.
        return { banner ->
            controller.setData(TopsHeroBannerLayout(items = listOf(banner)))
            // Idling lets the controller's model build reach the adapter before layout.
            app.idle()
            // An exact size of 1080 by 1920 pixels, so the row gets laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // With one item of one type, the same view is reused on every call.
            list.getChildAt(0)
        }
    }

    @Test
    fun heroBannerSlideWithoutDescriptionShowsNoneInAReusedView() {
        val show = heroBannerSlides(launch())
        val slide = show(TopsHeroBanner(label = "Fresh week", description = "Only this week"))
        // The same view object shows that the second banner was bound into the first banner's
        // view.
        assertTrue(show(TopsHeroBanner(label = "Coffee deals")) === slide)
        val description = slide.findViewById<TextView>(R.id.textViewSubHeading)
        // The first banner's description view must not stay visible.
        assertFalse("the slide still shows \"${description.text}\"", description.visibility == View.VISIBLE)
    }

    /**
     * A hero banner slide, with or without coupons, whose content gives a colour that can't be read shows
     * its title in the layout's colour.
     */
    @Test
    fun heroBannerSlideWithAnUnreadableColourShowsItsTitle() {
        val show = heroBannerSlides(launch())
        // The first banner has no promotions and the second shows one coupon, so both slide
        // layouts are checked.
        for (banner in listOf(TopsHeroBanner(label = "Coffee deals", textColorHexCode = "#12345", backgroundColorHexCode = "dark blue"),
            TopsHeroBanner(label = "Fresh week", textColorHexCode = "#12345", backgroundColorHexCode = "dark blue",
                showPromotion = true, promotionData = listOf(PromoBlockModel(promotionLabel = "10% off", promotionIcon = "",
                    promoCouponType = TopsPromoCouponType.Color("#E4002B", "#FFFFFF", "#FFFFFF")))))) {
            // The title shows the label despite the unreadable colours.
            assertEquals(banner.label, show(banner).findViewById<TextView>(R.id.textViewProductTitle).text.toString())
        }
    }

    /**
     * Home's coupon lists show their coupons in reused views: a tap on the description of a coupon without
     * terms, shown in the view of one with terms, asks for no terms.
     */
    @Test
    fun couponWithoutTermsInAReusedViewAsksForNoTerms() {
        val app = launch()
        val asked = mutableListOf<String>()
        // Records the promotion code of every terms request.
        val terms = PublishRelay.create<HomeCouponRelay>().also { relay -> relay.subscribe { asked += it.coupon.promotionCode } }
        var coupon: PromoBlockModel? = null
        // Builds a single model from coupon at build time, with the code as its id, so each show
        // replaces the model with one of a new id.
        val controller = object : EpoxyController() {
            override fun buildModels() {
                HomeCouponCollectionModel_().id(coupon!!.promotionCode).coupon(coupon!!).couponRelay(PublishRelay.create()).termAndConditionRelay(terms).addTo(this)
            }
        }
        val list = androidx.recyclerview.widget.RecyclerView(app.activity).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app.activity)
            // Without an item animator, a removed row goes back to the pool at once instead of
            // being held for an animation.
            itemAnimator = null
            adapter = controller.adapter
        }
        // Sets the coupon, rebuilds the models and lays the list out, then returns the first row.
        fun show(code: String, withTerms: Boolean): View {
            coupon = PromoBlockModel(promotionLabel = code, promotionDescription = "Off your basket", promotionCode = code,
                enableTAndC = withTerms.toString(), promotionIcon = "", promoCouponType = TopsPromoCouponType.Color("#E4002B", "#FFFFFF", "#FFFFFF"))
            controller.requestModelBuild()
            app.idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.getChildAt(0)
        }
        // Three shows; the assertion below checks that the third got the first one's view back,
        // now bound to a coupon without terms after ones with terms.
        val first = show("FRESH10", withTerms = true)
        show("COFFEE20", withTerms = true)
        val reused = show("WATER5", withTerms = false)
        assertTrue(reused === first)
        reused.findViewById<View>(R.id.textViewCouponDescription).performClick()
        // No code was asked for, not even those bound into the view earlier.
        assertEquals(emptyList<String>(), asked)
    }

    /** A brand page of home that the system makes again from its arguments keeps its section's id, title and image address. */
    @Test
    fun brandPageMadeAgainFromItsArgumentsKeepsItsSection() {
        val page = FeatureBrandFragment.newInstance(emptyList(), trackingRelay = PublishRelay.create(), componentId = "brands-1", title = "Top brands", imageBaseUrl = "https://img/")
        // As the system does, a new fragment gets only the earlier fragment's arguments.
        val again = FeatureBrandFragment().apply { arguments = page.arguments }
        assertEquals(listOf("brands-1", "Top brands", "https://img/"), listOf(again.componentId, again.title, again.imageBaseUrl))
    }

    /** Home's view-all tile shown in the reused view of a small one (the favourite categories' tile) has its full size again. */
    @Test
    fun viewAllTileInTheReusedViewOfASmallOneHasItsFullSize() {
        val app = launch()
        val tile = View.inflate(app.activity, R.layout.list_item_products_view_all_carousel, null)
        val holder = EpoxyViewHolder(android.widget.FrameLayout(app.activity), tile, false)
        // The model is bound small first and then full size, into the same holder.
        listOf(true, false).forEach { holder.bind(ViewAllCarouselModel_().smallSize(it), null, emptyList(), 0) }
        // Full size means the card fills its parent's width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, tile.findViewById<View>(R.id.cardView).layoutParams.width)
    }

    /** A hero banner without a brand image shown in the reused row of one with an image doesn't get that image. */
    @Test
    fun heroBannerWithoutAnImageInAReusedRowShowsNoImage() {
        val app = launch()
        val row = View.inflate(app.activity, R.layout.list_item_hero_banner_without_promo2, null)
        val holder = EpoxyViewHolder(android.widget.FrameLayout(app.activity), row, false)
        // The first bind has an image and the second an empty one.
        listOf("brand.png", "").forEach { holder.bind(HeroBannerItemWithoutPromo2Model_().topsHeroBanner(TopsHeroBanner2(brandImage = it)).sectionName(""), null, emptyList(), 0) }
        // no request for the earlier banner's image is left to fill the row
        assertNull(row.findViewById<ImageView>(R.id.imageView).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    /** Home's promotion-code row counts down again when it comes back from the recycler's cache without a bind, and shows again for the next carousel bound after its countdown ended. */
    @Test
    fun promotionCodeRowCountsDownAfterItsReturnAndShowsAgainForTheNextCarousel() {
        val app = launch()
        val row = View.inflate(app.activity, R.layout.list_promotion_code_carousel, null)
        val holder = EpoxyViewHolder(android.widget.FrameLayout(app.activity), row, false)
        // the recycler's adapter hands attach and detach on to the bound model
        val adapter = SimpleEpoxyAdapter()
        // Builds a carousel model whose countdown ends at the given time; its relays and providers
        // lead nowhere.
        val carousel = { end: String ->
            PromotionCodeCarouselModel_().promotionCodeCarousel(PromotionCodeCarousel(title = "Codes", timerEndDate = end)).timestamp(LocalTime.now())
                .promoCodeRelay(PublishRelay.create()).productRelay(PublishRelay.create()).trackingProductRelay(PublishRelay.create())
                .epoxyVisibilityTracker(EpoxyVisibilityTracker()).dateProvider(DateProvider(app.activity.mPreferenceProvider))
                .addToWishListRelay(PublishRelay.create()).addToCartRelay(PublishRelay.create()).viewAllRelay(PublishRelay.create())
                .topsCartCurrentInfo(TopsCartCurrentInfo()).imageBaseUrl("").countryFlagUrlConfig(CountryFlagUrlConfig())
        }
        // Thirty seconds ahead in UTC, formatted with the flash-sale pattern in English so the row
        // can parse it.
        val end = ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(30)
            .format(DateTimeFormatter.ofPattern(DateProvider.FLASH_SALE_DISPLAY_ITEM_PATTERN, Locale.ENGLISH))
        val ending = carousel(end)
        // Binds and attaches, then detaches and attaches again without a bind, as a row does when
        // it comes back from the recycler's cache.
        holder.bind(ending, null, emptyList(), 0)
        adapter.onViewAttachedToWindow(holder)
        adapter.onViewDetachedFromWindow(holder)
        adapter.onViewAttachedToWindow(holder)
        // Forty seconds is past the end, so the countdown finishes while the row is attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        // A countdown that has ended hides the row.
        assertFalse(row.isVisible)

        // An empty end date then has to show the row and its title again.
        holder.bind(carousel(""), null, emptyList(), 0)
        assertTrue(row.isVisible && row.findViewById<View>(R.id.textViewTitle).isVisible)
    }

    /** A divider without a height (the product detail's dividers) shown in the reused view of one with a height has the layout's own height again. */
    @Test
    fun dividerWithoutAHeightInAReusedViewHasTheLayoutsHeight() {
        val view = EpoxyDividerView(RuntimeEnvironment.getApplication())
        // Bound with a height and post-bound as the adapter does, then unbound.
        EpoxyDividerViewModel_().dimenRes(R.dimen.margin_8dp).also { it.bind(view); it.handlePostBind(view, 0) }.unbind(view)
        // Bound again without a height, into the same view.
        EpoxyDividerViewModel_().also { it.bind(view); it.handlePostBind(view, 0) }
        // The child's height has to be back to wrap content, as in the layout.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.getChildAt(0).layoutParams.height)
    }
}
