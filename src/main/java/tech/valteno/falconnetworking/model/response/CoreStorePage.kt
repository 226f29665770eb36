/*
 * Holds one page of stores plus its paging info and a total count.
 */
package tech.valteno.falconnetworking.model.response

import tech.valteno.falconnetworking.model.CorePageInfo
import tech.valteno.falconnetworking.model.CoreStore

/**
 * The defaults give an empty page.
 */
data class CoreStorePage(
    val storeList: List<CoreStore> = emptyList(),
    val pageInfo: CorePageInfo = CorePageInfo(),
    val totalCount: Int = 0
)
