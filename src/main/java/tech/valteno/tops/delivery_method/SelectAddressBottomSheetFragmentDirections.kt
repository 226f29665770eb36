/*
 * Builds navigation directions away from the select-address sheet. The two global actions delegate
 * to the delivery graph's directions. One local action opens the express-store sheet with an
 * address id and an optional store. The private constructor leaves the companion functions as the
 * only entry points.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable
import tech.valteno.tops.NavGraphDeliveryDirections
import tech.valteno.tops.R

class SelectAddressBottomSheetFragmentDirections private constructor() {
  private data class ActionSelectAddressBottomSheetFragmentToSelectExpressStoreBottomSheetFragment(
    public val addressId: Int,
    public val selectedStore: UiStore?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectAddressBottomSheetFragment_to_selectExpressStoreBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putInt("addressId", this.addressId)
        // Parcelable is checked before Serializable, so a type that is both is stored as
        // Parcelable. If UiStore is neither, no "selectedStore" entry is written. A null store is
        // stored as a null value: for example, addressId 5 with no store gives addressId=5 and
        // selectedStore=null.
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
          result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
          result.putSerializable("selectedStore", this.selectedStore as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalSelectAddressBottomSheetFragment(): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectAddressBottomSheetFragment()

    public fun actionGlobalSelectExpressStoreBottomSheetFragment(addressId: Int, selectedStore: UiStore? = null): NavDirections = NavGraphDeliveryDirections.actionGlobalSelectExpressStoreBottomSheetFragment(addressId, selectedStore)

    /**
     * Omitting selectedStore passes null, which the bundle then stores as a null entry.
     */
    public fun actionSelectAddressBottomSheetFragmentToSelectExpressStoreBottomSheetFragment(addressId: Int, selectedStore: UiStore? = null): NavDirections = ActionSelectAddressBottomSheetFragmentToSelectExpressStoreBottomSheetFragment(addressId, selectedStore)
  }
}
