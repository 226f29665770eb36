/*
 * Converts the five arguments of the PIN screen between an Android Bundle and a typed value.
 * toBundle writes each property under a key spelled exactly like the property, and fromBundle
 * reads those same keys back, so the key strings in both methods must change together. On reading,
 * a missing or null accountName, accountCountry or type, and a missing isCanOtp, each throw
 * IllegalArgumentException. Only t1pAccountType may be left out, and it then falls back to MEMBER.
 */
package tech.valteno.t1p_sdk.enter_pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType

data class PinFragmentArgs(
    val accountName: String,
    val accountCountry: String,
    val type: String,
    val t1pAccountType: T1PAccountType = T1PAccountType.MEMBER,
    val isCanOtp: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountName", this.accountName)
        result.putString("accountCountry", this.accountCountry)
        result.putString("type", this.type)
        // The account type is written as a Parcelable if its class implements that interface,
        // otherwise as a Serializable; if it is neither, the key is not written at all, and
        // fromBundle will then hand back MEMBER instead.
        if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
            result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
            result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
        }

        result.putBoolean("isCanOtp", this.isCanOtp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinFragmentArgs {
            // The class loader is set before any read so that a stored Parcelable or Serializable
            // account type can be resolved when the Bundle unmarshals its contents.
            bundle.classLoader = PinFragmentArgs::class.java.classLoader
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

            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val __t1pAccountType : T1PAccountType?
            if (bundle.containsKey("t1pAccountType")) {
                // bundle.get is the untyped accessor, so a value of some other class stored under
                // this key fails the cast with ClassCastException rather than with the messages
                // below.
                __t1pAccountType = if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java) || Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
                    bundle.get("t1pAccountType") as T1PAccountType?
                } else {
                    throw UnsupportedOperationException(T1PAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__t1pAccountType == null) {
                    throw IllegalArgumentException("Argument \"t1pAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This is the only argument with a fallback, and it matches the constructor
                // default; an explicit null under the key still throws above.
                __t1pAccountType = T1PAccountType.MEMBER
            }

            val __isCanOtp : Boolean
            if (bundle.containsKey("isCanOtp")) {
                // A present key is read as written; there is no default, so unlike t1pAccountType
                // a missing flag is an error.
                __isCanOtp = bundle.getBoolean("isCanOtp")
            } else {
                throw IllegalArgumentException("Required argument \"isCanOtp\" is missing and does not have an android:defaultValue")
            }

            return PinFragmentArgs(__accountName, __accountCountry, __type, __t1pAccountType, __isCanOtp)
        }
    }
}
