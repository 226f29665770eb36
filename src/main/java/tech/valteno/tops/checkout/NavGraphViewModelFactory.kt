/*
 * Yields the default ViewModel factory of the navigation back stack entry, obtained through the
 * shared Lazy at call time.
 */
package tech.valteno.tops.checkout

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelFactory(
   private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      return backStackEntryDelegate.value.defaultViewModelProviderFactory
   }
}
