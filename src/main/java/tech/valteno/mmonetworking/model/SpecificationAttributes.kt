/*
 * Data class holding two strings, label and attribute_code, that Moshi reads with empty-string
 * defaults and that writes itself to and reads itself from an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ### Specification attribute
 *
 * The SpecificationAttributes class holds a specification label and its attribute code.
 *
 * @property label Specification label
 * @property attributeCode Attribute code
 *
 */
@JsonClass(generateAdapter = true)
data class SpecificationAttributes(
    @Json(name = "label") val label: String = "",
    @Json(name = "attribute_code") val attributeCode: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel: label first, then attribute code.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        dest.writeString(this.attributeCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecificationAttributes> {
            // Each !! throws if the parcel gives back a null string where a label or code is
            // expected.
            override fun createFromParcel(parcel: Parcel) = SpecificationAttributes(
                label = parcel.readString()!!,
                attributeCode = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SpecificationAttributes>(size)
        }
    }
}
