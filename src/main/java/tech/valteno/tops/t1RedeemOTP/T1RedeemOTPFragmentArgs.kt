/*
 * Holds the three arguments of the OTP redemption screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys phoneNumber, points and t1RedeemPointsVerification. Writers
 * store the verification object as Parcelable or Serializable, whichever its class implements,
 * testing Parcelable first. Readers require every key to be present and non-null and throw
 * IllegalArgumentException otherwise. Both directions throw UnsupportedOperationException when the
 * verification class implements neither interface, and the key strings must stay identical between
 * writers and readers.
 */
package tech.valteno.tops.t1RedeemOTP

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification

/**
 * Implementing NavArgs marks it as an argument holder for navigation; none of the three properties
 * has a default, so both readers insist on all three keys.
 */
data class T1RedeemOTPFragmentArgs(
    val phoneNumber: String,
    val points: Int,
    val t1RedeemPointsVerification: T1RedeemPointsVerification
) : NavArgs {
    /**
     * Returns a new Bundle on each call; the declared class is tested before the cast, and because
     * Parcelable is tested first, a class implementing both interfaces is written with
     * putParcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putInt("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
            result.putParcelable("t1RedeemPointsVerification", this.t1RedeemPointsVerification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
            result.putSerializable("t1RedeemPointsVerification", this.t1RedeemPointsVerification as Serializable)
        } else {
            throw UnsupportedOperationException(T1RedeemPointsVerification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same three keys in the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle can read them back, and throws the same exception.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
            result.set("t1RedeemPointsVerification", this.t1RedeemPointsVerification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
            result.set("t1RedeemPointsVerification", this.t1RedeemPointsVerification as Serializable)
        } else {
            throw UnsupportedOperationException(T1RedeemPointsVerification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): T1RedeemOTPFragmentArgs {
            // Set before any read so that a Parcelable argument of an app class can be unparceled;
            // the default loader may fail to find it and throw ClassNotFoundException.
            bundle.classLoader = T1RedeemOTPFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // containsKey is true even for a key stored with a null value, so a missing key
                // and a null value are checked apart, each with its own message.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __points : Int
            if (bundle.containsKey("points")) {
                // getInt gives 0 for a missing key or one holding another type, so only the
                // containsKey check makes points required.
                __points = bundle.getInt("points")
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            val __t1RedeemPointsVerification : T1RedeemPointsVerification?
            if (bundle.containsKey("t1RedeemPointsVerification")) {
                if (Parcelable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)
                        || Serializable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
                    // get returns the stored object however it was written; the cast to the
                    // nullable type lets a stored null reach the check below, while a value of
                    // another class throws ClassCastException.
                    __t1RedeemPointsVerification = bundle.get("t1RedeemPointsVerification") as T1RedeemPointsVerification?
                } else {
                    throw UnsupportedOperationException(T1RedeemPointsVerification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__t1RedeemPointsVerification == null) {
                    throw IllegalArgumentException("Argument \"t1RedeemPointsVerification\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"t1RedeemPointsVerification\" is missing and does not have an android:defaultValue")
            }
            // All three locals are proven non-null by this point, so smart casts let them pass to
            // the non-null constructor.
            return T1RedeemOTPFragmentArgs(__phoneNumber, __points, __t1RedeemPointsVerification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): T1RedeemOTPFragmentArgs {
            // The checks match fromBundle, but no class loader is set and points is read as a
            // nullable Int, since a handle can hold null where Bundle.getInt would return 0.
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __points : Int?
            if (savedStateHandle.contains("points")) {
                __points = savedStateHandle["points"]
                if (__points == null) {
                    throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            val __t1RedeemPointsVerification : T1RedeemPointsVerification?
            if (savedStateHandle.contains("t1RedeemPointsVerification")) {
                if (Parcelable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)
                        || Serializable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
                    __t1RedeemPointsVerification = savedStateHandle["t1RedeemPointsVerification"]
                } else {
                    throw UnsupportedOperationException(T1RedeemPointsVerification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__t1RedeemPointsVerification == null) {
                    throw IllegalArgumentException("Argument \"t1RedeemPointsVerification\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"t1RedeemPointsVerification\" is missing and does not have an android:defaultValue")
            }
            return T1RedeemOTPFragmentArgs(__phoneNumber, __points, __t1RedeemPointsVerification)
        }
    }
}
