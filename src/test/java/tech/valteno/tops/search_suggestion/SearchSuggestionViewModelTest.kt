/*
 * Wires a real SearchSuggestionViewModel to a local BackendServer, an in-memory Room database and
 * trampoline schedulers, then drives it through updateQuery and clearSuggestion and reads back its
 * LiveData view state. setUp seeds the store code into shared preferences, builds the config
 * providers on top of them, and points both the REST and the GraphQL endpoints of the networking
 * provider at the server. Every step runs synchronously on the test thread, so the state is
 * settled by the time updateQuery returns. The last test stops the server partway through to see
 * what a failed lookup does to the results shown earlier.
 */
package tech.valteno.tops.search_suggestion

import android.content.Context
import android.view.WindowManager
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import stubs.backend.BackendServer
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.TopsDatabase
import tech.valteno.tops.base.model.constant.SuggestionType
import tech.valteno.tops.base.provider.DeviceConfigProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.SearchServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.di.NetworkModule
import tech.valteno.tops.search_suggestion.model.SearchSuggestionViewState
import tech.valteno.tops.search_suggestion.usecase.LoadRecentlySearchKeywordsUseCase
import tech.valteno.tops.search_suggestion.usecase.LoadSuggestionUseCase
import tech.valteno.tops.search_suggestion.usecase.UpdateRecentlySearchKeyword

/** The search screen's suggestions for the typed text, through the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionViewModelTest {

    /**
     * Port 0 lets the server pick a free port, and baseUrl() then carries that port into the
     * networking provider.
     */
    private val server = BackendServer.start(0)
    private lateinit var database: TopsDatabase
    private lateinit var viewModel: SearchSuggestionViewModel

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        // commit writes synchronously, so the store code is already saved before any provider
        // built below reads it.
        prefs.edit().putString("store_config_primary", """{"code":"tops_en"}""").commit()
        val moshi = NetworkModule().provideMoshi()
        val remoteConfigProvider = RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
        val storeConfigProvider = StoreConfigProvider(
            context, prefs, moshi,
            DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
            PreferenceProvider(context, prefs, prefs, Locale.ENGLISH), remoteConfigProvider
        )
        val mmo = MMONetworkingProvider(
            endpoint = server.baseUrl(), graphQLEndpoint = server.baseUrl() + "graphql/",
            okHttpClient = OkHttpClient(), graphQLOkHttpClient = OkHttpClient(),
            buType = BUType.TOPS, store = Store.English, imageBaseUrl = "",
            // calls run on the subscribing thread, so the trampoline schedulers below keep each lookup on the test's thread
            rxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createSynchronous()
        )
        // With io and ui both trampoline, the view model's subscribeOn and observeOn run inline on
        // the calling thread, and the assertions made right after each call depend on that.
        val schedulers = object : SchedulersFacade() {
            override val io: Scheduler get() = Schedulers.trampoline()
            override val ui: Scheduler get() = Schedulers.trampoline()
        }
        // Room refuses queries on the main thread, which under Robolectric is the test thread
        // where the trampoline schedulers run the recent-keyword DAO calls.
        database = Room.inMemoryDatabaseBuilder(context, TopsDatabase::class.java).allowMainThreadQueries().build()
        val dao = database.topsRecentKeywordDao()
        viewModel = SearchSuggestionViewModel(
            context, UpdateRecentlySearchKeyword(dao),
            LoadSuggestionUseCase(SearchServiceProvider(mmo, storeConfigProvider, remoteConfigProvider), storeConfigProvider),
            LoadRecentlySearchKeywordsUseCase(dao), schedulers
        )
        // A no-op observer keeps the LiveData active for the whole test; every check reads its
        // value through state below.
        viewModel.searchSuggestionViewStateViewModel.observeForever { }
    }

    @After
    fun tearDown() {
        database.close()
        // The failed-lookup test has already stopped the server, so a second stop is wrapped in
        // runCatching to keep tearDown from throwing.
        runCatching { server.stop() }
    }

    /**
     * The value is force-unwrapped because each test calls updateQuery before reading it, so a
     * state has always been set by then.
     */
    private val state: SearchSuggestionViewState get() = viewModel.searchSuggestionViewStateViewModel.value!!

    @Test
    fun productsComeBeforeCategoriesAndEachRowCarriesTheQuery() {
        viewModel.updateQuery("water")
        assertEquals("water", state.keyword)
        // For "water" the server answers with two products and one category, and the view model is
        // expected to list the products first.
        val rows = state.topsSearchSuggestions
        assertEquals(
            listOf(SuggestionType.PRODUCT, SuggestionType.PRODUCT, SuggestionType.CATEGORY),
            rows.map { it.suggestionType }
        )
        assertEquals(listOf("Drinking Water 1.5 L", "Sparkling Mineral Water 500 ml", "Water"), rows.map { it.title })
        assertEquals("Water", rows.last().categoryName)
        // Every row carries the query that produced it, so the set of terms collapses to the
        // single typed word.
        assertEquals(setOf("water"), rows.map { it.term }.toSet())
    }

    @Test
    fun clearingEmptiesTheQueryAndTheSuggestions() {
        viewModel.updateQuery("coffee")
        viewModel.clearSuggestion()
        // Data-class equality compares every field, so clearing has to restore a state identical
        // to a fresh default, not merely empty the list.
        assertEquals(SearchSuggestionViewState(), state)
    }

    @Test
    fun aFailedLookupShowsNoSuggestionsRatherThanTheLastOnes() {
        viewModel.updateQuery("water")
        // With the server down the "coffee" lookup fails; the keyword still updates, but the list
        // is emptied instead of keeping the rows for "water".
        server.stop()
        viewModel.updateQuery("coffee")
        assertEquals("coffee", state.keyword)
        assertEquals(emptyList<Any>(), state.topsSearchSuggestions)
    }
}
