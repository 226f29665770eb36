/*
 * Streams the credit card config from Firestore, falling back to a config of 10000.0 when the
 * stream completes without emitting or a snapshot cannot be converted.
 */
package tech.valteno.tops.checkout.usecase

import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.checkout.model.CreditCardConfig

/**
 * Gets the credit card config from database
 */
class RequireCvvUseCase @Inject constructor(
    private val firebaseDatabaseProvider: FirebaseDatabaseProvider
) {
    /**
     * Executes the use case to fetch data from database
     */
    fun execute(): Flowable<CreditCardConfig> {
        return firebaseDatabaseProvider.creditCardConfigObserve
            .map(CreditCardConfigMapper).defaultIfEmpty(CreditCardConfig(10000.0))
    }

    companion object

    private object CreditCardConfigMapper : Function<DocumentSnapshot, CreditCardConfig> {
        override fun apply(documentSnapshot: DocumentSnapshot): CreditCardConfig {
            // Firestore's toObject returns null for a snapshot of a missing document, so that case
            // also yields the fallback.
            return documentSnapshot.toObject(CreditCardConfig::class.java) ?: CreditCardConfig(10000.0)
        }
    }
}
