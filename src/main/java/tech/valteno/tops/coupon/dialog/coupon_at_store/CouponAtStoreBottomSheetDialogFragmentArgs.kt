/*
 * Holds the two values a coupon-at-store bottom sheet needs, a sale rule id and a coupon type, and
 * converts them to and from a Bundle or a SavedStateHandle. Both directions use the same string
 * keys, "saleRuleId" and "topsCouponType", so writing with toBundle and reading with fromBundle
 * gives back an equal instance. The coupon type is stored through Parcelable or Serializable,
 * chosen by checking its class at runtime. Any missing or null required value makes the readers
 * throw rather than fall back to a default.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.coupon.model.constant.TopsCouponType

data class CouponAtStoreBottomSheetDialogFragmentArgs(
    val saleRuleId: Int,
    val topsCouponType: TopsCouponType
) : NavArgs {

    /**
     * The resulting Bundle is the form that fromBundle reads back; renaming a key on one side
     * alone makes fromBundle throw for a missing argument.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("saleRuleId", saleRuleId)
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. The check uses the declared class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
            bundle.putParcelable("topsCouponType", topsCouponType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
            bundle.putSerializable("topsCouponType", topsCouponType as Serializable)
        } else {
            // Reached only when the coupon type implements neither interface, because a Bundle
            // cannot hold that value.
            throw UnsupportedOperationException(
                TopsCouponType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["saleRuleId"] = saleRuleId
        if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
            // The value is cast to the same interface the Bundle path uses, so both containers
            // store the coupon type in the same form.
            savedStateHandle["topsCouponType"] = topsCouponType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
            savedStateHandle["topsCouponType"] = topsCouponType as Serializable
        } else {
            throw UnsupportedOperationException(
                TopsCouponType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponAtStoreBottomSheetDialogFragmentArgs {
            // The class loader is set before any value is read, so the Parcelable or Serializable
            // coupon type can be rebuilt from this app's classes.
            bundle.classLoader = CouponAtStoreBottomSheetDialogFragmentArgs::class.java.classLoader
            val saleRuleId: Int
            // There is no default value, so a bundle without this key is rejected instead of
            // silently yielding 0.
            if (bundle.containsKey("saleRuleId")) {
                saleRuleId = bundle.getInt("saleRuleId")
            } else {
                throw IllegalArgumentException("Required argument \"saleRuleId\" is missing and does not have an android:defaultValue")
            }
            val topsCouponType: TopsCouponType
            if (bundle.containsKey("topsCouponType")) {
                if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)
                ) {
                    // A key that is present but holds null still fails, because the cast is to a
                    // nullable type that is then checked with the elvis operator.
                    topsCouponType = bundle.get("topsCouponType") as TopsCouponType? ?: throw IllegalArgumentException(
                        "Argument \"topsCouponType\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw UnsupportedOperationException(
                        TopsCouponType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"topsCouponType\" is missing and does not have an android:defaultValue")
            }
            return CouponAtStoreBottomSheetDialogFragmentArgs(saleRuleId, topsCouponType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponAtStoreBottomSheetDialogFragmentArgs {
            val saleRuleId: Int
            if (savedStateHandle.contains("saleRuleId")) {
                // SavedStateHandle returns a nullable value, so a key stored with null is rejected
                // here even though contains returned true.
                saleRuleId = savedStateHandle["saleRuleId"] ?: throw IllegalArgumentException(
                    "Argument \"saleRuleId\" of type integer does not support null values"
                )
            } else {
                throw IllegalArgumentException("Required argument \"saleRuleId\" is missing and does not have an android:defaultValue")
            }
            val topsCouponType: TopsCouponType
            if (savedStateHandle.contains("topsCouponType")) {
                if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)
                ) {
                    // The stored value is read back as a TopsCouponType, and a null value is
                    // rejected, matching fromBundle.
                    topsCouponType = savedStateHandle["topsCouponType"] ?: throw IllegalArgumentException(
                        "Argument \"topsCouponType\" is marked as non-null but was passed a null value"
                    )
                } else {
                    throw UnsupportedOperationException(
                        TopsCouponType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"topsCouponType\" is missing and does not have an android:defaultValue")
            }
            return CouponAtStoreBottomSheetDialogFragmentArgs(saleRuleId, topsCouponType)
        }
    }
}
