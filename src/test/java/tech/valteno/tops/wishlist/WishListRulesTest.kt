/*
 * Builds the wish-list use cases by hand on a local BackendServer, the app's providers over one
 * SharedPreferences file, and the ObjectBox store from StoreModule. It then checks what the server
 * holds and what CheckItemInWishListUseCase finds in the local cache after adds, removes,
 * refreshes and paging. Properties are initialised in declaration order, so prefs is seeded before
 * the providers that read it, and init finishes the pieces that need the server's URL. Each test
 * signs in first, so service calls carry a customer token. storeProvider and products assemble the
 * refresh and paging paths the way StoreModule joins them.
 */
package tech.valteno.tops.wishlist

import android.content.Context
import android.view.WindowManager
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.WishListDataRequest
import tech.valteno.mmonetworking.model.request.WishListItemDataRequest
import tech.valteno.mmonetworking.model.request.WishListRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.UpdateLocalCustomerShippingInformationUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.imp.CoroutineDispatcherProviderImp
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.DeviceConfigProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.StoreServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.base.provider.WishListServiceProvider
import tech.valteno.tops.base.provider.store.WishListStoreProvider
import tech.valteno.tops.checkout.section.pickup_store.usecase.MultipleLoadPickupStoreUseCase
import tech.valteno.tops.detail.usecase.ComputeProductBadgeUseCase
import tech.valteno.tops.di.NetworkModule
import tech.valteno.tops.di.StoreModule
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.instantsearch.usecases.imp.AdvertisingIdInfoManagerImp
import tech.valteno.tops.instantsearch.usecases.imp.ProvideUserIdManagerImp
import tech.valteno.tops.productlist.usecase.ComputeCatalogProductStockUseCase
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductInfoUseCase
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductUseCase
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest
import tech.valteno.tops.wishlist.usecase.AddItemWishListUseCase
import tech.valteno.tops.wishlist.usecase.CheckItemInWishListUseCase
import tech.valteno.tops.wishlist.usecase.LoadWishListItemsUseCase
import tech.valteno.tops.wishlist.usecase.MultipleLoadWishListUseCase
import tech.valteno.tops.wishlist.usecase.RemoveWishListProductUseCase

/**
 * The wish list's add and remove rules: the use cases against the backend replacement, with the
 * local cache in the BoxStore that StoreModule builds.
 */
