package tech.valteno.tops.address

import androidx.fragment.app.Fragment

/**
 * Producer for the fragment reference, used with the viewModels() delegate.
 */
class NewAddressFragmentProducer(
  private val fragment: Fragment
) : () -> Fragment {
  /**
   * Always returns the fragment passed at construction.
   */
  override fun invoke(): Fragment = fragment
}
