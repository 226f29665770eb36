/*
 * Helpers for address form fields: province, district, sub-district and postcode. The edit
 * functions write the selected entity's localized name, or its zip code, into the field. The
 * colour functions use the hint grey when nothing is selected and the text grey once a value is
 * chosen.
 */
package tech.valteno.tops.base.extension

import android.widget.AutoCompleteTextView

import androidx.core.content.ContextCompat

import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.R

/**
 * setText runs in both branches. When the text already matches the localized name, the current
 * text is written back unchanged. The name is looked up once for the comparison and again for the
 * write.
 */
fun AutoCompleteTextView.editDistrict(district: District) {
    if (text.toString() != district.nameAccordingToLang(context))
        setText(district.nameAccordingToLang(context))
    else
        setText(text)
}

/**
 * Compares against the sub-district's zip code, so the postcode field holds the zip rather than a
 * name.
 */
fun AutoCompleteTextView.editPostCode(it: SubDistrict) {
    if (text.toString() != it.zipCode)
        setText(it.zipCode)
    else
        setText(text)
}

/**
 * Same compare-then-set pattern as editDistrict, using the province's localized name.
 */
fun AutoCompleteTextView.editProvince(edtProvince: Province) {
    if (text.toString() != edtProvince.nameAccordingToLang(context))
        setText(edtProvince.nameAccordingToLang(context))
    else
        setText(text)

}

fun AutoCompleteTextView.editSubDistrict(editSubDistrict: SubDistrict) {
    if (text.toString() != editSubDistrict.nameAccordingToLang(context))
        setText(editSubDistrict.nameAccordingToLang(context))
    else
        setText(text)
}

/**
 * A null district means nothing is selected yet, so the field takes greyHintColor. Any district
 * gives greyTextColor.
 */
fun AutoCompleteTextView.setDistrictTextColor(it: District?) {
    setTextColor(
        ContextCompat.getColor(
            context, if (it == null)
                R.color.greyHintColor else R.color.greyTextColor
        )
    )
}

fun AutoCompleteTextView.setProvinceTextViewColor(edtProvince: Province?) {
    setTextColor(
        ContextCompat.getColor(
            context, if (edtProvince == null)
                R.color.greyHintColor else R.color.greyTextColor
        )
    )
}

fun AutoCompleteTextView.setSubDistrictTextColor(it: SubDistrict?) {
    setTextColor(
        ContextCompat.getColor(
            context, if (it == null)
                R.color.greyHintColor else R.color.greyTextColor
        )
    )
}

/**
 * Keyed on SubDistrict because the postcode comes from the selected sub-district.
 */
fun AutoCompleteTextView.setPostalTextColor(it: SubDistrict?) {
    setTextColor(
        ContextCompat.getColor(
            context, if (it == null)
                R.color.greyHintColor else R.color.greyTextColor
        )
    )
}
