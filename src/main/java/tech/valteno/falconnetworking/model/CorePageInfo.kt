/*
 * Paging counters; each defaults to null, keeping unknown values distinct from zero.
 */
package tech.valteno.falconnetworking.model

data class CorePageInfo(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null
)
