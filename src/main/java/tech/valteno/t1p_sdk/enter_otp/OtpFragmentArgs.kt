/*
 * Carries the OTP screen's navigation arguments between a Bundle and a typed value. toBundle
 * writes three strings and the account type under fixed keys, and fromBundle reads the same keys
 * back. fromBundle rejects any missing or null string, and uses MEMBER when the account type key
 * is absent. The key names in both methods must stay identical, or a round trip fails with
 * IllegalArgumentException.
 */
package tech.valteno.t1p_sdk.enter_otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType

data class OtpFragmentArgs(
    val accountName: String,
    val accountCountry: String,
    val type: String,
    val t1pAccountType: T1PAccountType = T1PAccountType.MEMBER,
) : NavArgs {
    /**
     * Writes each field under the key fromBundle reads. The account type goes in with
     * putParcelable or putSerializable, depending on which interface T1PAccountType implements,
     * and that is checked at runtime.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountName", this.accountName)
        result.putString("accountCountry", this.accountCountry)
        result.putString("type", this.type)
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
            result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
            result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            // Setting the class loader before any read lets the bundle rebuild a Parcelable or
            // Serializable account type from its contents.
            bundle.classLoader = OtpFragmentArgs::class.java.classLoader
            val __accountName : String?
            if (bundle.containsKey("accountName")) {
                __accountName = bundle.getString("accountName")
                if (__accountName == null) {
                    throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
            }
            val __accountCountry : String?
            if (bundle.containsKey("accountCountry")) {
                __accountCountry = bundle.getString("accountCountry")
                if (__accountCountry == null) {
                    throw IllegalArgumentException("Argument \"accountCountry\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountCountry\" is missing and does not have an android:defaultValue")
            }
            val __type: String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __t1pAccountType: T1PAccountType?
            if (bundle.containsKey("t1pAccountType")) {
                // The value is read with the untyped get and then cast, so one branch handles
                // either storage form. A stored value of some other type fails the cast with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)
                ) {
                    __t1pAccountType = bundle.get("t1pAccountType") as T1PAccountType?
                    if (__t1pAccountType == null) {
                        throw IllegalArgumentException("Argument \"t1pAccountType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        T1PAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Only an absent key takes the default. A key that is present but holds null
                // throws above instead.
                __t1pAccountType = T1PAccountType.MEMBER
            }
            // The arguments are passed positionally, so their order must follow the constructor's
            // parameter order.
            return OtpFragmentArgs(__accountName, __accountCountry, __type, __t1pAccountType)
        }
    }
}
