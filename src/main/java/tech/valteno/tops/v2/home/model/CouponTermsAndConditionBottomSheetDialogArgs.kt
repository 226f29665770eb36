/*
 * Carries the single required PromoBlockModel argument of the coupon terms dialog to and from a
 * Bundle or a SavedStateHandle. Both writers and both readers use the key "promoBlockModel", so a
 * value written by toBundle is read back by fromBundle, and the handle pair works the same way.
 * The model's class is checked by reflection against Parcelable first and Serializable second, so
 * the same storage branch is picked on every call. A class that is neither makes every method
 * throw UnsupportedOperationException.
 */
package tech.valteno.tops.v2.home.model

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CouponTermsAndConditionBottomSheetDialogArgs(val promoBlockModel: PromoBlockModel) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored with
        // putParcelable and is never serialized.
        if (Parcelable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
            result.putParcelable("promoBlockModel", this.promoBlockModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
            result.putSerializable("promoBlockModel", this.promoBlockModel as Serializable)
        } else {
            throw UnsupportedOperationException(PromoBlockModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
            result.set("promoBlockModel", this.promoBlockModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
            result.set("promoBlockModel", this.promoBlockModel as Serializable)
        } else {
            throw UnsupportedOperationException(PromoBlockModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponTermsAndConditionBottomSheetDialogArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored model can be unmarshalled with the app's classes.
            bundle.classLoader = CouponTermsAndConditionBottomSheetDialogArgs::class.java.classLoader
            val __promoBlockModel : PromoBlockModel?
            if (bundle.containsKey("promoBlockModel")) {
                if (Parcelable::class.java.isAssignableFrom(PromoBlockModel::class.java) || Serializable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
                    // The untyped get is cast straight to the model type, which covers both the
                    // Parcelable and the Serializable storage paths with one read.
                    __promoBlockModel = bundle.get("promoBlockModel") as PromoBlockModel?
                    if (__promoBlockModel == null) {
                        throw IllegalArgumentException("Argument \"promoBlockModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PromoBlockModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promoBlockModel\" is missing and does not have an android:defaultValue")
            }

            return CouponTermsAndConditionBottomSheetDialogArgs(__promoBlockModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponTermsAndConditionBottomSheetDialogArgs {
            val __promoBlockModel : PromoBlockModel?
            if (savedStateHandle.contains("promoBlockModel")) {
                if (Parcelable::class.java.isAssignableFrom(PromoBlockModel::class.java) || Serializable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
                    __promoBlockModel = savedStateHandle.get<PromoBlockModel?>("promoBlockModel")
                    if (__promoBlockModel == null) {
                        throw IllegalArgumentException("Argument \"promoBlockModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PromoBlockModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promoBlockModel\" is missing and does not have an android:defaultValue")
            }

            return CouponTermsAndConditionBottomSheetDialogArgs(__promoBlockModel)
        }
    }
}
