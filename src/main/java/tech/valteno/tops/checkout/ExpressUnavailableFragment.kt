package tech.valteno.tops.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import tech.valteno.tops.R

/**
 * Opened from the checkout when no express store delivers to the chosen address: says so, and
 * "close" goes back to the checkout.
 */
class ExpressUnavailableFragment : Fragment(R.layout.fragment_express_unavailable) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.buttonClose).setOnClickListener { findNavController().popBackStack() }
    }
}
