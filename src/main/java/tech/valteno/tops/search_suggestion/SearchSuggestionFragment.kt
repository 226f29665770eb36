/*
 * Shows search suggestions and recent keywords in a RecyclerView fed by a controller, and turns
 * typing, IME search actions, barcode button clicks, list scrolls and list taps into view model
 * calls or navigation. onViewCreated postpones the enter transition when shared elements are
 * enabled, then setupToolbar wires the list and every Rx stream, after which the view model's view
 * state and query LiveData are observed and recent keywords are loaded. Typed text is debounced by
 * 500 ms before it can load suggestions. Category and product suggestion taps are stored as recent
 * keywords before navigating, so handleRecentKeyword can later replay the same destination.
 */
package tech.valteno.tops.search_suggestion

import android.app.SearchManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.recyclerview.RecyclerViewScrollEvent
import com.jakewharton.rxbinding4.recyclerview.scrollEvents
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChangeEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.base.BaseCartToolbarFragment
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.SuggestionType
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.databinding.FragmentSearchSuggestionBinding
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.search_suggestion.controller.SearchSuggestionController
import tech.valteno.tops.search_suggestion.model.SearchSuggestionViewState
import tech.valteno.tops.search_suggestion.relay.SuggestionRelay
import timber.log.Timber

class SearchSuggestionFragment : BaseCartToolbarFragment(R.layout.fragment_search_suggestion) {

    companion object {

        /**
         * Returned as screenName.
         */
        private val className = SearchSuggestionFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            SearchSuggestionFragment().apply {
                // An empty Bundle keeps arguments non-null even though nothing is put into it.
                arguments = Bundle()
            }
    }

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    @Inject
    lateinit var mController: SearchSuggestionController

    @Inject
    lateinit var mDeepLinkProvider: DeepLinkProvider

    @Inject
    lateinit var mItemDecoration: SearchSuggestionItemDecoration

    /**
     * A Provider hands out a manager per get(), so each new view's RecyclerView receives its own
     * LinearLayoutManager from setupToolbar.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var mSearchManager: SearchManager

    private val binding by viewBinding( FragmentSearchSuggestionBinding::bind )

    /**
     * Assigned in setupToolbar before the scroll subscription is made, so onRecyclerScroll never
     * reads it uninitialised.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Created lazily on first access, using the inherited mViewModelFactory returned by
     * provideViewModelFactory.
     */
    private val mSuggestionViewModel: SearchSuggestionViewModel by viewModels { provideViewModelFactory() }

    private fun setControllerData( viewState: SearchSuggestionViewState ) {
        mController.setData( viewState )
    }

    /**
     * A null query leaves the field untouched. setText also fires the text-change stream, so a
     * restored query of more than two characters reloads suggestions after the debounce.
     */
    private fun setQueryText( binding: FragmentSearchSuggestionBinding, query: String? ) {
        query?.run {
            binding.appBarSearch.editTextQuery.setText( query )
            focusQueryField()
        }
    }

    private fun focusQueryField() {
        with( binding.appBarSearch.editTextQuery ) {
            // A null Editable counts as length 0, so the cursor goes to the end: for "milk" the
            // selection is 4.
            val length = text?.length ?: 0

            setSelection( length )
            requestFocus()

            // show soft keyboard
            showSoftKeyboard()
        }
    }

