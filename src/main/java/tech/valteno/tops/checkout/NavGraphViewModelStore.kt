/*
 * Yields the back stack entry's ViewModelStore, so ViewModels created through it are scoped to
 * that entry.
 */
package tech.valteno.tops.checkout

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStore(
   private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore {
      return backStackEntryDelegate.value.viewModelStore
   }
}
