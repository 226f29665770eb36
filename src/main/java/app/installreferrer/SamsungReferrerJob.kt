/*
 * Shifts the Samsung referrer fetch onto the IO dispatcher and returns its result as it is.
 */
package app.installreferrer

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import referrer.ReferrerDetails

suspend fun SamsungReferrerJob(context: Context): ReferrerDetails? {
    return withContext(Dispatchers.IO) { SamsungInstallReferrerFetcher(context) }
}
