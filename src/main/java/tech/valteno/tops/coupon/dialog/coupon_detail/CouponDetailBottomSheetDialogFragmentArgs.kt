/*
 * Carries two navigation arguments for the coupon detail bottom sheet, an integer sale rule id and
 * a TopsCouponType, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "saleRuleId" and "topsCouponType". The two to-methods write both keys, and the companion's
 * from-methods read them back. A missing key or a null value makes the from-methods throw
 * IllegalArgumentException. The type value is stored as Parcelable or Serializable, depending on
 * which interface TopsCouponType implements, checked by reflection on every call.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.coupon.model.constant.TopsCouponType

data class CouponDetailBottomSheetDialogFragmentArgs(
  val saleRuleId: Int,
  val topsCouponType: TopsCouponType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("saleRuleId", this.saleRuleId)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // An enum class is Serializable through java.lang.Enum and takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
      result.putParcelable("topsCouponType", this.topsCouponType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
      result.putSerializable("topsCouponType", this.topsCouponType as Serializable)
    } else {
      throw UnsupportedOperationException(TopsCouponType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("saleRuleId", this.saleRuleId)
    if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
      // This uses the same branch order as toBundle, so both forms hold the same kind of value for
      // the type argument.
      result.set("topsCouponType", this.topsCouponType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
      result.set("topsCouponType", this.topsCouponType as Serializable)
    } else {
      throw UnsupportedOperationException(TopsCouponType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponDetailBottomSheetDialogFragmentArgs {
      // Setting the class loader lets Parcelable values be unmarshalled with this app's classes
      // when they are read below.
      bundle.classLoader = CouponDetailBottomSheetDialogFragmentArgs::class.java.classLoader
      val __saleRuleId : Int
      if (bundle.containsKey("saleRuleId")) {
        // Presence is checked by key first because getInt returns 0 for a missing key, which would
        // hide the absence.
        __saleRuleId = bundle.getInt("saleRuleId")
      } else {
        throw IllegalArgumentException("Required argument \"saleRuleId\" is missing and does not have an android:defaultValue")
      }
      val __topsCouponType : TopsCouponType?
      if (bundle.containsKey("topsCouponType")) {
        if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
          // bundle.get returns the stored object however it was put, so one cast covers both
          // branches. A value of another class fails here with ClassCastException.
          __topsCouponType = bundle.get("topsCouponType") as TopsCouponType?
        } else {
          throw UnsupportedOperationException(TopsCouponType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is missing.
        if (__topsCouponType == null) {
          throw IllegalArgumentException("Argument \"topsCouponType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topsCouponType\" is missing and does not have an android:defaultValue")
      }
      return CouponDetailBottomSheetDialogFragmentArgs(__saleRuleId, __topsCouponType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CouponDetailBottomSheetDialogFragmentArgs {
      val __saleRuleId : Int?
      if (savedStateHandle.contains("saleRuleId")) {
        // The handle stores the Int boxed, so a present key can still hold null, and that case is
        // rejected just below.
        __saleRuleId = savedStateHandle["saleRuleId"]
        if (__saleRuleId == null) {
          throw IllegalArgumentException("Argument \"saleRuleId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saleRuleId\" is missing and does not have an android:defaultValue")
      }
      val __topsCouponType : TopsCouponType?
      if (savedStateHandle.contains("topsCouponType")) {
        if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
          __topsCouponType = savedStateHandle["topsCouponType"]
        } else {
          throw UnsupportedOperationException(TopsCouponType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topsCouponType == null) {
          throw IllegalArgumentException("Argument \"topsCouponType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topsCouponType\" is missing and does not have an android:defaultValue")
      }
      // Every path that leaves either local null has already thrown, so smart casts pass both
      // locals to the constructor as non-null values.
      return CouponDetailBottomSheetDialogFragmentArgs(__saleRuleId, __topsCouponType)
    }
  }
}
