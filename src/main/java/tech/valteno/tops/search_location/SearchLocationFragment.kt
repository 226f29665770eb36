/*
 * Lets the user search store locations from a toolbar SearchView and pick one, sharing results
 * through the activity-scoped StoreLocationViewModel. Debounced text changes call
 * filterStoreLocations, and the filtered list comes back through storeLocationsFilterLiveData into
 * the controller that feeds the RecyclerView. Picking an item or submitting the query writes to
 * the shared view model first and then pops this screen. initViews must run before the LiveData
 * observers are registered, because the query observer relies on searchMenuItem, which
 * setupSearchView sets. Rx subscriptions are added to the inherited subscriptions container.
 */
package tech.valteno.tops.search_location

import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentSearchLocationBinding
import tech.valteno.tops.search_location.controller.SearchLocationController
import tech.valteno.tops.store_location.StoreLocationViewModel
import timber.log.Timber

class SearchLocationFragment : BaseFragment(R.layout.fragment_search_location) {
    @Inject
    lateinit var mController: SearchLocationController

    @Inject
    lateinit var mDividerItemDecoration: SearchLocationDividerItemDecoration

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mSearchManager: SearchManager

    /**
     * Set by setupSearchView; stays null if the menu has no search item, and then the query
     * observer does nothing.
     */
    private var searchMenuItem: MenuItem? = null

    private val binding: FragmentSearchLocationBinding by viewBinding {
        FragmentSearchLocationBinding.bind(it)
    }

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Carries adapter positions to scroll to; the debounced subscriber in initViews consumes them.
     */
    private val relay: Relay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Scoped to the activity, so the query and the selection outlive this fragment after it pops
     * itself.
     */
    private val storeLocationViewModel: StoreLocationViewModel by activityViewModels(
        factoryProducer = { mViewModelFactory },
    )

    override val screenName: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { logSavedState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)

        // Each new filtered list replaces the controller data and then requests a scroll to the
        // top.
        storeLocationViewModel.storeLocationsFilterLiveData.observe(viewLifecycleOwner) { storeLocationViewModels ->
            mController.setData(storeLocationViewModels)
            relay.accept(0) // scroll to the first item
        }

        // Passing false fills in the text without submitting it.
        storeLocationViewModel.queryLiveData.observe(viewLifecycleOwner) { query ->
            searchMenuItem?.let {
                (it.actionView as SearchView).setQuery(query, false)
            }
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat,
    ) {
        // Example: a 48px system-bar inset and a 56px navigation height give 104px of bottom
        // padding while the bar is visible, and 48px when it is hidden.
        val bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.let { viewGroup ->
            val bottomNavigationOffset = if (bottomNavigationView?.isVisible == true) {
                bottomInset + nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
            } else {
                bottomInset
            }
            viewGroup.setPadding(
                viewGroup.paddingLeft,
                viewGroup.paddingTop,
                viewGroup.paddingRight,
                bottomNavigationOffset,
            )
        }
    }

    private fun initViews(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")

        // toolbar
        binding.appBarNewTypical.toolbar.apply {
            setupWithNavController(findNavController())

            inflateMenu(R.menu.menu_search_storelocation)
            val searchMenu = menu
            setupSearchView(searchMenu)
        }

        // recyclerView
        layoutManager = mLayoutManagerProvider.get()
        binding.recyclerView.apply {
            // Qualified because, inside apply, a bare layoutManager would mean the RecyclerView's
            // own property.
            layoutManager = this@SearchLocationFragment.layoutManager
            adapter = mController.adapter
            addItemDecoration(mDividerItemDecoration)
        }

        // binding
        val locationSelectedStream = mController.bindLocationRelay()
            .doAfterNext {
                // close this screen once a location is picked
                findNavController().popBackStack()
            }
        // doAfterNext runs after this onNext, so the query and the selection are stored before the
        // screen is popped.
        subscriptions += locationSelectedStream.subscribeBy(
            onError = { Timber.e(it) },
            onNext = { locationViewModel ->
                storeLocationViewModel.triggerQuery(locationViewModel.name)
                storeLocationViewModel.triggerSelectedStoreLocation(locationViewModel)
            }
        )

        // scrolling
        val scrollingStream = relay.debounce(200L, TimeUnit.MILLISECONDS)
            .doOnError { Timber.e(it) }
            .observeOn(schedulersFacade.ui)
        // The 200ms debounce keeps only the last scroll request in a burst. observeOn moves it
        // back to the UI thread, because debounce emits on its own scheduler.
        subscriptions += scrollingStream.subscribeBy(
            onNext = { binding.recyclerView.scrollToPosition(it) }
        )
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun setupSearchView(menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_search)
        searchMenuItem = menuItem

        // Without a search item, no query binding is set up at all.
        menuItem ?: return

        val searchView = menuItem.actionView as SearchView
        searchView.apply {
            setIconifiedByDefault(false)
            setBackgroundResource(R.drawable.bg_search)
            // Searchable configuration is looked up by the hosting activity's component name.
            setSearchableInfo(mSearchManager.getSearchableInfo(nonNullActivity.componentName))
        }

        // binding
        val bindingDisposable = searchView.queryTextChangeEvents()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .map(QueryTextPairMapper)
            .doAfterNext {
                // first is the isSubmitted flag produced by QueryTextPairMapper.
                if (it.first) { // is submitted
                    // close this screen once the query is submitted
                    findNavController().popBackStack()
                }
            }
        // Text changes are acted on only after 500ms with no further change. For example, typing
        // "ber" and pausing gives a single filterStoreLocations("ber").
        subscriptions += bindingDisposable.subscribeBy(
            onError = {},
            onNext = {
                if (it.first) { // is submitted
                    // A submission keeps the current filter and only signals submission before the
                    // screen closes.
                    storeLocationViewModel.triggerIsSubmitted()
                } else {
                    storeLocationViewModel.filterStoreLocations(it.second)
                }
            },
        )

        // Expands the SearchView so the text field is shown and ready as soon as the screen opens.
        searchView.isIconified = false
    }

    companion object {
        private val TAG = SearchLocationFragment::class.java.simpleName

        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        @JvmStatic
        fun newInstance() = SearchLocationFragment().apply { arguments = Bundle() }
    }

    /**
     * Turns each SearchView event into a pair of (isSubmitted, query text) for the subscriber
     * above.
     */
    private object QueryTextPairMapper : Function<SearchViewQueryTextEvent, Pair<Boolean, String>> {
        override fun apply(event: SearchViewQueryTextEvent): Pair<Boolean, String> {
            return event.isSubmitted to event.queryText.toString()
        }
    }
}
