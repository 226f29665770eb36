/*
 * Drives an address form. It loads provinces, districts and sub-districts for the current address
 * type, where each level's selection triggers the load of the level below, and it pre-selects
 * entries that match the address being edited. Use cases run on the io scheduler and publish their
 * results to LiveData on the ui scheduler. getResultedAddress merges form input with the current
 * selections into topsAddress. performOperation then adds the address, updates it, or hands it
 * back through the consumable operation result. loadInit should run first, since it sets the
 * topsAddress and addressType that every loader reads.
 */
package tech.valteno.tops.address.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import timber.log.Timber
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.Region
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.address.model.AddressViewState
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
import tech.valteno.tops.base.extension.toAddressFieldOrEmpty
import tech.valteno.tops.base.extension.toAddressFieldOrNA
import tech.valteno.tops.base.extension.nameAccordingToLang
import tech.valteno.tops.base.model.AddressInput
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem
import tech.valteno.tops.base.model.constant.TopsFragmentType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider

/**
 * Selection state lives only in the LiveData fields and the two unmatched lists, so every change
 * to a selection goes through the update methods. Those methods reload or replace the child lists.
 */
class AddressViewModel @Inject constructor(
    application: Application,
    private val loadProvinceByAddressTypeUseCase: LoadProvinceByAddressTypeUseCase,
    private val loadDistrictByAddressTypeUseCase: LoadDistrictByAddressTypeUseCase,
    private val loadSubDistrictByAddressTypeUseCase: LoadSubDistrictByAddressTypeUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseAndroidViewModel(application) {

    /**
     * Republished whenever topsAddress is replaced (loadInit, pin map update, getResultedAddress).
     * isConfirmedPinAddress reads the pin flag from this value rather than from topsAddress.
     */
    val addressViewStateLiveData: MutableLiveData<AddressViewState> by lazy { MutableLiveData() }
    /**
     * The district and sub-district lists are reset to empty lists whenever their parent level is
     * reselected or reloaded, so a stale child list never shows beside a new parent.
     */
    val provincesLiveData: MutableLiveData<List<Province>> by lazy { MutableLiveData() }
    val districtsLiveData: MutableLiveData<List<District>> by lazy { MutableLiveData() }
    val subDistrictLiveData: MutableLiveData<List<SubDistrict>> by lazy { MutableLiveData() }

    /**
     * The selected values are cleared together in selectMatchingProvince and cleared level by
     * level in the district and sub-district loaders.
     */
    val selectedProvinceLiveData: MutableLiveData<Province> by lazy { MutableLiveData() }
    val selectedDistrictLiveData: MutableLiveData<District> by lazy { MutableLiveData() }
    val selectedSubDistrictLiveData: MutableLiveData<SubDistrict> by lazy { MutableLiveData() }

    /**
     * When non-null, these lists replace network loads: unmatchedDistricts becomes the district
     * list directly, and unmatchedSubDistricts is filtered by the chosen district id.
     */
    private var unmatchedDistricts: List<District>? = null
    private var unmatchedSubDistricts: List<SubDistrict>? = null
    /**
     * The first value is the address to report; the second is a billing address. The second is
     * non-null only on the location-changed path of performOperation.
     */
    private val addressOperationCompleteLiveData: MutableConsumableLiveData<Pair<TopsAddress, TopsAddress?>> by lazy { MutableConsumableLiveData() }
    /**
     * Only overwritten with a non-null value, so a later loadInit without a fragment keeps the
     * earlier one.
     */
    internal var fromFragment: TopsFragmentType? = null

    /**
     * The address being edited. Its region, district, sub-district and postcode drive
     * pre-selection, and an id of 0 marks it as not yet added.
     */
    internal var topsAddress: TopsAddress? = null
    /**
     * Set on each edit-path run of performOperation. It is true only when the edited address
     * matches the profile's location id and its location fields changed.
     */
    var isShippingAddressLocationUpdated: Boolean = false
        private set

    internal var addressType: AddressType = AddressType.SHIPPING

    /**
     * A null address or fragment keeps the earlier value, but addressType is always replaced, so
     * omitting it resets the form to SHIPPING. The view state is published before provinces load,
     * so the form shows the address fields first.
     */
    fun loadInit(
        address: TopsAddress? = null,
        addressType: AddressType = AddressType.SHIPPING,
        fromFragment: TopsFragmentType? = null
    ) {

        fromFragment?.let {
            this.fromFragment = it
        }
        address?.let {
            this.topsAddress = it
        }
        this.addressType = addressType

        addressViewStateLiveData.value = AddressViewState(topsAddress)
        loadProvinces()
    }

    val addressOperationCompleteConsumableLiveData get() = addressOperationCompleteLiveData

    /**
     * A province list cached from an earlier call is reused and only re-matched. Errors are
     * swallowed by the empty onError, which leaves provincesLiveData unset so the next call tries
     * the load again.
     */
    private fun loadProvinces() {
        val provinces = provincesLiveData.value
        if (provinces != null) {
            selectMatchingProvince(provinces)
        } else {
            val disposable = loadProvinceByAddressTypeUseCase.execute(addressType)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {},
                    onSuccess = { list ->
                        provincesLiveData.value = list
                        selectMatchingProvince(list)
                    }
                )
            // Added to the view model's disposables so the subscription can be disposed together
            // with the others.
            disposables += disposable
        }
    }

    /**
     * Clears all three selections and both child lists before matching, so no district or
     * sub-district from an earlier address survives. It then pre-selects the province whose
     * regionId string equals topsAddress.regionId. For example, regionId 10 matches a province
     * with regionId "10". With no topsAddress the region is null and nothing is selected.
     */
    private fun selectMatchingProvince(provinces: List<Province>) {
        selectedSubDistrictLiveData.value = null
        selectedDistrictLiveData.value = null
        selectedProvinceLiveData.value = null
        subDistrictLiveData.value = listOf()
        districtsLiveData.value = listOf()

        if (provinces.isEmpty()) {
            return
        }

        val addressRegion = this.topsAddress?.regionId?.toString()

        // This guard is what makes first below unable to throw.
        if (provinces.none { it.regionId == addressRegion }) {
            return
        }

        // Reaching this line means a province matched, so addressRegion is non-null and orEmpty
        // does not change it.
        val matchingProvince = provinces.first { it.regionId == addressRegion.orEmpty() }

        // The id goes back to Int and is stringified again inside updateSelectedProvince ("10" to
        // 10 to "10"). A non-numeric id becomes 0 and then matches only a province whose regionId
        // is "0".
        updateSelectedProvince(matchingProvince.regionId.toIntOrNull() ?: 0)
    }

    /**
     * Publishes the districts, clears the district and sub-district selections, then pre-selects
     * the district whose id equals topsAddress.districtId. Load errors are ignored and leave the
     * previous list in place.
     */
    fun loadDistrict(provinceId: String) {
        val disposable = loadDistrictByAddressTypeUseCase.execute(addressType, provinceId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = {
                    districtsLiveData.value = it

                    selectedSubDistrictLiveData.value = null
                    selectedDistrictLiveData.value = null
                    subDistrictLiveData.value = listOf()

                    val addressDistrictId = topsAddress?.districtId.orEmpty()

                    it.firstOrNull { it.districtId == addressDistrictId }?.let {
                        // Selecting the district here goes on to load or filter its sub-districts,
                        // continuing the pre-selection chain down from the province.
                        updateSelectedDistrict(it.districtId.toIntOrNull() ?: 0)
                    }
                }
            )

        disposables += disposable
    }

    /**
     * Publishes the sub-districts and clears the selection. It re-selects one only when both its
     * id and its zip code equal the address's sub-district id and postcode. An id match with a
     * different postcode leaves nothing selected.
     */
    fun loadSubDistrict(provinceId: String, districtId: String) {
        val disposable = loadSubDistrictByAddressTypeUseCase.execute(addressType, provinceId, districtId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = {
                    subDistrictLiveData.value = it

                    selectedSubDistrictLiveData.value = null

                    val addressSubDistrictId = topsAddress?.subDistrictId.orEmpty()
                    val addressPostcode = topsAddress?.postcode.orEmpty()

                    it.firstOrNull { it.subdistrictId == addressSubDistrictId && it.zipCode == addressPostcode }
                        ?.let {
                            // The item carries both the numeric id and the localized name, because
                            // updateSelectedSubDistrict matches on both.
                            updateSelectedSubDistrict(
                                TopsInputFieldSelectableItem(
                                    it.subdistrictId.toIntOrNull()
                                        ?: 0,
                                    it.nameAccordingToLang(storeConfigProvider.wrapContext)
                                )
                            )
                        }
                }
            )

        disposables += disposable
    }

    /**
     * Takes effect for the province and district selections made after this call. Passing null
     * brings back loading from the use cases.
     */
    fun setUnmatchedAddressData(
        districts: List<District>?,
        subDistricts: List<SubDistrict>?
    ) {
        unmatchedDistricts = districts
        unmatchedSubDistricts = subDistricts
    }

    /**
     * Merges the pin-map fields into the current address, or into a fresh TopsAddress when there
     * is none, then republishes the view state.
     */
    fun updateAddressWithPinMapInfo(pinMapAddress: TopsAddress) {
        val topsAddr = topsAddress?.updateAddressWithPinMapInfo(pinMapAddress)
            ?: TopsAddress().updateAddressWithPinMapInfo(pinMapAddress)

        topsAddress = topsAddr
        addressViewStateLiveData.value = AddressViewState(topsAddress)
    }

    /**
     * Does nothing when the id is unknown or that province is already selected, which stops a
     * repeated selection from reloading districts. With unmatched districts the list is replaced
     * and no district is pre-selected.
     */
    fun updateSelectedProvince(provinceId: Int) {
        val province = provincesLiveData.value?.firstOrNull {
            it.regionId == provinceId.toString()
        }
        if (province != null && selectedProvinceLiveData.value != province) {
            selectedProvinceLiveData.value = province

            if (unmatchedDistricts != null) {
                districtsLiveData.value = unmatchedDistricts
            } else {
                loadDistrict(province.regionId)
            }
        }
    }

    /**
     * Same guard as for provinces. Sub-districts are loaded with the district's own regionId as
     * the province id.
     */
    fun updateSelectedDistrict(districtId: Int) {
        val district = districtsLiveData.value?.firstOrNull {
            it.districtId == districtId.toString()
        }
        if (district != null && selectedDistrictLiveData.value != district) {
            selectedDistrictLiveData.value = district

            // When unmatched sub-districts exist, they are filtered to this district instead of
            // loaded, and the selection is cleared. The elvis operator falls through to loading
            // only when the unmatched list is null.
            unmatchedSubDistricts?.let { theSubDistricts ->
                subDistrictLiveData.value = theSubDistricts.filter {
                    it.districtId == district.districtId
                }
                selectedSubDistrictLiveData.value = null
            } ?: loadSubDistrict(district.regionId, district.districtId)
        }
    }

    /**
     * Matches on both id and localized name. When no entry matches, the selection is set to null,
     * which clears it rather than keeping the old choice.
     */
    fun updateSelectedSubDistrict(selectableItem: TopsInputFieldSelectableItem) {
        val addressSubDistrict = subDistrictLiveData.value?.firstOrNull {
                it.subdistrictId == selectableItem.id.toString() &&
                    it.nameAccordingToLang(storeConfigProvider.wrapContext) == selectableItem.value
            }

        selectedSubDistrictLiveData.value = addressSubDistrict
    }

    /**
     * The stored address's pin status is read before the request, so the result can tell whether
     * this update is what confirmed the pin.
     */
    private fun updateAddress(topsAddress: TopsAddress) {
        val oldShippingAddress: TopsAddress? =
            userProfileProvider.topsCustomer.addresses.firstOrNull { it.id == topsAddress.id }

        // False when the profile holds no address with this id, so any confirmed result is then
        // marked as just confirmed.
        val oldPinStatus = oldShippingAddress?.isConfirmedPinAddress ?: false

        // doOnEvent fires on both success and error, so the loading indicator is hidden whichever
        // way the update ends.
        val disposable = updateAddressUseCase.execute(topsAddress)
            .doOnError {
                Timber.e(it)
            }
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::ignoreUpdateAddressError,
                onSuccess = { address ->
                    // Mark the address when its pin became confirmed by this update
                    val newAddress = address.takeIf { oldPinStatus || !address.isConfirmedPinAddress } ?: address.copy(
                        isJustConfirmedPinAddress = true
                    )
                    addressOperationCompleteLiveData.value = Pair(newAddress, null)
                }
            )

        disposables += disposable
    }

    /**
     * Each address is sent to the add use case through flatMapSingle, and last keeps the final
     * emitted address list. If nothing is emitted, it falls back to the customer's addresses, read
     * when this method is called. The reported address is the entry whose compare text equals the
     * first argument's, so a shipping and billing pair reports the shipping one. If none matches,
     * it falls back to the first argument and then to an empty TopsAddress.
     */
    private fun addAddresses(vararg topsAddress: TopsAddress) {

        disposables += topsAddress.toObservable()
            .flatMapSingle {
                addAddressUseCase.execute(it)
            }.last(userProfileProvider.topsCustomer.addresses)
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = ::ignoreAddAddressError,
                onSuccess = { list ->
                    addressOperationCompleteLiveData.value = Pair(
                        list.firstOrNull {
                            it.getCompareText() == topsAddress.firstOrNull()?.getCompareText()
                        } ?: topsAddress.firstOrNull() ?: TopsAddress(),
                        null
                    )
                }
            )
    }

    // Errors are already logged in doOnError
    private fun ignoreUpdateAddressError(it: Throwable) {

    }

    // Errors are already logged in doOnError
    private fun ignoreAddAddressError(it: Throwable) {

    }

    /**
     * Also true when the profile has no address with this id. Names, phone and other non-location
     * fields do not count as a change.
     */
    private fun isAddressLocationChanged(updatedAddress: TopsAddress): Boolean {
        val oldAddress =
            userProfileProvider.topsCustomer.addresses.firstOrNull { it.id == updatedAddress.id }

        return oldAddress == null ||
            oldAddress.regionId != updatedAddress.regionId ||
            oldAddress.districtId != updatedAddress.districtId ||
            oldAddress.subDistrictId != updatedAddress.subDistrictId ||
            oldAddress.postcode != updatedAddress.postcode
    }

    /**
     * Missing selections fall back to empty Province, District and SubDistrict models. An existing
     * address is copied, so fields not set here, such as its id, survive. The result replaces
     * topsAddress and is republished, so a second call builds on the first call's result. Only the
     * default flag matching addressType can become true.
     */
    fun getResultedAddress(addressInput: AddressInput): TopsAddress {
        val province = selectedProvinceLiveData.value ?: Province()
        val district = selectedDistrictLiveData.value ?: District()
        val subDistrict = selectedSubDistrictLiveData.value ?: SubDistrict()
        var resultedTopsAddress = topsAddress
        val customerId = userProfileProvider.topsCustomer.id
        val is_receiver_someone_else =
            addressInput.isReceiverSomeoneElse

        val receiverName = addressInput.firstName.toAddressFieldOrNA

        val receiverSurName = addressInput.lastName.toAddressFieldOrNA

        resultedTopsAddress = if (resultedTopsAddress != null) {
            resultedTopsAddress.copy(
                customerId = customerId,
                firstName = receiverName,
                lastName = receiverSurName,
                address = mutableListOf(addressInput.addressNo),
                addressName = addressInput.addressName,
                telephone = addressInput.mobile,
                postcode = subDistrict.zipCode,
                noticePoint = addressInput.noticePoint,
                countryId = province.countryId
                    ?.takeIf { it != "0" } ?: "TH", // TH when the country id is missing or "0"
                regionId = province.regionId.toIntOrNull() ?: 0,
                region = Region(
                    province.regionId.toIntOrNull() ?: 0,
                    province.nameAccordingToLang(storeConfigProvider.wrapContext),
                    province.code
                ),
                city = province.nameAccordingToLang(storeConfigProvider.wrapContext),
                districtId = district.districtId,
                district = district.nameAccordingToLang(storeConfigProvider.wrapContext),
                subDistrictId = subDistrict.subdistrictId,
                subDistrict = subDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
                vatId = addressInput.taxId,
                company = addressInput.company.toAddressFieldOrEmpty,
                branchId = addressInput.branchNo,
                isReceiverSomeoneElse = is_receiver_someone_else,
                addressType = addressType,
                defaultShipping = if (addressType == AddressType.SHIPPING) addressInput.setAsDefault else false,
                defaultBilling = if (addressType == AddressType.BILLING) addressInput.setAsDefault else false
            )
        } else {
            TopsAddress(
                customerId = customerId,
                firstName = receiverName,
                lastName = receiverSurName,
                latitude = topsAddress?.latitude,
                longitude = topsAddress?.longitude,
                address = mutableListOf(addressInput.addressNo),
                addressName = addressInput.addressName,
                telephone = addressInput.mobile,
                postcode = subDistrict.zipCode,
                noticePoint = addressInput.noticePoint,
                countryId = province.countryId
                    ?.takeIf { it != "0" } ?: "TH", // TH when the country id is missing or "0"
                regionId = province.regionId.toIntOrNull() ?: 0,
                region = Region(
                    province.regionId.toIntOrNull() ?: 0,
                    province.nameAccordingToLang(storeConfigProvider.wrapContext),
                    province.code
                ),
                city = province.nameAccordingToLang(storeConfigProvider.wrapContext),
                districtId = district.districtId,
                district = district.nameAccordingToLang(storeConfigProvider.wrapContext),
                subDistrictId = subDistrict.subdistrictId,
                subDistrict = subDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
                vatId = addressInput.taxId,
                company = addressInput.company.toAddressFieldOrEmpty,
                branchId = addressInput.branchNo,
                isReceiverSomeoneElse = is_receiver_someone_else,
                addressType = addressType,
                defaultShipping = if (addressType == AddressType.SHIPPING) addressInput.setAsDefault else false,
                defaultBilling = if (addressType == AddressType.BILLING) addressInput.setAsDefault else false
            )
        }

        // Storing the result here is what performOperation relies on for its isNewAddress check
        // and its topsAddress block.
        topsAddress = resultedTopsAddress
        addressViewStateLiveData.value = AddressViewState(topsAddress)
        return resultedTopsAddress
    }

    /**
     * Reads the selections again to build an optional billing address. It calls getResultedAddress
     * first, which replaces topsAddress before the add-or-update decision.
     */
    fun performOperation(addressInput: AddressInput) {
        val province = selectedProvinceLiveData.value ?: Province()
        val district = selectedDistrictLiveData.value ?: District()
        val subDistrict = selectedSubDistrictLiveData.value ?: SubDistrict()
        val resultedTopsAddress = getResultedAddress(addressInput)
        var resultedBillingAddress: TopsAddress? = null

        // A billing copy is built only for a shipping form with a tax id. It uses the tax name and
        // tax phone but shares every location field with the shipping address.
        if (addressType == AddressType.SHIPPING && addressInput.taxId.isNotEmpty()) {
            val customerId = userProfileProvider.topsCustomer.id
            val receiverName = addressInput.taxFirstName.toAddressFieldOrNA
            val receiverSurName = addressInput.taxLastName.toAddressFieldOrNA
            resultedBillingAddress = TopsAddress(
                customerId = customerId,
                firstName = receiverName,
                lastName = receiverSurName,
                latitude = topsAddress?.latitude,
                longitude = topsAddress?.longitude,
                address = mutableListOf(addressInput.addressNo),
                city = province.nameAccordingToLang(storeConfigProvider.wrapContext),
                addressName = addressInput.addressName,
                telephone = addressInput.taxPhoneNo,
                postcode = subDistrict.zipCode,
                noticePoint = addressInput.noticePoint,
                countryId = province.countryId
                    ?.takeIf { it != "0" } ?: "TH", // TH when the country id is missing or "0"
                regionId = province.regionId.toIntOrNull() ?: 0,
                region = Region(
                    province.regionId.toIntOrNull() ?: 0,
                    province.nameAccordingToLang(storeConfigProvider.wrapContext),
                    province.code
                ),
                districtId = district.districtId,
                district = district.nameAccordingToLang(storeConfigProvider.wrapContext),
                subDistrictId = subDistrict.subdistrictId,
                subDistrict = subDistrict.nameAccordingToLang(storeConfigProvider.wrapContext),
                vatId = addressInput.taxId,
                company = addressInput.company.toAddressFieldOrEmpty,
                branchId = addressInput.branchNo,
                addressType = AddressType.BILLING
            )
        }

        // getResultedAddress has just assigned a non-null address, so this block runs on every
        // call.
        topsAddress?.let {
            // New Address
            if (isNewAddress()) {
                // New addresses are added, with the billing copy when one was built. addAddresses
                // reports the shipping entry as the result.
                isShippingAddressLocationUpdated = false
                if (resultedBillingAddress != null) {
                    addAddresses(
                        resultedTopsAddress,
                        resultedBillingAddress
                    )
                } else {
                    addAddresses(resultedTopsAddress)
                }
            } else {
                // Only when the profile reports this id as its location and the location fields
                // changed: nothing is saved here, and both addresses are handed straight to the
                // observer with the flag set.
                if (
                    userProfileProvider.isSameLocationId(it.id) &&
                    isAddressLocationChanged(resultedTopsAddress)
                ) {
                    isShippingAddressLocationUpdated = true
                    addressOperationCompleteLiveData.value =
                        Pair(
                            resultedTopsAddress,
                            resultedBillingAddress
                        )
                } else {
                    isShippingAddressLocationUpdated = false
                    // Only the shipping address is updated on this path; a billing copy built
                    // above is not sent.
                    updateAddress(resultedTopsAddress)
                }
            }
        }
    }

    /**
     * False when no view state or address has been published yet.
     */
    fun isConfirmedPinAddress(): Boolean {
        return addressViewStateLiveData.value?.topsAddress?.isConfirmedPinAddress ?: false
    }

    // An address with id 0 has not been added yet
    fun isNewAddress() = topsAddress?.id == 0

    fun getFromFragment(): TopsFragmentType? = fromFragment
    fun getAddressType() = addressType
    fun getTopsAddress() = topsAddress
    /**
     * Reads the flag from the provider on each call rather than keeping a copy.
     */
    fun isHeaderSearchBoxFlagEnable() = featureFlagProvider.isHeaderSearchBoxFlagEnable
}
