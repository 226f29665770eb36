/*
 * Holds a list of category icon types, which is empty by default, and can be parcelled and
 * serialized to JSON.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCategoryLayout(
    val topsCategoryList: List<TopsCategoriesIconType> = emptyList()
) : Parcelable
