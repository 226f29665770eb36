/*
 * Request body carrying one store code, sent under the JSON key storeCode.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.Json

data class TransferCartRequest(
    @Json(name = "storeCode")
    val storeCode: String = ""
)
