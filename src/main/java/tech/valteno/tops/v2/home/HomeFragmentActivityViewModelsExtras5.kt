package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's CreationExtras for an activityViewModels() delegate, falling back to
 * the host activity's default extras.
 */
class HomeFragmentActivityViewModelsExtras5(private val extrasProducer: Function0<CreationExtras?>?,private val fragment:Fragment) :
    Function0<CreationExtras> {
    /**
     * A missing producer and a producer returning null both fall back to the activity's defaults.
     * requireActivity() throws when detached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