    private fun setupToolbar( rootView: View, savedInstanceState: Bundle? ) {
        Timber.i( "info $savedInstanceState $rootView" )

        // Query Text removes the default font on later versions of OS
        binding.appBarSearch.editTextQuery.typeface = ResourcesCompat.getFont( nonNullContext, R.font.than_regular )

        // A new manager is needed because the RecyclerView is recreated with each view.
        mLayoutManager = mLayoutManagerProvider.get()

        with( binding.recyclerView ) {
            layoutManager = mLayoutManager
            adapter = mController.adapter

            if ( mRemoteConfigProvider.isProductSharedElementEnabled() ) {
                // Pairs with postponeEnterTransition in onViewCreated under the same flag; the
                // transition starts once, just before the list first draws.
                OneShotPreDrawListener.add( this ) { startPostponedEnterTransition() }
            }

            addItemDecoration( mItemDecoration )
        }

        focusQueryField()

        with( binding.appBarSearch.editTextQuery ) {
            // doOnNext runs before debounce, so the button icon updates on every keystroke while
            // onQueryChanged sees only text that held for 500 ms and differs from the last value.
            // Typing "egg" quickly yields one onQueryChanged("egg"). The second observeOn is
            // needed because debounce emits on a background scheduler.
            subscriptions += textChangeEvents()
                .observeOn( schedulersFacade.ui )
                .doOnNext { onQueryTextChanged( it ) }
                .map { it.text.toString() }
                .debounce( 500, TimeUnit.MILLISECONDS )
                .distinctUntilChanged()
                .observeOn( schedulersFacade.ui )
                .subscribeBy(
                    onError = { Timber.e( it ) },
                    onNext = { onQueryChanged( it ) }
                )

            // Pairs the action id with the text read at event time. Every editor action is logged,
            // even non-search actions or blank text, before submitSearch filters them.
            subscriptions += editorActions()
                .map { it to ( text?.toString() ?: "" ) }
                .observeOn( schedulersFacade.ui )
                .doOnNext {
                    mAnalyticsProvider.log( AnalyticEvent.ViewSearchResult.ViewSearchResultQuery( it.second.trim() ) )
                }
                .subscribeBy(
                    onError = { Timber.e( it ) },
                    onNext = { onEditorAction( it ) }
                )

            // The button doubles as a clear button, so the text is read at click time to choose
            // between scanning and clearing.
            subscriptions += binding.appBarSearch.buttonBarcode.clicks()
                .map { text?.toString() ?: "" }
                .observeOn( schedulersFacade.ui )
                .subscribeBy(
                    onError = { Timber.e( it ) },
                    onNext = { onBarcodeClick( it ) }
                )

        }

        // Hide Soft Keyboard on Scroll
        subscriptions += binding.recyclerView.scrollEvents()
            .subscribeBy(
                onError = { Timber.e( it ) },
                onNext = { onRecyclerScroll( it ) }
            )

        // Recent Keywords logic
        subscriptions += mController.bindRecentKeywordRelay()
            .doOnNext {
                // Logged for every recent keyword tap, whatever its suggestion type.
                mAnalyticsProvider.log( AnalyticEvent.ViewSearchResult.ViewSearchResultQuery( it.keyword ) )
            }
            .subscribeBy(
                onError = { Timber.e( it ) },
                onNext = { onRecentKeywordClicked( it ) }
            )

        // Suggestion Relay logic
        subscriptions += mController.bindSuggestionRelay()
            .subscribeOn( schedulersFacade.computation )
            .observeOn( schedulersFacade.ui )
            .doOnNext {
                // Logged by term for every suggestion tap, including types that onSuggestionRelay
                // does not navigate for.
                mAnalyticsProvider.log(
                    AnalyticEvent.ViewSearchResult.ViewSearchResultQuery( it.topsSearchSuggestion.term )
                )
            }
            .subscribeBy(
                onError = { ignoreError( it ) },
                onNext = { onSuggestionRelay( it ) }
            )
    }

    private fun onQueryTextChanged( it: TextViewTextChangeEvent ) {
        with( it.text.toString() ) {
            // before == 0 means no characters were replaced, i.e. an insertion, which switches the
            // button to the close icon. A deletion that leaves text, such as "ab" to "a", falls to
            // the last branch and keeps the current icon.
            if ( isNotEmpty() && it.before == 0 ) {
                with( binding.appBarSearch.buttonBarcode ) {
                    setIconResource( R.drawable.ic_close_search )
                    setIconTintResource( R.color.greyHintColor )
                }
            } else if ( isEmpty() ) {
                with( binding.appBarSearch.buttonBarcode ) {
                    setIconResource( R.drawable.ic_barcode )
                    setIconTintResource( R.color.greyHintColor )
                }
            } else {
                Timber.i( "info $this" )
            }
        }
    }

