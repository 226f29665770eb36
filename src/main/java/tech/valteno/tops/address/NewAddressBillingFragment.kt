/*
 * Drives the screen for adding or editing a billing address, where the user picks a personal or
 * company tax type. The location dropdowns, tax-type buttons and view model are handed to
 * BaseNewAddressFragment through overrides. Field validators combine into one flag that enables
 * the save button. Dropdown picks feed NewAddressViewModel, and a save click builds an
 * AddressInput for performOperation. When the operation completes, a callback is raised and the
 * fragment pops itself. onViewCreated wires the views and validation, then observes state, and
 * only then calls loadInit.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.itemClickEvents
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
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
import tech.valteno.tops.base.model.constant.AddressBillingType
import tech.valteno.tops.databinding.FragmentNewAddressBillingBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory

class NewAddressBillingFragment : BaseNewAddressFragment(R.layout.fragment_new_address_billing) {

  private val binding: FragmentNewAddressBillingBinding by viewBinding(FragmentNewAddressBillingBinding::bind)

  @Inject
  lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

  /**
   * Resolved lazily through the injected factory, so injection must finish before anything first
   * reads viewModel.
   */
  private val viewModel: NewAddressViewModel by viewModels { mSavedStateViewModelFactory }

  override val editTextProvince: AutoCompleteTextView get() = binding.editTextProvince

  override val editTextDistrict: AutoCompleteTextView get() = binding.editTextDistrict

  override val editTextSubDistrict: AutoCompleteTextView get() = binding.editTextSubDistrict

  override val editTextPostCode: AutoCompleteTextView get() = binding.editTextPostCode

  override val buttonPersonal: MaterialButton get() = binding.buttonPersonal

  override val buttonCompany: MaterialButton get() = binding.buttonCompany

  override val addressViewModel: NewAddressViewModel get() = viewModel

  /**
   * Builds a new list on every read: the base class entries with this fragment's view model
   * appended.
   */
  override val viewModelList: List<ViewModel> get() {
    val list = super.viewModelList.toMutableList()
    list.add(viewModel)
    return list
  }

  /**
   * Each field stream emits a boolean. The name and company streams start with false, so the
   * combined check has a value before the user types. Their map makes a field pass whenever the
   * other tax type is selected. The toggle state is read at the moment the field's own stream
   * emits.
   */
  private fun initValidation() {
    // Name fields only count while the personal tax type is selected
    val firstNameNotEmpty = RxValidator(binding.textInputLayoutFirstName)
      .add(NotEmptyRule(getString(R.string.error_empty)))
      .asObservable().startWith(false)
      .map { return@map if (binding.toggleTaxType.checkedButtonId == binding.buttonPersonal.id) it else true }
    val lastNameNotEmpty = RxValidator(binding.textInputLayoutLastName)
      .add(NotEmptyRule(getString(R.string.error_empty)))
      .asObservable().startWith(false)
      .map { return@map if (binding.toggleTaxType.checkedButtonId == binding.buttonPersonal.id) it else true }

    // Company field only counts while the company tax type is selected
    val companyNotEmpty = RxValidator(binding.textInputLayoutCompany)
      .add(NotEmptyRule(getString(R.string.error_empty)))
      .asObservable().startWith(false)
      .map { return@map if (binding.toggleTaxType.checkedButtonId == binding.buttonCompany.id) it else true }
    // The mobile field must be non-empty and is checked against the range 9..15.
    val mobileNotEmpty = RxValidator(binding.textInputLayoutMobile)
      .add(NotEmptyRule(getString(R.string.error_empty)))
      .add(LengthRule(9..15, getString(R.string.error_length)))
      .asObservable()

    val addressNoNotEmpty = RxValidator(binding.textInputLayoutAddressNo)
      .add(NotEmptyRule(getString(R.string.error_empty)))
      .asObservable()

    // The three location dropdowns use NotEqualRule built from their selection hint string instead
    // of NotEmptyRule.
    val provinceNotEmpty = RxValidator(binding.textInputLayoutProvince)
      .add(NotEqualRule(getString(R.string.select_province_hint), getString(R.string.empty)))
      .asObservable()
    val districtNotEmpty = RxValidator(binding.textInputLayoutDistrict)
      .add(NotEqualRule(getString(R.string.select_district_hint), getString(R.string.empty)))
      .asObservable()
    val subDistrictNotEmpty = RxValidator(binding.textInputLayoutSubDistrict)
      .add(NotEqualRule(getString(R.string.select_sub_district_hint), getString(R.string.empty)))
      .asObservable()

    // The tax id is non-empty and checked by ExactLengthRule with the lengths 10 and 13.
    val taxIdNotEmpty = RxValidator(binding.textInputLayoutTaxId)
      .add(NotEmptyRule(getString(R.string.error_empty)))
      .add(ExactLengthRule(getString(R.string.error_length), 10, 13))
      .asObservable()

    // A second stream on the company layout, with the same rule and the same company-only mapping
    // as companyNotEmpty.
    val taxCompanyNotEmpty = RxValidator(binding.textInputLayoutCompany)
      .add(NotEmptyRule(getString(R.string.error_empty)))
      .asObservable().startWith(false)
      .map { return@map if (binding.toggleTaxType.checkedButtonId == binding.buttonCompany.id) it else true }

    // The ten streams are merged, and the merged observable is bridged to RxJava 3.
    // distinctUntilChanged touches the save button only when overall validity flips. The
    // subscription is added to subscriptions.
    subscriptions += RxCombineValidator(
      firstNameNotEmpty,
      lastNameNotEmpty,
      companyNotEmpty,
      mobileNotEmpty,
      addressNoNotEmpty,
      provinceNotEmpty,
      districtNotEmpty,
      subDistrictNotEmpty,
      taxIdNotEmpty,
      taxCompanyNotEmpty
    ).asObservable()
      .`as`(RxJavaBridge.toV3Observable())
      .distinctUntilChanged()
      .subscribeBy(onError = {

      }, onNext = {
        binding.buttonSave.isEnabled = it
      })
  }

  /**
   * The title reads "add" when the navigation args carry no address and "edit" otherwise.
   */
  private fun initInstance(rootView: View) {
    binding.appBarOverlapNewAddress.toolbar.setTitle(
      if (mNewAddressFragmentArgs.address == null) R.string.address_billing_add_title else R.string.address_billing_edit_title
    )

    // Missing ids are skipped by the safe call, so every listed title need not exist in the
    // layout.
    for (titleViewId in titleViewIds) {
      rootView.findViewById<AppCompatTextView>(titleViewId)?.displayAsRequiredField()
    }

    // Attaches the base class adapters, so the dropdowns show whatever those adapters hold.
    binding.editTextProvince.setDropDownBackgroundResource(R.color.white)
    binding.editTextProvince.setAdapter(mProvinceAdapter)
    binding.editTextDistrict.setDropDownBackgroundResource(R.color.white)
    binding.editTextDistrict.setAdapter(mDistrictAdapter)
    binding.editTextSubDistrict.setDropDownBackgroundResource(R.color.white)
    binding.editTextSubDistrict.setAdapter(mSubDistrictAdapter)

    // The listener fires for unchecks as well as checks. Switching from personal to company gives
    // (personal, false) and (company, true), and both set the company group visible and the
    // personal group gone, so the result does not depend on the order of the two calls.
    binding.toggleTaxType.addOnButtonCheckedListener { _, checkedId, isChecked ->
      binding.groupTaxPersonal.visibility =
        if ((checkedId == binding.buttonPersonal.id && isChecked) || (checkedId == binding.buttonCompany.id && !isChecked)) View.VISIBLE else View.GONE
      binding.groupCompany.visibility =
        if ((checkedId == binding.buttonCompany.id && isChecked) || (checkedId == binding.buttonPersonal.id && !isChecked)) View.VISIBLE else View.GONE

      // Each check clears the typed fields. When the state observer's check triggers this, the
      // restoreValue calls that follow it refill the fields.
      if (isChecked && checkedId == binding.buttonPersonal.id) {
        clearInputFields()
        setButtonTypeFace(false)
        binding.textViewMobileTitle.setText(R.string.phone_no)
        binding.buttonInfo.setText(R.string.address_billing_info_hint)
        binding.textViewTaxIdTitle.setText(R.string.tax_id_personal)
      } else if (isChecked && checkedId == binding.buttonCompany.id) {
        clearInputFields()
        setButtonTypeFace(true)
        binding.textViewMobileTitle.setText(R.string.address_telephone_no)
        binding.buttonInfo.setText(R.string.address_billing_company_info_hint)
        binding.textViewTaxIdTitle.setText(R.string.tax_id_company)
      }
    }

    // A clicked position is mapped to its adapter item, with a default item if the adapter returns
    // null. Only the item's id reaches the view model.
    subscriptions += binding.editTextProvince.itemClickEvents()
      .map { mProvinceAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem() }
      .map { it.id }
      .subscribeBy(onNext = {
        addressViewModel.updateSelectedProvince(it)
      })

    subscriptions += binding.editTextDistrict.itemClickEvents()
      .map { mDistrictAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem() }
      .map { it.id }
      .subscribeBy(onNext = {
        addressViewModel.updateSelectedDistrict(it)
      })

    // Unlike province and district, the whole sub-district item is passed on, not just its id.
    subscriptions += binding.editTextSubDistrict.itemClickEvents()
      .map { mSubDistrictAdapter.getItem(it.position) ?: TopsInputFieldSelectableItem() }
      .subscribeBy(onNext = {
        addressViewModel.updateSelectedSubDistrict(it)
      })

    // A null text becomes "". The first and last names are sent both as name and as billing name,
    // and the mobile value as both telephone and phoneNo. subDistrictId and email are sent empty.
    subscriptions += binding.buttonSave.clicks().map {
      AddressInput(
        firstName = binding.editTextFirstName.text?.toString() ?: "",
        lastName = binding.editTextLastName.text?.toString() ?: "",
        telephone = binding.editTextMobile.text?.toString() ?: "",
        subDistrictId = "",
        address = binding.editTextAddressNo.text?.toString() ?: "",
        email = "",
        billingFirstName = binding.editTextFirstName.text?.toString() ?: "",
        billingLastName = binding.editTextLastName.text?.toString() ?: "",
        taxId = binding.editTextTaxId.text?.toString() ?: "",
        phoneNo = binding.editTextMobile.text?.toString() ?: "",
        company = binding.editTextCompany.text?.toString() ?: "",
        defaultAddress = binding.switchDefault.isChecked
      )
    }.subscribeBy(onNext = {
      addressViewModel.performOperation(it)
    })

    binding.editTextAddressNo.checkIfTextMetMaxLength(binding.textInputLayoutAddressNo)
  }

  /**
   * Only the tax-type-dependent text fields are cleared. The address number, dropdowns and default
   * switch keep their values.
   */
  private fun clearInputFields() {
    binding.editTextFirstName.setText("")
    binding.editTextLastName.setText("")
    binding.editTextCompany.setText("")
    binding.editTextMobile.setText("")
    binding.editTextTaxId.setText("")
  }

  /**
   * initInstance must run before the state observer, so the toggle listener exists when the state
   * arrives. loadInit runs last, after every observer is registered.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initInstance(view)
    initValidation()
    isHeaderSearchBoxFlagEnable = viewModel.isHeaderSearchBoxFlagEnable()

    viewModel.addressViewStateLiveData.observe(viewLifecycleOwner) { addressViewState ->
      addressViewState?.run {
        // A null address, or a type of UNKNOWN or null, falls back to personal.
        when (topsAddress?.addressBillingType) {
          AddressBillingType.COMPANY -> {
            setButtonTypeFace(true)
            binding.toggleTaxType.check(R.id.buttonCompany)
          }
          AddressBillingType.PERSONAL, AddressBillingType.UNKNOWN, null -> {
            setButtonTypeFace(false)
            binding.toggleTaxType.check(R.id.buttonPersonal)
          }
        }

        // Without an address, the default-billing switch is off.
        binding.switchDefault.isChecked = addressViewState.topsAddress?.defaultBilling ?: false

        // "N/A" is treated as absent: takeIf turns it into null before restoreValue.
        binding.editTextCompany.restoreValue(topsAddress?.company?.takeIf { it != "N/A" })

        binding.editTextFirstName.restoreValue(topsAddress?.firstName?.takeIf { it != "N/A" })
        binding.editTextLastName.restoreValue(topsAddress?.lastName?.takeIf { it != "N/A" })
        binding.editTextMobile.restoreValue(topsAddress?.telephone)

        // Only the first address line is shown in the single address field.
        binding.editTextAddressNo.restoreValue(topsAddress?.address?.firstOrNull())
        binding.editTextTaxId.restoreValue(topsAddress?.vatId)
      }
    }

    registerViewModel()

    // On completion, the callback carries the args key and the first element of the result as
    // addressBilling, and then the screen is popped.
    viewModel.addressOperationCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
      mMainCallbackViewModel.triggerCallback(
        TopsCallback.Address(
          mNewAddressFragmentArgs.key,
          addressBilling = it.first
        )
      )
      findNavController().popBackStack()
    }

    viewModel.loadInit()
  }


  companion object {
    const val ARG_ADDRESS_TYPE = "ARG_ADDRESS_TYPE"
    const val ARG_ADDRESS = "ARG_ADDRESS"
    const val ARG_KEY = "ARG_KEY"

    private val TAG = NewAddressBillingFragment::class.java.simpleName
    /**
     * Both the personal and company titles are marked required, whichever group is visible.
     */
    private val titleViewIds = listOf(
      R.id.textViewCompanyTitle,
      R.id.textViewLastNameTitle,
      R.id.textViewMobileTitle,
      R.id.textViewTaxIdTitle,
      R.id.textViewFirstNameTitle,
      R.id.textViewPostCodeTitle,
      R.id.textViewSubDistrictTitle,
      R.id.textViewAddressNoTitle,
      R.id.textViewProvinceTitle,
      R.id.textViewDistrictTitle
    )

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    @JvmStatic
    fun newInstance(): NewAddressBillingFragment = NewAddressBillingFragment().apply {
      arguments = Bundle()
    }
  }

  /**
   * Reports the class's simple name as the screen name.
   */
  override val screenName: String get() = TAG
}
