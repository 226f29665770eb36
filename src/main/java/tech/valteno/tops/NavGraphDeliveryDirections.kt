/*
 * Provides navigation directions for two global actions of the delivery graph. Choosing an express
 * store for an address carries arguments. Choosing an address carries none, so it uses
 * ActionOnlyNavDirections, whose arguments Bundle is empty.
 */
package tech.valteno.tops

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable

public class NavGraphDeliveryDirections private constructor() {
  public companion object {
    /**
     * addressId has no default, so every caller must supply it; selectedStore may be left out and
     * is then null.
     */
    public fun actionGlobalSelectExpressStoreBottomSheetFragment(addressId: Int,
        selectedStore: UiStore? = null): NavDirections = ActionGlobalSelectExpressStoreBottomSheetFragment(addressId,
        selectedStore)

    public fun actionGlobalSelectAddressBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectAddressBottomSheetFragment)
  }

  private data class ActionGlobalSelectExpressStoreBottomSheetFragment(
    public val addressId: Int,
    public val selectedStore: UiStore? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectExpressStoreBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Written with putInt, so the key is always present. For example,
        // actionGlobalSelectExpressStoreBottomSheetFragment(5) gives addressId 5 and selectedStore
        // null.
        result.putInt("addressId", this.addressId)
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
          result.putParcelable("selectedStore", this.selectedStore)
        } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
          result.putSerializable("selectedStore", this.selectedStore as Serializable?)
        }
        return result
      }
  }
}
