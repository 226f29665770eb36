/*
 * Holds the two Boolean navigation arguments for the Prime detail screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writers and readers share the keys "forceCart" and
 * "isPrimeUpgrading", so renaming a key on one side breaks the round trip. In both readers, a
 * missing key falls back to false.
 */
package tech.valteno.tops.prime.fragment.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrimeDetailFragmentArgs(
    @get:JvmName("getForceCart")
    val forceCart: Boolean = false,
    val isPrimeUpgrading: Boolean = false
) : NavArgs {

    /**
     * Converts this argument set to a [Bundle] suitable for navigation.
     */
    fun toBundle(): Bundle = Bundle().apply {
        // These keys must match the ones read in fromBundle.
        putBoolean("forceCart", this@PrimeDetailFragmentArgs.forceCart)
        putBoolean("isPrimeUpgrading", this@PrimeDetailFragmentArgs.isPrimeUpgrading)
    }

    /**
     * Converts this argument set to a [SavedStateHandle].
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // These keys must match the ones checked in fromSavedStateHandle.
        this["forceCart"] = this@PrimeDetailFragmentArgs.forceCart
        this["isPrimeUpgrading"] = this@PrimeDetailFragmentArgs.isPrimeUpgrading
    }

    companion object {
        /**
         * Reads the arguments from the specified [bundle] and returns a new instance of
         * [PrimeDetailFragmentArgs].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrimeDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PrimeDetailFragmentArgs::class.java.classLoader
            // An absent key leaves the default of false. For example, an empty bundle yields
            // forceCart=false and isPrimeUpgrading=false.
            var forceCart = false
            if (bundle.containsKey("forceCart")) {
                forceCart = bundle.getBoolean("forceCart")
            }
            var isPrimeUpgrading = false
            if (bundle.containsKey("isPrimeUpgrading")) {
                isPrimeUpgrading = bundle.getBoolean("isPrimeUpgrading")
            }
            return PrimeDetailFragmentArgs(
                forceCart,
                isPrimeUpgrading
            )
        }

        /**
         * Reads the arguments from the specified [savedStateHandle] and returns a new instance of
         * [PrimeDetailFragmentArgs].
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrimeDetailFragmentArgs {
            val forceCart: Boolean
            if (savedStateHandle.contains("forceCart")) {
                // If the key is present but holds null, this throws IllegalArgumentException
                // instead of defaulting. Only an absent key gives false.
                forceCart = savedStateHandle.get<Boolean?>("forceCart") ?: throw IllegalArgumentException("Argument \"forceCart\" of type boolean does not support null values")
            } else {
                forceCart = false
            }
            val isPrimeUpgrading: Boolean
            if (savedStateHandle.contains("isPrimeUpgrading")) {
                // Applies the same rule as forceCart: a stored null throws, and an absent key
                // gives false.
                isPrimeUpgrading = savedStateHandle.get<Boolean?>("isPrimeUpgrading") ?: throw IllegalArgumentException("Argument \"isPrimeUpgrading\" of type boolean does not support null values")
            } else {
                isPrimeUpgrading = false
            }
            return PrimeDetailFragmentArgs(
                forceCart,
                isPrimeUpgrading
            )
        }
    }
}
