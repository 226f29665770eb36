/*
 * Builds NavDirections from the pickup sheet. Two global actions are passed on to
 * NavGraphDeliveryDirections. A private class carries the local action to the store detail sheet,
 * pairing a fixed action id with a required, non-null store. Equality and hashCode use only the
 * store, so two actions built for equal stores compare equal.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable
import tech.valteno.tops.NavGraphDeliveryDirections
import tech.valteno.tops.R

class SelectPickUpBottomSheetFragmentDirections private constructor() {
  private class ActionToStoreDetailBottomSheetFragment(
    private val store: UiStore
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_selectPickUpBottomSheetFragment_to_storeDetailBottomSheetFragment

    /**
     * A new Bundle is built on each read. The store goes in as Parcelable if UiStore implements
     * it, otherwise as Serializable.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
        result.putParcelable("store", this.store as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
        result.putSerializable("store", this.store as Serializable)
      } else {
        throw UnsupportedOperationException(UiStore::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // This compares runtime classes, so only another instance of this exact class can be equal.
      if (other == null || this::class != other::class) return false

      other as ActionToStoreDetailBottomSheetFragment

      if (store != other.store) return false

      return true
    }

    override fun hashCode(): Int {
      return store.hashCode()
    }

    override fun toString(): String {
      return "ActionSelectPickUpBottomSheetFragmentToStoreDetailBottomSheetFragment(store=$store)"
    }
  }

  companion object {
    fun actionGlobalSelectExpressStoreBottomSheetFragment(addressId: Int, selectedStore: UiStore? =
        null): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectExpressStoreBottomSheetFragment(addressId,
        selectedStore)

    fun actionGlobalSelectAddressBottomSheetFragment(): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectAddressBottomSheetFragment()

    /**
     * The store has no default, so every caller must supply one.
     */
    fun actionSelectPickUpBottomSheetFragmentToStoreDetailBottomSheetFragment(store: UiStore):
        NavDirections = ActionToStoreDetailBottomSheetFragment(store)
  }
}
