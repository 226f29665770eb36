/*
 * Builds the navigation actions that leave the delivery method bottom sheet. The express store
 * action puts addressId and an optional UiStore into its Bundle under "addressId" and
 * "selectedStore". The pick-up action carries no arguments, and both global actions are delegated
 * to NavGraphDeliveryDirections.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable
import tech.valteno.tops.NavGraphDeliveryDirections
import tech.valteno.tops.R

class DeliveryMethodBottomSheetFragmentDirections {
  /**
   * As a data class, two instances with equal addressId and selectedStore compare equal and share
   * a hash code.
   */
  private data class ToSelectExpressStoreAction(
    private val addressId: Int,
    private val selectedStore: UiStore?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_deliveryMethodBottomSheetFragment_to_selectExpressStoreBottomSheetFragment

    /**
     * A new Bundle is built on each access. As in the Args class, the writer is chosen from
     * UiStore's class, and a null store is still written under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("addressId", this.addressId)
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
          result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
          result.putSerializable("selectedStore", this.selectedStore as Serializable?)
        }
        return result
      }

    override fun toString(): String =
        "ActionDeliveryMethodBottomSheetFragmentToSelectExpressStoreBottomSheetFragment(addressId=" +
            addressId + ", selectedStore=" + selectedStore + ")"
  }

  companion object {
    fun actionDeliveryMethodBottomSheetFragmentToSelectExpressStoreBottomSheetFragment(addressId: Int,
        selectedStore: UiStore? = null): NavDirections = ToSelectExpressStoreAction(addressId,
        selectedStore)

    /**
     * This action has no arguments, so a plain ActionOnlyNavDirections holding just the action id
     * is enough.
     */
    fun actionDeliveryMethodBottomSheetFragmentToSelectPickUpBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliveryMethodBottomSheetFragment_to_selectPickUpBottomSheetFragment)

    fun actionGlobalSelectAddressBottomSheetFragment(): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectAddressBottomSheetFragment()

    /**
     * Takes the same arguments as the local express store action, but builds them through
     * NavGraphDeliveryDirections instead of ToSelectExpressStoreAction.
     */
    fun actionGlobalSelectExpressStoreBottomSheetFragment(addressId: Int,
        selectedStore: UiStore? = null): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectExpressStoreBottomSheetFragment(addressId,
    selectedStore)
  }
}
