/*
 * Shows a form for adding or editing a billing address, with a Personal/Company toggle that
 * switches which fields are visible and validated. onViewCreated wires the views, attaches the
 * view model's LiveData observers and then calls loadInit with the optional address argument.
 * Dropdown picks for province, district and sub-district go to the view model through RxBinding
 * item-click streams, and the view model's selection LiveData resets those dropdowns' visual
 * state. A Save click copies the fields into an AddressInput, runs validateForm and only then
 * calls performOperation; the completion event pops the screen. All Rx subscriptions are added to
 * the inherited subscriptions container.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.itemClickEvents
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.R
import tech.valteno.tops.address.model.AddressViewState
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.address.viewmodel.AddressViewModel
import tech.valteno.tops.base.extension.DropDownState
import tech.valteno.tops.base.extension.checkIfTextMetMaxLength
import tech.valteno.tops.base.extension.restoreValue
import tech.valteno.tops.base.extension.setError
import tech.valteno.tops.base.extension.setState
import tech.valteno.tops.base.extension.validate
import tech.valteno.tops.base.helper.ExactLengthRule
import tech.valteno.tops.base.helper.LengthRule
import tech.valteno.tops.base.helper.NotEmptyRule
import tech.valteno.tops.base.helper.NotEqualRule
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.AddressInput
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem
import tech.valteno.tops.base.model.constant.AddressBillingType
import tech.valteno.tops.databinding.FragmentNewAddressBillingBinding

/**
 * Implements BaseAddressFragment's abstract members by pointing them at this layout's views and
 * view model, so inherited code works on the billing form.
 */
class AddressBillingFragment : BaseAddressFragment(R.layout.fragment_new_address_billing) {

    /**
     * The overrides below read this binding on every access, so they are only usable while the
     * fragment's view exists.
     */
    private val binding by viewBinding(FragmentNewAddressBillingBinding::bind)

    /**
     * Fragment-scoped view model built with the inherited mViewModelFactory; the same instance is
     * also exposed as addressViewModel and through viewModelList.
     */
    private val viewModel by viewModels<AddressViewModel> { mViewModelFactory }

    /**
     * A null address means add mode, which picks the "add" title; the same value is passed to
     * loadInit.
     */
    private val args by navArgs<AddressBillingFragmentArgs>()

    /**
     * Lists the title views of both the personal and the company fields, whatever the toggle
     * shows; displayRequiredFields uses this list after every toggle change.
     */
    override val requiredFields: List<AppCompatTextView>
        get() = listOf(
            binding.textViewCompanyTitle,
            binding.textViewLastNameTitle,
            binding.textViewMobileTitle,
            binding.textViewTaxIdTitle,
            binding.textViewFirstNameTitle,
            binding.textViewPostCodeTitle,
            binding.textViewSubDistrictTitle,
            binding.textViewAddressNoTitle,
            binding.textViewProvinceTitle,
            binding.textViewDistrictTitle,
            binding.textViewBranchNoTitle
        )

    override val screenName: String get() = TAG


    override val addressViewModel: AddressViewModel get() = viewModel

    override val editTextDistrict: AutoCompleteTextView get() = binding.editTextDistrict

    override val editTextPostCode: AutoCompleteTextView get() = binding.editTextPostCode

    override val editTextSubDistrict: AutoCompleteTextView get() = binding.editTextSubDistrict

    override val editTextProvince: AutoCompleteTextView get() = binding.editTextProvince

    override val buttonCompany: MaterialButton get() = binding.buttonCompany

    override val buttonPersonal: MaterialButton get() = binding.buttonPersonal

    /**
     * Keeps the base class's view models first and appends this screen's view model.
     */
    override val viewModelList: List<ViewModel> get() {
        return (super.viewModelList.toMutableList() + listOf<ViewModel>(viewModel))
    }

    /**
     * Must run after the view is created, because every step reads binding.
     */
    private fun initViews(rootView: View) {

        binding.appBarOverlapNewAddress.toolbar.setTitle(
            if (args.address == null) {
                R.string.address_billing_add_title
            } else {
                R.string.address_billing_edit_title
            }
        )

        displayRequiredFields()

        with(binding.editTextProvince) {
            setDropDownBackgroundResource(R.color.white)
            setAdapter(mProvinceAdapter)
        }

        with(binding.editTextDistrict) {
            setDropDownBackgroundResource(R.color.white)
            setAdapter(mDistrictAdapter)
        }

        with(binding.editTextSubDistrict) {
            setDropDownBackgroundResource(R.color.white)
            setAdapter(mSubDistrictAdapter)
        }

        // The listener fires for the button being unchecked as well as the one being checked, and
        // onTaxTypeChanged handles both events.
        binding.toggleTaxType.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onTaxTypeChanged(group, checkedId, isChecked)
        }

