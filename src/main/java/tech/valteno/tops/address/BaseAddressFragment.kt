/*
 * Base for address-entry screens: subclasses supply the view model and the province, district,
 * sub-district and postcode fields, and this class fills three dropdown adapters and the field
 * texts from the view model's live data. Nothing updates until registerViewModel runs. After that,
 * list live data replaces the adapter contents, and selected-item live data writes either the
 * chosen item or a hint into each field. The sub-district binding also decides what the postcode
 * field shows. setButtonTypeFace and displayRequiredFields are helpers that subclasses call for
 * their own views.
 */
package tech.valteno.tops.address

import android.graphics.Typeface
import android.os.Bundle
import android.widget.AutoCompleteTextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import timber.log.Timber
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.R
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.address.viewmodel.AddressViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.adpter.InputFieldSelectableArrayAdapter
import tech.valteno.tops.base.extension.displayAsRequiredField
import tech.valteno.tops.base.extension.editDistrict
import tech.valteno.tops.base.extension.editPostCode
import tech.valteno.tops.base.extension.editProvince
import tech.valteno.tops.base.extension.editSubDistrict
import tech.valteno.tops.base.extension.setDistrictTextColor
import tech.valteno.tops.base.extension.setPostalTextColor
import tech.valteno.tops.base.extension.setProvinceTextViewColor
import tech.valteno.tops.base.extension.setSubDistrictTextColor
import tech.valteno.tops.base.extension.styleTypeface
import tech.valteno.tops.base.model.toTopsInputFieldSelectableItem

