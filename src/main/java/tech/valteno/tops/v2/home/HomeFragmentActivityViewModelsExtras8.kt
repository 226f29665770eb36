package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's CreationExtras for an activityViewModels() delegate, falling back to
 * the host activity's default extras.
 */
class HomeFragmentActivityViewModelsExtras8(private val extrasProducer: Function0<CreationExtras?>?,private val fragment:Fragment) :
    Function0<CreationExtras> {
    /**
     * The producer's extras win. A null producer or a null result uses the activity defaults, and
     * requireActivity() throws if detached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
