/*
 * Defines the parcelable results a dialog can send back to its caller, grouped by dialog under one
 * sealed base so a receiver can handle every case in one exhaustive `when`. Most leaf classes only
 * name which button or action happened. `OrderDetailLogInDialog` and `Reorder` carry a value with
 * the result. The multi-purpose group also passes through a key and a bundle given by the caller.
 */
package tech.valteno.tops.base.model

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.android.parcel.Parcelize

sealed class TopsDialogCallback : Parcelable {

    @Parcelize
    data class OrderDetailLogInDialog(
        val key: String,
        val isLogInSuccess: Boolean
    ) : TopsDialogCallback(), Parcelable

    sealed class TopsThankyouDialog : TopsDialogCallback(), Parcelable {
        @Parcelize
        class Reorder(val orderId: String) : TopsThankyouDialog(), Parcelable
        @Parcelize
        class ContactUs : TopsThankyouDialog(), Parcelable
    }

    sealed class AlcoholCmsDialogCallback : TopsDialogCallback(), Parcelable {
        @Parcelize
        class CloseButton : AlcoholCmsDialogCallback(), Parcelable
    }

    sealed class ForceUpdateProduct : TopsDialogCallback(), Parcelable {
        @Parcelize
        class ConfirmButton : ForceUpdateProduct(), Parcelable
    }

    /**
     * The key tells apart which multi-purpose dialog sent the result, and the subclass type tells
     * which button was used.
     */
    sealed class MultiPurposeDialogCallback(
        val key: String,
        val bundle: Bundle = bundleOf()
    ) : TopsDialogCallback(), Parcelable {
        /**
         * Parcelize writes only the subclass's own constructor properties, so `originKey` and
         * `originBundle` are what get saved. On restore they go back through the constructor,
         * which fills the base `key` and `bundle` again.
         */
        @Parcelize
        class SingleButton(
            val originKey: String,
            val originBundle: Bundle = bundleOf()
        ) : MultiPurposeDialogCallback(originKey, originBundle), Parcelable

        @Parcelize
        class PositiveButton(
            val originKey: String,
            val originBundle: Bundle = bundleOf()
        ) : MultiPurposeDialogCallback(originKey, originBundle), Parcelable

        @Parcelize
        class NegativeButton(
            val originKey: String,
            val originBundle: Bundle = bundleOf()
        ) : MultiPurposeDialogCallback(originKey, originBundle), Parcelable

        @Parcelize
        class Cancelled(
            val originKey: String,
            val originBundle: Bundle = bundleOf()
        ) : MultiPurposeDialogCallback(originKey, originBundle), Parcelable
    }
}
