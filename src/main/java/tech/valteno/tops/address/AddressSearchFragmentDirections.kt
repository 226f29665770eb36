/*
 * Builds the navigation requests that leave the address search screen. Two global actions are
 * forwarded to NavGraphAddressDirections. Two local actions, one to the address form and one to
 * the pin map, are each backed by a private NavDirections class. The form action writes the same
 * three keys, with the same defaults, that AddressFormFragmentArgs.fromBundle reads, so the two
 * files must change together.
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

class AddressSearchFragmentDirections private constructor() {
  /**
   * Private, so callers get it only as a NavDirections from the companion. Data-class equality
   * lets two requests with equal arguments compare equal.
   */
  private data class AddressSearchToFormAction(
    val `fromFragment`: TopsFragmentType? = null,
    val `isFromMapPage`: Boolean = false,
    val `address`: TopsAddress? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addressSearchFragment_to_addressFormFragment

    /**
     * A new Bundle is built on each read, with objects stored by declared class. Example: (null,
     * true, null) gives isFromMapPage = true and null under the other two keys, which fromBundle
     * reads back as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putParcelable("fromFragment", this.fromFragment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putSerializable("fromFragment", this.fromFragment as Serializable?)
        }
        // Always written, so the form reads exactly the flag passed here rather than its default.
        result.putBoolean("isFromMapPage", this.isFromMapPage)
        if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }

    override fun toString(): String =
        "ActionAddressSearchFragmentToAddressFormFragment(fromFragment=$fromFragment, isFromMapPage=$isFromMapPage" +
            ", address=$address)"
  }

  /**
   * Same shape as AddressFormToPinMapAction in the form's directions; only the action id differs.
   */
  private data class AddressSearchToPinMapAction(
    val `fromFragment`: TopsFragmentType? = null,
    val `pinMapModel`: PinMapModel? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addressSearchFragment_to_pinMapAddressFragment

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
        "ActionAddressSearchFragmentToPinMapAddressFragment(fromFragment=$fromFragment, pinMapModel=$pinMapModel)"
  }

  companion object {
    /**
     * Delegates in the same way as the form's directions class, so both screens reach the same
     * global destinations.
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
     * Returns the local action, whose defaults of false and null match those of
     * AddressFormFragmentArgs.
     */
    public fun actionAddressSearchFragmentToAddressFormFragment(
      fromFragment: TopsFragmentType? = null,
      isFromMapPage: Boolean = false,
      address: TopsAddress? = null,
    ): NavDirections = AddressSearchToFormAction(fromFragment, isFromMapPage, address)

    /**
     * Returns the local pin map action, carrying only fromFragment and pinMapModel.
     */
    public fun actionAddressSearchFragmentToPinMapAddressFragment(
      fromFragment: TopsFragmentType? = null,
      pinMapModel: PinMapModel? = null,
    ): NavDirections = AddressSearchToPinMapAction(fromFragment, pinMapModel)
  }
}
