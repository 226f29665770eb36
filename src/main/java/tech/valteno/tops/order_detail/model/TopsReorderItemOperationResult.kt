/*
 * Models the outcome of reordering one item as a parcelable sealed hierarchy. Success carries only
 * a TopsProcessReorderItemType, Failure carries only a TopsProductDiff, and SuccessWithReason
 * carries both, so a when over the three cases can be exhaustive.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.store_change.model.TopsProductDiff

sealed class TopsReorderItemOperationResult : Parcelable {

    @Parcelize
    class Success(
            val topsProcessReorderItemType: TopsProcessReorderItemType
    ) : TopsReorderItemOperationResult()

    @Parcelize
    class Failure(
            val topsProductDiff: TopsProductDiff
    ) : TopsReorderItemOperationResult()

    @Parcelize
    class SuccessWithReason(
            val topsProcessReorderItemType: TopsProcessReorderItemType,
            val topsProductDiff: TopsProductDiff
    ) : TopsReorderItemOperationResult() {
        /**
         * Keeps the diff and drops the process type, turning this result into a plain Failure.
         */
        fun getToFailure(): Failure {
            return Failure(topsProductDiff)
        }
    }
}
