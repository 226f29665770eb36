/*
 * Bundles a province, district and sub-district, each defaulting to an empty instance, and formats
 * them as one delivery line.
 */
package tech.valteno.tops.base.model

import android.content.Context
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.base.extension.nameAccordingToLang

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsRegionInfo(
    val province: Province = Province(),
    val district: District = District(),
    val subDistrict: SubDistrict = SubDistrict()
) : Parcelable {
    /**
     * Joins the names from smallest to largest area, each picked through nameAccordingToLang with
     * the given context. For example, sub-district A, district B and province C give "A, B, C".
     */
    fun displayDeliveryTo(context: Context) =
        subDistrict.nameAccordingToLang(context) + ", " +
                district.nameAccordingToLang(context) + ", " +
                province.nameAccordingToLang(context)
}