        // A null adapter item falls back to a default TopsInputFieldSelectableItem, so that
        // default's id is sent instead of the stream failing. Province and district pass only the
        // id.
        subscriptions += binding.editTextProvince.itemClickEvents()
            .map { mProvinceAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem() }
            .map { it.id }
            .subscribeBy(onNext = viewModel::updateSelectedProvince)

        subscriptions += binding.editTextDistrict.itemClickEvents()
            .map { mDistrictAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem() }
            .map { it.id }
            .subscribeBy(onNext = viewModel::updateSelectedDistrict)

        // Unlike province and district, the whole selected item is passed to the view model, not
        // just its id.
        subscriptions += binding.editTextSubDistrict.itemClickEvents()
            .map { mSubDistrictAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem() }
            .subscribeBy(onNext = viewModel::updateSelectedSubDistrict)

        // The field values are captured when Save is clicked, and validation runs afterwards in
        // submitAddress. Name and phone each fill both the customer and tax fields, and the address
        // name and notice point are always sent empty.
        subscriptions += binding.buttonSave.clicks()
            .map { _ ->
                AddressInput(
                    firstName = binding.editTextFirstName.text?.toString().orEmpty(),
                    lastName = binding.editTextLastName.text?.toString().orEmpty(),
                    mobile = binding.editTextMobile.text?.toString().orEmpty(),
                    addressName = "",
                    addressNo = binding.editTextAddressNo.text?.toString().orEmpty(),
                    noticePoint = "",
                    taxFirstName = binding.editTextFirstName.text?.toString().orEmpty(),
                    taxLastName = binding.editTextLastName.text?.toString().orEmpty(),
                    taxId = binding.editTextTaxId.text?.toString().orEmpty(),
                    taxPhoneNo = binding.editTextMobile.text?.toString().orEmpty(),
                    company = binding.editTextCompany.text?.toString().orEmpty(),
                    branchNo = binding.editTextBranchNo.text?.toString().orEmpty(),
                    setAsDefault = binding.switchDefault.isChecked
                )
            }
            .subscribeBy(onNext = ::submitAddress)