@RunWith(RobolectricTestRunner::class)
class WishListRulesTest {
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    // the store's config as the app saved it
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE).apply {
        edit().putString("store_config_primary", "{\"code\":\"tops_en\"}").commit()
    }
    private val moshi = NetworkModule().provideMoshi()
    /**
     * Assigned in init because its endpoint comes from the running server's URL.
     */
    private val mmo: MMONetworkingProvider
    private val preferences = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
    private val remoteConfig = RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
    private val storeConfig = StoreConfigProvider(
        context, prefs, moshi,
        DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
        preferences, remoteConfig
    )
    /**
     * One profile instance is shared by service, add, remove, check and the loaders, so signing in
     * or switching to a guest changes what all of them see.
     */
    private val profile = UserProfileProvider(context, moshi, prefs)
    private val service: WishListServiceProvider
    /**
     * This is the local cache that check answers from; check never asks the server, so an item
     * created only on the server is not found until a refresh.
     */
    private val boxStore = StoreModule().provideObjectBox(context)
    private val appIndex = FirebaseAppIndex.getInstance(context)
    private val add: AddItemWishListUseCase
    private val remove: RemoveWishListProductUseCase
    private val check = CheckItemInWishListUseCase(boxStore, profile)

    init {
        System.setProperty("backend.url", server.baseUrl())
        // Reading the property back returns the URL just set, and both the REST and GraphQL
        // endpoints are derived from it.
        val base = System.getProperty("backend.url")
        mmo = MMONetworkingProvider(
            endpoint = base, graphQLEndpoint = base + "graphql/", okHttpClient = OkHttpClient(),
            graphQLOkHttpClient = OkHttpClient(), buType = BUType.TOPS, store = Store.English, imageBaseUrl = ""
        )
        service = WishListServiceProvider(mmo, storeConfig, profile)
        add = AddItemWishListUseCase(context, boxStore, service, profile, appIndex)
        remove = RemoveWishListProductUseCase(context, boxStore, service, profile, appIndex)
    }

    @After
    fun tearDown() = server.stop()

    private fun signIn() {
        // blockingGet waits for the token, so the profile holds it before any wish-list call is
        // made.
        val token = mmo.userService.login(LoginRequest("somchai@example.com", "Passw0rd!")).blockingGet()
        profile.updateUserProfile(TopsCustomer(id = CUSTOMER, userToken = token))
    }

    /**
     * Flattens every list the customer holds on the server into SKUs, in server order.
     */
    private fun serverItems() = service.wishListByCustomer().blockingGet().items.flatMap { it.items }.map { it.sku }

    @Test
    fun anAddedItemIsInTheWishListUntilItIsRemoved() {
        signIn()
        // no list yet: the add creates the customer's list with the item
        add.execute(AddWishListRequest(productId = 1, sku = "100001")).blockingAwait()
        assertEquals(listOf("100001"), serverItems())
        // check looks up product ids in the cache: id 1 was just added, and id 2 never was.
        assertTrue(check.execute(1).blockingGet())
        assertFalse(check.execute(2).blockingGet())

        // Removing clears both the server list and the cached entry, so both checks below see it
        // gone.
        remove.execute(RemoveWishListRequest(productId = 1, sku = "100001")).blockingAwait()
        assertEquals(emptyList<String>(), serverItems())
        assertFalse(check.execute(1).blockingGet())
    }

    @Test
    fun aSecondAddGoesIntoTheCustomersExistingList() {
        signIn()
        add.execute(AddWishListRequest(productId = 1, sku = "100001")).blockingAwait()
        add.execute(AddWishListRequest(productId = 2, sku = "100002")).blockingAwait()
        // A single list on the server after two adds shows that the second add reused the existing
        // list instead of creating another.
        assertEquals(1, service.wishListByCustomer().blockingGet().items.size)
        assertEquals(listOf("100001", "100002"), serverItems())
        assertTrue(check.execute(2).blockingGet())
    }

    @Test
    fun aRefreshCachesTheListUnderTheSignedInCustomerAndAGuestKeepsItsOwn() {
        signIn()
        val request = WishListItemDataRequest(0, "100001", 17, "default", "1")
        // The list is created directly through the service, so the server has the item while the
        // cache does not, and check still answers false.
        service.createWishList(WishListRequest(WishListDataRequest("default", CUSTOMER.toString(), listOf(request)))).blockingGet()
        assertFalse(check.execute(1).blockingGet())

        val store = storeProvider()
        // The refresh pulls the server list into the cache under the signed-in customer, after
        // which check finds product 1.
        assertEquals(listOf("100001"), store.freshWishListSingle().blockingGet().map { it.sku })
        assertTrue(check.execute(1).blockingGet())
        // a second refresh replaces the cached list (its emptied entity is not read back)
        assertEquals(listOf("100001"), store.freshWishListSingle().blockingGet().map { it.sku })

        // a guest's refresh loads nothing and is kept apart from the customer's list
        profile.updateGuestInfo("")
        assertEquals(emptyList<String>(), store.freshWishListSingle().blockingGet().map { it.sku })
        assertFalse(check.execute(1).blockingGet())
        // Signing back in restores the customer's view of the cache without another refresh.
        signIn()
        assertTrue(check.execute(1).blockingGet())
    }

    @Test
    fun anAddAfterARefreshKeepsTheCachedItems() {
        signIn()
        val requests = listOf("100001", "100002").map { WishListItemDataRequest(0, it, 17, "default", "1") }
        service.createWishList(WishListRequest(WishListDataRequest("default", CUSTOMER.toString(), requests))).blockingGet()
        // The refresh fills the cache with products 1 and 2, which the following add must not
        // replace.
        storeProvider().freshWishListSingle().blockingGet()

        add.execute(AddWishListRequest(productId = 3, sku = "100003")).blockingAwait()
        // All three ids are expected, so the add has to merge into the cached list rather than
        // overwrite it.
        assertEquals(listOf(true, true, true), (1..3).map { check.execute(it).blockingGet() })
    }

    @Test
    fun aLaterPageOfTheWishListKeepsTheEarlierPagesCached() {
        signIn()
        val requests = listOf("100001", "100002").map { WishListItemDataRequest(0, it, 17, "default", "1") }
        service.createWishList(WishListRequest(WishListDataRequest("default", CUSTOMER.toString(), requests))).blockingGet()
        val load = LoadWishListItemsUseCase(boxStore, products(), service, profile)
        // one item a page, as the wish list screen pages it
        assertEquals(1, load.execute(1, 1).blockingGet().items.size)
        // Loading the second page must add to the cache without replacing it, so both products are
        // still found afterwards.
        load.execute(1, 2).blockingGet()
        assertEquals(listOf(true, true), (1..2).map { check.execute(it).blockingGet() })
    }

    /** The wish list's store provider as StoreModule joins it, with the catalog load it fetches through. */
    private fun storeProvider(): WishListStoreProvider =
        StoreModule().provideWishListStoreProvider(boxStore, MultipleLoadWishListUseCase(products(), service, profile), SchedulersFacade(), profile)

    /** The catalog load that computes the wish list's products. */
    private fun products(): LoadAndComputeTopsProductBySkuUseCase {
        // Each call builds a fresh graph, from the catalog service through stock and delivery-bar
        // computation to the by-SKU loader, over the same mmo, profile and boxStore as the test.
        val schedulers = SchedulersFacade()
        val module = StoreModule()
        val featureFlags = FeatureFlagProvider(remoteConfig, preferences)
        val catalog = CatalogServiceProvider(
            mmo, storeConfig, remoteConfig, featureFlags,
            ProvideUserIdManagerImp(preferences, AdvertisingIdInfoManagerImp(context), profile, schedulers)
        )
        val stores = StoreServiceProvider(profile, mmo, storeConfig)
        // The delivery bar reads the pickup-store provider built on the shared boxStore, together
        // with the profile and store config.
        val deliveryBar = LoadDeliveryBarInfoUseCase(
            module.provideStorePickupStoreProvider(boxStore, MultipleLoadPickupStoreUseCase(stores, schedulers), storeConfig, schedulers),
            UserServiceProvider(mmo, storeConfig, profile), profile, stores, storeConfig,
            UpdateLocalCustomerShippingInformationUseCase(profile)
        )
        val compute = ComputeTopsCatalogProductUseCase(
            ComputeTopsCatalogProductInfoUseCase(ComputeProductBadgeUseCase(storeConfig), DateProvider(preferences), storeConfig),
            ComputeCatalogProductStockUseCase(catalog, schedulers), deliveryBar, schedulers, featureFlags, storeConfig
        )
        // The product computation is wrapped in catalog page processing before the by-SKU loader
        // uses it together with the catalog service.
        return LoadAndComputeTopsProductBySkuUseCase(ProcessCatalogSearchPageUseCase(compute), catalog, CoroutineDispatcherProviderImp())
    }

    private companion object {
        /**
         * The customer id used both by signIn and by every list created directly, so the server
         * lists and the profile refer to the same customer.
         */
        const val CUSTOMER = 1001
    }
}
