/*
 * Builds the navigation requests that leave the address form. Two global actions are forwarded to
 * NavGraphAddressDirections. One local action to the pin map screen is backed by a private
 * NavDirections class. The private constructor leaves the companion functions as the only entry
 * point.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.tops.NavGraphAddressDirections
import tech.valteno.tops.R
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsFragmentType

class AddressFormFragmentDirections private constructor() {
  /**
   * Pairs the action id with its argument Bundle. As a data class, two instances with equal fields
   * compare equal.
   */
  private data class AddressFormToPinMapAction(
    val `fromFragment`: TopsFragmentType? = null,
    val `pinMapModel`: PinMapModel? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addressFormFragment_to_pinMapAddressFragment

    /**
     * Builds a fresh Bundle on every read. Each object goes in by its declared class, and a null
     * field is still stored under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
        return result
      }

    override fun toString(): String =
        "ActionAddressFormFragmentToPinMapAddressFragment(fromFragment=$fromFragment, pinMapModel=$pinMapModel)"
  }

  companion object {
    /**
     * Arguments pass through unchanged, and the defaults of false and null match those of
     * AddressFormFragmentArgs.
     */
    public fun actionGlobalAddressFormFragment(
      fromFragment: TopsFragmentType? = null,
      isFromMapPage: Boolean = false,
      address: TopsAddress? = null,
    ): NavDirections =
        NavGraphAddressDirections.actionGlobalAddressFormFragment(fromFragment, isFromMapPage,
        address)

    public fun actionGlobalPinMapAddressFragment(
      fromFragment: TopsFragmentType? = null,
      pinMapModel: PinMapModel? = null,
    ): NavDirections =
        NavGraphAddressDirections.actionGlobalPinMapAddressFragment(fromFragment, pinMapModel)

    /**
     * Returns the action defined in this file instead of delegating to NavGraphAddressDirections.
     */
    public fun actionAddressFormFragmentToPinMapAddressFragment(
      fromFragment: TopsFragmentType? = null,
      pinMapModel: PinMapModel? = null,
    ): NavDirections = AddressFormToPinMapAction(fromFragment, pinMapModel)
  }
}
