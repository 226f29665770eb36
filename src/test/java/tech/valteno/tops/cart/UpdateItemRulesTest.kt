/*
 * Exercises UpdateItemUseCase against the cart on BackendSession's server, with its whole
 * dependency graph built by hand in init: a networking provider pointed at the session's server,
 * an in-memory Room database, remote config, store, catalog and delivery providers,
 * LoadCartUseCase and TopsPrimeProvider. set runs one update and blocks for its
 * TopsUpdateCartItemResult, and serverCart reads the backend cart back through the same cart
 * service provider as a SKU-to-quantity map. Every test but the guest case signs in and seeds
 * lines with signInWith before updating. tearDown closes the database and stops the session.
 */
package tech.valteno.tops.cart

import android.content.Context
import android.os.Looper
import android.util.LruCache
import android.view.WindowManager
import androidx.room.Room
import arrow.core.Either
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.authentication.usecase.UpdateLocalCustomerShippingInformationUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.TopsDatabase
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.AppStateProvider
import tech.valteno.tops.base.provider.BackendSession
import tech.valteno.tops.base.provider.BannerServiceProvider
import tech.valteno.tops.base.provider.CartProvider
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.ImageCacheProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.SaleRuleServiceProvider
import tech.valteno.tops.base.provider.StoreServiceProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.cart.controller.NewCartController
import tech.valteno.tops.cart.controller.model.NewCartItemModel_
import tech.valteno.tops.cart.model.CartViewState
import tech.valteno.tops.cart.model.TopsAddToCartItem
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.usecase.ComputeCartItemUseCase
import tech.valteno.tops.cart.usecase.ComputePromotionTypeCartTotalUseCase
import tech.valteno.tops.cart.usecase.LoadCartCatalogProductInfoUseCase
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.cart.usecase.ProcessProductBundleUseCase
import tech.valteno.tops.cart.usecase.ProcessTotalDiscountUseCase
import tech.valteno.tops.cart.usecase.UpdateCartCacheUseCase
import tech.valteno.tops.cart.usecase.UpdateItemUseCase
import tech.valteno.tops.cart.usecase.UpdateQuoteIdUseCase
import tech.valteno.tops.checkout.section.pickup_store.usecase.MultipleLoadPickupStoreUseCase
import tech.valteno.tops.detail.usecase.ComputeProductBadgeUseCase
import tech.valteno.tops.di.NetworkModule
import tech.valteno.tops.di.StoreModule
import tech.valteno.tops.home.usecase.LoadBannerUseCase
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.home.usecase.ProcessBannerUseCase
import tech.valteno.tops.instantsearch.usecases.imp.AdvertisingIdInfoManagerImp
import tech.valteno.tops.instantsearch.usecases.imp.ProvideUserIdManagerImp
import tech.valteno.tops.prime.fragment.membership.usecase.UpdatePrimeAutoRenewalUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.prime.usecase.DeletePrimeCardUseCase
import tech.valteno.tops.prime.usecase.GetPrimeCardUseCase
import tech.valteno.tops.prime.usecase.LoadPrimeStoreConfigUseCase
import tech.valteno.tops.prime.usecase.UpdatePrimeCardUseCase
import tech.valteno.tops.prime.usecase.UpdatePrimeRenewFailFlagUseCase
import tech.valteno.tops.productlist.usecase.ComputeCatalogProductStockUseCase
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductInfoUseCase
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductUseCase
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase
import tech.valteno.tops.v2.repositories.CartRepositoryImpl

