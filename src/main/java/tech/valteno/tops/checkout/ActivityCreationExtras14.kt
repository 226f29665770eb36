/*
 * Returns the given producer's creation extras, or the host activity's defaults when no producer
 * is given; throws if the fragment is detached.
 */
package tech.valteno.tops.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras14(
   private val extrasProducer: (() -> CreationExtras)?,
   private val fragment: Fragment
) : () -> CreationExtras {
   override fun invoke(): CreationExtras {
      return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
   }
}
