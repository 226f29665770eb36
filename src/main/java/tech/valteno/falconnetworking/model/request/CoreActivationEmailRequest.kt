/*
 * Holds an email and an event string; @Parcelize generates its Parcelable implementation.
 */
package tech.valteno.falconnetworking.model.request

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreActivationEmailRequest(
        val email: String,
        val event: String
) : Parcelable
