/*
 * Fetches the install referrer from the Play install referrer client, turning its callback into a
 * suspend result; any exception yields null.
 */
package app.installreferrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CompletableDeferred
import listener.GoogleReferrerStateListener
import referrer.ReferrerDetails

suspend fun GoogleInstallReferrerFetcher(context: Context): ReferrerDetails? {
    return try {
        val deferred = CompletableDeferred<ReferrerDetails?>()
        val client = InstallReferrerClient.newBuilder(context.applicationContext).build()

        // The listener holds the deferred, so its callback can complete the await below.
        client.startConnection(GoogleReferrerStateListener(deferred, client, false))

        deferred.await()
    } catch (e: Exception) {
        e.toString()
        null
    }
}
