/*
 * Yields the host activity's default ViewModel factory when invoked; requireActivity throws if the
 * fragment is not attached at that time.
 */
package tech.valteno.tops.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      return fragment.requireActivity().defaultViewModelProviderFactory
   }
}
