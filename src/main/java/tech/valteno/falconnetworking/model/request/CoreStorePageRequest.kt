/*
 * Holds the paging and search parameters for a store page query. Latitude and longitude default to
 * null, so callers may leave out location.
 */
package tech.valteno.falconnetworking.model.request

data class CoreStorePageRequest(
    val currentPage: Int,
    val latitude: String? = null,
    val longitude: String? = null,
    val pageSize: Int,
    val searchKeyword: String,
    val searchConditionType: String
)
