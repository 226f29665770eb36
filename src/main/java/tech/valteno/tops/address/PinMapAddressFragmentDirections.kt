/*
 * Creates the NavDirections used to leave the pin-map address screen. Callers use only the
 * companion functions. The two global actions delegate to NavGraphAddressDirections, and the form
 * action returns a private data class that packs its three fields into a Bundle. The search and
 * bottom-sheet actions carry just an action id through ActionOnlyNavDirections. No state is kept
 * between calls, and each function returns a new object.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.tops.NavGraphAddressDirections
import tech.valteno.tops.R
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsFragmentType

class PinMapAddressFragmentDirections {
  /**
   * As a data class, two instances holding the same three values are equal, and the values reach
   * the destination only through arguments.
   */
  private data class ActionPinMapAddressFragmentToAddressFormFragment(
    private val fromFragment: TopsFragmentType?,
    private val isFromMapPage: Boolean,
    private val address: TopsAddress?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_pinMapAddressFragment_to_addressFormFragment

    /**
     * A new Bundle is built on every read, so each caller gets its own copy to change while the
     * fields stay fixed.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Picks the Bundle method by checking at run time whether the type implements Parcelable
        // or Serializable. If it implements neither, the key is left out, while a null value is
        // still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putParcelable("fromFragment", this.fromFragment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putSerializable("fromFragment", this.fromFragment as Serializable?)
        }
        // Unlike the other two arguments, this flag is always present, and it is false unless the
        // caller passes true.
        result.putBoolean("isFromMapPage", this.isFromMapPage)
        if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  /**
   * Every parameter defaults to null or false, so callers may omit any of them.
   */
  companion object {
    /**
     * Global action to AddressFormFragment
     */
    public fun actionGlobalAddressFormFragment(
      fromFragment: TopsFragmentType? = null,
      isFromMapPage: Boolean = false,
      address: TopsAddress? = null
    ): NavDirections = NavGraphAddressDirections.actionGlobalAddressFormFragment(fromFragment,
        isFromMapPage, address)

    /**
     * Global action to PinMapAddressFragment
     */
    public fun actionGlobalPinMapAddressFragment(
      fromFragment: TopsFragmentType? = null,
      pinMapModel: PinMapModel? = null
    ): NavDirections =
        NavGraphAddressDirections.actionGlobalPinMapAddressFragment(fromFragment, pinMapModel)

    /**
     * Action PinMapAddressFragment to AddressFormFragment
     */
    public fun actionPinMapAddressFragmentToAddressFormFragment(
      fromFragment: TopsFragmentType? = null,
      isFromMapPage: Boolean = false,
      address: TopsAddress? = null
    ): NavDirections = ActionPinMapAddressFragmentToAddressFormFragment(fromFragment, isFromMapPage,
        address)

    /**
     * Action PinMapAddressFragment to AddressSearchFragment
     */
    public fun actionPinMapAddressFragmentToAddressSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinMapAddressFragment_to_addressSearchFragment)

    /**
     * Action PinMapAddressFragment to LocationRequiredBottomSheetDialogFragment
     */
    public fun actionPinMapAddressFragmentToLocationRequiredBottomSheetDialogFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_pinMapAddressFragment_to_locationRequiredBottomSheetDialogFragment)

    /**
     * Action PinMapAddressFragment to NearestStoreNotFoundBottomSheetDialogFragment
     */
    public fun actionPinMapAddressFragmentToNearestStoreNotFoundBottomSheetDialogFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_pinMapAddressFragment_to_nearestStoreNotFoundBottomSheetDialogFragment)
  }
}
