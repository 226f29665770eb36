/*
 * Holds a parcelable, JSON-mapped list of APIFilter, plus a Builder that appends filters one per
 * call.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl

@JsonClass(generateAdapter = true)
@Parcelize
data class APIOrFilter(
  val apiFilters: List<APIFilter> = listOf(),
) : Parcelable {

  @APISearchFilterCriteriaDsl
  data class Builder(
    private val apiFilters: MutableList<APIFilter> = mutableListOf()
  ) {
    /**
     * Returns the builder itself so calls chain; duplicates are kept in order.
     */
    fun filter(apiFilter: APIFilter) = this.apply { apiFilters.add(apiFilter) }

    fun build() = APIOrFilter(apiFilters)
  }

}
