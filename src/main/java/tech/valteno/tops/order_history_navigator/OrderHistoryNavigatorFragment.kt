/*
 * Acts as a routing screen with no content of its own: once its view is created, it reads a
 * remote-config flag and navigates to one of two order history destinations. The provider is
 * field-injected and lateinit, so it must be set before onViewCreated runs, or reading it throws.
 */
package tech.valteno.tops.order_history_navigator

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.databinding.FragmentOrderHistoryNavigatorBinding
import timber.log.Timber

class OrderHistoryNavigatorFragment : BaseFragment(R.layout.fragment_order_history_navigator) {

    private val binding by viewBinding(FragmentOrderHistoryNavigatorBinding::bind)

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override val screenName: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on a first creation and non-null only when the fragment is being
        // recreated, so only restores get logged.
        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pick the order history screen depending on whether TMS is enabled
        if (mRemoteConfigProvider.isTMSEnable()) {
            findNavController().navigate(OrderHistoryNavigatorFragmentDirections.actionNavigatorFragmentToMyOrderHistoryFragment())
        } else {
            findNavController().navigate(OrderHistoryNavigatorFragmentDirections.actionNavigatorFragmentToOrderHistoryFragment())
        }
    }

    companion object {
        private val TAG = OrderHistoryNavigatorFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = OrderHistoryNavigatorFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

}
