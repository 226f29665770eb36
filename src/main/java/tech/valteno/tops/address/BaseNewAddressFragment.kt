/*
 * Gives address-entry screens a shared base that keeps their fields in step with a
 * NewAddressViewModel. Subclasses supply the view model, four dropdown fields and two group
 * buttons. registerViewModel feeds the view model's item lists into three adapters and mirrors the
 * selected province, district and sub-district into the fields, showing a hint whenever a
 * selection is null. It observes through viewLifecycleOwner, so it must run only after the
 * fragment's view has been created.
 */
package tech.valteno.tops.address

import android.graphics.Typeface
import android.os.Bundle
import android.widget.AutoCompleteTextView
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.adpter.InputFieldSelectableArrayAdapter
import tech.valteno.tops.base.extension.editDistrict
import tech.valteno.tops.base.extension.editPostCode
import tech.valteno.tops.base.extension.editProvince
import tech.valteno.tops.base.extension.editSubDistrict
import tech.valteno.tops.base.extension.setDistrictTextColor
import tech.valteno.tops.base.extension.setPostalTextColor
import tech.valteno.tops.base.extension.setProvinceTextViewColor
import tech.valteno.tops.base.extension.setSubDistrictTextColor
import tech.valteno.tops.base.extension.styleTypeface
import timber.log.Timber

abstract class BaseNewAddressFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

  /**
   * The navArgs delegate reads the fragment's arguments on first access, not at construction.
   */
  protected val mNewAddressFragmentArgs: NewAddressFragmentArgs by navArgs()
  abstract val addressViewModel: NewAddressViewModel

  override val overlapHeight: Int get() = resources.getDimensionPixelSize(R.dimen.default_app_bar_overlap_address)
  abstract val editTextProvince: AutoCompleteTextView
  abstract val editTextDistrict: AutoCompleteTextView
  abstract val editTextSubDistrict: AutoCompleteTextView
  abstract val editTextPostCode: AutoCompleteTextView
  abstract val buttonCompany: MaterialButton
  abstract val buttonPersonal: MaterialButton

  /**
   * Each adapter is built on first use with an empty list, so nonNullContext is read at that point
   * rather than at construction. Contents come only from the observers in registerViewModel.
   */
  protected val mProvinceAdapter by lazy { InputFieldSelectableArrayAdapter(nonNullContext, mutableListOf()) }
  protected val mDistrictAdapter by lazy { InputFieldSelectableArrayAdapter(nonNullContext, mutableListOf()) }
  protected val mSubDistrictAdapter by lazy { InputFieldSelectableArrayAdapter(nonNullContext, mutableListOf()) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The restored-state log below runs only when a saved Bundle exists, that is, on recreation.
    logInstanceState(savedInstanceState)
    savedInstanceState?.also {
      logRestoredState(savedInstanceState)
    }
  }

  protected fun registerViewModel() {
    addressViewModel.provinceSelectableItemsLiveData.observe(viewLifecycleOwner) { items ->
      mProvinceAdapter.clear()
      mProvinceAdapter.addAll(items)
      mProvinceAdapter.notifyDataSetChanged()
    }
    addressViewModel.districtSelectableItemsLiveData.observe(viewLifecycleOwner) { items ->
      mDistrictAdapter.clear()
      mDistrictAdapter.addAll(items)
      mDistrictAdapter.notifyDataSetChanged()
    }
    addressViewModel.subDistrictSelectableItemsLiveData.observe(viewLifecycleOwner) { items ->
      mSubDistrictAdapter.clear()
      mSubDistrictAdapter.addAll(items)
      mSubDistrictAdapter.notifyDataSetChanged()
    }
    addressViewModel.selectedProvinceLiveData.observe(viewLifecycleOwner) { province ->
      editTextProvince.setProvinceTextViewColor(province)
      if (province == null) {
        editTextProvince.setText(getString(R.string.select_province_hint))
      } else {
        editTextProvince.editProvince(province)
      }
    }
    addressViewModel.selectedDistrictLiveData.observe(viewLifecycleOwner) { district ->
      editTextDistrict.setDistrictTextColor(district)
      if (district == null) {
        editTextDistrict.setText(getString(R.string.select_district_hint))
      } else {
        editTextDistrict.editDistrict(district)
      }
    }
    addressViewModel.selectedSubDistrictLiveData.observe(viewLifecycleOwner) { subDistrict ->
      editTextSubDistrict.setSubDistrictTextColor(subDistrict)
      if (subDistrict == null) {
        editTextSubDistrict.setText(getString(R.string.select_sub_district_hint))
      } else {
        editTextSubDistrict.editSubDistrict(subDistrict)
      }
      // The postcode has no LiveData of its own. It is derived from the selected sub-district, so
      // clearing the sub-district also resets the postcode to its hint.
      editTextPostCode.setPostalTextColor(subDistrict)
      if (subDistrict == null) {
        editTextPostCode.setText(getString(R.string.select_postal_code_hint))
      } else {
        editTextPostCode.editPostCode(subDistrict)
      }
    }
  }

  /**
   * Exactly one button is bold at a time. Passing true bolds the company button and restores the
   * personal button to styleTypeface defaults; passing false swaps them.
   */
  protected fun setButtonTypeFace(isGroupCompanySelected: Boolean) {
    if (isGroupCompanySelected) {
      buttonCompany.styleTypeface(typeface = Typeface.BOLD)
      buttonPersonal.styleTypeface()
    } else {
      buttonCompany.styleTypeface()
      buttonPersonal.styleTypeface(typeface = Typeface.BOLD)
    }
  }

  // region : UTILITY :

  private fun logInstanceState(savedInstanceState: Bundle?) {
    Timber.i("info $savedInstanceState")
  }

  private fun logRestoredState(savedInstanceState: Bundle?) {
    Timber.i("info $savedInstanceState")
  }

  // endregion
}
