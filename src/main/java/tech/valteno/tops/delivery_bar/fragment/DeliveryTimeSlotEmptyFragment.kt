/*
 * Shows a static screen for the case where no delivery time slot is available, with no behaviour
 * beyond logging. The BaseFragment constructor is given the layout, and the binding is made from
 * that layout's view. screenName reports the simple class name, DeliveryTimeSlotEmptyFragment.
 */
package tech.valteno.tops.delivery_bar.fragment

import android.os.Bundle
import android.view.View
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentEmptyDeliveryTimeSlotBinding
import timber.log.Timber

class DeliveryTimeSlotEmptyFragment :
    BaseFragment(R.layout.fragment_empty_delivery_time_slot) {

    private val binding: FragmentEmptyDeliveryTimeSlotBinding by viewBinding(
        FragmentEmptyDeliveryTimeSlotBinding::bind
    )

    companion object {
        private val TAG = DeliveryTimeSlotEmptyFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): DeliveryTimeSlotEmptyFragment {
            return DeliveryTimeSlotEmptyFragment()
                .apply {
                    // The arguments are an empty Bundle rather than null.
                    arguments = Bundle()
                }
        }
    }

    override val screenName: String get() {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs only when the fragment is being recreated, since savedInstanceState is null on a
        // first creation.
        savedInstanceState?.let(::logCreate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs on every view creation, together with the saved state, which may be null.
        logViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun logCreate(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun logViewCreated(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
    }
}
