/*
 * Returns the wrapped fragment itself, acting as a fixed owner producer.
 */
package tech.valteno.tops.home

import androidx.fragment.app.Fragment

public class ViewModelOwnerFragment(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
