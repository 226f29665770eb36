/*
 * Runs the form for adding or editing a shipping address, with optional billing and tax details.
 * Field edits feed NewAddressViewModel: region picks go through its update calls, and the save
 * button sends an AddressInput built from the text fields. A combined validator turns the save
 * button on and off. The map button requests fine location permission, checks location settings
 * and gets a fresh location, then opens a place picker whose result fills the address number and
 * mapping. When the view model reports a finished operation, a callback goes out through the
 * shared callback view model and the fragment pops itself off the back stack.
 */
package tech.valteno.tops.address

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.itemClickEvents
import com.sucho.placepicker.AddressData
import com.tbruyelle.rxpermissions2.RxPermissions
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.checkIfTextMetMaxLength
import tech.valteno.tops.base.extension.displayAsRequiredField
import tech.valteno.tops.base.extension.restoreValue
import tech.valteno.tops.base.helper.ExactLengthRule
import tech.valteno.tops.base.helper.LengthRule
import tech.valteno.tops.base.helper.NotEmptyRule
import tech.valteno.tops.base.helper.NotEqualRule
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.AddressInput
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.databinding.FragmentNewAddressBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory

/**
 * Backs the abstract views and view model of BaseNewAddressFragment with the generated binding for
 * fragment_new_address, and uses the adapters, subscriptions, navigation args and callback view
 * model that come from that base class.
 */
