/*
 * Downloads the store-locator JSON from Firebase Storage at the provider's path and parses it with
 * Moshi into a list of store locations. The downloaded bytes are logged, decoded as a string and
 * parsed. A null parse result becomes a one-element list holding a default location, so the Maybe
 * never ends empty after a successful download.
 */
package tech.valteno.tops.store_location.usecase

import be.hogent.faith.rxfirebase3.RxFirebaseStorage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import tech.valteno.tops.base.provider.FirebaseStorageProvider
import tech.valteno.tops.store_location.model.TopsStoreLocation
import timber.log.Timber

class LoadStoreLocatorUseCase @Inject constructor(
    private val firebaseStorageProvider: FirebaseStorageProvider,
    private val moshi: Moshi,
) {
    fun execute(): Maybe<List<TopsStoreLocation>> {

        // A parameterized type is needed because a plain List class would lose the element type,
        // and Moshi could not build store objects.
        val type = Types.newParameterizedType(List::class.java, TopsStoreLocation::class.java)
        val adapter: JsonAdapter<List<TopsStoreLocation>?> = moshi.adapter(type)

        // 1024 * 1024L caps the download at 1,048,576 bytes; a larger file fails the download
        // rather than being read in part.
        return RxFirebaseStorage.getBytes(firebaseStorageProvider.jsonStoreLocation, 1024 * 1024L)
            .flatMap { bytes ->
                Timber.d("LoadStoreLocatorUseCase ${String(bytes)}")

                val list = adapter.fromJson(String(bytes))
                if (list != null) {
                    Maybe.just(list)
                } else {
                    Maybe.just(listOf(TopsStoreLocation()))
                }
            }
    }
}