    private fun handleRecentKeyword( key: TopsRecentKeywordEntity ) {
        // Entries with an empty keyword are ignored.
        if ( key.keyword.isNotEmpty() ) {
            when ( key.suggestionType ) {
                // Rebuilds the category search from originalTerm and categoryId, the fields
                // navigateToCategory stored.
                SuggestionType.CATEGORY -> {
                    val dir = SearchSuggestionFragmentDirections
                        .actionSearchSuggestionFragmentToProductListFragment(
                            NewProductListFragmentMode.Search(
                                query = key.originalTerm,
                                deepLinkUri = mDeepLinkProvider.createCategoryIdDeepLink( key.categoryId )
                            )
                        )
                    findNavController().navigate(dir)
                }
                // Goes to the product by sku alone, without image, section or shared-element
                // extras.
                SuggestionType.PRODUCT -> {
                    val dir = SearchSuggestionFragmentDirections
                        .actionSearchSuggestionFragmentToProductDetailFragment( key.sku )

                    findNavController().navigate( dir )
                }
                SuggestionType.PRODUCT_ATTRIBUTE -> {
                    // Other types put the keyword back into the query through the view model,
                    // which reaches the field via queryLiveData and setQueryText.
                    mSuggestionViewModel.updateQuery( key.keyword )
                }
                SuggestionType.TERM -> {
                    mSuggestionViewModel.updateQuery( key.keyword )
                }
                else -> {
                    mSuggestionViewModel.updateQuery( key.keyword )
                }
            }
        }
    }

    private fun onEditorAction( pair: Pair<Int, String> ) {
        // first is the IME action id and second the raw text.
        submitSearch( pair.second, pair.first )
    }

    /**
     * The query is not trimmed here: "" clears, one or two characters only log, and "egg" or "  a"
     * (length 3) load suggestions.
     */
    private fun onQueryChanged( query: String ) {
        if ( query.isEmpty() ) {
            // Delete the current items in the Suggestion List
            mSuggestionViewModel.clearSuggestion()
        } else if ( query.length > 2 ) {
            // Trigger suggestion loading for the query
            mSuggestionViewModel.loadSuggestion( query )
        } else {
            Timber.i( "info ${query}" )
        }
    }

    /**
     * Empty text opens the scanner. Otherwise only the suggestion list is cleared; this method
     * does not change the text field.
     */
    private fun onBarcodeClick( text: String ) {
        // navigate to Barcode Scanner
        if ( text.isEmpty() ) {
            findNavController().navigate(
                SearchSuggestionFragmentDirections
                    .actionSearchSuggestionFragmentToScanBarcodeFragment()
            )
        }
        else {
            mSuggestionViewModel.clearSuggestion()
        }
    }

    private fun onRecyclerScroll( it: RecyclerViewScrollEvent )  {
        // Position 0 means the top item is visible, so the keyboard stays. An empty list yields
        // -1, which also hides it.
        if ( mLayoutManager.findFirstVisibleItemPosition() != 0 ) {
            hideSoftKeyboard()
        }
    }

    private fun onRecentKeywordClicked( key: TopsRecentKeywordEntity ) {
        handleRecentKeyword( key )
    }

    /**
     * Errors are dropped without logging.
     */
    private fun ignoreError( it: Throwable ) {
        // Ignore exception
    }

    private fun onSuggestionRelay( relay: SuggestionRelay ) {
        // Only CATEGORY and PRODUCT navigate; the other types only log.
        when( relay.topsSearchSuggestion.suggestionType ) {
            SuggestionType.CATEGORY -> navigateToCategory( relay )
            SuggestionType.PRODUCT -> navigateToProduct( relay )
            SuggestionType.PRODUCT_ATTRIBUTE -> Timber.i( "info ${relay.topsSearchSuggestion.suggestionType}" )
            SuggestionType.TERM -> Timber.i( "info ${relay.topsSearchSuggestion.suggestionType}" )
            SuggestionType.UNKNOWN -> { Timber.i( "info UNKNOWN ${relay.topsSearchSuggestion.suggestionType}" ) }
        }
    }