/**
 * The cart's item update rules (UpdateItemUseCase as the cart screen calls it: the cart is loaded
 * first), against the backend replacement's cart.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateItemRulesTest {
    private val session = BackendSession()
    private val context = session.context
    /**
     * The database is in memory, and main-thread queries are allowed so DAO calls made while the
     * test blocks on the main thread are not rejected.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, TopsDatabase::class.java).allowMainThreadQueries().build()
    private val carts = session.userCartServiceProvider
    private val update: UpdateItemUseCase
    private val primeProvider: TopsPrimeProvider

    init {
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val moshi = NetworkModule().provideMoshi()
        // The session server's base URL serves both the REST endpoint and, with "graphql/"
        // appended, the GraphQL one.
        val base = session.server.baseUrl()
        val mmo = MMONetworkingProvider(
            endpoint = base, graphQLEndpoint = base + "graphql/", okHttpClient = OkHttpClient(),
            graphQLOkHttpClient = OkHttpClient(), buType = BUType.TOPS, store = Store.English, imageBaseUrl = ""
        )
        val profile = session.userProfileProvider
        val storeConfig = session.storeConfigProvider
        val schedulers = SchedulersFacade()
        val preferences = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
        val remoteConfig = RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
        val featureFlags = FeatureFlagProvider(remoteConfig, preferences)
        val catalog = CatalogServiceProvider(
            mmo, storeConfig, remoteConfig, featureFlags,
            ProvideUserIdManagerImp(preferences, AdvertisingIdInfoManagerImp(context), profile, schedulers)
        )
        val stores = StoreServiceProvider(profile, mmo, storeConfig)
        val module = StoreModule()
        val boxStore = module.provideObjectBox(context)
        val deliveryBar = LoadDeliveryBarInfoUseCase(
            module.provideStorePickupStoreProvider(boxStore, MultipleLoadPickupStoreUseCase(stores, schedulers), storeConfig, schedulers),
            UserServiceProvider(mmo, storeConfig, profile), profile, stores, storeConfig,
            UpdateLocalCustomerShippingInformationUseCase(profile)
        )
        val compute = ComputeTopsCatalogProductUseCase(
            ComputeTopsCatalogProductInfoUseCase(ComputeProductBadgeUseCase(storeConfig), DateProvider(preferences), storeConfig),
            ComputeCatalogProductStockUseCase(catalog, schedulers), deliveryBar, schedulers, featureFlags, storeConfig
        )
        // The same CartProvider instance goes to UpdateCartCacheUseCase and to LoadCartUseCase, so
        // both work on one cache.
        val cartProvider = CartProvider()
        val appState = AppStateProvider()
        // loadCart is shared by TopsPrimeProvider and UpdateItemUseCase.
        val loadCart = LoadCartUseCase(
            profile, carts,
            ComputeCartItemUseCase(LoadCartCatalogProductInfoUseCase(
                storeConfig, ImageCacheProvider(context, LruCache(8), LruCache(8)), ProcessCatalogSearchPageUseCase(compute),
                database.topsCategorySiteDao(), schedulers
            )),
            ComputePromotionTypeCartTotalUseCase(SaleRuleServiceProvider(mmo, storeConfig)),
            ProcessTotalDiscountUseCase(mmo, profile, storeConfig), ProcessProductBundleUseCase(storeConfig),
            UpdateCartCacheUseCase(cartProvider), cartProvider, appState, schedulers
        )
        // The prime service is created from the session's Retrofit, so its calls go to the same
        // server.
        val prime = session.retrofit.create(TopsPrimeService::class.java)
        // Kept as a field because the cart controller test builds NewCartController from it.
        primeProvider = TopsPrimeProvider(
            storeConfig, profile, LoadPrimeStoreConfigUseCase(remoteConfig, prime),
            UpdatePrimeRenewFailFlagUseCase(prime, profile, storeConfig), UpdatePrimeAutoRenewalUseCase(prime, profile, storeConfig),
            GetPrimeCardUseCase(prime, profile, storeConfig), UpdatePrimeCardUseCase(prime, profile, storeConfig),
            DeletePrimeCardUseCase(prime, profile, storeConfig), loadCart,
            LoadBannerUseCase(BannerServiceProvider(mmo, storeConfig), ProcessBannerUseCase(DateProvider(preferences), storeConfig))
        )
        // The update use case takes the shared loadCart, the cart service provider and an
        // APIErrorProvider on the session's Retrofit, which turns server refusals into apiError
        // values.
        update = UpdateItemUseCase(
            loadCart, UpdateQuoteIdUseCase(carts, profile), profile, primeProvider, carts,
            APIErrorProvider(session.retrofit), appState, schedulers, CartRepositoryImpl()
        )
    }

    @After
    fun tearDown() {
        database.close()
        session.stop()
    }

    /**
     * Only the SKU and quantity matter to these rules; every other field is empty or false.
     */
    private fun item(sku: String, quantity: Int) = TopsUpdateCartItem(
        sku, "", quantity, 0.0, "", "", "", listOf(), listOf(), false, false, listOf(), GTMData()
    )

    /**
     * Blocks until the update finishes and returns its result.
     */
    private fun set(sku: String, quantity: Int) = update.execute(item(sku, quantity)).blockingGet()

    /**
     * Requests the full cart response and maps each line's SKU to its quantity.
     */
    private fun serverCart() = carts.v2Cart(fullResponse = true).blockingGet().items.associate { it.sku to it.qty }

    /**
     * Signs in first, because a guest is refused, then adds each seed line, waiting for each
     * request.
     */
    private fun signInWith(vararg lines: Pair<String, Int>) {
        session.signIn()
        lines.forEach { (sku, qty) -> carts.addItem(TopsAddToCartItem.Simple(sku = sku, quantity = qty)).blockingGet() }
    }

    @Test
    fun aChangeWithinTheLimitUpdatesTheLineAndTellsWhichWayItWent() {
        signInWith("100001" to 2)
        // Raising 2 to 5 is an Add whose changeQuantity is the difference, 3; lowering 5 to 1 is a
        // Remove of 4.
        val raised = set("100001", 5) as TopsUpdateCartItemResult.Success.Add
        assertEquals(3, raised.changeQuantity)
        val lowered = set("100001", 1) as TopsUpdateCartItemResult.Success.Remove
        assertEquals(4, lowered.changeQuantity)
        // a SKU not yet in the cart is added as a new line
        assertTrue(set("100004", 2) is TopsUpdateCartItemResult.Success.Add)
        assertEquals(mapOf("100001" to 1, "100004" to 2), serverCart())
    }

    @Test
    fun aChangeTakingTheCartOver199ItemsIsRefusedWithoutARequest() {
        signInWith("100006" to 150, "100001" to 40)
        // The cart holds 150 + 40 = 190; raising 150 to 160, or adding 10 of a new SKU, would make
        // 200, so both give Error.Add with the limit message and the backend stays unchanged; 159
        // makes 199.
        val raised = set("100006", 160) as TopsUpdateCartItemResult.Error.Add
        assertEquals("error_cart_item_limit_exceeded", raised.throwable.message)
        val added = set("100002", 10) as TopsUpdateCartItemResult.Error.Add
        assertEquals("error_cart_item_limit_exceeded", added.throwable.message)
        assertEquals(mapOf("100006" to 150, "100001" to 40), serverCart())
        // 199 itself is allowed
        assertTrue(set("100006", 159) is TopsUpdateCartItemResult.Success.Add)
    }

    @Test
    fun quantityZeroRemovesTheLineAndIsANoOpForASkuNotInTheCart() {
        signInWith("100001" to 2, "100004" to 1)
        // Quantity 0 removes the line and returns Success.Remove carrying the updated cart.
        val removed = set("100001", 0) as TopsUpdateCartItemResult.Success.Remove
        assertEquals(mapOf("100004" to 1), serverCart())
        assertTrue(removed.cart != null)
        // Quantity 0 for a SKU not in the cart is also Success.Remove but carries no cart, and the
        // backend is left as it was.
        val absent = set("100002", 0) as TopsUpdateCartItemResult.Success.Remove
        assertNull(absent.cart)
        assertEquals(mapOf("100004" to 1), serverCart())
    }

    @Test
    fun aGuestIsRefusedAndAServerRefusalCarriesItsMessage() {
        // No sign-in has happened yet; test().await() waits for the terminal event so the error
        // can be checked.
        val guest = update.execute(item("100001", 1)).test().await()
        guest.assertError { it.message == UpdateItemUseCase.ERROR_GUEST_NOT_ENABLED }
        signInWith("100001" to 1)
        // the mango is out of stock: the server refuses the new line
        val refused = set("100003", 1) as TopsUpdateCartItemResult.Error.Add
        // The server's refusal message is passed through unchanged in apiError.error, and the
        // backend cart keeps only the seeded line.
        assertEquals("Product that you are trying to add is not available.", refused.apiError.error)
        assertEquals(mapOf("100001" to 1), serverCart())
    }

    @Test
    fun aLineWithoutACategoryStillGetsARowInTheCart() {
        val controller = NewCartController(primeProvider)
        // The only bundle has an item id and no category.
        controller.setData(Either.Right(CartViewState(TopsCartTotal(itemsBundle = listOf(TopsCartTotalBundle(itemId = listOf(7)))))))
        // Idling the main looper lets the controller finish building its models before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // At least one cart item model must be built for the line that has no category.
        assertTrue(controller.adapter.copyOfModels.any { it is NewCartItemModel_ })
    }
}
