/*
 * Packs the single orderConsequence navigation argument of the order result dialog into a Bundle
 * or SavedStateHandle, and unpacks it again. Both writers pick the storage form from the declared
 * class OrderConsequence: Parcelable first, then Serializable, and otherwise they throw
 * UnsupportedOperationException. The companion readers look up the same "orderConsequence" key and
 * throw IllegalArgumentException when it is absent or holds null. Writers and readers must keep
 * that key string identical, or a value written on one side cannot be found on the other.
 */
package tech.valteno.tops.checkout.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.checkout.model.constant.OrderConsequence

/**
 * The arguments passed to the [OrderResultDialogFragment] via Navigation.
 *
 * @property orderConsequence The order consequence argument.
 * @constructor Constructs a new set of arguments.
 */
data class OrderResultDialogFragmentArgs(val orderConsequence: OrderConsequence) : NavArgs {

    /**
     * Converts the arguments to a [Bundle] for use in navigation.
     *
     * @return The converted arguments.
     */
    @SuppressWarnings("CyclomaticComplexMethod")
    fun toBundle(
    ): Bundle {
        // A new Bundle is built on each call and carries only this one argument.
        val result = Bundle()
        // The test checks the declared class, not the runtime value, so every instance takes the
        // same branch. Because Parcelable is tested first, a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(
                OrderConsequence::class.java
            )
        ) {
            result.putParcelable(
                "orderConsequence", this.orderConsequence as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(OrderConsequence::class.java)) {
            result.putSerializable(
                "orderConsequence", this.orderConsequence as Serializable
            )
        } else {
            // Reached only when OrderConsequence implements neither interface, in which case no
            // Bundle is returned.
            throw UnsupportedOperationException(
                OrderConsequence::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Converts the arguments to a [SavedStateHandle] for use in navigation.
     *
     * @return The converted arguments.
     */
    @SuppressWarnings("CyclomaticComplexMethod")
    fun toSavedStateHandle(
    ): SavedStateHandle {
        // The branch order matches toBundle, so both forms store the value under the same
        // interface.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(
                OrderConsequence::class.java
            )
        ) {
            result["orderConsequence"] = this.orderConsequence as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OrderConsequence::class.java)) {
            result["orderConsequence"] = this.orderConsequence as Serializable
        } else {
            throw UnsupportedOperationException(
                OrderConsequence::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        /**
         * Converts from the [Bundle] provided by Navigation to the arguments.
         *
         * @JvmStatic for binary compatibility with Java.
         *
         * @return The converted arguments.
         */
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromBundle(
            bundle: Bundle
        ): OrderResultDialogFragmentArgs {
            val orderConsequence: OrderConsequence
            // The class loader is set before any lookup so the Bundle can rebuild a Parcelable or
            // Serializable OrderConsequence from this module's classes.
            bundle.classLoader = OrderResultDialogFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null are told apart: an absent key fails at the
            // else branch below, and a null value fails at the elvis throw.
            if (bundle.containsKey("orderConsequence")) {
                if (Parcelable::class.java.isAssignableFrom(
                        OrderConsequence::class.java
                    ) || Serializable::class.java.isAssignableFrom(OrderConsequence::class.java)
                ) {
                    // The value is cast to the nullable type first. A stored null then falls
                    // through to the elvis and becomes IllegalArgumentException instead of a cast
                    // failure.
                    @Suppress("ELVIS_STATEMENT_INSIDE")
                    orderConsequence = bundle["orderConsequence"] as OrderConsequence?
                        ?: throw IllegalArgumentException("Argument \"orderConsequence\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        OrderConsequence::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderConsequence\" is missing and does not have an android:defaultValue")
            }
            return OrderResultDialogFragmentArgs(
                orderConsequence
            )
        }

        /**
         * Converts from the [SavedStateHandle] provided by Navigation to the arguments.
         *
         * @JvmStatic for binary compatibility with Java.
         *
         * @return The converted arguments.
         */
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): OrderResultDialogFragmentArgs {
            val orderConsequence: OrderConsequence
            // The key is checked with contains, so a key deliberately set to null still counts as
            // present and is rejected by the elvis below.
            if (savedStateHandle.contains("orderConsequence")) {
                if (Parcelable::class.java.isAssignableFrom(
                        OrderConsequence::class.java
                    ) || Serializable::class.java.isAssignableFrom(OrderConsequence::class.java)
                ) {
                    // The generic get takes its type from the declared OrderConsequence variable,
                    // and a null result throws before the constructor is reached.
                    orderConsequence = savedStateHandle["orderConsequence"] ?: throw IllegalArgumentException(
                        "Argument \"orderConsequence\" is marked as non-null but was passed a null value"
                    )
                } else {
                    throw UnsupportedOperationException(
                        OrderConsequence::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderConsequence\" is missing and does not have an android:defaultValue")
            }
            // The constructor is reached only with a non-null value that was found under the key.
            return OrderResultDialogFragmentArgs(orderConsequence)
        }
    }
}
