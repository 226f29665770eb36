/*
 * Turns each observed payment-method configuration snapshot into a TopsCCOD whose items are
 * ordered by card position. The mobile promotion text of each item, in both languages, passes
 * through replaceDoubleBackSlashN. Each new snapshot is mapped again, so the stream emits once per
 * configuration update.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import tech.valteno.tops.base.extension.replaceDoubleBackSlashN
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.checkout.model.TopsCCOD
import tech.valteno.tops.checkout.model.TopsCCODItem

class LoadCCODUseCase @Inject constructor(
    private val firebaseDatabaseProvider: FirebaseDatabaseProvider
) {
    fun execute(): Flowable<TopsCCOD> {
        // A snapshot whose toObject result is null becomes an empty TopsCCOD, and a source that
        // completes without emitting still yields one default TopsCCOD.
        return firebaseDatabaseProvider.paymentMethodConfigObserve
            .map { snapshot ->
                snapshot
                    .toObject(TopsCCOD::class.java) ?: TopsCCOD()
            }
            .map { ccod ->
                ccod.copy(
                    ccod = ccod.ccod
                        .sortedBy { it.cardPosition }
                        .map(::normalizeItem)
                )
            }
            .defaultIfEmpty(TopsCCOD())
    }


    /**
     * Nested copies change only the mobile en and th strings and keep every other field of the
     * item.
     */
    private fun normalizeItem(
        item: TopsCCODItem
    ) = item.copy(
        cardPromotionDescription = item.cardPromotionDescription.copy(
            mobile = item.cardPromotionDescription.mobile.copy(
                en = item.cardPromotionDescription.mobile.en.replaceDoubleBackSlashN,
                th = item.cardPromotionDescription.mobile.th.replaceDoubleBackSlashN
            )
        )
    )

}
