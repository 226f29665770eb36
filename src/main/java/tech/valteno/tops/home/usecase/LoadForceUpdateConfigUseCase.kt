/*
 * Streams the force-update config, turning each snapshot into a TopsForceUpdate and emitting one
 * default instance if the source completes without items.
 */
package tech.valteno.tops.home.usecase

import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.tops.base.model.TopsForceUpdate
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider

class LoadForceUpdateConfigUseCase @Inject constructor(
    private val firebaseDatabaseProvider: FirebaseDatabaseProvider
) {
    fun execute(): Flowable<TopsForceUpdate> {
        return firebaseDatabaseProvider
            .forceUpdateConfigObserve
            .map(ForceUpdateMapper)
            .defaultIfEmpty(TopsForceUpdate())
    }

    private object ForceUpdateMapper : Function<DocumentSnapshot, TopsForceUpdate> {
        override fun apply(documentSnapshot: DocumentSnapshot): TopsForceUpdate {
            // A null from toObject becomes a default object, since RxJava map rejects null
            // results.
            return documentSnapshot.toObject(TopsForceUpdate::class.java) ?: TopsForceUpdate()
        }
    }
}
