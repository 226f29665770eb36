/*
 * Search tracking data; every field defaults to empty, with advertising info holding an empty id
 * and false.
 */
package tech.valteno.tops.detail.events

import com.google.android.gms.ads.identifier.AdvertisingIdClient

data class TopsTracking(
    val queryId: String = "",
    val objectIds: List<String> = emptyList(),
    val indexName: String = "",
    val advertingIdInfoClientInfo: AdvertisingIdClient.Info = AdvertisingIdClient.Info("", false)
)
