/*
 * Backs a map-pin address picker. It reverse-geocodes a chosen LatLng into a PinMapModel,
 * publishes view states through a lazily created consumable LiveData, and checks whether the last
 * geocoded address is within delivery coverage. Construction starts an address cache update. The
 * coverage check reads geocodedAddress, which is cleared when each search starts and set only when
 * a search succeeds, so searchAddressByGeocode must finish before checkNearestStore is useful.
 * loadInit seeds pinMapAddress, and a first-time search may reuse its first address line.
 */
package tech.valteno.tops.address.viewmodel

import android.app.Application
import android.location.Address
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.PinMapViewState
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.usecase.CheckDeliveryCoverageUseCase
import tech.valteno.tops.address.usecase.DeliveryCoverageResult
import tech.valteno.tops.address.usecase.SearchAddressByGeocodeUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.event.ConsumableLiveData
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.getAddressFromGeocoder
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.worker.usecase.UpdateAddressCacheUseCase
import timber.log.Timber

class PinMapAddressViewModel @Inject constructor(
  application: Application,
  private val updateAddressCacheUseCase: UpdateAddressCacheUseCase,
  private val searchAddressByGeocodeUseCase: SearchAddressByGeocodeUseCase,
  private val checkDeliveryCoverageUseCase: CheckDeliveryCoverageUseCase,
  private val storeConfigProvider: StoreConfigProvider
) : BaseAndroidViewModel(application) {
  /**
   * Set by loadInit or by a successful geocode search. checkNearestStore takes its first line and
   * coordinates from here.
   */
  var pinMapAddress: PinMapModel? = null
    private set

  /**
   * Raw result of the latest successful geocode. A coverage check that runs during a search, or
   * after a failed one, therefore never sees the previous pin's address.
   */
  private var geocodedAddress: Address? = null
  /**
   * Logs failures from every coroutine launched here instead of rethrowing them.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    Timber.e(exception)
  }

  /**
   * Written only by saveMapPosition and read only by callers. No logic in this class depends on
   * it.
   */
  var lastMapPosition: CameraPosition? = null
    private set

  init {
    // Runs once per instance in viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch(exceptionHandler) {
      updateAddressCacheUseCase.execute()
    }
  }

  /**
   * Created on first access through either property below, starting in FetchingAddress.
   */
  private val lazyViewStateLiveData = lazy { getViewStateLiveData() }
  /**
   * Renames the getter so its JVM signature does not clash with the private getViewStateLiveData()
   * function.
   */
  @get:JvmName("viewStateLiveDataValue")
  private val viewStateLiveData: MutableConsumableLiveData<PinMapViewState>
    get() = lazyViewStateLiveData.value
  val pinMapViewState: ConsumableLiveData<PinMapViewState>
    get() = viewStateLiveData

  fun checkNearestStore(onSuccess: (
    topsAddress: TopsAddress,
    unmatchedDistricts: List<District>?,
    unmatchedSubDistricts: List<SubDistrict>?
  ) -> Unit): Job =
    viewModelScope.launch(exceptionHandler) {
      // If the result is InCoverage but pinMapAddress is null, neither onSuccess nor a view-state
      // update happens.
      when (val result = checkDeliveryCoverageUseCase.execute(geocodedAddress)) {
        is DeliveryCoverageResult.InCoverage -> pinMapAddress?.let {
          // The pin supplies the line and coordinates, and the coverage result supplies the
          // region, district, subdistrict and postcode. District and subdistrict ids become
          // strings.
          onSuccess(
            TopsAddress(
              address = mutableListOf(it.firstAddressLine),
              latitude = it.latitude,
              longitude = it.longitude,
              regionId = result.addressData.regionId,
              districtId = result.addressData.districtId.toString(),
              subDistrictId = result.addressData.subdistrictId.toString(),
              postcode = result.addressData.postcode,
            ),
            result.unmatchedDistrict,
            result.unmatchedSubDistrict
          )
        }
        is DeliveryCoverageResult.NotInCoverage -> updatePinMapViewState(
          PinMapViewState.ErrorNearestStoreNotFound
        )
      }
    }

  /**
   * The address is shown at once only when it has coordinates. A null address, or one with a null
   * latLng, just replaces pinMapAddress.
   */
  fun loadInit(address: PinMapModel?) {
    pinMapAddress = address
    address?.takeUnless { address.latLng == null }
      ?.let { updatePinMapViewState(PinMapViewState.AddressReady(it)) }
  }

  fun saveMapPosition(cameraPosition: CameraPosition) {
    lastMapPosition = cameraPosition
  }

  fun searchAddressByGeocode(
    latLng: LatLng,
    isFirstTime: Boolean = false
  ): Job = viewModelScope.launch(exceptionHandler) {
    geocodedAddress = null
    // A failed lookup is treated like no result: keep showing the fetching state
    val address = try {
      searchAddressByGeocodeUseCase.execute(latLng)
    } catch (catchException: Exception) {
      null
    } ?: run {
      updatePinMapViewState(PinMapViewState.FetchingAddress)
      return@launch
    }

    // Splits the geocoder result into the house-number part and the full address text, using the
    // store config's wrapped context.
    val (addressNo, fullAddress) = address.getAddressFromGeocoder(storeConfigProvider.wrapContext)
    Timber.d("searchAddressByGeocode $latLng addressNo: $addressNo\n$address")
    // On the first search, a non-empty first line from loadInit is kept over the geocoded number.
    // An empty or null line falls back to addressNo.
    pinMapAddress = PinMapModel(
      latLng.latitude,
      latLng.longitude,
      if (isFirstTime) pinMapAddress?.firstAddressLine?.takeIf { it.isNotEmpty() }
        ?: addressNo else addressNo,
      fullAddress
    )
    geocodedAddress = address

    pinMapAddress?.let {
      updatePinMapViewState(PinMapViewState.AddressReady(it))
    }
  }

  private fun getViewStateLiveData() = MutableConsumableLiveData<PinMapViewState>().apply {
    value = PinMapViewState.FetchingAddress
  }

  /**
   * This uses LiveData's value setter, so callers must be on the main thread.
   */
  fun updatePinMapViewState(viewState: PinMapViewState) {
    viewStateLiveData.value = viewState
  }
}
