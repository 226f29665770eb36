/*
 * Yields the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package tech.valteno.tops.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore4(private val fragment: Fragment) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore {
      return fragment.requireActivity().viewModelStore
   }
}
