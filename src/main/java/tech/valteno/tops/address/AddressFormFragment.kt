/*
 * Shows a form for adding or editing a shipping address: contact fields, address fields, optional
 * tax-invoice fields, a map preview, and district and sub-district pickers. On view creation it
 * observes the nav-graph-scoped AddressViewModel, loads the address from the navigation args, and
 * wires RxBinding streams to handlers that show or hide field groups and clear field errors.
 * Saving runs validateForm, which returns the topmost failing layout to scroll to; if nothing
 * fails, it builds an AddressInput from the fields and passes it to performOperation. When the
 * view model reports completion, onAddressOperationComplete either starts a store-change review or
 * pops back with a fragment result, depending on where the form was opened from. Map taps,
 * map-area clicks and some back presses open the pin-map screen with a PinMapModel built from the
 * current input.
 */
package tech.valteno.tops.address

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.itemClickEvents
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.R
import tech.valteno.tops.address.model.AddressViewState
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.toPinMapModel
import tech.valteno.tops.address.model.contact.AddressNameType
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.address.viewmodel.AddressViewModel
import tech.valteno.tops.base.extension.DropDownState
import tech.valteno.tops.base.extension.ifNullOrBlank
import tech.valteno.tops.base.extension.isFragmentInBackStack
import tech.valteno.tops.base.extension.isViewFullyVisible
import tech.valteno.tops.base.extension.replaceCountryCodeWithZero
import tech.valteno.tops.base.extension.restoreValue
import tech.valteno.tops.base.extension.setError
import tech.valteno.tops.base.extension.setState
import tech.valteno.tops.base.extension.validate
import tech.valteno.tops.base.helper.ExactLengthRule
import tech.valteno.tops.base.helper.LengthRule
import tech.valteno.tops.base.helper.NotEmptyRule
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.AddressInput
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem
import tech.valteno.tops.base.model.constant.TopsFragmentType
import tech.valteno.tops.databinding.FragmentNewAddressBinding
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.store_change.model.StoreChangeMode

