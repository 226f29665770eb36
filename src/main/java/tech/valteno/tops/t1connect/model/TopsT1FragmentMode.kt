/*
 * Defines the modes a T-1 fragment can take, each a stateless singleton that can be passed inside
 * a Bundle.
 */
package tech.valteno.tops.t1connect.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class TopsT1FragmentMode : Parcelable {
    @Parcelize
    object Success : TopsT1FragmentMode(), Parcelable

    @Parcelize
    object SomethingWrong : TopsT1FragmentMode(), Parcelable

    @Parcelize
    object LinkedAccount : TopsT1FragmentMode(), Parcelable

    @Parcelize
    object PreActivatedAccount : TopsT1FragmentMode(), Parcelable

    @Parcelize
    object AlreadyConnectedAccount : TopsT1FragmentMode(), Parcelable

    @Parcelize
    object RemoveAccount : TopsT1FragmentMode(), Parcelable
}
