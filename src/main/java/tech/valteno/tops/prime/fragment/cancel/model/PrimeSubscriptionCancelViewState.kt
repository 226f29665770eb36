/*
 * Parcelable screen state that pairs optional prime customer data with a user type; when nothing
 * is passed, it holds no customer data and a guest user type.
 */
package tech.valteno.tops.prime.fragment.cancel.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData

@Parcelize
data class PrimeSubscriptionCancelViewState(
    val customerData: CustomerPrimeData? = null,
    val userType: UserType = UserType.Guest("")
) : Parcelable
