/*
 * Describes a customer's active sessions as a Parcelable value: the customer id, a message and a
 * list of CoreCustomerSessionData entries.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The list defaults to empty, so callers can iterate customerSessionData without a null check.
 */
@Parcelize
data class CoreCustomerActiveSession (val customerId: String = ""
                                      , val message: String = ""
                                      , val customerSessionData: List<CoreCustomerSessionData> = emptyList()
): Parcelable
