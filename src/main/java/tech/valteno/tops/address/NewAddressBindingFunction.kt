/*
 * Function object that turns an already inflated view into the new-address form binding.
 */
package tech.valteno.tops.address

import android.view.View
import tech.valteno.tops.databinding.FragmentNewAddressBinding

/**
 * Reference to FragmentNewAddressBinding.bind.
 */
internal object NewAddressBindingFunction : (View) -> FragmentNewAddressBinding {
  /**
   * Fails if the view lacks the form's child views.
   */
  override fun invoke(view: View): FragmentNewAddressBinding =
    FragmentNewAddressBinding.bind(view)
}