abstract class BaseAddressFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    abstract val addressViewModel: AddressViewModel

    /**
     * Both buttons are nullable so that layouts without a personal/company toggle can return null;
     * setButtonTypeFace skips whichever is null.
     */
    abstract val buttonPersonal: MaterialButton?
    abstract val buttonCompany: MaterialButton?
    abstract val editTextProvince: AutoCompleteTextView
    abstract val editTextDistrict: AutoCompleteTextView
    abstract val editTextPostCode: AutoCompleteTextView
    abstract val editTextSubDistrict: AutoCompleteTextView

    /**
     * These are the labels that displayRequiredFields restyles through displayAsRequiredField.
     */
    abstract val requiredFields: List<AppCompatTextView>

    protected fun displayRequiredFields() {
        requiredFields.forEach { it.displayAsRequiredField() }
    }

    /**
     * Each adapter is built on first access with an empty list and then reused, so the update
     * methods below refill the same instance that subclasses attach to their fields.
     */
    protected val mProvinceAdapter: InputFieldSelectableArrayAdapter by lazy { createProvinceAdapter() }
    protected val mDistrictAdapter: InputFieldSelectableArrayAdapter by lazy { createDistrictAdapter() }
    protected val mSubDistrictAdapter: InputFieldSelectableArrayAdapter by lazy { createSubDistrictAdapter() }

    private fun createProvinceAdapter(): InputFieldSelectableArrayAdapter {
        return InputFieldSelectableArrayAdapter(nonNullContext, mutableListOf())
    }

    private fun createDistrictAdapter(): InputFieldSelectableArrayAdapter {
        return InputFieldSelectableArrayAdapter(nonNullContext, mutableListOf())
    }

    private fun createSubDistrictAdapter(): InputFieldSelectableArrayAdapter {
        return InputFieldSelectableArrayAdapter(nonNullContext, mutableListOf())
    }

    override val overlapHeight get() = resources.getDimensionPixelSize(R.dimen.default_app_bar_overlap_address)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The incoming bundle is logged on every create, and a non-null bundle is logged again
        // below; no field state is restored here.
        logSavedInstanceState(savedInstanceState)

        if (savedInstanceState != null) {
            logRestoredState(savedInstanceState)
        }
    }


    private fun logSavedInstanceState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    private fun logRestoredState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }


    /**
     * This uses viewLifecycleOwner, so call it only after the view exists; the observers stop when
     * the view is destroyed.
     */
    protected fun registerViewModel() {
        addressViewModel.provincesLiveData.observe(viewLifecycleOwner, this::updateProvinceAdapter)
        addressViewModel.districtsLiveData.observe(viewLifecycleOwner, this::updateDistrictAdapter)
        addressViewModel.subDistrictLiveData.observe(viewLifecycleOwner, this::updateSubDistrictAdapter)
        addressViewModel.selectedProvinceLiveData.observe(viewLifecycleOwner, this::bindSelectedProvince)
        addressViewModel.selectedDistrictLiveData.observe(viewLifecycleOwner, this::bindSelectedDistrict)
        addressViewModel.selectedSubDistrictLiveData.observe(viewLifecycleOwner, this::bindSelectedSubDistrict)
    }

    /**
     * The selected group gets Typeface.BOLD and the other button gets styleTypeface's default; for
     * example, true makes company bold and personal plain.
     */
    protected fun setButtonTypeFace(isGroupCompanySelected: Boolean) {
        if (isGroupCompanySelected) {
            buttonCompany?.let { it.styleTypeface(typeface = Typeface.BOLD) }
            buttonPersonal?.let { it.styleTypeface() }
        } else {
            buttonCompany?.let { it.styleTypeface() }
            buttonPersonal?.let { it.styleTypeface(typeface = Typeface.BOLD) }
        }
    }

    /**
     * A null list is ignored and the adapter keeps its old items, while an empty list clears it;
     * items are mapped through storeConfigProvider before the adapter is cleared and refilled.
     */
    private fun updateProvinceAdapter(items: List<Province>?) {
        if (items != null) {
            val mappedItems = items.map {
                it.toTopsInputFieldSelectableItem(storeConfigProvider)
            }.toMutableList()
            mProvinceAdapter
                .run {
                    clear()
                    addAll(mappedItems)
                    notifyDataSetChanged()
                }
        }
    }

    /**
     * This follows the same null and empty rules as updateProvinceAdapter, applied to districts.
     */
    private fun updateDistrictAdapter(items: List<District>?) {
        if (items != null) {
            val mappedItems = items.map {
                it.toTopsInputFieldSelectableItem(storeConfigProvider)
            }.toMutableList()
            mDistrictAdapter
                .run {
                    clear()
                    addAll(mappedItems)
                    notifyDataSetChanged()
                }
        }
    }

    /**
     * This follows the same null and empty rules as updateProvinceAdapter, applied to
     * sub-districts.
     */
    private fun updateSubDistrictAdapter(items: List<SubDistrict>?) {
        if (items != null) {
            val mappedItems = items.map {
                it.toTopsInputFieldSelectableItem(storeConfigProvider)
            }.toMutableList()
            mSubDistrictAdapter
                .run {
                    clear()
                    addAll(mappedItems)
                    notifyDataSetChanged()
                }
        }
    }

    /**
     * The text color is set for both the null and the chosen case; null shows the select-province
     * hint instead of a name.
     */
    private fun bindSelectedProvince(province: Province?) {
        editTextProvince.run {
            setProvinceTextViewColor(province)
            if (province == null) {
                setText(getString(R.string.select_province_hint))
            } else {
                editProvince(province)
            }
        }
    }

    /**
     * Null shows the select-district hint, and any other value is written through editDistrict.
     */
    private fun bindSelectedDistrict(district: District?) {
        editTextDistrict.run {
            setDistrictTextColor(district)
            if (district == null) {
                setText(getString(R.string.select_district_hint))
            } else {
                editDistrict(district)
            }
        }
    }

    /**
     * The parameter holds a SubDistrict even though it is named district, and it feeds both the
     * sub-district field and the postcode field.
     */
    private fun bindSelectedSubDistrict(district: SubDistrict?) {
        editTextSubDistrict.run {
            setSubDistrictTextColor(district)
            if (district == null) {
                setText(getString(R.string.select_sub_district_hint))
            } else {
                editSubDistrict(district)
            }
        }
        // a shipping address keeps the postcode it already has
        if (addressViewModel.addressType == AddressType.SHIPPING && addressViewModel.topsAddress?.postcode?.isNotBlank() == true) {
            // In this branch only the text is set, so the postcode field's color is not changed by
            // setPostalTextColor.
            editTextPostCode.run {
                setText(addressViewModel.topsAddress?.postcode)
            }
        } else {
            // Otherwise the postcode follows the sub-district: null shows the postal-code hint,
            // and a chosen sub-district is written through editPostCode.
            editTextPostCode.run {
                setPostalTextColor(district)
                if (district == null) {
                    setText(getString(R.string.select_postal_code_hint))
                } else {
                    editPostCode(district)
                }
            }
        }
    }
}
