/*
 * Gets the Samsung store's install referrer only if ClassUtil reports that SDK's client class
 * present, otherwise returning null immediately; once connected it suspends on a deferred, and any
 * thrown exception gives null.
 */
package app.installreferrer

import android.content.Context
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CompletableDeferred
import referrer.ReferrerDetails
import util.ClassUtil

suspend fun SamsungInstallReferrerFetcher(context: Context): ReferrerDetails? {
    // The store SDK is optional; skip it when it is not on the classpath.
    if (ClassUtil.isClassPresent("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient")) {
        return try {
            val deferred = CompletableDeferred<ReferrerDetails?>()
            // Built from the context as given rather than its application context.
            val client = InstallReferrerClient.newBuilder(context).build()

            client.startConnection(SamsungReferrerStateListener())

            deferred.await()
        } catch (e: Exception) {
            e.toString()
            null
        }
    }

    return null
}
