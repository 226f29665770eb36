/*
 * Drives a screen for adding or editing a shipping or billing address, using the fragment
 * arguments in the saved state to tell a new address from an existing one. Province, district and
 * sub-district lists load as a cascade: each selection resets the lower levels and loads the next
 * list, and a saved address or a geocoded map pin can preselect every level. A map pin is matched
 * to list entries by fuzzy name comparison and kept in pinnedAddress, whose coordinates are saved
 * only while the form still matches it. performOperation builds the final address, then either
 * publishes it together with an optional billing address or sends it to the add or update use
 * case.
 */
package tech.valteno.tops.address

import android.app.Application
import android.location.Address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations

import com.google.android.gms.maps.model.LatLng
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import info.debatty.java.stringsimilarity.NormalizedLevenshtein

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.toObservable

import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.Region
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.address.model.AddressViewState
import tech.valteno.tops.address.model.PinnedAddress
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.address.usecase.AddAddressUseCase
import tech.valteno.tops.address.usecase.LoadDistrictByAddressTypeUseCase
import tech.valteno.tops.address.usecase.LoadProvinceByAddressTypeUseCase
import tech.valteno.tops.address.usecase.LoadSubDistrictByAddressTypeUseCase
import tech.valteno.tops.address.usecase.UpdateAddressUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.district
import tech.valteno.tops.base.extension.nameAccordingToLang
import tech.valteno.tops.base.extension.province
import tech.valteno.tops.base.extension.subDistrict
import tech.valteno.tops.base.extension.toAddressFieldOrEmpty
import tech.valteno.tops.base.extension.toAddressFieldOrNA
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.model.AddressInput
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider

import timber.log.Timber

/**
 * Assisted-injected view model; only the SavedStateHandle is supplied per instance, through
 * Factory. Every LiveData write after a use case call happens in an observer on
 * schedulersFacade.ui, so the selection state is only changed on that scheduler.
 */
class NewAddressViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val loadProvinceByAddressTypeUseCase: LoadProvinceByAddressTypeUseCase,
    private val loadDistrictByAddressTypeUseCase: LoadDistrictByAddressTypeUseCase,
    private val loadSubDistrictByAddressTypeUseCase: LoadSubDistrictByAddressTypeUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val userProfileProvider: UserProfileProvider,
    internal val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = NewAddressViewModel::class.java.simpleName
    }

    /**
     * Parsed lazily from the saved-state bundle on first access, so the handle is read only once.
     */
    private val fragmentArgs by lazy { NewAddressFragmentArgs.fromBundle(savedStateHandle.toBundle) }
    /**
     * Null when a new address is being created; this decides between the add and update paths in
     * performOperation and drives preselection in the loaders.
     */
    private val currentAddress by lazy { fragmentArgs.address }
    /**
     * Passed to every list use case and used to set isShipping, isBilling and the view state.
     */
    private val addressType by lazy { fragmentArgs.addressType }

    /**
     * Set by updateMapping with the pin's coordinates and house number, then given its province,
     * district and sub-district as the cascade resolves with isFromPinnedMap set.
     * isSameWithPinnedAddress compares against it to decide whether coordinates are saved. It is
     * cleared when no province matches.
     */
    private var pinnedAddress: PinnedAddress? = null

    /**
     * Seeded by loadInit with currentAddress; it feeds addressViewStateLiveData, is the base that
     * performOperation copies, and supplies fallback coordinates.
     */
    val topsAddressLiveData: MutableLiveData<TopsAddress?> by lazy { MutableLiveData<TopsAddress?>() }
    val provincesLiveData: MutableLiveData<List<Province>> by lazy { MutableLiveData<List<Province>>() }
    val districtsLiveData: MutableLiveData<List<District>> by lazy { MutableLiveData<List<District>>() }
    val subDistrictLiveData: MutableLiveData<List<SubDistrict>> by lazy { MutableLiveData<List<SubDistrict>>() }
    /**
     * A geocoded pin still waiting to be applied to the cascade. While it is non-null,
     * updateSelectedProvince and updateSelectedDistrict rerun even for an unchanged selection. It
     * is cleared after the sub-district step, or when a district cannot be matched.
     */
    val addressMappingLiveData: MutableLiveData<Address?> by lazy { MutableLiveData<Address?>() }
    val selectedProvinceLiveData: MutableLiveData<Province?> by lazy { MutableLiveData<Province?>() }
    val selectedDistrictLiveData: MutableLiveData<District?> by lazy { MutableLiveData<District?>() }
    val selectedSubDistrictLiveData: MutableLiveData<SubDistrict?> by lazy { MutableLiveData<SubDistrict?>() }
    /**
     * Carries the built or saved address and an optional billing address; the second value is
     * non-null only when performOperation publishes directly.
     */
    val addressOperationCompleteConsumableLiveData: MutableConsumableLiveData<Pair<TopsAddress, TopsAddress?>> by lazy {
        MutableConsumableLiveData<Pair<TopsAddress, TopsAddress?>>()
    }
    /**
     * Set true when performOperation publishes the address without calling a use case here, and
     * false just before add or update is called.
     */
    val isShippingAddressLocationUpdatedLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }

    /**
     * The source callback assigns to this same property, which works because addSource only
     * delivers values once the mediator is observed, after the lazy initializer has returned.
     */
    val addressViewStateLiveData: MutableLiveData<AddressViewState> by lazy {
        MediatorLiveData<AddressViewState>().apply {
            addSource(topsAddressLiveData) { address ->
                addressViewStateLiveData.value = AddressViewState(address, addressType)
            }
        }
    }
    /**
     * Uses the numeric regionId as the item id; toInt throws NumberFormatException for a
     * non-numeric id. Names follow the store language context.
     */
    val provinceSelectableItemsLiveData: LiveData<List<TopsInputFieldSelectableItem>> by lazy {
        Transformations.map(
            provincesLiveData
        ) { provinces ->
            provinces.map {
                TopsInputFieldSelectableItem(
                    it.regionId.toInt(),
                    it.nameAccordingToLang(storeConfigProvider.wrapContext)
                )
            }
        }
    }
    /**
     * Same mapping for districts, keyed by districtId.
     */
    val districtSelectableItemsLiveData: LiveData<List<TopsInputFieldSelectableItem>> by lazy {
        Transformations.map(
            districtsLiveData
        ) { districts ->
            districts.map {
                TopsInputFieldSelectableItem(
                    it.districtId.toInt(),
                    it.nameAccordingToLang(storeConfigProvider.wrapContext)
                )
            }
        }
    }

    /**
     * Same mapping for sub-districts; the name is also used later by updateSelectedSubDistrict to
     * find the entry again.
     */
    val subDistrictSelectableItemsLiveData: LiveData<List<TopsInputFieldSelectableItem>> by lazy {
        Transformations.map(
            subDistrictLiveData
        ) { subDistricts ->
            subDistricts.map {
                TopsInputFieldSelectableItem(
                    it.subdistrictId.toInt(),
                    it.nameAccordingToLang(storeConfigProvider.wrapContext)
                )
            }
        }
    }

    /**
     * Loads the districts of a province and replaces the list. District and sub-district
     * selections and the sub-district list are cleared first, so the following
     * updateSelectedDistrict always sees a changed selection. Errors are only logged and leave the
     * previous list in place.
     */
    fun loadDistrict(provinceId: String, isFromPinnedMap: Boolean = false) {
        disposables += loadDistrictByAddressTypeUseCase.execute(
            addressType,
            provinceId
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { districts ->
                    districtsLiveData.value = districts

                    selectedSubDistrictLiveData.value = null
                    selectedDistrictLiveData.value = null
                    subDistrictLiveData.value = emptyList()

                    // A pinned map location picks the closest district by name, otherwise the saved address's one
                    addressMappingLiveData.value?.run {
                        // Returns -1 unless some district name is within a normalized distance of
                        // 0.5 of the geocoded names.
                        val districtIndex = findDistrictIndex(districts, this)
                        if (districtIndex != -1) {
                            val district = districts[districtIndex]
                            updateSelectedDistrict(
                                district.districtId.toInt(),
                                isFromPinnedMap
                            )
                        } else {
                            // With no matching district the pin is dropped, so loadSubDistrict is
                            // never reached and the pin gets no district or sub-district.
                            addressMappingLiveData.value = null
                        }
                    } ?: run {
                        // Fallback to the saved address's district id, compared as strings.
                        val districtIndex =
                            districts.indexOfFirst { it.districtId == currentAddress?.districtId }
                        if (districtIndex != -1) {
                            // Finds the same element that the index search located.
                            val district =
                                districts.first { it.districtId == (currentAddress?.districtId ?: "") }
                            updateSelectedDistrict(district.districtId.toInt(), isFromPinnedMap)
                        }
                    }
                }
            )
    }

    /**
     * Entry point for the screen: publishes the starting address, then starts the cascade with the
     * province list.
     */
    fun loadInit() {
        topsAddressLiveData.value = currentAddress
        loadProvince()
    }

    /**
     * On success, all three selections and the lower lists are cleared before any preselection, so
     * a reload always restarts the cascade.
     */
    fun loadProvince() {
        disposables += loadProvinceByAddressTypeUseCase.execute(addressType)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { provinces ->
                    val isProvinceLoaded = provincesLiveData.value == null
                    provincesLiveData.value = provinces

                    selectedSubDistrictLiveData.value = null
                    selectedDistrictLiveData.value = null
                    selectedProvinceLiveData.value = null
                    subDistrictLiveData.value = emptyList()
                    districtsLiveData.value = emptyList()

                    if (isProvinceLoaded) {
                        // The saved regionId is an Int compared as a string, e.g. 10 matches a
                        // province with regionId "10". This only runs when no province list had
                        // been set before, so later reloads do not preselect.
                        val provinceIndex =
                            provinces.indexOfFirst { it.regionId == currentAddress?.regionId?.toString() }

                        if (provinceIndex != -1) {
                            val province =
                                provinces.first { it.regionId == (currentAddress?.regionId?.toString() ?: "") }
                            // Starts the chain updateSelectedProvince → loadDistrict →
                            // updateSelectedDistrict → loadSubDistrict →
                            // updateSelectedSubDistrict.
                            updateSelectedProvince(province.regionId.toInt())
                        }
                    }
                }
            )
    }

    /**
     * Replaces the sub-district list and clears its selection, then preselects from a pending pin
     * or from the saved address.
     */
    fun loadSubDistrict(provinceId: String, districtId: String, isFromPinnedMap: Boolean = false) {
        disposables += loadSubDistrictByAddressTypeUseCase.execute(addressType, provinceId, districtId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { subDistricts ->
                    subDistrictLiveData.value = subDistricts
                    selectedSubDistrictLiveData.value = null
                    addressMappingLiveData.value?.let { latLng ->
                        val index =
                            findSubDistrictIndex(subDistricts, latLng)
                        // The sub-district threshold is 0.75, looser than the 0.5 used for
                        // provinces and districts.
                        if (index != -1) {
                            val subDistrict = subDistricts[index]
                            updateSelectedSubDistrict(
                                TopsInputFieldSelectableItem(
                                    subDistrict.subdistrictId.toInt(),
                                    subDistrict.nameAccordingToLang(storeConfigProvider.wrapContext)
                                ),
                                isFromPinnedMap
                            )
                        }
                        // The pending pin is cleared whether or not a sub-district matched, which
                        // ends map-driven selection.
                        addressMappingLiveData.value = null
                    } ?: run {
                        // With no map result, the saved sub-district is preselected if its id and
                        // postcode are present.
                        val index =
                            subDistricts.indexOfFirst { it.subdistrictId == currentAddress?.subDistrictId && it.zipCode == (currentAddress?.postcode ?: "") }
                        // Both the id and the postcode must match, e.g. an entry with the saved id
                        // but a different zipCode is not preselected.
                        if (index != -1) {
                            val subDistrict =
                                subDistricts.first { it.subdistrictId == (currentAddress?.subDistrictId ?: "") && it.zipCode == (currentAddress?.postcode ?: "") }
                            updateSelectedSubDistrict(
                                TopsInputFieldSelectableItem(
                                    subDistrict.subdistrictId.toInt(),
                                    subDistrict.nameAccordingToLang(
                                        storeConfigProvider.wrapContext
                                    )
                                ),
                                isFromPinnedMap
                            )
                        }
                    }
                }
            )
    }

    /**
     * Builds the address from the form and the current selections, then decides how to finish.
     * Selections that were never made fall back to default-constructed models.
     */
    fun performOperation(addressInput: AddressInput) {
        // Logs only; resolveLatitude and resolveLongitude evaluate the same check again.
        Timber.d("isSameWithPinnedAddress " + isSameWithPinnedAddress(addressInput))
        val selectedProvince = selectedProvinceLiveData.value ?: Province()
        val selectedDistrict = selectedDistrictLiveData.value ?: District()
        val selectedSubDistrict = selectedSubDistrictLiveData.value ?: SubDistrict()
        val existingAddress = topsAddressLiveData.value

        // Copying keeps any fields of the existing address that are not listed here; without an
        // existing address a fresh TopsAddress is built. A country id of "0" is replaced with
        // "TH", and a non-numeric regionId becomes 0.
        val updatedAddress = existingAddress?.copy(
            customerId = userProfileProvider.topsCustomer.id,
            firstName = addressInput.firstName.toAddressFieldOrNA,
            lastName = addressInput.lastName.toAddressFieldOrNA,
            address = listOf(addressInput.addressNo),
            city = selectedProvince.nameAccordingToLang(storeConfigProvider.wrapContext),
            countryId = selectedProvince.countryId.takeIf { it != "0" } ?: "TH",
            regionId = selectedProvince.regionId.toIntOrNull() ?: 0,
            regionModel = Region(
                selectedProvince.regionId.toInt(),
                selectedProvince.nameAccordingToLang(storeConfigProvider.wrapContext),
                selectedProvince.code
            ),
            districtId = selectedDistrict.districtId,
            district = selectedDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
            subDistrictId = selectedSubDistrict.subdistrictId,
            subDistrict = selectedSubDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
            postcode = selectedSubDistrict.zipCode,
            phoneNo = addressInput.mobile,
            latitude = resolveLatitude(addressInput),
            longitude = resolveLongitude(addressInput),
            addressName = addressInput.addressName,
            noticePoint = addressInput.noticePoint,
            taxId = addressInput.taxId,
            company = addressInput.company.toAddressFieldOrEmpty,
            addressType = addressType,
            isShipping = when (addressType) {
                // The default checkbox sets only the flag matching addressType; the other flag is
                // always false.
                AddressType.SHIPPING -> addressInput.setAsDefault
                AddressType.BILLING -> false
            },
            isBilling = when (addressType) {
                AddressType.SHIPPING -> false
                AddressType.BILLING -> addressInput.setAsDefault
            }
        ) ?: TopsAddress(
            customerId = userProfileProvider.topsCustomer.id,
            firstName = addressInput.firstName.toAddressFieldOrNA,
            lastName = addressInput.lastName.toAddressFieldOrNA,
            address = listOf(addressInput.addressNo),
            city = selectedProvince.nameAccordingToLang(storeConfigProvider.wrapContext),
            countryId = selectedProvince.countryId.takeIf { it != "0" } ?: "TH",
            regionId = selectedProvince.regionId.toIntOrNull() ?: 0,
            regionModel = Region(
                selectedProvince.regionId.toInt(),
                selectedProvince.nameAccordingToLang(storeConfigProvider.wrapContext),
                selectedProvince.code
            ),
            districtId = selectedDistrict.districtId,
            district = selectedDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
            subDistrictId = selectedSubDistrict.subdistrictId,
            subDistrict = selectedSubDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
            postcode = selectedSubDistrict.zipCode,
            phoneNo = addressInput.mobile,
            latitude = resolveLatitude(addressInput),
            longitude = resolveLongitude(addressInput),
            addressName = addressInput.addressName,
            noticePoint = addressInput.noticePoint,
            taxId = addressInput.taxId,
            company = addressInput.company.toAddressFieldOrEmpty,
            addressType = addressType,
            isShipping = when (addressType) {
                AddressType.SHIPPING -> addressInput.setAsDefault
                AddressType.BILLING -> false
            },
            isBilling = when (addressType) {
                AddressType.SHIPPING -> false
                AddressType.BILLING -> addressInput.setAsDefault
            }
        )

        // A shipping address with a tax id also yields a billing address built from the tax fields
        val billingAddress = when {
            // Takes the tax name and tax phone but the same location, coordinates and notes as the
            // main address.
            addressType == AddressType.SHIPPING && addressInput.taxId.isNotEmpty() -> {
                TopsAddress(
                    customerId = userProfileProvider.topsCustomer.id,
                    firstName = addressInput.taxFirstName.toAddressFieldOrNA,
                    lastName = addressInput.taxLastName.toAddressFieldOrNA,
                    address = listOf(addressInput.addressNo),
                    city = selectedProvince.nameAccordingToLang(storeConfigProvider.wrapContext),
                    countryId = selectedProvince.countryId.takeIf { it != "0" } ?: "TH",
                    regionId = selectedProvince.regionId.toIntOrNull() ?: 0,
                    regionModel = Region(
                        selectedProvince.regionId.toInt(),
                        selectedProvince.nameAccordingToLang(storeConfigProvider.wrapContext),
                        selectedProvince.code
                    ),
                    districtId = selectedDistrict.districtId,
                    district = selectedDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
                    subDistrictId = selectedSubDistrict.subdistrictId,
                    subDistrict = selectedSubDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
                    postcode = selectedSubDistrict.zipCode,
                    phoneNo = addressInput.taxPhoneNo,
                    latitude = resolveLatitude(addressInput),
                    longitude = resolveLongitude(addressInput),
                    addressName = addressInput.addressName,
                    noticePoint = addressInput.noticePoint,
                    taxId = addressInput.taxId,
                    company = addressInput.company.toAddressFieldOrEmpty,
                    addressType = AddressType.BILLING
                )
            }
            else -> null
        }

        // For a new address, shipping is published directly with the optional billing address,
        // while billing goes through addAddress.
        if (currentAddress == null) {
            if (updatedAddress.addressType == AddressType.SHIPPING) {
                isShippingAddressLocationUpdatedLiveData.value = true
                addressOperationCompleteConsumableLiveData.value =
                    updatedAddress to billingAddress
            } else {
                isShippingAddressLocationUpdatedLiveData.value = false
                addAddress(updatedAddress)
            }
        } else {
            // For an existing address, the pair is published only when the profile reports the
            // same location id and a location field changed. For example, changing only the phone
            // number calls updateAddress.
            if (userProfileProvider.isSameLocationId(currentAddress!!.id)
                && isAddressChanged(currentAddress!!, updatedAddress)
            ) {
                isShippingAddressLocationUpdatedLiveData.value = true
                addressOperationCompleteConsumableLiveData.value =
                    updatedAddress to billingAddress
            } else {
                isShippingAddressLocationUpdatedLiveData.value = false
                updateAddress(updatedAddress)
            }
        }
    }

    /**
     * Stores the geocoder result and starts a new pin holding only coordinates and house number.
     * Nothing is matched while the province list is still null, but the pending pin stays set.
     */
    fun updateMapping(address: Address, addressNo: String) {
        addressMappingLiveData.value = address
        pinnedAddress = PinnedAddress(
            LatLng(address.latitude, address.longitude),
            addressNo
        )
        provincesLiveData.value?.let { provinces ->
            findProvinceIndex(provinces, address).let { index ->
                if (index != -1) {
                    // Passing true makes the chosen province part of the pin, and the cascade
                    // carries the pin down to district and sub-district.
                    updateSelectedProvince(provinces[index].regionId.toInt(), true)
                } else {
                    // With no province close enough, the selections and the pin are cleared so no
                    // coordinates are saved; the district and sub-district lists are left as they
                    // are.
                    selectedSubDistrictLiveData.value = null
                    selectedDistrictLiveData.value = null
                    selectedProvinceLiveData.value = null
                    addressMappingLiveData.value = null
                    pinnedAddress = null
                }
            }
        }
    }

    /**
     * Ignores ids that are not in the current list. It reloads sub-districts only if the district
     * changed or a pin is pending.
     */
    fun updateSelectedDistrict(districtId: Int, isFromPinnedMap: Boolean = false) {
        val district =
            districtsLiveData.value?.firstOrNull { it.districtId == districtId.toString() }

        if (district != null) {
            if (selectedDistrictLiveData.value != district || addressMappingLiveData.value != null) {
                selectedDistrictLiveData.value = district
                if (isFromPinnedMap) {
                    pinnedAddress = pinnedAddress?.copy(district = district)
                }
                // The district's own regionId is passed as the province id for the sub-district
                // query.
                loadSubDistrict(district.regionId, district.districtId, isFromPinnedMap)
            }
        }
    }

    /**
     * Ignores ids that are not in the current list. It reloads districts only if the province
     * changed or a pin is pending.
     */
    fun updateSelectedProvince(provinceId: Int, isFromPinnedMap: Boolean = false) {
        val province = provincesLiveData.value?.firstOrNull { it.regionId == provinceId.toString() }
        if (province != null) {
            if (selectedProvinceLiveData.value != province || addressMappingLiveData.value != null) {
                selectedProvinceLiveData.value = province
                if (isFromPinnedMap) {
                    pinnedAddress = pinnedAddress?.copy(province = province)
                }
                loadDistrict(province.regionId, isFromPinnedMap)
            }
        }
    }

    /**
     * Unlike the other setters, this one sets the selection to null when no entry matches both the
     * id and the localized name.
     */
    fun updateSelectedSubDistrict(
        selectableItem: TopsInputFieldSelectableItem,
        fromPinnedMap: Boolean = false
    ) {
        selectedSubDistrictLiveData.value = subDistrictLiveData.value?.firstOrNull {
            it.subdistrictId == selectableItem.id.toString() && it.nameAccordingToLang(storeConfigProvider.wrapContext) == selectableItem.value
        }
        if (fromPinnedMap) {
            pinnedAddress = pinnedAddress?.copy(subDistrict = selectedSubDistrictLiveData.value)
        }
    }

    /**
     * Each address is sent through addAddressUseCase; last keeps the final list returned, or the
     * user's current addresses if nothing was emitted. Loading is shown on subscribe and hidden on
     * success or error.
     */
    private fun addAddress(vararg topsAddress: TopsAddress) {
        disposables += topsAddress.toObservable()
            .flatMapSingle { addAddressUseCase.execute(it) }
            .last(userProfileProvider.topsCustomer.addresses)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { addressList ->
                    addressOperationCompleteConsumableLiveData.value =
                        (addressList.firstOrNull { it.compareText == topsAddress.firstOrNull()?.compareText }
                            ?: topsAddress.firstOrNull() ?: TopsAddress()) to null
                }
            )
    }

    // Index of the closest district by normalized Levenshtein distance, or -1 if none is close enough
    private fun findDistrictIndex(districts: List<District>, geocode: Address): Int {
        // Each district scores the smallest distance from its name or defaultName to the geocode's
        // sub-admin area, sub-locality or district.
        val nld = NormalizedLevenshtein()
        var index = 0
        var minValue = 1.0
        districts.mapIndexed { districtIndex, district ->
            val currentValue = listOfNotNull(
                nld.distance(district.name, geocode.getSubAdminArea() ?: ""),
                nld.distance(district.defaultName, geocode.getSubAdminArea() ?: ""),

                nld.distance(district.name, geocode.getSubLocality() ?: ""),
                nld.distance(district.defaultName, geocode.getSubLocality() ?: ""),

                nld.distance(district.name, geocode.district(storeConfigProvider.wrapContext)),
                nld.distance(district.defaultName, geocode.district(storeConfigProvider.wrapContext)),
            ).minOrNull() ?: 1.0
            // The strict comparison keeps the earlier index on ties, and a score of exactly 1.0
            // never updates it.
            if (minValue > currentValue) {
                minValue = currentValue
                index = districtIndex
            }
        }

        // Example: a best score of 0.3 returns that index, while 0.6 returns -1. An empty list
        // also returns -1 because minValue stays 1.0.
        return if (minValue <= 0.5f) index else -1
    }

    // Index of the closest province by normalized Levenshtein distance, or -1 if none is close enough
    private fun findProvinceIndex(provinces: List<Province>, geocode: Address): Int {
        // Provinces are compared against the geocode's province and its locality.
        val nld = NormalizedLevenshtein()
        var index = 0
        var minValue = 1.0
        provinces.mapIndexed { provinceIndex, province ->
            val currentValue = listOfNotNull(
                nld.distance(province.name, geocode.province),
                nld.distance(province.defaultName, geocode.province),

                nld.distance(province.name, geocode.getLocality() ?: ""),
                nld.distance(province.defaultName, geocode.getLocality() ?: ""),
            ).minOrNull() ?: 1.0
            if (minValue > currentValue) {
                minValue = currentValue
                index = provinceIndex
            }
        }

        // Same 0.5 cutoff as for districts.
        return if (minValue <= 0.5f) index else -1
    }

    // Index of the closest sub-district by normalized Levenshtein distance, or -1 if none is close enough
    private fun findSubDistrictIndex(subDistricts: List<SubDistrict>, geocode: Address): Int {
        // Sub-districts are compared against the geocode's feature name and sub-district.
        val nld = NormalizedLevenshtein()
        var subDistrictIndex = 0
        var minValue = 1.0
        subDistricts.mapIndexed { index, subDistrict ->
            val currentValue = listOfNotNull(
                nld.distance(subDistrict.name, geocode.getFeatureName() ?: ""),
                nld.distance(subDistrict.defaultName, geocode.getFeatureName() ?: ""),

                nld.distance(subDistrict.name, geocode.subDistrict(storeConfigProvider.wrapContext)),
                nld.distance(subDistrict.defaultName, geocode.subDistrict(storeConfigProvider.wrapContext)),
            ).minOrNull() ?: 1.0
            if (minValue > currentValue) {
                minValue = currentValue
                subDistrictIndex = index
            }
        }

        // Example: a score of 0.7 still matches here, although it would be rejected for a province
        // or district.
        return if (minValue <= 0.75f) subDistrictIndex else -1
    }

    /**
     * Coordinates are kept only while the form matches the pin; if the house number or any
     * selection changed after pinning, this returns null. Otherwise the pin's latitude is used,
     * falling back to the existing address's value.
     */
    private fun resolveLatitude(addressInput: AddressInput): Double? {
        return when {
            isSameWithPinnedAddress(addressInput) -> {
                pinnedAddress?.latLng?.latitude ?: topsAddressLiveData.value?.latitude
            }
            else -> null
        }
    }

    /**
     * Same rule as resolveLatitude, applied to longitude.
     */
    private fun resolveLongitude(addressInput: AddressInput): Double? {
        return when {
            isSameWithPinnedAddress(addressInput) -> {
                pinnedAddress?.latLng?.longitude ?: topsAddressLiveData.value?.longitude
            }
            else -> null
        }
    }

    /**
     * All five values must match. For example, editing the house number after placing the pin
     * makes this false.
     */
    private fun isSameWithPinnedAddress(addressInput: AddressInput): Boolean {
        return pinnedAddress != null &&
                addressInput.addressNo == pinnedAddress?.addressNo &&
                selectedProvinceLiveData.value == pinnedAddress?.province &&
                selectedDistrictLiveData.value == pinnedAddress?.district &&
                selectedSubDistrictLiveData.value == pinnedAddress?.subDistrict
    }

    /**
     * Publishes the address returned by the use case, paired with null. Errors are only logged.
     */
    private fun updateAddress(topsAddress: TopsAddress) {
        disposables += updateAddressUseCase.execute(topsAddress)
            .doOnError { Timber.e(it) }
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { address ->
                    addressOperationCompleteConsumableLiveData.value =
                        address to null
                }
            )
    }

    /**
     * Only the first address line, region, district, sub-district and postcode count as changes;
     * names, phone and tax fields are ignored.
     */
    private fun isAddressChanged(
        existingAddress: TopsAddress,
        updatedAddress: TopsAddress
    ): Boolean {
        return existingAddress.address.firstOrNull() != updatedAddress.address.firstOrNull() ||
                existingAddress.regionId != updatedAddress.regionId ||
                existingAddress.districtId != updatedAddress.districtId ||
                existingAddress.subDistrictId != updatedAddress.subDistrictId ||
                existingAddress.postcode != updatedAddress.postcode
    }

    /**
     * Passes the feature flag through unchanged.
     */
    fun isHeaderSearchBoxFlagEnable(): Boolean = featureFlagProvider.isHeaderSearchBoxFlagEnable

    /**
     * Lets the injection framework create the view model with a SavedStateHandle supplied per
     * instance.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<NewAddressViewModel>
}