class AddressFormFragment :
    BaseAddressFragment(
        R.layout.fragment_new_address,
    ),
    OnMapReadyCallback {
    private val binding by viewBinding(FragmentNewAddressBinding::bind)

    /**
     * Scoped to the address navigation graph, so every destination in that graph shares this
     * AddressViewModel instance while the graph is on the back stack. The factory is
     * mViewModelFactory.
     */
    private val viewModel: AddressViewModel by navGraphViewModels(R.id.nav_graph_address) { provideViewModelFactory() }

    /**
     * Supplies the address to edit, the calling screen (fromFragment) and isFromMapPage, which
     * decides whether the address-number field is highlighted.
     */
    private val args: AddressFormFragmentArgs by navArgs()

    /**
     * Runs with the keyboard's current height. Because the window uses SOFT_INPUT_ADJUST_RESIZE,
     * the bottom spacer gives the scroll view enough extra content to bring low fields above the
     * keyboard.
     */
    override fun onKeyboardListener(isShowing: Boolean, keyboardHeight: Int) {
        // Adds an empty space to the main view to counteract keyboard layout shrinking, allowing
        // (EditText) text fields to scroll to the appropriate positions. This is done by extending
        // the view's height by the height of the keyboard when it is visible.
        binding.viewBottom.updateLayoutParams { height = keyboardHeight }

        // Retrieves the view that currently has focus.
        val view = binding.root.findFocus() ?: return
        // Filled in place by getLocationOnScreen: index 0 is x and index 1 is y, both in screen
        // pixels.
        val viewLocation = intArrayOf(0, 0)
        view.getLocationOnScreen(viewLocation)

        // Example: screen height 2000 px and focused view top at y = 1500 leave 500 px below the
        // view. With an 800 px keyboard the next branch scrolls 800 − 500 = 300 px.
        val remainingHeightToBottom = resources.displayMetrics.heightPixels - viewLocation[1]
        // Scrolls only while the keyboard is showing and covers the focused view's top. When the
        // keyboard hides, only the spacer resets, because the height passed in is applied
        // unconditionally.
        if (isShowing && remainingHeightToBottom < keyboardHeight) {
            val scrollLength = keyboardHeight - remainingHeightToBottom

            // Scrolls the focused view above the keyboard after a short delay.
            lifecycleScope.launch {
                // Waits 300 ms and then scrolls over another 300 ms. The binding is read after the
                // wait, inside lifecycleScope.
                delay(300)
                binding.nestedScrollView.smoothScrollBy(0, scrollLength, 300)
            }
        }
    }

    /**
     * Called once getMapAsync in initViews delivers the map. Any tap on the map opens the pin-map
     * screen instead of changing the map itself.
     */
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isMapToolbarEnabled = false
        map.setOnMapClickListener { onMapPointSelected(it) }
        // Centres the map at zoom 18 only when the stored address has coordinates; otherwise the
        // camera stays at its default position.
        viewModel.topsAddress?.getLatLng()?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, 18f)
            map.moveCamera(cameraUpdate)
        }
    }

    /**
     * Title views handed to the base class as required. The tax and branch titles are listed even
     * while their groups are hidden.
     */
    override val requiredFields: List<AppCompatTextView> get() = listOf(
        binding.textViewFirstNameTitle,
        binding.textViewLastNameTitle,
        binding.textViewMobileTitle,
        binding.textViewSubDistrictTitle,
        binding.textViewAddressNoTitle,
        binding.textViewProvinceTitle,
        binding.textViewDistrictTitle,
        binding.textViewPostCodeTitle,
        binding.textViewAddressNameTitle,
        binding.textViewNoticePointTitle,
        binding.textViewTaxLastNameTitle,
        binding.textViewTaxCompanyTitle,
        binding.textViewTaxPhoneNoTitle,
        binding.textViewTaxFirstNameTitle,
        binding.textViewTaxIdTitle,
        binding.textViewBranchNoTitle,
    )

    override val screenName: String get() = screenTag

    override val addressViewModel: AddressViewModel get() = viewModel

    /**
     * Returns null, so the base class gets no tax-type buttons from here; this form drives its own
     * personal/company toggle in onTaxTypeChanged.
     */
    override val buttonPersonal: MaterialButton? get() = null

    override val buttonCompany: MaterialButton? get() = null

    override val editTextPostCode: AutoCompleteTextView get() = binding.editTextPostCode

    override val editTextProvince: AutoCompleteTextView get() = binding.editTextProvince

    override val editTextDistrict: AutoCompleteTextView get() = binding.editTextDistrict

    override val editTextSubDistrict: AutoCompleteTextView get() = binding.editTextSubDistrict

    override val softInputMode: Int get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Keeps the base class's view models and adds this screen's AddressViewModel to the list.
     */
    override val viewModelList: List<ViewModel> get() {
        val list = super.viewModelList.toMutableList()
        list.add(viewModel)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound first, before the view model can push data into the fields.
        bindFieldErrorClearing()

        isHeaderSearchBoxFlagEnable = true
        // Every emitted state refills the form through renderViewState, including the billing
        // group's visibility.
        viewModel.addressViewStateLiveData.observe(viewLifecycleOwner) { renderViewState(it) }
        registerViewModel()
        // Consumable live data, so a completed save or update is handled once, not again when the
        // view is recreated.
        viewModel.addressOperationCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            onAddressOperationComplete(it)
        }

        // Loaded before initViews, because initViews reads topsAddress, isNewAddress and
        // isConfirmedPinAddress.
        viewModel.loadInit(args.address, AddressType.SHIPPING, args.fromFragment)

        initViews(view)
    }

    private fun initViews(view: View) {
        // Google Map View
        val mapView = binding.mapView2
        // MapView needs its lifecycle calls forwarded by hand; onCreate with no saved state and
        // onResume make it draw before getMapAsync asks for the map.
        mapView.onCreate(null)
        mapView.onResume()
        mapView.getMapAsync(this)

        // Notice message based on confirmed pin address state
        binding.ivNotice.visibility = if (!viewModel.isConfirmedPinAddress()) VISIBLE else GONE
        if (viewModel.isConfirmedPinAddress()) {
            binding.tvMapNotice.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(0)
                text = getString(R.string.your_order_will_be_delivered_here)
                setTextColor(ContextCompat.getColor(context, R.color.greyTextColor))
            }
        } else {
            binding.tvMapNotice.apply {
                val padding8dp = context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
                val paddingLeft = context.resources.getDimensionPixelSize(R.dimen.margin_27dp)
                setPadding(paddingLeft, padding8dp, padding8dp, padding8dp)
                setBackgroundResource(R.drawable.bg_blue_with_corners)
                text = getString(R.string.please_review_location)
                setTextColor(ContextCompat.getColor(context, R.color.colorOrderNotify))
            }
        }

        // Toolbar
        binding.appBarNewTypical.toolbar.isTitleCentered = true
        // The title depends only on whether the view model treats the address as new.
        binding.appBarNewTypical.toolbar.title = if (viewModel.isNewAddress()) {
            getString(R.string.address_add)
        } else {
            getString(R.string.address_edit_title)
        }

        // Default state
        displayRequiredFields()
        // The billing switch is offered only when adding an address.
        binding.groupBillingToggle.visibility = if (viewModel.isNewAddress()) VISIBLE else GONE
        // A districtId of "0" gives true; "12" gives false; null or non-numeric text gives null,
        // which the next line turns into false. Only the literal zero case makes the district
        // pickable.
        val isFromOfflineFlow = viewModel.topsAddress?.districtId?.toIntOrNull()?.let { it == 0 }
        val isNotHaveDistricts = isFromOfflineFlow ?: false
        // Re-applies the field state each time the selected district changes; the state itself
        // depends only on isNotHaveDistricts.
        viewModel.selectedDistrictLiveData.observe(viewLifecycleOwner) {
            updateDistrictState(isNotHaveDistricts, binding, it)
        }
        // Without a district id, the title changes to the required-city text, the required markers
        // are applied again for the new title, and the field becomes a dropdown.
        if (isNotHaveDistricts) {
            binding.textViewDistrictTitle.setText(R.string.city_required)
            displayRequiredFields()
            binding.editTextDistrict.apply {
                setDropDownBackgroundResource(R.color.white)
                setAdapter(mDistrictAdapter)
            }
            // Maps the tapped row to its item id, using 0 when the row has no item, and stores it
            // as the selected district.
            subscriptions += binding.editTextDistrict.itemClickEvents()
                .map { (mDistrictAdapter.getItem(it.position) as TopsInputFieldSelectableItem?)?.id ?: 0 }
                .subscribeBy(onNext = { viewModel.updateSelectedDistrict(it) })
        }
        // Same rule as for districts: only a subDistrictId of exactly "0" enables the tambol
        // dropdown.
        val isFromOfflineTambolFlow = viewModel.topsAddress?.subDistrictId?.toIntOrNull()?.let { it == 0 }
        val hasNoSubDistricts = isFromOfflineTambolFlow ?: false
        viewModel.selectedSubDistrictLiveData.observe(viewLifecycleOwner) {
            updateSubDistrictState(hasNoSubDistricts, binding, it)
        }
        if (hasNoSubDistricts) {
            binding.textViewSubDistrictTitle.setText(R.string.tambol_required)
            displayRequiredFields()
            binding.editTextSubDistrict.apply {
                setDropDownBackgroundResource(R.color.white)
                setAdapter(mSubDistrictAdapter)
            }
            // Passes the whole selected item, or an empty TopsInputFieldSelectableItem when the
            // row has none, to the view model.
            subscriptions += binding.editTextSubDistrict.itemClickEvents()
                .map { mSubDistrictAdapter.getItem(it.position) as TopsInputFieldSelectableItem? ?: TopsInputFieldSelectableItem() }
                .subscribeBy(onNext = { viewModel.updateSelectedSubDistrict(it) })
        }

        // Listener
        subscriptions += binding.switchBilling.checkedChanges().subscribeBy(onNext = { isChecked -> onBillingToggled(binding, this, isChecked) })
        subscriptions += binding.toggleTaxType.checkedChanges().subscribeBy(onNext = { id -> onTaxTypeChanged(binding, this, id) })
        // Clicks go through RxBinding, and every subscription is added to subscriptions, which the
        // base class holds.
        subscriptions += binding.buttonSave.clicks().subscribeBy(onNext = { onSaveClicked(this, binding, it) })
        subscriptions += binding.radioGroupOrderReceiver.checkedChanges().subscribeBy(onNext = { onOrderReceiverChanged(this, it) })
        subscriptions += binding.radioGroupAddressName.checkedChanges().subscribeBy(onNext = { onAddressNameChanged(this, binding, it) })
        // The map background and the location row both open the pin map with an address built from
        // the current form input.
        binding.viewMapBg.setOnClickListener { onMapViewClicked(this, it) }
        binding.mapLocationLayout.setOnClickListener { onMapLocationClicked(this, it) }
        binding.appBarNewTypical.toolbar.setNavigationOnClickListener { onNavigationBack(this, it) }
    }

    /**
     * Acts only when the form was opened from the map page. It draws a red, 2 dp focused stroke
     * around the address-number field and focuses it so the user can type at once.
     */
    private fun highlightAddressNoError() {
        // Text Error Highlighter
        if (args.isFromMapPage) {
            val textLayoutAddressNo = binding.textInputLayoutAddressNo
            // Apply red border to indicate an error
            textLayoutAddressNo.setBoxStrokeColorStateList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(textLayoutAddressNo.context, R.color.colorError),
                ),
            )
            // Set thicker border width for highlight effect
            textLayoutAddressNo.setBoxStrokeWidthFocusedResource(R.dimen.margin_2dp)

            // Automatically focus on the EditText for error correction
            binding.editTextAddressNo.requestFocus()
        }
    }

    /**
     * The district argument is not read; the field is a dropdown only when the address had a zero
     * district id and is non-editable text otherwise.
     */
    private fun updateDistrictState(
        hasNoDistrictId: Boolean,
        binding: FragmentNewAddressBinding,
        @Suppress("UNUSED_PARAMETER") district: District?,
    ) {
        // Allow dropdown selection when the district ID is zero; otherwise, display district as non-editable text.
        binding.textInputLayoutDistrict.setState(if (hasNoDistrictId) DropDownState.DROPDOWN else DropDownState.NON_EDITABLE)
    }

    private fun updateSubDistrictState(
        hasNoSubDistrictId: Boolean,
        binding: FragmentNewAddressBinding,
        @Suppress("UNUSED_PARAMETER") subDistrict: SubDistrict?,
    ) {
        // Allow dropdown for tambol selection when subDistrictId is zero.
        binding.textInputLayoutSubDistrict.setState(if (hasNoSubDistrictId) DropDownState.DROPDOWN else DropDownState.NON_EDITABLE)
    }

    /**
     * A tax group is visible only when billing is on and its tax type is checked. Tax fields are
     * cleared on every toggle, so turning billing off and on again drops earlier entries.
     */
    private fun onBillingToggled(binding: FragmentNewAddressBinding, fragment: AddressFormFragment, checked: Boolean) {
        binding.groupBilling.visibility = if (checked) VISIBLE else GONE
        binding.groupTaxPersonal.visibility = if (binding.toggleTaxType.checkedRadioButtonId == binding.buttonPersonal.id && checked) VISIBLE else GONE
        binding.groupCompany.visibility = if (binding.toggleTaxType.checkedRadioButtonId == binding.buttonCompany.id && checked) VISIBLE else GONE
        fragment.clearTaxFields()
    }

    /**
     * Uses the same visibility rule as onBillingToggled, keyed on the new checked id. It clears
     * tax fields, relabels the tax phone title for the chosen type, and then calls
     * displayRequiredFields again because the title text changed.
     */
    private fun onTaxTypeChanged(binding: FragmentNewAddressBinding, fragment: AddressFormFragment, id: Int) {
        binding.groupTaxPersonal.visibility = if (id == R.id.buttonPersonal && binding.switchBilling.isChecked) VISIBLE else GONE
        binding.groupCompany.visibility = if (id == R.id.buttonCompany && binding.switchBilling.isChecked) VISIBLE else GONE
        fragment.clearTaxFields()

        when(id) {
            R.id.buttonCompany -> binding.textViewTaxPhoneNoTitle.setText(R.string.address_telephone_no)
            R.id.buttonPersonal -> binding.textViewTaxPhoneNoTitle.setText(R.string.address_mobile)
        }
        fragment.displayRequiredFields()
    }

    /**
     * On failure, focuses the first failing layout, scrolling first if it is not fully visible.
     * The scroll is posted to the scroll view's queue. Only a form with no failures is built into
     * an AddressInput and sent to performOperation.
     */
    private fun onSaveClicked(fragment: AddressFormFragment, binding: FragmentNewAddressBinding, @Suppress("UNUSED_PARAMETER") unit: Unit) {
        val firstErrorField = fragment.validateForm()
        if (firstErrorField != null) {
            if (!firstErrorField.isViewFullyVisible()) {
                binding.nestedScrollView.post { scrollToLayout(binding, firstErrorField) }
            }
            firstErrorField.requestFocus()
        } else {
            fragment.viewModel.performOperation(fragment.buildAddressInput())
        }
    }

    /**
     * Scrolls to the layout's top, measured in its parent's coordinates.
     */
    private fun scrollToLayout(binding: FragmentNewAddressBinding, layout: TextInputLayout) {
        binding.nestedScrollView.smoothScrollTo(0, layout.top)
    }

    /**
     * Refills name and mobile whenever the receiver choice changes: for a new address with
     * "someone else" checked, fillAddressFields empties them; otherwise it restores them from the
     * address or the profile.
     */
    private fun onOrderReceiverChanged(fragment: AddressFormFragment, @Suppress("UNUSED_PARAMETER") id: Int) {
        fragment.fillAddressFields(fragment.viewModel.topsAddress)
    }

    /**
     * Resolves the checked radio id, with the stored name, to an AddressNameType and writes its
     * English name into the field. The free-text field is shown only for the Other type.
     */
    private fun onAddressNameChanged(fragment: AddressFormFragment, binding: FragmentNewAddressBinding, id: Int) {
        val addressName = fragment.viewModel.topsAddress?.addressName.orEmpty()
        val addressNameType = AddressNameType.fromResId(id, addressName)
        binding.editTextAddressName.setText(addressNameType.nameEn)

        val textLayoutOthers = binding.textInputLayoutAddressName
        textLayoutOthers.visibility = if (addressNameType is AddressNameType.Other) VISIBLE else GONE
    }

    private fun onMapViewClicked(fragment: AddressFormFragment, @Suppress("UNUSED_PARAMETER") view: View) {
        fragment.navigateToPinMap()
    }

    private fun onMapLocationClicked(fragment: AddressFormFragment, @Suppress("UNUSED_PARAMETER") view: View) {
        fragment.navigateToPinMap()
    }

    /**
     * With the pin map in the back stack and no address search, back navigates forward to the pin
     * map with the stored address. Otherwise it just pops, so this form leaves the stack.
     */
    private fun onNavigationBack(fragment: AddressFormFragment, @Suppress("UNUSED_PARAMETER") toolbar: View) {
        val isPinMapInStack = fragment.findNavController().isFragmentInBackStack(R.id.pinMapAddressFragment)
        val hasAddressSearch = fragment.findNavController().isFragmentInBackStack(R.id.addressSearchFragment)

        if (isPinMapInStack && hasAddressSearch.not()) {
            fragment.navigateToPinMap(fragment.viewModel.topsAddress.toPinMapModel())
        } else {
            fragment.findNavController().popBackStack()
        }
    }

    /**
     * For each listed layout, any text change in its EditText clears both the EditText error and
     * the layout's error state. RxBinding's textChanges also emits the current text on
     * subscription, so errors start cleared.
     */
    private fun bindFieldErrorClearing() {
        listOf(
            binding.textInputLayoutFirstName,
            binding.textInputLayoutLastName,
            binding.textInputLayoutMobile,
            binding.textInputLayoutAddressNo,
            binding.textInputLayoutTaxFirstName,
            binding.textInputLayoutTaxLastName,
            binding.textInputLayoutTaxCompany,
            binding.textInputLayoutTaxId,
            binding.textInputLayoutTaxPhoneNo,
            binding.textInputLayoutBranchNo,
        )
            .forEach {layout ->
                layout.editText?.let {editText ->
                    subscriptions += editText.textChanges().subscribeBy(
                        onNext = {editText.clearFieldError(layout, it)},
                        onError = this::ignoreStreamError,
                    )
                }
            }
    }

    private fun ignoreStreamError(@Suppress("UNUSED_PARAMETER") tr: Throwable) {
        // errors from the text stream are deliberately ignored
    }

    /**
     * The text is not read; any change clears the error.
     */
    private fun EditText.clearFieldError(layout: TextInputLayout, @Suppress("UNUSED_PARAMETER") text: CharSequence) {
        setError(false)
        layout.isErrorEnabled = false
    }

    /**
     * Checks run from the bottom of the form upward, and each failure overwrites layout, so the
     * failure checked last wins. Example: if mobile and tax ID both fail, mobile is returned
     * because it is checked later. Every check still runs, so each field is validated even after
     * an earlier one fails.
     */
    private fun validateForm(): TextInputLayout? {
        var layout: TextInputLayout? = null
        binding.run {
            if (switchBilling.isChecked) {
                // Assigned directly, not through let, since it is the first check. The tax ID must
                // be non-empty and exactly 10 or 13 characters long.
                layout = textInputLayoutTaxId.validate(NotEmptyRule(getString(R.string.error_require_vat_id)), ExactLengthRule(getString(R.string.error_require_vat_id_length), *intArrayOf(10, 13)))
                textInputLayoutTaxPhoneNo.validate(NotEmptyRule(getString(R.string.error_require_mobile)), LengthRule(9..15, getString(R.string.error_invalid_mobile)))?.let { layout = it }

                if (toggleTaxType.checkedRadioButtonId == binding.buttonPersonal.id) {
                    textInputLayoutTaxLastName.validate(NotEmptyRule(getString(R.string.error_require_last_name)))?.let { layout = it }
                    textInputLayoutTaxFirstName.validate(NotEmptyRule(getString(R.string.error_require_first_name)))?.let { layout = it }
                } else {
                    textInputLayoutTaxCompany.validate(NotEmptyRule(getString(R.string.error_require_company_name)))?.let { layout = it }
                    // Branch number must be exactly 5 characters long. Only this rule is passed,
                    // with the generic empty-field message.
                    textInputLayoutBranchNo.validate(ExactLengthRule(getString(R.string.error_empty), *intArrayOf(5)))?.let { layout = it }
                }
            }

            // District and sub-district are judged by the view model's selected values, not by the
            // text shown in the fields.
            if (viewModel.selectedSubDistrictLiveData.value == null) {
                textInputLayoutSubDistrict.setState(DropDownState.ERROR)
                layout = binding.textInputLayoutSubDistrict
            }

            if (viewModel.selectedDistrictLiveData.value == null) {
                textInputLayoutDistrict.setState(DropDownState.ERROR)
                layout = binding.textInputLayoutDistrict
            }

            textInputLayoutAddressNo.validate(NotEmptyRule(getString(R.string.error_require_address_no)), LengthRule(1..99, getString(R.string.error_length_address)))?.let { layout = it }
            textInputLayoutMobile.validate(NotEmptyRule(getString(R.string.error_require_mobile)), LengthRule(9..15, getString(R.string.error_invalid_mobile)))?.let { layout = it }
            textInputLayoutLastName.validate(NotEmptyRule(getString(R.string.error_require_last_name)))?.let { layout = it }
            textInputLayoutFirstName.validate(NotEmptyRule(getString(R.string.error_require_first_name)))?.let { layout = it }
        }
        return layout
    }

    private fun provideViewModelFactory() = mViewModelFactory

    private fun provideStoreChangeFactory() = mViewModelFactory

    /**
     * An explicitly passed model wins. Otherwise the view model merges the current form input into
     * the address, and the result is converted for the pin map.
     */
    private fun navigateToPinMap(address: PinMapModel? = null) {
        val resultedAddress = viewModel.getResultedAddress(buildAddressInput()).toPinMapModel()
        val direction = AddressFormFragmentDirections.actionAddressFormFragmentToPinMapAddressFragment(
            pinMapModel = address ?: resultedAddress,
        )
        findNavController().navigate(direction)
    }

    private fun onMapPointSelected(@Suppress("UNUSED_PARAMETER") latLng: LatLng) {
        navigateToPinMap()
    }

    /**
     * A null state skips every field fill and only makes the billing group visible.
     */
    private fun renderViewState(state: AddressViewState?) {
        state?.run {
            fillAddressFields(topsAddress)

            // Restores the receiver choice, address-name type, address number, which is the first
            // line of address, and notice point. The address-number highlight then runs, but only
            // when args.isFromMapPage is set.
            binding.rbSomeoneElse.isChecked = topsAddress?.isReceiverSomeoneElse == true
            binding.editTextAddressName.restoreValue(topsAddress?.addressName)
            topsAddress?.addressNameType?.resId?.let { binding.radioGroupAddressName.check(it) }
            binding.editTextAddressNo.restoreValue(topsAddress?.address?.firstOrNull())
            binding.editTextNoticePoint.restoreValue(topsAddress?.noticePoint)

            // Highlight the address number field when coming from the map page
            highlightAddressNoError()
        }

        // Hides billing whenever a state is present, and shows it only for a null state.
        binding.groupBilling.visibility = if (state != null) GONE else VISIBLE
    }

    /**
     * The first element of the pair is the saved address, used for its id and flags. The second is
     * passed to the store-change review unchanged.
     */
    private fun onAddressOperationComplete(pair: Pair<TopsAddress, TopsAddress?>) {
        val isCurrentShippingAddressOperation = mUserProfileProvider.isSameLocationId(pair.first.id)
        val isDeliveryAddressUpdated = isCurrentShippingAddressOperation && viewModel.isShippingAddressLocationUpdated
        val source = viewModel.fromFragment
        val resultBundle = bundleOf()
        // New addresses return no message. Otherwise a just-confirmed pin yields the map-updated
        // text and any other edit yields the delivery-updated text.
        resultBundle.putString(
            RESULT_SUCCESS_MSG,
            when {
                viewModel.isNewAddress() -> null
                pair.first.isJustConfirmedPinAddress == true -> getString(R.string.map_location_updated)
                else -> getString(R.string.delivery_address_updated)
            },
        )

        when {
            // Changing the location of the current shipping address takes priority over the source
            // screen: it starts a delivery review and sends no fragment result.
            isDeliveryAddressUpdated -> {
                // location of the current shipping address changed
                storeChangeViewModel.reviewShippingChange(StoreChangeMode.Delivery(pair.first, pair.second), true)
            }
            // Home and the address bottom sheet get the new address id (for adds only) and pop
            // back to Home, keeping Home.
            source == TopsFragmentType.HOME || source == TopsFragmentType.SELECT_ADDRESS_BOTTOM_SHEET -> {
                if (viewModel.isNewAddress()) resultBundle.putInt(RESULT_ADDRESS_ID, pair.first.id)
                setFragmentResult(ADDRESS_FORM_RESULT, resultBundle)
                findNavController().popBackStack(TopsFragmentType.HOME.destinationId, false)
            }
            // From the address book, the current shipping address is also returned, and the
            // address book itself is popped too (inclusive) in that case.
            source == TopsFragmentType.ADDRESS_BOOK -> {
                if (isCurrentShippingAddressOperation) {
                    resultBundle.putParcelable(RESULT_ADDRESS, pair.first)
                }
                setFragmentResult(ADDRESS_FORM_RESULT, resultBundle)
                findNavController().popBackStack(
                    source.destinationId,
                    isCurrentShippingAddressOperation,
                )
            }
            else -> {
                setFragmentResult(ADDRESS_FORM_RESULT, resultBundle)
                // A null source falls back to destination id 0.
                findNavController().popBackStack(source?.destinationId ?: 0, false)
            }
        }
    }

    /**
     * For a new address whose receiver is someone else, name and mobile are emptied. Otherwise the
     * stored values are restored, with blank ones replaced from the customer profile.
     */
    private fun fillAddressFields(topsAddress: TopsAddress?) {
        val customer = mUserProfileProvider.topsCustomer
        when {
            viewModel.isNewAddress() && binding.rbSomeoneElse.isChecked -> {
                binding.editTextFirstName.setText("")
                binding.editTextLastName.setText("")
                binding.editTextMobile.setText("")
            }
            else -> {
                binding.editTextFirstName.restoreValue(topsAddress?.firstName?.ifNullOrBlank { customer.firstName })
                binding.editTextLastName.restoreValue(topsAddress?.lastName?.ifNullOrBlank { customer.lastName })
                // Mobile numbers, stored and profile alike, have the country code turned back into
                // a leading zero before display.
                binding.editTextMobile.restoreValue(topsAddress?.telephone?.replaceCountryCodeWithZero?.ifNullOrBlank { customer.mobileNo.replaceCountryCodeWithZero })
            }
        }
    }

    /**
     * Branch number is not cleared here, only the five fields below.
     */
    private fun clearTaxFields() {
        binding.run {
            editTextTaxFirstName.setText("")
            editTextTaxLastName.setText("")
            editTextTaxCompany.setText("")
            editTextTaxPhoneNo.setText("")
            editTextTaxId.setText("")
        }
    }

    /**
     * Null field text becomes an empty string. The arguments are positional, so their order must
     * match the AddressInput constructor. With no stored address, id 0 is checked against the
     * current location.
     */
    private fun buildAddressInput(): AddressInput = binding.run {
        val isSameLocation = mUserProfileProvider.isSameLocationId(viewModel.topsAddress?.id ?: 0)
        AddressInput(
            rbSomeoneElse.isChecked,
            editTextFirstName.text?.toString() ?: "",
            editTextLastName.text?.toString() ?: "",
            editTextMobile.text?.toString() ?: "",
            editTextAddressName.text?.toString() ?: "",
            editTextAddressNo.text?.toString() ?: "",
            editTextNoticePoint.text?.toString() ?: "",
            editTextTaxFirstName.text?.toString() ?: "",
            editTextTaxLastName.text?.toString() ?: "",
            editTextTaxId.text?.toString() ?: "",
            editTextTaxPhoneNo.text?.toString() ?: "",
            editTextTaxCompany.text?.toString() ?: "",
            binding.editTextBranchNo.text?.toString() ?: "",
            isSameLocation,
        )
    }

    /**
     * Keys for the fragment result and its bundle, read by the screen this form returns to.
     */
    companion object {
        const val ADDRESS_FORM_RESULT = "ADDRESS_FORM_RESULT"
        const val RESULT_ADDRESS = "RESULT_ADDRESS"
        const val RESULT_ADDRESS_ID = "RESULT_ADDRESS_ID"
        const val RESULT_SUCCESS_MSG = "RESULT_SUCCESS_MSG"
        private val screenTag = AddressFormFragment::class.java.simpleName
    }
}
