/*
 * Collects referrers from four store sources concurrently and returns the newest one, or null when
 * none is found.
 */
package app.installreferrer

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import referrer.ReferrerDetails

suspend fun CoroutineScope.InstallReferrerCollector(context: Context): ReferrerDetails? {
    // All four async calls start at once in the caller's scope; on tied timestamps, the store
    // listed earlier wins.
    val google = async { GoogleReferrerJob(context) }
    val huawei = async { HuaweiReferrerJob(context) }
    val samsung = async { SamsungReferrerJob(context) }
    val miui = async { MiuiReferrerJob(context) }

    // Stores that gave no referrer are skipped; the most recent one wins.
    return listOf(google.await(), huawei.await(), samsung.await(), miui.await())
        .filterNotNull()
        .maxByOrNull { it.timestamp }
}