    private fun navigateToCategory(suggestionRelay: SuggestionRelay ) {
        // categoryName is the shown keyword while term and id are kept as originalTerm and
        // categoryId so the recent entry can rebuild this search.
        mSuggestionViewModel.updateRecentlySearchKeywords(
            TopsRecentKeywordEntity(
                keyword = suggestionRelay.topsSearchSuggestion.categoryName,
                originalTerm = suggestionRelay.topsSearchSuggestion.term,
                categoryId = suggestionRelay.topsSearchSuggestion.id,
                suggestionType = SuggestionType.CATEGORY
            )
        )

        val dir = SearchSuggestionFragmentDirections
            .actionSearchSuggestionFragmentToProductListFragment(
                NewProductListFragmentMode.Search(
                    query = suggestionRelay.topsSearchSuggestion.term,
                    deepLinkUri = mDeepLinkProvider.createCategoryIdDeepLink( suggestionRelay.topsSearchSuggestion.id )
                )
            )
        findNavController().navigate( dir )
    }

    private fun navigateToProduct(suggestionRelay: SuggestionRelay ) {
        // Stores the title for display and the sku for handleRecentKeyword to reopen the product.
        mSuggestionViewModel.updateRecentlySearchKeywords(
            TopsRecentKeywordEntity(
                keyword = suggestionRelay.topsSearchSuggestion.title,
                sku = suggestionRelay.topsSearchSuggestion.sku,
                suggestionType = SuggestionType.PRODUCT
            )
        )

        val action = SearchSuggestionFragmentDirections
            .actionSearchSuggestionFragmentToProductDetailFragment(
                sku = suggestionRelay.topsSearchSuggestion.sku,
                imageUrl = suggestionRelay.topsSearchSuggestion.cloudinaryImage,
                sectionName = suggestionRelay.sectionName,
                isFromSearch = true
            )

        val navController = findNavController()

        if ( mRemoteConfigProvider.isProductSharedElementEnabled() ) {
            // With the flag on, imageView and itemView must be non-null; the !! operators throw
            // otherwise. Their transition names are passed as the shared-element names.
            navController.navigate(
                action,
                FragmentNavigatorExtras(
                    suggestionRelay.imageView!! to suggestionRelay.imageView!!.transitionName,
                    suggestionRelay.itemView!! to suggestionRelay.itemView!!.transitionName
                )
            )
        } else {
            navController.navigate( action )
        }
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory { return mViewModelFactory }

    private fun submitSearch( query: String, actionID: Int? ) {
        val cleanUpQuery = query.trim()
        // entering this if block means the user press "submit" on a valid input
        if ( actionID != null && actionID == EditorInfo.IME_ACTION_SEARCH && cleanUpQuery.isNotEmpty() ) {
            // Stored as a TERM, so tapping it later refills the query instead of navigating.
            mSuggestionViewModel.updateRecentlySearchKeywords(
                TopsRecentKeywordEntity(
                    keyword = cleanUpQuery,
                    suggestionType = SuggestionType.TERM
                )
            )

            val action = SearchSuggestionFragmentDirections
                .actionSearchSuggestionFragmentToProductListBySearchFragment(
                    NewProductListFragmentMode.Search(
                        cleanUpQuery,
                        deepLinkUri = mDeepLinkProvider.createCategoryIdDeepLink( -1 )
                    )
                )
            findNavController().navigate( action )

        }
    }

    private fun logSavedInstanceState( savedInstanceState: Bundle? ) {
        Timber.i( "info $savedInstanceState" )
    }

    override val screenName: String get() { return className }

    /**
     * Builds a new list on each access, appending this fragment's view model to the base list.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList
            .toMutableList()
            .also { it.add( mSuggestionViewModel ) }
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )

        // Only logs, and only when state is being restored.
        savedInstanceState?.also { logSavedInstanceState( it ) }
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated( view, savedInstanceState )

        // Postponed before setupToolbar adds the pre-draw listener that restarts it.
        if ( mRemoteConfigProvider.isProductSharedElementEnabled() ) {
            postponeEnterTransition()
        }

        setupToolbar( view, savedInstanceState )

        with( binding ) {
            // Bound to viewLifecycleOwner so the observers are removed with the view and added
            // again on recreation.
            mSuggestionViewModel.searchSuggestionViewStateViewModel.observe(viewLifecycleOwner, ::setControllerData)
            mSuggestionViewModel.queryLiveData.observe(viewLifecycleOwner) { query -> setQueryText(this, query) }
        }

        // Called on every view creation, so recent keywords reload each time the view is rebuilt.
        mSuggestionViewModel.loadRecentKeywords()
    }

}
