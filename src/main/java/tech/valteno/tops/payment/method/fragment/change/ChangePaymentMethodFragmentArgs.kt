/*
 * Carries one optional TopsCreditCard between navigation destinations and converts it to and from
 * a Bundle or a SavedStateHandle under the key "creditCard". The two writer methods choose the
 * storage type at run time by checking whether TopsCreditCard implements Parcelable or
 * Serializable. The companion readers reverse this, and an absent key gives a null card.
 */
package tech.valteno.tops.payment.method.fragment.change

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.checkout.model.TopsCreditCard

/**
 * Only the card takes part in data-class equality and copy, and it defaults to null when no
 * argument is passed.
 */
data class ChangePaymentMethodFragmentArgs(
    val creditCard: TopsCreditCard? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, no key is written and reading back yields null.
        if (Parcelable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
            // A null card is still written under the key, so fromBundle then finds the key and
            // returns null.
            result.putParcelable("creditCard", this.creditCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
            result.putSerializable("creditCard", this.creditCard as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same check order as toBundle keeps both containers holding the same representation.
        if (Parcelable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
            result.set("creditCard", this.creditCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
            result.set("creditCard", this.creditCard as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePaymentMethodFragmentArgs {
            // The Bundle needs this class loader to rebuild the card class when it unparcels the
            // stored value.
            bundle.classLoader = ChangePaymentMethodFragmentArgs::class.java.classLoader
            val __creditCard : TopsCreditCard?
            if (bundle.containsKey("creditCard")) {
                // Unlike the writers, which skip the key quietly, the readers throw when the type
                // is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(TopsCreditCard::class.java) || Serializable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
                    // A value of another type stored under this key makes the cast fail with
                    // ClassCastException.
                    __creditCard = bundle.get("creditCard") as TopsCreditCard?
                } else {
                    throw UnsupportedOperationException(TopsCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __creditCard = null
            }
            return ChangePaymentMethodFragmentArgs(__creditCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePaymentMethodFragmentArgs {
            val __creditCard : TopsCreditCard?
            if (savedStateHandle.contains("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(TopsCreditCard::class.java) || Serializable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
                    // The typed get is an unchecked cast, so a wrong stored type surfaces only
                    // where the card is first used.
                    __creditCard = savedStateHandle.get<TopsCreditCard?>("creditCard")
                } else {
                    throw UnsupportedOperationException(TopsCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __creditCard = null
            }
            return ChangePaymentMethodFragmentArgs(__creditCard)
        }
    }
}
