/*
 * Reads the seasonal configuration document once and returns its remark section. The text fields
 * are first passed through replaceDoubleBackSlashN. The Maybe from the provider is mapped to a
 * Seasonal, reduced to its remark, and replaced by an empty SeasonalRemark when the source
 * completes without a document.
 */
package tech.valteno.tops.cart.usecase

import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.extension.replaceDoubleBackSlashN
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.home.model.Seasonal
import tech.valteno.tops.home.model.SeasonalRemark

class LoadSeasonalRemarkUseCase @Inject constructor(
    private val firebaseDatabaseProvider: FirebaseDatabaseProvider,
) {

    fun execute(): Single<SeasonalRemark> {
        return getSeasonalSnapshotOnce()
            .map(SeasonalSnapshotMapper)
            .map { it.remark }
            .defaultIfEmpty(SeasonalRemark())
    }

    private fun getSeasonalSnapshotOnce(): Maybe<DocumentSnapshot> {
        return firebaseDatabaseProvider.seasonalConfigGetOnce
    }

    private object SeasonalSnapshotMapper : io.reactivex.rxjava3.functions.Function<DocumentSnapshot, Seasonal> {
        override fun apply(documentSnapshot: DocumentSnapshot): Seasonal {
            // A document that cannot be converted, or yields null, falls back to a default
            // Seasonal instead of failing the stream.
            val originalSeasonal = documentSnapshot.toObject(Seasonal::class.java) ?: Seasonal()
            // Only the cart and homepage remarks in en and th are rewritten. Every other field is
            // kept through the nested copy calls.
            return originalSeasonal.copy(
                remark = originalSeasonal.remark.copy(
                    en = originalSeasonal.remark.en.copy(
                        cartRemark = originalSeasonal.remark.en.cartRemark.replaceDoubleBackSlashN,
                        homepageRemark = originalSeasonal.remark.en.homepageRemark.replaceDoubleBackSlashN,
                    ),
                    th = originalSeasonal.remark.th.copy(
                        cartRemark = originalSeasonal.remark.th.cartRemark.replaceDoubleBackSlashN,
                        homepageRemark = originalSeasonal.remark.th.homepageRemark.replaceDoubleBackSlashN,
                    )
                )
            )
        }
    }

}
