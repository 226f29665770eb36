/*
 * Carries the arguments for a delivery-slot navigation destination and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write a "key" string and a
 * "deliverySlotMode" value, picking the Parcelable or Serializable path by checking the mode's
 * class at runtime. fromBundle and fromSavedStateHandle read the same two names back. "key" is
 * optional with a fallback, while "deliverySlotMode" is required and must be non-null, otherwise
 * IllegalArgumentException is thrown. If the mode class is neither Parcelable nor Serializable,
 * every conversion throws UnsupportedOperationException.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.checkout.section.delivery_slot.model.DeliverySlotMode

data class NewDeliverySlotFragmentArgs(
    val deliverySlotMode: DeliverySlotMode,
    val key: String = "\"\"",
) : NavArgs {
    /**
     * The suppression covers the casts below, and each cast runs only inside the branch whose
     * isAssignableFrom check matched the mode's class.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("key", this@NewDeliverySlotFragmentArgs.key)
            // Parcelable is tested first, so a class implementing both interfaces is stored with
            // putParcelable. An enum takes the Serializable branch because every Kotlin enum is
            // Serializable through java.lang.Enum.
            if (Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
                putParcelable("deliverySlotMode", this@NewDeliverySlotFragmentArgs.deliverySlotMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
                putSerializable("deliverySlotMode", this@NewDeliverySlotFragmentArgs.deliverySlotMode as Serializable)
            } else {
                throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("key", this@NewDeliverySlotFragmentArgs.key)
            // The branch order matches toBundle, so both forms store the mode under the same
            // interface type.
            if (Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
                set("deliverySlotMode",
                        this@NewDeliverySlotFragmentArgs.deliverySlotMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
                set("deliverySlotMode",
                        this@NewDeliverySlotFragmentArgs.deliverySlotMode as Serializable)
            } else {
                throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewDeliverySlotFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal application
            // classes stored in it.
            bundle.classLoader = NewDeliverySlotFragmentArgs::class.java.classLoader
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                __key = "\"\""
            }
            // Presence is checked before the type check, so a missing mode gives
            // IllegalArgumentException even when the class would be unsupported.
            if (!bundle.containsKey("deliverySlotMode")) {
                throw IllegalArgumentException("Required argument \"deliverySlotMode\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
                throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get followed by a nullable cast reads the value whichever way it was
            // stored. A value of an unrelated type would throw ClassCastException here.
            val deliverySlotMode = bundle.get("deliverySlotMode") as DeliverySlotMode?
            if (deliverySlotMode == null) {
                throw IllegalArgumentException("Argument \"deliverySlotMode\" is marked as non-null but was passed a null value.")
            }
            return NewDeliverySlotFragmentArgs(deliverySlotMode, __key)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewDeliverySlotFragmentArgs {
            val __key : String?
            if (savedStateHandle.contains("key")) {
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                __key = "\"\""
            }
            if (!savedStateHandle.contains("deliverySlotMode")) {
                throw IllegalArgumentException("Required argument \"deliverySlotMode\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
                throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null passes the contains check above, so it is caught separately here.
            val deliverySlotMode = savedStateHandle.get<DeliverySlotMode?>("deliverySlotMode")
            if (deliverySlotMode == null) {
                throw IllegalArgumentException("Argument \"deliverySlotMode\" is marked as non-null but was passed a null value")
            }
            // The values are passed positionally in constructor order, mode first and then key.
            return NewDeliverySlotFragmentArgs(deliverySlotMode, __key)
        }
    }
}
