package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's CreationExtras for an activityViewModels() delegate, falling back to
 * the host activity's default extras.
 */
class HomeFragmentActivityViewModelsExtras26(private val extrasProducer: Function0<CreationExtras?>?,private val fragment:Fragment) :
    Function0<CreationExtras> {
    /**
     * Extras come from the producer when it exists and returns non-null, otherwise from the
     * activity; throws if detached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
