/*
 * Loads pickup stores in the background, keeps only those whose storeCode matches the configured
 * store, and publishes them through LiveData, adding distances when a location is known. One
 * MediatorLiveData merges the list, the search results and the selected store id into a single
 * view state. loadPickupStore records the location, caches the loaded entities and then refreshes
 * the list. searchPickupStore either restores that list for an empty keyword or runs a substring
 * search, which falls back to a Levenshtein search when nothing matches. Searches do nothing until
 * a load has cached the entities, and all results are delivered on the ui scheduler.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.objectbox.StorePickupInfoEntity
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.model.TopsStorePickupViewState
import tech.valteno.tops.checkout.section.pickup_store.model.contact.TopsStorePickupState
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadAndCachePickupStoreUseCase
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchContainPickupStoreUseCase
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchPickupStoreLevenshteinUseCase
import timber.log.Timber
import javax.inject.Inject

class PickupStoreViewModel @Inject constructor(
    private val loadAndCachePickupStoreUseCase: LoadAndCachePickupStoreUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val searchPickupStoreLevenshteinUseCase: SearchPickupStoreLevenshteinUseCase,
    private val searchContainPickupStoreUseCase: SearchContainPickupStoreUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {
    /**
     * Raw entities from the last successful load; both searches and the refresh read from here, so
     * they publish nothing while it is still null.
     */
    val pickupStoreInfoEntityLiveData: MutableLiveData<List<StorePickupInfoEntity>> by lazy { MutableLiveData<List<StorePickupInfoEntity>>() }
    val searchPickupStoreLiveData: MutableLiveData<List<TopsStorePickupInfo>> by lazy { MutableLiveData<List<TopsStorePickupInfo>>() }
    val currentLocationLiveData: MutableLiveData<Location> by lazy { MutableLiveData<Location>() }

    val pickupStoreInfoLiveData: MutableLiveData<List<TopsStorePickupInfo>> by lazy { MutableLiveData<List<TopsStorePickupInfo>>() }
    /**
     * Seeded from the user's stored pickup store id the first time it is accessed.
     */
    val selectedStoreIdLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(userProfileProvider.getSelectedPickUpStoreId())
    }

    /**
     * Each source copies the current state and replaces only its own fields, so the selected id
     * survives list updates and list updates keep the selected id. The first emission creates the
     * state with defaults for the other fields. Whichever list source emitted last decides whether
     * the state is SEARCH or NORMAL.
     */
    val topsPickupStoreViewStateLiveData: MediatorLiveData<TopsStorePickupViewState> by lazy {
        MediatorLiveData<TopsStorePickupViewState>().apply {
            addSource(
                searchPickupStoreLiveData,
                Observer<List<TopsStorePickupInfo>> {
                    if (value != null) {
                        value = value!!.copy(
                            topsStorePickupInfoList = it,
                            topsStorePickupState = TopsStorePickupState.SEARCH
                        )
                    } else {
                        value = TopsStorePickupViewState(it, TopsStorePickupState.SEARCH)
                    }
                })
            addSource(
                pickupStoreInfoLiveData,
                Observer<List<TopsStorePickupInfo>> {
                    if (value != null) {
                        value = value!!.copy(
                            topsStorePickupInfoList = it,
                            topsStorePickupState = TopsStorePickupState.NORMAL
                        )
                    } else {
                        value = TopsStorePickupViewState(it, TopsStorePickupState.NORMAL)
                    }
                })
            addSource(
                selectedStoreIdLiveData,
                Observer<Int> {
                    if (value != null) {
                        value = value!!.copy(selectedStoreId = it)
                    } else {
                        value = TopsStorePickupViewState(selectedStoreId = it)
                    }
                }
            )
        }
    }

    /**
     * Publishes the filtered store list; when a location is set, each item gets its distance in
     * meters from Location.distanceTo and is marked to show it.
     */
    private fun refreshPickupStoreInfo() {
        val currentLocation = currentLocationLiveData.value
        if (currentLocation != null) {
            val pickupStoreInfoWithDistance = pickupStoreInfoEntityLiveData.value
                ?.filter {
                    // Only entities whose storeCode equals the configured store's code are kept;
                    // the same filter is repeated in the no-location branch below.
                    it.storeCode == (storeConfigProvider.storeConfig?.code ?: "")
                }
                ?.map {
                    it.toTopsStorePickupInfo()
                }
                ?.map {
                    it.copy(
                        distance = it.location.distanceTo(currentLocation).toDouble(),
                        shouldShowDistance = true
                    )
                }
            // This is null only when no entities are loaded, and the fallback below then publishes
            // nothing either.
            if (pickupStoreInfoWithDistance != null) {
                pickupStoreInfoLiveData.value = pickupStoreInfoWithDistance
                return
            }
        }
        // Without a known location the stores are published without distances
        pickupStoreInfoEntityLiveData.value
            ?.filter {
                it.storeCode == (storeConfigProvider.storeConfig?.code ?: "")
            }
            ?.map {
                it.toTopsStorePickupInfo()
            }
            ?.let {
                pickupStoreInfoLiveData.value = it
            }
    }

    /**
     * Search results get distances in the same way as the normal list when a location is known;
     * otherwise they are published unchanged.
     */
    private fun publishSearchResults(searchPickupStoreResult: List<TopsStorePickupInfo>) {
        searchPickupStoreLiveData.value = currentLocationLiveData.value
            ?.let { currentLocation ->
                searchPickupStoreResult.map {
                    it.copy(
                        distance = it.location.distanceTo(currentLocation).toDouble(),
                        shouldShowDistance = true
                    )
                }
            }
            ?: searchPickupStoreResult
    }

    fun loadInit() {
        loadPickupStore()
    }

    /**
     * Calling this without an argument clears any earlier location, so later lists and searches
     * show no distances. Each call adds another subscription to disposables.
     */
    fun loadPickupStore(currentLocation: Location? = null) {
        this.currentLocationLiveData.value = currentLocation
        // Entities must be stored before refreshPickupStoreInfo runs, because it reads them back
        // from the LiveData; on error the failure is only logged and earlier data stays in place.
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

    /**
     * Used only as the fallback for a substring search that found nothing.
     */
    private fun searchPickupStoreLevenshtein(keyword: String) {
        val pickupStoreInfoEntity = pickupStoreInfoEntityLiveData.value
        if (pickupStoreInfoEntity != null) {
            disposables += searchPickupStoreLevenshteinUseCase.execute(
                keyword,
                pickupStoreInfoEntity
            )
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        publishSearchResults(it)
                    }
                )
        }
    }

    private fun searchContainPickupStore(keyword: String) {
        val pickupStoreInfoEntity = pickupStoreInfoEntityLiveData.value
        if (pickupStoreInfoEntity != null) {
            // An empty result triggers a second, fuzzy search on the same keyword, so a miss costs
            // two background calls.
            disposables += searchContainPickupStoreUseCase.execute(keyword, pickupStoreInfoEntity)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        // Fall back to fuzzy matching when no store contains the keyword
                        if (it.isEmpty()) {
                            searchPickupStoreLevenshtein(keyword)
                        } else {
                            publishSearchResults(it)
                        }
                    }
                )
        }
    }

    /**
     * An empty keyword republishes the normal list, which switches the merged state back to
     * NORMAL.
     */
    fun searchPickupStore(keyword: String) {
        if (keyword.isEmpty()) {
            refreshPickupStoreInfo()
        } else {
            searchContainPickupStore(keyword)
        }
    }

    companion object {
        private val TAG: String = PickupStoreViewModel::class.java.simpleName
    }
}
