package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tech.valteno.mmonetworking.model.constant.SortDirection

/**
 * ### Sorting criterion
 *
 * The SortOrder class holds the field to sort by and the sort direction.
 *
 * @property field Field to sort by
 * @property direction Sort direction
 *
 */
@JsonClass(generateAdapter = true)
data class SortOrder(
    @Json(name = "field") val field: String = "",
    @Json(name = "direction") val direction: SortDirection = SortDirection.DESC
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back in this order, so the two writes must stay in step with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.field)
        // The enum is stored by name; valueOf throws if that name no longer exists.
        dest.writeString(this.direction.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOrder> {
            override fun createFromParcel(parcel: Parcel) = SortOrder(
                field = parcel.readString()!!,
                direction = SortDirection.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<SortOrder>(size)
        }
    }
}