        binding.editTextAddressNo.checkIfTextMetMaxLength(
            binding.textInputLayoutAddressNo
        )
    }

    /**
     * Clears only the name, branch, company, mobile and tax fields; the address number and the
     * dropdown selections are kept when the tax type changes.
     */
    private fun clearInputFields() {
        with(binding) {
            editTextFirstName.setText("")
            editTextLastName.setText("")
            editTextBranchNo.setText("")
            editTextCompany.setText("")
            editTextMobile.setText("")
            editTextTaxId.setText("")
        }
    }

    /**
     * Visibility is computed so that either event of a switch gives the same result. Example,
     * switching to Company: (buttonPersonal, false) gives personal group GONE and company group
     * VISIBLE, and (buttonCompany, true) gives the same. The group parameter is not read.
     */
    private fun onTaxTypeChanged(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        binding.groupTaxPersonal.visibility =
            if ((checkedId == binding.buttonPersonal.id && isChecked) || (checkedId == binding.buttonCompany.id && !isChecked)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.groupCompany.visibility =
            if ((checkedId == binding.buttonCompany.id && isChecked) || (checkedId == binding.buttonPersonal.id && !isChecked)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Only the "checked" event clears fields and swaps the labels; "unchecked" events change
        // visibility only. displayRequiredFields runs on both.
        if (checkedId == binding.buttonPersonal.id && isChecked) {
            clearInputFields()
            setButtonTypeFace(false)
            binding.textViewMobileTitle.setText(R.string.address_mobile)
            binding.buttonInfo.setText(R.string.address_billing_info_hint)
            binding.textViewTaxIdTitle.setText(R.string.tax_id_personal)
        } else if (checkedId == binding.buttonCompany.id && isChecked) {
            clearInputFields()
            setButtonTypeFace(true)
            binding.textViewMobileTitle.setText(R.string.address_telephone_no)
            binding.buttonInfo.setText(R.string.address_billing_company_info_hint)
            binding.textViewTaxIdTitle.setText(R.string.tax_id_company)
        }
        displayRequiredFields()
    }

    /**
     * The input was captured before validation. If any rule fails, nothing is sent and the errors
     * stay on the fields until the user types.
     */
    private fun submitAddress(addressInput: AddressInput) {
        if (validateForm()) {
            viewModel.performOperation(addressInput)
        }
    }

    /**
     * Typing in any of these seven fields removes its error. The dropdown layouts are not listed;
     * their error state is reset by the selection observers instead.
     */
    private fun addTextWatchers() {

        val fields: ArrayList<TextInputLayout> = arrayListOf(
            binding.textInputLayoutFirstName,
            binding.textInputLayoutLastName,
            binding.textInputLayoutMobile,
            binding.textInputLayoutAddressNo,
            binding.textInputLayoutTaxId,
            binding.textInputLayoutCompany,
            binding.textInputLayoutBranchNo,
        )

        // A layout without an EditText gets no watcher.
        for (field in fields) {
            field.editText?.let { editText ->
                subscriptions += editText.textChanges()
                    .subscribeBy(
                        onError = ::ignoreTextError,
                        onNext = { text -> clearErrorOnTextChange(editText, field, text) }
                    )
            }
        }
    }

    /**
     * Errors from a text stream are swallowed, so a failure ends that field's watcher without
     * crashing.
     */
    private fun ignoreTextError(throwable: Throwable) {}

    private fun clearErrorOnTextChange(
        editText: EditText,
        textInputLayout: TextInputLayout,
        text: CharSequence
    ) {
        // The text argument is not read; any change, including RxBinding's initial emission on
        // subscribe, clears the error.
        editText.setError(false)
        textInputLayout.isErrorEnabled = false
    }

    /**
     * Every check runs with no early return, so all failing fields show their errors in one pass.
     * A non-null result from validate means that check failed.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        // Any checked id other than buttonPersonal, including none checked, falls into the company
        // checks.
        if (binding.toggleTaxType.checkedButtonId == binding.buttonPersonal.id) {
            if (binding.textInputLayoutFirstName.validate(NotEmptyRule(getString(R.string.error_require_first_name))) != null) {
                isValid = false
            }

            if (binding.textInputLayoutLastName.validate(NotEmptyRule(getString(R.string.error_require_last_name))) != null) {
                isValid = false
            }

        } else {
            if (binding.textInputLayoutCompany.validate(NotEmptyRule(getString(R.string.error_require_company_name))) != null) {
                isValid = false
            }

            // The branch number is checked with ExactLengthRule and the value 5, using the generic
            // empty-field message.
            if (binding.textInputLayoutBranchNo.validate(
                    ExactLengthRule(
                        getString(
                            R.string.error_empty
                        ), 5
                    )
                ) != null
            ) {
                isValid = false
            }
        }

        // The mobile must be non-empty and is also checked with LengthRule over the range 9..15.
        if (binding.textInputLayoutMobile.validate(
                NotEmptyRule(getString(R.string.error_require_mobile)),
                LengthRule(IntRange(9, 15), getString(R.string.error_invalid_mobile))
            ) != null
        ) {
            isValid = false
        }

        if (binding.textInputLayoutAddressNo.validate(NotEmptyRule(getString(R.string.error_require_address_no))) != null) {
            isValid = false
        }

        // Each dropdown fails when its text matches its "select" hint or the empty-string
        // resource, and the failing layout is put into the ERROR dropdown state.
        if (binding.textInputLayoutProvince.validate(
                NotEqualRule(
                    getString(R.string.select_province_hint), getString(R.string.empty)
                )
            )?.also {
                it.setState(DropDownState.ERROR)
            } != null) {
            isValid = false
        }

        if (binding.textInputLayoutDistrict.validate(
                NotEqualRule(
                    getString(R.string.select_district_hint), getString(R.string.empty)
                )
            )?.also {
                it.setState(DropDownState.ERROR)
            } != null) {
            isValid = false
        }

        if (binding.textInputLayoutSubDistrict.validate(
                NotEqualRule(
                    getString(R.string.select_sub_district_hint), getString(R.string.empty)
                )
            )?.also {
                it.setState(DropDownState.ERROR)
            } != null) {
            isValid = false
        }

        if (binding.textInputLayoutPostCode.validate(
                NotEqualRule(
                    getString(R.string.select_postal_code_hint), getString(R.string.empty)
                )
            )?.also {
                it.setState(DropDownState.ERROR)
            } != null) {
            isValid = false
        }

        // The tax id is checked in both modes, against NotEmptyRule and ExactLengthRule with 10
        // and 13.
        if (binding.textInputLayoutTaxId.validate(
                NotEmptyRule(getString(R.string.error_require_vat_id)),
                ExactLengthRule(getString(R.string.error_require_vat_id_length), 10, 13)
            ) != null) {
            isValid = false
        }

        return isValid
    }

    /**
     * The province value is not read; any new selection returns the layout from ERROR to the
     * normal dropdown state.
     */
    private fun onProvinceChanged(province: Province?) {
        binding.textInputLayoutProvince.setState(DropDownState.DROPDOWN)
    }

    private fun onDistrictChanged(district: District?) {
        binding.textInputLayoutDistrict.setState(DropDownState.DROPDOWN)
    }

    /**
     * A sub-district change resets both the sub-district and the post code layouts.
     */
    private fun onSubDistrictChanged(district: SubDistrict?) {
        binding.textInputLayoutSubDistrict.setState(DropDownState.DROPDOWN)
        binding.textInputLayoutPostCode.setState(DropDownState.DROPDOWN)
    }

    /**
     * A null state is ignored. The toggle is set before the fields are restored, so the
     * clearInputFields call triggered by check() cannot wipe the restored values.
     */
    private fun onAddressStateChanged(state: AddressViewState?) {
        state?.let {
            val address = it.topsAddress
            when (address?.addressBillingType) {
                AddressBillingType.COMPANY -> {
                    setButtonTypeFace(true)
                    binding.toggleTaxType.check(R.id.buttonCompany)
                }
                // A missing or UNKNOWN billing type is shown as personal.
                AddressBillingType.PERSONAL, AddressBillingType.UNKNOWN, null -> {
                    setButtonTypeFace(false)
                    binding.toggleTaxType.check(R.id.buttonPersonal)
                }
            }

            // The switch shows off when the address or its defaultBilling value is null.
            binding.switchDefault.isChecked =
                address?.defaultBilling ?: false

            // "N/A" is restored as an empty field
            binding.editTextBranchNo.restoreValue(address?.branchId?.takeIf { it != "N/A" })

            binding.editTextCompany.restoreValue(address?.company?.takeIf { it != "N/A" })

            binding.editTextFirstName.restoreValue(address?.firstName?.takeIf { it != "N/A" })

            binding.editTextLastName.restoreValue(address?.lastName?.takeIf { it != "N/A" })

            // Mobile and tax id are restored as stored, without the "N/A" filter used for the
            // name, company and branch fields.
            binding.editTextMobile.restoreValue(address?.telephone)
            // Only the first address line is restored; an empty or missing list restores null.
            binding.editTextAddressNo.restoreValue(address?.address?.firstOrNull())
            binding.editTextTaxId.restoreValue(address?.vatId)
        }
    }

    /**
     * Views and watchers are set up first, then the observers, and loadInit runs last, after every
     * observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        addTextWatchers()

        isHeaderSearchBoxFlagEnable = viewModel.isHeaderSearchBoxFlagEnable()

        viewModel.selectedProvinceLiveData.observe(viewLifecycleOwner, ::onProvinceChanged)
        viewModel.selectedDistrictLiveData.observe(viewLifecycleOwner, ::onDistrictChanged)
        viewModel.selectedSubDistrictLiveData.observe(viewLifecycleOwner, ::onSubDistrictChanged)
        viewModel.addressViewStateLiveData.observe(viewLifecycleOwner, ::onAddressStateChanged)

        registerViewModel()

        // On the completion event, this screen is popped off the navigation back stack.
        viewModel.addressOperationCompleteConsumableLiveData.observeAndConsume(
            viewLifecycleOwner
        ) {
            findNavController().popBackStack()
        }

        viewModel.loadInit(args.address, AddressType.BILLING)
    }

    companion object {
        /**
         * Returned as screenName.
         */
        private val TAG = AddressBillingFragment::class.java.simpleName
    }
}
