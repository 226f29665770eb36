/*
 * Loads the pickup stores for the checkout and publishes them as one view state that is either a
 * normal list or a search result. loadPickupStore stores the caller's location, then caches the
 * loaded entities. It then publishes the stores whose storeCode matches the configured store.
 * searchPickupStore runs a contains search on the cached entities and falls back to a Levenshtein
 * search. Both lists feed topsPickupStoreViewStateLiveData, which tags each emission NORMAL or
 * SEARCH. Searching needs a completed load, because both searches read the cached entity list.
 */
package tech.valteno.tops.checkout.section.pickup_store

import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.objectbox.StorePickupInfoEntity
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.model.TopsStorePickupViewState
import tech.valteno.tops.checkout.section.pickup_store.model.contact.TopsStorePickupState
import tech.valteno.tops.checkout.section.pickup_store.usecase.FindCurrentLocationUseCase
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadAndCachePickupStoreUseCase
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchContainPickupStoreUseCase
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchPickupStoreLevenshteinUseCase
import timber.log.Timber

class PickupStoreViewModel @Inject constructor(private val loadAndCachePickupStoreUseCase: LoadAndCachePickupStoreUseCase,
                                               private val findCurrentLocationUseCase: FindCurrentLocationUseCase,
                                               private val searchPickupStoreLevenshteinUseCase: SearchPickupStoreLevenshteinUseCase,
                                               private val searchContainPickupStoreUseCase: SearchContainPickupStoreUseCase,
                                               private val storeConfigProvider: StoreConfigProvider,
                                               private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG = PickupStoreViewModel::class.java.simpleName
    }

    /**
     * Entities from the most recent successful load, stored on the ui scheduler. It stays null
     * until then, and refresh and both searches do nothing while it is null.
     */
    val pickupStoreInfoEntityLiveData: MutableLiveData<List<StorePickupInfoEntity>> by lazy {
        MutableLiveData<List<StorePickupInfoEntity>>()
    }

    val searchPickupStoreLiveData: MutableLiveData<List<TopsStorePickupInfo>> by lazy {
        MutableLiveData<List<TopsStorePickupInfo>>()
    }

    /**
     * Written only by loadPickupStore and read when a list is published, so distances always use
     * the location passed to the latest load.
     */
    val currentLocationLiveData: MutableLiveData<Location?>  by lazy {
        MutableLiveData<Location?>()
    }

    val pickupStoreInfoLiveData: MutableLiveData<List<TopsStorePickupInfo>> by lazy {
        MutableLiveData<List<TopsStorePickupInfo>>()
    }

    /**
     * The mediator keeps the list and state of whichever source emitted last. Search results give
     * SEARCH, and the refreshed store list gives NORMAL. It builds a new state on the first
     * emission and copies the previous one afterwards. As a LiveData mediator, it only forwards
     * values while it has an active observer.
     */
    val topsPickupStoreViewStateLiveData: MediatorLiveData<TopsStorePickupViewState> by lazy {

        MediatorLiveData<TopsStorePickupViewState>().apply {

            addSource(searchPickupStoreLiveData) { source ->
                this.value = this.value?.copy(source,
                        TopsStorePickupState.SEARCH) ?: TopsStorePickupViewState(source, TopsStorePickupState.SEARCH)
            }

            addSource(pickupStoreInfoLiveData) { source ->
                this.value = this.value?.copy(source,
                        TopsStorePickupState.NORMAL) ?: TopsStorePickupViewState(source, TopsStorePickupState.NORMAL)
            }
        }
    }

    // Without a known location the stores are listed without distances
    private fun refreshPickupStoreInfo() {
        val currentLocation = currentLocationLiveData.value
        val pickupStoreEntityLlist = pickupStoreInfoEntityLiveData.value

        // If no entities are cached, nothing is emitted and the current view state stays as it is.
        if (currentLocation == null || pickupStoreEntityLlist == null) {
            pickupStoreEntityLlist?.let {
                pickupStoreInfoLiveData.value = it.filter {

                            it.storeCode == (storeConfigProvider.storeConfig?.code ?: "")
                        }
                        .map { it.toTopsStorePickupInfo() }
            }
            return
        }

        // Example: a matching store 1500 m from the given location is published with distance
        // 1500.0 and shouldShowDistance true.
        pickupStoreInfoLiveData.value = pickupStoreEntityLlist
                .filter { it.storeCode == (storeConfigProvider.storeConfig?.code ?: "") }
                .map { it.toTopsStorePickupInfo() }
                .map {
                    // Location.distanceTo gives metres. Every listed store shows its distance.
                    it.copy(distance = it.location.distanceTo(currentLocation).toDouble(),
                            shouldShowDistance = true)
                }
    }

    /**
     * No store-code filter is applied here. Results are published as the search use case returned
     * them, with distances added only when a location is known.
     */
    private fun setSearchResults(results: List<TopsStorePickupInfo>) {
        val currentLocation = currentLocationLiveData.value

        if (currentLocation == null) {
            searchPickupStoreLiveData.value = results
        } else {
            searchPickupStoreLiveData.value = results
                    .map {
                        it.copy(distance = it.location.distanceTo(currentLocation).toDouble(),
                                shouldShowDistance = true)
                    }
        }
    }

    // Falls back to a Levenshtein search when the plain search finds nothing
    private fun searchContain(keyword: String) {
        // Before the first load the entity list is null, so a non-empty keyword produces no search
        // and no emission.
        pickupStoreInfoEntityLiveData.value?.let {

            // The search runs on the io scheduler and its result is observed on the ui scheduler,
            // so the LiveData values are set on the main thread. The subscription is kept in
            // disposables.
            disposables += searchContainPickupStoreUseCase.execute(keyword, it)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                            onError = {
                                Timber.e(it)
                            },
                            onSuccess = {
                                if (it.isEmpty()) {
                                    // The fallback is a second asynchronous search over the same
                                    // cached entities. Only its result is published, even when it
                                    // is also empty.
                                    searchLevenshtein(keyword)
                                } else {
                                    setSearchResults(it)
                                }
                            }
                    )
        }
    }

    private fun searchLevenshtein(keyword: String) {
        pickupStoreInfoEntityLiveData.value?.let {
            disposables += searchPickupStoreLevenshteinUseCase.execute(keyword, it)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                            onError = {
                                Timber.e(it)
                            },
                            onSuccess = { storePickupSearchResult ->
                                setSearchResults(storePickupSearchResult)
                            }
                    )
        }
    }

    /**
     * The location is set synchronously before the load starts, so refreshPickupStoreInfo sees it
     * when the load succeeds. Each call replaces the stored location, and a null argument clears
     * it.
     */
    fun loadPickupStore(currentLocation: Location? = null) {
        currentLocationLiveData.value = currentLocation
        disposables += loadAndCachePickupStoreUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                        },
                        onSuccess = {
                            pickupStoreInfoEntityLiveData.value = it
                            refreshPickupStoreInfo()
                        }
                )
    }

    fun searchPickupStore(keyword: String) {
        // An empty keyword republishes the normal list, which switches the view state back to
        // NORMAL. A keyword of only spaces is not empty and is searched.
        if (keyword.isEmpty()) {
            refreshPickupStoreInfo()
        } else {
            searchContain(keyword)
        }
    }

    fun loadInit() {
        // Loads with no location, so the stores are listed without distances and any previously
        // stored location is cleared.
        loadPickupStore()
    }
}
