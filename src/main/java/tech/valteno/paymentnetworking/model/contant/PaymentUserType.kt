/*
 * Guest passes guestCarId and User passes cartId up as originCartId, so callers can read one cart
 * id from either subtype.
 */
package tech.valteno.paymentnetworking.model.contant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentUserType(val originCartId: String = "") : Parcelable {

    @Parcelize
    class Guest(val guestCarId: String) : PaymentUserType(guestCarId), Parcelable

    @Parcelize
    class User(val customerId: String, val cartId: String) : PaymentUserType(cartId), Parcelable

}
