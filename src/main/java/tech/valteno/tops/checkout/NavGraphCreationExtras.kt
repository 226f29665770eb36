/*
 * Returns the given producer's creation extras, or else the back stack entry's defaults, reading
 * the shared Lazy only in that fallback case.
 */
package tech.valteno.tops.checkout

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphCreationExtras(
   private val extrasProducer: (() -> CreationExtras)?,
   private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
   override fun invoke(): CreationExtras {
      return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
   }
}
