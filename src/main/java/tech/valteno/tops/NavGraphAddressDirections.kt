/*
 * Builds navigation directions for two global actions of the address graph: one to the address
 * form and one to the pin-map address screen. Callers use the companion factory functions, which
 * return NavDirections. Private data classes hold the arguments and build a Bundle from them each
 * time arguments is read. Each Bundle key matches its property name. The put method is chosen by
 * whether the argument's declared class is Parcelable or Serializable.
 */
package tech.valteno.tops

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsFragmentType

public class NavGraphAddressDirections private constructor() {
  /**
   * Every argument has a default, so a call with no arguments stores null for fromFragment and
   * address and false for isFromMapPage; being a data class, two instances with equal values
   * compare equal.
   */
  private data class ActionGlobalAddressFormFragment(
    public val fromFragment: TopsFragmentType? = null,
    public val isFromMapPage: Boolean = false,
    public val address: TopsAddress? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_addressFormFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so callers never share one instance.
        val result = Bundle()
        // The check is on the declared class, not on the value, so a null fromFragment is still
        // written under its key; if the class is neither Parcelable nor Serializable, the key is
        // left out.
        if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putParcelable("fromFragment", this.fromFragment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putSerializable("fromFragment", this.fromFragment as Serializable?)
        }
        result.putBoolean("isFromMapPage", this.isFromMapPage)
        if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          // TopsAddress is passed without a cast, which compiles only if it is a Parcelable type,
          // so this first branch is the one that runs.
          result.putParcelable("address", this.address)
        } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  /**
   * Both arguments default to null, so a call with no arguments gives a Bundle whose keys map to
   * null wherever a branch below applies.
   */
  private data class ActionGlobalPinMapAddressFragment(
    public val fromFragment: TopsFragmentType? = null,
    public val pinMapModel: PinMapModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pinMapAddressFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putParcelable("fromFragment", this.fromFragment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          result.putSerializable("fromFragment", this.fromFragment as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PinMapModel::class.java)) {
          // PinMapModel is passed uncast, so it is a Parcelable type here, just as TopsAddress is
          // above.
          result.putParcelable("pinMapModel", this.pinMapModel)
        } else if (Serializable::class.java.isAssignableFrom(PinMapModel::class.java)) {
          result.putSerializable("pinMapModel", this.pinMapModel as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * For example, actionGlobalAddressFormFragment(isFromMapPage = true) yields actionId
     * action_global_addressFormFragment, and its arguments hold isFromMapPage true with
     * fromFragment and address null.
     */
    public fun actionGlobalAddressFormFragment(
      fromFragment: TopsFragmentType? = null,
      isFromMapPage: Boolean = false,
      address: TopsAddress? = null
    ): NavDirections = ActionGlobalAddressFormFragment(fromFragment, isFromMapPage, address)

    public fun actionGlobalPinMapAddressFragment(fromFragment: TopsFragmentType? = null,
        pinMapModel: PinMapModel? = null): NavDirections = ActionGlobalPinMapAddressFragment(fromFragment,
        pinMapModel)
  }
}
