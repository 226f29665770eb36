/*
 * Carries the password screen's account name, country, type, account type and OTP flag, turning
 * them into a Bundle with toBundle and back with fromBundle. Both methods use the same string
 * keys, so renaming a key in one means renaming it in the other. fromBundle throws
 * IllegalArgumentException for any missing or null required value. A missing t1pAccountType is not
 * an error and falls back to MEMBER, the same default the constructor uses.
 */
package tech.valteno.t1p_sdk.enter_password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType

/**
 * isCanOtp has no default value, so every caller must supply it, while t1pAccountType may be left
 * out.
 */
data class PasswordFragmentArgs(
        val accountName: String,
        val accountCountry: String,
        val type: String,
        val t1pAccountType: T1PAccountType = T1PAccountType.MEMBER,
        val isCanOtp: Boolean) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountName", this.accountName)
        result.putString("accountCountry", this.accountCountry)
        result.putString("type", this.type)
        // The account type is stored with putParcelable or putSerializable, depending on which
        // interface T1PAccountType implements. Parcelable is checked first, so a type that
        // implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
            result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
        }
        result.putBoolean("isCanOtp", this.isCanOtp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
            // The class loader is set before any read, so that a Parcelable or Serializable
            // t1pAccountType can be restored using this class's loader.
            bundle.setClassLoader(PasswordFragmentArgs::class.java.classLoader)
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
                if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java) || Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
                    // bundle.get returns the stored value untyped, and the cast restores it. A
                    // value of another type under this key throws ClassCastException here.
                    __t1pAccountType = bundle.get("t1pAccountType") as T1PAccountType?
                    if (__t1pAccountType == null) {
                        throw IllegalArgumentException("Argument \"t1pAccountType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(T1PAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __t1pAccountType = T1PAccountType.MEMBER
            }
            val __isCanOtp : Boolean
            // getBoolean alone would return false for a missing key. Checking containsKey first
            // makes isCanOtp a required argument.
            if (bundle.containsKey("isCanOtp")) {
                __isCanOtp = bundle.getBoolean("isCanOtp")
            } else {
                throw IllegalArgumentException("Required argument \"isCanOtp\" is missing and does not have an android:defaultValue")
            }
            return PasswordFragmentArgs(__accountName, __accountCountry, __type, __t1pAccountType, __isCanOtp)
        }
    }
}
