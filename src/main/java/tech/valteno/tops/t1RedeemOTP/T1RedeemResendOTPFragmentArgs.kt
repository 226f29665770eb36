/*
 * Carries four destination arguments (a phone number, a points count, an OTPVerification object
 * and a delay) and converts them to and from the two containers Android's Navigation library uses,
 * a Bundle and a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs
 * with fromSavedStateHandle; both pairs use the same four string keys, so renaming a key on only
 * one side breaks the round trip. The readers throw on any missing key or null value instead of
 * substituting a default. OTPVerification is stored as Parcelable when its class implements that
 * interface, otherwise as Serializable, and writers and readers repeat the same class check.
 */
package tech.valteno.tops.t1RedeemOTP

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances are equal when all four values match, so args rebuilt from a
 * Bundle compare equal to the ones that produced it.
 */
data class T1RedeemResendOTPFragmentArgs(
    val phoneNumber: String,
    val points: Int,
    val otpVerification: OTPVerification,
    val delay: Int
) : NavArgs {
    /**
     * The annotation silences the compiler's cast warning on the branches below; which cast
     * actually runs is decided at runtime by the class checks, not by this instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putInt("points", this.points)
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable; fromBundle reads either form back through the same untyped get.
        if (Parcelable::class.java.isAssignableFrom(OTPVerification::class.java)) {
            result.putParcelable("otpVerification", this.otpVerification as Parcelable)
        } else  if (Serializable::class.java.isAssignableFrom(OTPVerification::class.java)) {
            result.putSerializable("otpVerification", this.otpVerification as Serializable)
        } else {
            // This depends only on the OTPVerification class, so if it implements neither
            // interface every call fails the same way, whatever the instance holds.
            throw UnsupportedOperationException(OTPVerification::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("delay", this.delay)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values set here under the same keys are exactly what fromSavedStateHandle looks up, so
        // both methods must change together.
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(OTPVerification::class.java)) {
            result.set("otpVerification", this.otpVerification as Parcelable)
        } else  if (Serializable::class.java.isAssignableFrom(OTPVerification::class.java)) {
            result.set("otpVerification", this.otpVerification as Serializable)
        } else {
            throw UnsupportedOperationException(OTPVerification::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("delay", this.delay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): T1RedeemResendOTPFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel the app's own
            // OTPVerification class; without it, reading a custom Parcelable can fail to find the
            // class.
            bundle.classLoader = T1RedeemResendOTPFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __points : Int
            // The containsKey check matters because getInt returns 0 for an absent key, so without
            // it a missing value would pass silently as 0 points.
            if (bundle.containsKey("points")) {
                __points = bundle.getInt("points")
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            val __otpVerification : OTPVerification?
            if (bundle.containsKey("otpVerification")) {
                if (Parcelable::class.java.isAssignableFrom(OTPVerification::class.java) ||
                        Serializable::class.java.isAssignableFrom(OTPVerification::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of some other
                    // type, rather than yielding null.
                    __otpVerification = bundle.get("otpVerification") as OTPVerification?
                    if (__otpVerification == null) {
                        throw IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OTPVerification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpVerification\" is missing and does not have an android:defaultValue")
            }
            val __delay : Int
            if (bundle.containsKey("delay")) {
                __delay = bundle.getInt("delay")
            } else {
                throw IllegalArgumentException("Required argument \"delay\" is missing and does not have an android:defaultValue")
            }
            return T1RedeemResendOTPFragmentArgs(__phoneNumber, __points, __otpVerification, __delay)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                T1RedeemResendOTPFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                // The returned type is inferred from the declared String?, so a stored value of
                // another type fails at this assignment instead of reaching the constructor.
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // Int? is used here, unlike in fromBundle, because a SavedStateHandle can hold null
            // under a key, so the explicit null check takes the place of Bundle's 0 default.
            val __points : Int?
            if (savedStateHandle.contains("points")) {
                __points = savedStateHandle["points"]
                if (__points == null) {
                    throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            val __otpVerification : OTPVerification?
            if (savedStateHandle.contains("otpVerification")) {
                if (Parcelable::class.java.isAssignableFrom(OTPVerification::class.java) ||
                        Serializable::class.java.isAssignableFrom(OTPVerification::class.java)) {
                    __otpVerification = savedStateHandle["otpVerification"]
                    if (__otpVerification == null) {
                        throw IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OTPVerification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpVerification\" is missing and does not have an android:defaultValue")
            }
            val __delay : Int?
            if (savedStateHandle.contains("delay")) {
                __delay = savedStateHandle["delay"]
                if (__delay == null) {
                    throw IllegalArgumentException("Argument \"delay\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"delay\" is missing and does not have an android:defaultValue")
            }
            // Example: args with points 50 and delay 30 written by toSavedStateHandle come back
            // here with the same four values, equal to the originals.
            return T1RedeemResendOTPFragmentArgs(__phoneNumber, __points, __otpVerification, __delay)
        }
    }
}
