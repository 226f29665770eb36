/*
 * Converts four required string navigation arguments between a Bundle and a typed object. toBundle
 * writes each property under a key equal to its name, and fromBundle reads the same four keys
 * back, rejecting any that is absent or null. Because the keys match in both methods, a round trip
 * gives back an equal object; renaming a key in one method without the other breaks that.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete

import android.os.Bundle

import androidx.navigation.NavArgs

data class VerifyMemberConvertMemberCompleteFragmentArgs(
        val firstName: String,
        val lastName: String,
        val cardNo: String,
        val point: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys must match the ones read in fromBundle exactly, or the receiving side treats the
        // argument as missing and throws.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("cardNo", this.cardNo)
        result.putString("point", this.point)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyMemberConvertMemberCompleteFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = VerifyMemberConvertMemberCompleteFragmentArgs::class.java.classLoader
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
                // A key present with a null string is rejected rather than passed on, since the
                // constructor parameter is a non-null String.
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val __cardNo : String?
            if (bundle.containsKey("cardNo")) {
                __cardNo = bundle.getString("cardNo")
                if (__cardNo == null) {
                    throw IllegalArgumentException("Argument \"cardNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNo\" is missing and does not have an android:defaultValue")
            }
            val __point : String?
            if (bundle.containsKey("point")) {
                __point = bundle.getString("point")
                if (__point == null) {
                    throw IllegalArgumentException("Argument \"point\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys held non-null strings, so the nullable locals are
            // smart-cast to String here; the first failing key, checked in declaration order,
            // decides which exception is thrown.
            return VerifyMemberConvertMemberCompleteFragmentArgs(
                    firstName = __firstName,
                    lastName = __lastName,
                    cardNo = __cardNo,
                    point = __point
            )
        }
    }
}