class NewAddressFragment :
    BaseNewAddressFragment(R.layout.fragment_new_address) {

    companion object {
        private val simpleName = NewAddressFragment::class.java.simpleName

        /**
         * Titles of the required fields, each marked by displayAsRequiredField in initInstance; an
         * id whose view is absent from the inflated layout is skipped, because the findViewById
         * result is null-checked.
         */
        private val titleViewIds = listOf(
            R.id.textViewFirstNameTitle,
            R.id.textViewLastNameTitle,
            R.id.textViewMobileTitle,
            R.id.textViewSubDistrictTitle,
            R.id.textViewAddressNoTitle,
            R.id.textViewProvinceTitle,
            R.id.textViewDistrictTitle,
            R.id.textViewPostCodeTitle,
            R.id.textViewAddressNameTitle,
            R.id.textViewNoticePointTitle,
            R.id.textViewTaxLastNameTitle,
            R.id.textViewTaxCompanyTitle,
            R.id.textViewTaxPhoneNoTitle,
            R.id.textViewTaxFirstNameTitle,
            R.id.textViewTaxIdTitle
        )

        /**
         * Gives the fragment an empty argument Bundle, so its arguments are non-null but carry no
         * values.
         */
        @JvmStatic
        fun newInstance() = NewAddressFragment().apply {
            arguments = Bundle()
        }
    }


    override val screenName: String get() = simpleName

    @Inject
    lateinit var mLocationRequest: LocationRequest

    /**
     * Reassigned on each map-button check in subscribeLocationTask, so the injected task is only
     * used until the first settings check.
     */
    @Inject
    lateinit var mLocationRequestTask: Task<LocationSettingsResponse>

    /**
     * A single intent is reused for every place-picker launch; openPlacePicker writes the current
     * coordinates into its extras before each start.
     */
    @Inject
    lateinit var mPlacePickerIntent: Intent

    @Inject
    lateinit var mReactiveLocation: ReactiveLocationProvider

    @Inject
    lateinit var mRxPermissions: RxPermissions

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory


    private val binding by viewBinding(FragmentNewAddressBinding::bind)

    /**
     * viewModels resolves lazily, so mSavedStateViewModelFactory must already be injected when the
     * view model is first read.
     */
    private val mAddressViewModel by viewModels<NewAddressViewModel> { mSavedStateViewModelFactory }

    override val editTextProvince: AutoCompleteTextView get() {
        return binding.editTextProvince
    }

    override val editTextDistrict: AutoCompleteTextView get() {
        return binding.editTextDistrict
    }

    override val editTextSubDistrict: AutoCompleteTextView get() {
        return binding.editTextSubDistrict
    }

    override val editTextPostCode: AutoCompleteTextView get() {
        return binding.editTextPostCode
    }

    override val addressViewModel: NewAddressViewModel get() = mAddressViewModel


    override val buttonCompany: MaterialButton get() {
        return binding.buttonCompany
    }

    override val buttonPersonal: MaterialButton get() {
        return binding.buttonPersonal
    }

    /**
     * Builds a new list on each read: the base class's view models plus this fragment's address
     * view model.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().apply {
            add(mAddressViewModel)
        }
    }

    /**
     * Order matters: views and validation are set up first, then both observers are attached, and
     * loadInit comes last, so its first state and results reach observers that are already in
     * place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view)
        initValidation()
        isHeaderSearchBoxFlagEnable = mAddressViewModel.isHeaderSearchBoxFlagEnable()
        // A non-null state restores the text fields from its topsAddress; the billing group shows
        // only while the state is null.
        mAddressViewModel.addressViewStateLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.editTextFirstName.restoreValue(it.topsAddress?.firstName)
                binding.editTextLastName.restoreValue(it.topsAddress?.lastName)
                binding.editTextMobile.restoreValue(it.topsAddress?.telephone)
                binding.editTextAddressName.restoreValue(it.topsAddress?.addressName)
                // Only the first address line is shown, matching the save path, which sends a
                // one-element address list.
                binding.editTextAddressNo.restoreValue(it.topsAddress?.address?.firstOrNull())
                binding.editTextNoticePoint.restoreValue(it.topsAddress?.noticePoint)
            }
            binding.groupBilling.isVisible = it == null
        }

        registerViewModel()
        // The consumable live data delivers each finished operation once; the pair holds the
        // original address first and the updated address second.
        mAddressViewModel.addressOperationCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            // isPreviousSelectedAddress is true when adding (no address argument). When editing,
            // it depends on the stored shipping method: PICKUP and UNKNOWN give false, and
            // DELIVERY gives true only if isSameLocationId accepts the original address's id.
            // isLocationUpdated counts a null live-data value as false.
            mMainCallbackViewModel.triggerCallback(
                TopsCallback.Address(
                    key = mNewAddressFragmentArgs.key,
                    originalAddress = it.first,
                    updatedAddress = it.second,
                    isPreviousSelectedAddress = if (mNewAddressFragmentArgs.address == null) true
                    else when (
                        TopsCustomerShippingMethodType.fromSlug(
                            mUserProfileProvider.customerShippingInformation.shippingMethod
                        )
                    ) {
                        TopsCustomerShippingMethodType.PICKUP -> false
                        TopsCustomerShippingMethodType.DELIVERY -> mUserProfileProvider.isSameLocationId(
                            it.first.id
                        )
                        TopsCustomerShippingMethodType.UNKNOWN -> false
                    },
                    isLocationUpdated = mAddressViewModel.isShippingAddressLocationUpdatedLiveData.value == true
                )
            )
            // The callback fires before leaving, so whoever listens gets the result while this
            // screen still exists.
            findNavController().popBackStack()
        }

        // Starts loading only after every observer above is registered.
        mAddressViewModel.loadInit()
    }

    /**
     * Sets the toolbar title to add or edit mode, marks the required titles, attaches the region
     * adapters and wires every input stream of the form.
     */
    private fun initInstance(rootView: View) = binding.run {
        if (isHeaderSearchBoxFlagEnable) {
            appBarOverlap.toolbar.isTitleCentered = true
        }
        appBarOverlap.toolbar.title =
            if (mNewAddressFragmentArgs.address == null) getString(R.string.address_add_title)
            else getString(R.string.address_edit_title)

        titleViewIds.forEach {
            rootView.findViewById<AppCompatTextView>(it)?.displayAsRequiredField()
        }

        // Billing can only be chosen when adding; the save path uses the same check to force
        // isBilling to false when editing.
        groupBillingToggle.isVisible = mNewAddressFragmentArgs.address == null

        editTextProvince.apply {
            setDropDownBackgroundResource(R.color.white)
            setAdapter(mProvinceAdapter)
        }
        editTextDistrict.apply {
            setDropDownBackgroundResource(R.color.white)
            setAdapter(mDistrictAdapter)
        }
        editTextSubDistrict.apply {
            setDropDownBackgroundResource(R.color.white)
            setAdapter(mSubDistrictAdapter)
        }

        // Turns a dropdown position into its adapter item; a null item falls back to a default
        // TopsInputFieldSelectableItem, and that item's id is what reaches the view model.
        subscriptions += editTextProvince.itemClickEvents()
            .map {
                mProvinceAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem()
            }
            .map { it.id }
            .subscribeBy { mAddressViewModel.updateProvinceId(it) }

        subscriptions += editTextDistrict.itemClickEvents()
            .map {
                mDistrictAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem()
            }
            .map { it.id }
            .subscribeBy { mAddressViewModel.updateDistrictId(it) }

        // Unlike province and district, the sub-district passes the whole selected item to the
        // view model, not only its id.
        subscriptions += editTextSubDistrict.itemClickEvents()
            .map {
                mSubDistrictAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem()
            }
            .subscribeBy { mAddressViewModel.updateSubDistrictId(it) }

        subscriptions += switchBilling
            .checkedChanges()
            .subscribeBy {
                groupTaxPersonal.isVisible = isPersonalSelected(checkedId = toggleTaxType.checkedButtonId, isChecked = it) || isCompanySelected(checkedId = toggleTaxType.checkedButtonId, isChecked = it.not())
                groupCompany.isVisible = isCompanySelected(checkedId = toggleTaxType.checkedButtonId, isChecked = it) || isPersonalSelected(checkedId = toggleTaxType.checkedButtonId, isChecked = it.not())
            }

        toggleTaxType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            // Each tax group shows while its type is selected or the other type is unselected
            groupTaxPersonal.isVisible = isPersonalSelected(checkedId = checkedId, isChecked = isChecked) || isCompanySelected(checkedId = checkedId, isChecked = isChecked.not())
            groupCompany.isVisible = isCompanySelected(checkedId = checkedId, isChecked = isChecked) || isPersonalSelected(checkedId = checkedId, isChecked = isChecked.not())
            // The toggle group reports both the unchecked and the newly checked button; only the
            // checked call (isChecked true) gets into either branch. So each switch of type clears
            // all tax fields once and relabels the phone, info and tax-id texts for that type.
            if (isPersonalSelected(checkedId = checkedId, isChecked = isChecked)) {
                resetTaxFields()
                setButtonTypeFace(isCorporateTax = false)
                textViewMobileTitle.setText(R.string.phone_no)
                buttonInfo.setText(R.string.address_billing_info_hint)
                textViewTaxIdTitle.setText(R.string.tax_id_personal)
            } else if (isCompanySelected(checkedId = checkedId, isChecked = isChecked)) {
                resetTaxFields()
                setButtonTypeFace(isCorporateTax = true)
                textViewMobileTitle.setText(R.string.address_telephone_no)
                buttonInfo.setText(R.string.address_billing_company_info_hint)
                textViewTaxIdTitle.setText(R.string.tax_id_company)
            }
        }

        // Each map click asks for fine location permission through RxPermissions, whose RxJava 2
        // stream is bridged to RxJava 3. Denied results are filtered out, and each granted result
        // starts a fresh location-settings check.
        subscriptions += buttonMap.clicks()
            .flatMap {
                mRxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .`as`(RxJavaBridge.toV3Observable())
            }
            .filter {
                it
            }
            .subscribeBy(
                onError = {},
                onNext = {
                    subscribeLocationTask()
                }
            )

        // Save reads the current text of every field at click time. Province, district and
        // sub-district are not read here; they reach the view model through the item-click calls
        // above.
        subscriptions += buttonSave
            .clicks()
            .map {
                AddressInput(
                    firstName = editTextFirstName.text.toString(),
                    lastName = editTextLastName.text.toString(),
                    mobile = editTextMobile.text.toString(),
                    address = listOf(editTextAddressNo.text.toString()),
                    addressName = editTextAddressName.text.toString(),
                    noticePoint = editTextNoticePoint.text.toString(),

                    isBilling = if (mNewAddressFragmentArgs.address == null) switchBilling.isChecked else false,

                    companyName = editTextTaxCompany.text.toString(),
                    taxId = editTextTaxId.text.toString(),
                    taxPhone = editTextTaxPhoneNo.text.toString(),
                    taxFirstName = editTextTaxFirstName.text.toString(),
                    taxLastName = editTextTaxLastName.text.toString(),
                )
            }
            .subscribeBy {
                mAddressViewModel.submitShippingAddress(it)
            }

        editTextAddressNo.checkIfTextMetMaxLength(
            textInputLayout = textInputLayoutAddressNo
        )

    }


    /**
     * Combines one validator per field and mirrors each combined result into buttonSave.isEnabled.
     * Each tax validator starts with false, so it has a value before its field is ever edited. Its
     * map then replaces the result with true while the field does not apply: for example, with the
     * billing switch off, tax first name always counts as valid, whatever its text. Company and
     * personal name checks apply only while their tax type is the checked button; tax id and tax
     * phone apply whenever billing is on.
     */
    private fun initValidation() = binding.run {
        subscriptions += RxCombineValidator(
            RxValidator(textInputLayoutFirstName)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .asObservable(),
            RxValidator(textInputLayoutLastName)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .asObservable(),
            RxValidator(textInputLayoutMobile)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .add(LengthRule(range = 9..15, errorMessage = getString(R.string.error_length)))
                .asObservable(),
            RxValidator(textInputLayoutAddressNo)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .asObservable(),
            RxValidator(textInputLayoutProvince)
                .add(
                    NotEqualRule(
                        value = getString(R.string.select_province_hint),
                        string = getString(R.string.empty)
                    )
                )
                .asObservable(),
            RxValidator(textInputLayoutDistrict)
                .add(
                    NotEqualRule(
                        value = getString(R.string.select_district_hint),
                        string = getString(R.string.empty)
                    )
                )
                .asObservable(),
            RxValidator(textInputLayoutSubDistrict)
                .add(
                    NotEqualRule(
                        value = getString(R.string.select_sub_district_hint),
                        string = getString(R.string.empty)
                    )
                )
                .asObservable(),
            RxValidator(textInputLayoutTaxFirstName)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .asObservable()
                .startWith(false)
                .map {
                    if (switchBilling.isChecked && toggleTaxType.checkedButtonId == buttonPersonal.id) it
                    else true
                },
            RxValidator(textInputLayoutTaxLastName)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .asObservable()
                .startWith(false)
                .map {
                    if (switchBilling.isChecked && toggleTaxType.checkedButtonId == buttonPersonal.id) it
                    else true
                },
            RxValidator(textInputLayoutTaxCompany)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .asObservable()
                .startWith(false)
                .map {
                    if (switchBilling.isChecked && toggleTaxType.checkedButtonId == buttonCompany.id) it
                    else true
                },
            RxValidator(textInputLayoutTaxId)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .add(
                    ExactLengthRule(
                        string = getString(R.string.error_length),
                        minLength = 10,
                        maxLength = 13
                    )
                )
                .asObservable()
                .startWith(false)
                .map {
                    if (switchBilling.isChecked) it else true
                },
            RxValidator(textInputLayoutTaxPhoneNo)
                .add(NotEmptyRule(errorMessage = getString(R.string.error_empty)))
                .add(LengthRule(range = 9..15, errorMessage = getString(R.string.error_length)))
                .asObservable()
                .startWith(false)
                .map {
                    if (switchBilling.isChecked) it else true
                },

            )
            .asObservable()
            .`as`(RxJavaBridge.toV3Observable())
            .subscribeBy(
                onError = {},
                onNext = {
                    buttonSave.isEnabled = it
                }
            )
    }

    /**
     * Clears all five tax inputs; the tax-type toggle calls it whenever a type becomes checked, so
     * values typed for one type never carry over to the other.
     */
    internal fun resetTaxFields() = binding.run {
        editTextTaxFirstName.setText("")
        editTextTaxLastName.setText("")
        editTextTaxCompany.setText("")
        editTextTaxPhoneNo.setText("")
        editTextTaxId.setText("")
    }

    /**
     * The lint check is suppressed because this runs only after the map flow has granted fine
     * location permission. The progress dialog shows on subscribe and hides on the first event of
     * any kind. Each location emitted fills the initial latitude and longitude extras of the
     * shared picker intent, then starts it with request code 100, which onActivityResult handles.
     */
    @SuppressLint("MissingPermission")
    private fun openPlacePicker() {
        subscriptions += mReactiveLocation
            .getUpdatedLocation(mLocationRequest)
            .`as`(RxJavaBridge.toV3Observable())
            .doOnError {
            }
            .map {
                mPlacePickerIntent.apply {
                    putExtra("INITIAL_LATITUDE_INTENT", it.latitude)
                    putExtra("INITIAL_LONGITUDE_INTENT", it.longitude)
                }
            }
            .doOnSubscribe {
                showProgressDialog()
            }
            .doOnEach {
                hideProgressDialog()
            }
            .subscribeBy(
                onError = {},
                onNext = {
                    startActivityForResult(it, 100)
                }
            )

    }

    private fun subscribeLocationTask() {
        // A completed task would hand a listener its old result at once, so each click checks the
        // settings again; a change made through the resolution dialog then counts.
        mLocationRequestTask = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).build())
        // Routes the finished settings check, successful or failed, to handleLocationSettingsTask.
        mLocationRequestTask.addOnCompleteListener { getLocationSettingsTask ->
            handleLocationSettingsTask(
                getLocationSettingsTask
            )
        }
    }

    /**
     * getResult rethrows a failed check as ApiException. When it returns, the location settings
     * are met and the place picker opens. On RESOLUTION_REQUIRED the system dialog is shown with
     * request code 199, whose result falls through to super.onActivityResult, so the user taps the
     * map again and a new settings check runs. Any other status code does nothing.
     */
    private fun handleLocationSettingsTask(
        getLocationSettingsTask: Task<LocationSettingsResponse>
    ) {
        try {
            getLocationSettingsTask.getResult(ApiException::class.java)
            openPlacePicker()
        } catch (apiException: ApiException) {
            when (apiException.statusCode) {
                // Let the user turn on the required location settings
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    val resolvableApiException = apiException as ResolvableApiException
                    startIntentSenderForResult(
                        resolvableApiException.resolution.intentSender,
                        199,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                }
            }
        }
    }

    /**
     * Only request 100, the place picker, is handled here; every other code goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val addressData =
                        data.getParcelableExtra<AddressData>("ADDRESS_INTENT")
                    // Only the first address the picker returns is used; a missing parcel or an
                    // empty list leaves the form unchanged.
                    val address = addressData?.addressList?.firstOrNull()
                    if (address != null) {
                        val addressFormatted = address.featureName.toString()
                        // An empty featureName leaves the address number field as it was, but
                        // updateMapping still receives the picked address.
                        if (addressFormatted.isNotEmpty()) {
                            binding.textInputLayoutAddressNo.editText?.setText(addressFormatted)
                        }
                        mAddressViewModel.updateMapping(address, addressFormatted)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * True only for a checked event of the personal button. For example, when the toggle unchecks
     * personal (checkedId is the personal id, isChecked false), the result is false.
     */
    private fun isPersonalSelected(checkedId: Int, isChecked: Boolean) = checkedId == binding.buttonPersonal.id && isChecked

    /**
     * Same test as isPersonalSelected for the company button; both read the ids of the bound
     * buttons, so they need the view to exist.
     */
    private fun isCompanySelected(checkedId: Int, isChecked: Boolean) = checkedId == binding.buttonCompany.id && isChecked
}
