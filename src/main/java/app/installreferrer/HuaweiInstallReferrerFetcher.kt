/*
 * Fetches the Huawei store's install referrer only when ClassUtil reports its SDK class present,
 * and otherwise returns null at once; when connected it suspends on a deferred, and any exception
 * yields null.
 */
package app.installreferrer

import android.content.Context
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CompletableDeferred
import referrer.ReferrerDetails
import util.ClassUtil

suspend fun HuaweiInstallReferrerFetcher(context: Context): ReferrerDetails? {
    // The store SDK is optional; skip it when it is not on the classpath.
    if (ClassUtil.isClassPresent("com.huawei.hms.ads.installreferrer.api.InstallReferrerClient")) {
        return try {
            val deferred = CompletableDeferred<ReferrerDetails?>()
            // Built from the context as passed, not from its application context.
            val client = InstallReferrerClient.newBuilder(context).build()

            client.startConnection(HuaweiReferrerStateListener())

            deferred.await()
        } catch (e: Exception) {
            e.toString()
            null
        }
    }

    return null
}
