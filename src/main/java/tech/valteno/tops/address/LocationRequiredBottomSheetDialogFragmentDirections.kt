/*
 * Builds the navigation directions used to leave the location-required bottom sheet. One action
 * goes to address search and carries no arguments. Another goes to the pin-map screen and packs an
 * optional fragment type and pin-map model into a Bundle. The two global address actions are
 * forwarded to NavGraphAddressDirections. Callers pass the returned NavDirections to a
 * NavController, which reads the action id and the arguments, and the private constructor leaves
 * the companion functions as the only entry point.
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

class LocationRequiredBottomSheetDialogFragmentDirections private constructor() {
  /**
   * Holds the two optional values for the pin-map action; because it is a data class, two actions
   * built from equal values compare equal.
   */
  private data class LocationRequiredToPinMapAddressAction(
    val fromFragment: TopsFragmentType?,
    val pinMapModel: PinMapModel?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_locationRequiredBottomSheetDialogFragment_to_pinMapAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each value is written as Parcelable if its type implements Parcelable, otherwise as
        // Serializable; if the type implements neither, the key is left out of the Bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putParcelable("fromFragment", this.fromFragment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putSerializable("fromFragment", this.fromFragment as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PinMapModel::class.java)) {
          result.putParcelable("pinMapModel", this.pinMapModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PinMapModel::class.java)) {
          result.putSerializable("pinMapModel", this.pinMapModel as Serializable?)
        }
        // A new Bundle is built on every read of arguments, and a null value is still written
        // under its key.
        return result
      }

    override fun toString(): String =
        "ActionLocationRequiredBottomSheetDialogFragmentToPinMapAddressFragment(fromFragment=$fromFragment, pinMapModel=$pinMapModel)"
  }

  companion object {
    /**
     * ActionOnlyNavDirections pairs the action id with an empty Bundle, so the search screen
     * receives no arguments from here.
     */
    fun actionLocationRequiredBottomSheetDialogFragmentToAddressSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationRequiredBottomSheetDialogFragment_to_addressSearchFragment)

    /**
     * With both defaults left null, a call with no arguments still yields a Bundle holding both
     * keys set to null.
     */
    fun actionLocationRequiredBottomSheetDialogFragmentToPinMapAddressFragment(fromFragment:
        TopsFragmentType? = null, pinMapModel: PinMapModel? = null): NavDirections =
        LocationRequiredToPinMapAddressAction(fromFragment, pinMapModel)

    /**
     * The global actions add nothing of their own; the id and arguments come entirely from
     * NavGraphAddressDirections.
     */
    fun actionGlobalAddressFormFragment(fromFragment: TopsFragmentType? = null, isFromMapPage:
        Boolean = false, address: TopsAddress? = null): NavDirections =
        NavGraphAddressDirections.actionGlobalAddressFormFragment(fromFragment, isFromMapPage,
        address)

    fun actionGlobalPinMapAddressFragment(fromFragment: TopsFragmentType? = null, pinMapModel:
        PinMapModel? = null): NavDirections =
        NavGraphAddressDirections.actionGlobalPinMapAddressFragment(fromFragment, pinMapModel)
  }
}
