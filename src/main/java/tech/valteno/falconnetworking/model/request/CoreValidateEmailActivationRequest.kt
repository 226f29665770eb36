/*
 * Pairs an email with an activation link hash and browser data. It is Parcelable, so it can be
 * passed between Android components.
 */
package tech.valteno.falconnetworking.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreValidateEmailActivationRequest(
    val email: String,
    val activationLinkHash: String,
    val browserData: List<CoreBrowserData>
): Parcelable
