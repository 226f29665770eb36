/*
 * Parcelable sealed choice between a data-less new user and an existing user carrying phone and
 * number.
 */
package tech.valteno.tops.t1connect.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class TopsT1UserType : Parcelable {

    @Parcelize
    class New : TopsT1UserType()

    @Parcelize
    class Existing(val t1Phone: String, val t1Number: String) : TopsT1UserType()
}
