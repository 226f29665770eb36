/*
 * Looks up the back stack entry for the given navigation graph id; getBackStackEntry throws if
 * that graph is not on the back stack.
 */
package tech.valteno.tops.checkout

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntry(
   private val fragment: Fragment,
   private val navGraphId: Int
) : () -> NavBackStackEntry {
   override fun invoke(): NavBackStackEntry {
      return fragment.findNavController().getBackStackEntry(navGraphId)
   }
}
