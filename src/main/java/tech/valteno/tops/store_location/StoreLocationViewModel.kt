/*
 * Loads the store list once and publishes it two ways: as a success-or-failure result, and as map
 * markers. It also filters that list by similarity to the user's query text. Loading runs on the
 * io scheduler and filtering on the computation scheduler, and both deliver on the ui scheduler,
 * since LiveData values may only be set on the main thread. Filtering reads the last successful
 * result, so a query made before loading finishes, or after it fails, searches an empty list.
 * Query text, the filtered list and the chosen location are exposed for the view, and each
 * subscription is added to the inherited disposables.
 */
package tech.valteno.tops.store_location

import arrow.core.orNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.store_location.model.TopsStoreLocation
import tech.valteno.tops.store_location.usecase.ComputeLocationSimilarityUseCase
import tech.valteno.tops.store_location.usecase.LoadStoreLocatorUseCase

import timber.log.Timber

class StoreLocationViewModel @Inject constructor(
  private val locationSimilarityUseCase: ComputeLocationSimilarityUseCase,
  private val storeLocatorUseCase: LoadStoreLocatorUseCase,
  private val schedulersFacade: SchedulersFacade,
  private val featureFlagProvider: FeatureFlagProvider
) : BaseViewModel() {

  /**
   * Null until the first load ends, then Left on failure or Right on success; it serves both as
   * the "already loaded" check in retrieveStoreLocations and as the source list for filtering.
   */
  private val resultLiveData: MutableLiveData<Either<Throwable, List<TopsStoreLocation>>> by lazy { newResultLiveData() }
  /**
   * Stays null until a load succeeds, because publishError never sets it; so after a failure the
   * next bindMarkerLiveData call starts a new load.
   */
  private val markersLiveData: MutableLiveData<List<MarkerOptions>> by lazy { newMarkersLiveData() }
  /**
   * Only handed out by bindSearchStoreLocation; nothing in this class writes it.
   */
  private val searchLocationLiveData: MutableLiveData<TopsStoreLocation> by lazy { newSearchLocationLiveData() }
  /**
   * Written by triggerIsSubmitted and triggerSelectedStoreLocation through the public getter
   * below.
   */
  private val triggerTopsSelectedLocationLiveData: MutableConsumableLiveData<TopsStoreLocation> by lazy { newTriggerTopsSelectedLocationLiveData() }
  val storeLocationsFilterLiveData: MutableLiveData<List<TopsStoreLocation>> by lazy { newStoreLocationsFilterLiveData() }
  val queryLiveData: MutableLiveData<String> by lazy { newQueryLiveData() }

  /**
   * Returns the same instance as the private field, so writers and observers share one object.
   */
  val triggerTopsSelectedLocationConsumableLiveData: MutableConsumableLiveData<TopsStoreLocation>
    get() = triggerTopsSelectedLocationLiveData

  private fun newStoreLocationsFilterLiveData(): MutableLiveData<List<TopsStoreLocation>> = MutableLiveData()

  private fun newTriggerTopsSelectedLocationLiveData(): MutableConsumableLiveData<TopsStoreLocation> = MutableConsumableLiveData()

  private fun updateStoreLocationsFilter(list: List<TopsStoreLocation>) {
    storeLocationsFilterLiveData.value = list
  }

  private fun loadStoreLocations() {
    // Errors are logged before the thread switch and then published through publishError; a
    // success goes to publishMarkers, and both callbacks run on the ui scheduler.
    disposables += storeLocatorUseCase.execute()
      .doOnError(Timber::e)
      .subscribeOn(schedulersFacade.io)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = ::publishError, onSuccess = ::publishMarkers)
  }

  private fun publishMarkers(locations: List<TopsStoreLocation>) {
    // The result is set before the markers, so a location whose coordinates fail to parse still
    // appears in the list used for filtering.
    resultLiveData.value = Either.right(locations)
    // Coordinates arrive as strings and must parse as doubles to build a marker; others get none.
    markersLiveData.value = locations.mapNotNull {
      val latitude = it.latitude.toDoubleOrNull() ?: return@mapNotNull null
      val longitude = it.longitude.toDoubleOrNull() ?: return@mapNotNull null
      MarkerOptions()
        .position(LatLng(latitude, longitude))
        .title(it.name)
        .snippet(it.telephone)
    }
  }

  /**
   * A failure replaces any earlier successful list, so later filtering gets an empty source.
   */
  private fun publishError(error: Throwable) {
    resultLiveData.value = Either.left(error)
  }

  private fun newMarkersLiveData(): MutableLiveData<List<MarkerOptions>> = MutableLiveData()

  private fun newQueryLiveData(): MutableLiveData<String> = MutableLiveData()

  private fun newSearchLocationLiveData(): MutableLiveData<TopsStoreLocation> = MutableLiveData()

  private fun newResultLiveData(): MutableLiveData<Either<Throwable, List<TopsStoreLocation>>> = MutableLiveData()

  /**
   * Loads lazily, keyed on the markers; each call made before the first success starts another
   * load, because the value is still null.
   */
  fun bindMarkerLiveData(): LiveData<List<MarkerOptions>> {
    if (markersLiveData.value == null) {
      loadStoreLocations()
    }
    return markersLiveData
  }

  @ExcludeFromJacocoGeneratedReport
  fun bindSearchStoreLocation(): MutableLiveData<TopsStoreLocation> = searchLocationLiveData

  /**
   * The query is published first, so the view shows the text even if filtering fails; a failure is
   * only logged and the filtered list keeps its previous value.
   */
  fun filterStoreLocations(query: String) {
    triggerQuery(query)
    // orNull gives the Right list or null, and orEmpty turns null into an empty list.
    disposables += locationSimilarityUseCase.execute(query, resultLiveData.value?.orNull().orEmpty())
      .subscribeOn(schedulersFacade.computation)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber::e, onSuccess = ::updateStoreLocationsFilter)
  }

  fun isHeaderSearchBoxFlagEnable(): Boolean = featureFlagProvider.isHeaderSearchBoxFlagEnable

  /**
   * Unlike bindMarkerLiveData, this checks the result, so it does not retry once a failure has
   * been stored.
   */
  fun retrieveStoreLocations() {
    if (resultLiveData.value == null) loadStoreLocations()
  }

  fun triggerIsSubmitted() {
    // Submitting picks the top filtered match: for a filter list of [Central, North], the query
    // becomes "Central" and Central is emitted as the selection; with no list or an empty list
    // nothing happens.
    storeLocationsFilterLiveData.value?.firstOrNull()?.let {
      triggerQuery(it.name)
      triggerTopsSelectedLocationConsumableLiveData.value = it
    }
  }

  fun triggerQuery(query: String) {
    queryLiveData.value = query
  }

  fun triggerSelectedStoreLocation(
    topsStoreLocation: TopsStoreLocation
  ) {
    triggerTopsSelectedLocationConsumableLiveData.value = topsStoreLocation
  }

  companion object {
    private val TAG: String = StoreLocationViewModel::class.java.simpleName
  }
}
