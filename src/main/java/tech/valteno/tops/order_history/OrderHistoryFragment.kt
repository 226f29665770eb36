/*
 * Shows the user's order history in a RecyclerView that is driven by an OrderHistoryController,
 * and only loads it for users who are not guests. When the view is created, the list is wired up
 * and three controller relays are subscribed to: an order click opens its detail screen, a retry
 * click refreshes the view model, and a tracking click opens the tracking link. The
 * activity-scoped account view model decides the path on each user-type emission. The order view
 * model's list, empty and error LiveData each feed straight into the controller.
 */
package tech.valteno.tops.order_history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.base.BaseCartToolbarFragment
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.databinding.FragmentNewMyOrderHistoryBinding
import tech.valteno.tops.order_history.controller.OrderHistoryController
import timber.log.Timber

class OrderHistoryFragment : BaseCartToolbarFragment(R.layout.fragment_new_my_order_history) {

    companion object {
        private val TAG = OrderHistoryFragment::class.java.simpleName

        /**
         * Attaches an empty Bundle, so arguments is non-null but holds no keys.
         */
        @JvmStatic
        fun newInstance(): OrderHistoryFragment {
            val args = Bundle()

            val fragment = OrderHistoryFragment()
            fragment.arguments = args

            return fragment
        }
    }

    @Inject
    lateinit var mController: OrderHistoryController

    @Inject
    lateinit var mItemDecoration: SpacesItemDecoration

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    /**
     * Reassigned from the provider in setupOrderList each time a view is created.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override val screenName: String get() = TAG

    private val binding by viewBinding(FragmentNewMyOrderHistoryBinding::bind)

    /**
     * Scoped to this fragment, so the order list state lives only as long as the fragment.
     */
    private val orderViewModel by viewModels<OrderHistoryViewModel> { mViewModelFactory }

    /**
     * Scoped to the activity, so its unauthorized-dialog flag survives leaving and reopening this
     * screen.
     */
    private val accountViewModel by activityViewModels<MyAccountViewModel> { mViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when the fragment is being recreated with saved state.
        savedInstanceState?.let { logSavedState(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOrderList(view, savedInstanceState)

        // Fires on every user-type emission: a guest is sent to a dialog, and any other type
        // triggers an order fetch.
        accountViewModel.userTypeLiveData.observe(viewLifecycleOwner) {
            if (it is UserType.Guest) {
                if (accountViewModel.shouldOpenUnAuthorizedDialog) {
                    findNavController().navigate(
                        OrderHistoryFragmentDirections.actionGlobalMultiPurposeDialogFragment(
                            DialogType.Alert(
                                originDescription = getString(R.string.error_unauthorized),
                                singleButtonText = getString(R.string.ok),
                                originKey = "DIALOG_ALERT_GENERAL_UNAUTHORIZED",
                                originTitle = ""
                            )
                        )
                    )

                    // Clearing the flag means the next guest emission opens the login dialog
                    // instead of showing this alert again.
                    accountViewModel.updateShouldOpenUnAuthorizedDialog(false)
                } else {
                    findNavController().navigate(OrderHistoryFragmentDirections.actionGlobalLoginDialogFragment())
                }
            } else {
                orderViewModel.fetchMyOrderList()
            }
        }


        orderViewModel.orderListLiveData.observe(viewLifecycleOwner) {
            // A null list is skipped, so the controller keeps whatever it last showed.
            it?.let { mController.submitList(it) }
        }

        orderViewModel.emptyStateLiveData.observe(viewLifecycleOwner) {
            mController.isEmpty = it
        }

        orderViewModel.errorStateLiveData.observe(viewLifecycleOwner) {
            mController.isError = it
        }

        // Called only after all the observers above are registered.
        accountViewModel.loadProfile()

    }


    private fun setupOrderList(view: View, savedInstanceState: Bundle?) {
        Timber.i("info ${savedInstanceState} ${view}")

        layoutManager = mLayoutManagerProvider.get()

        binding.recyclerView.adapter = mController.adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(mItemDecoration)

        // A clicked item's entityId, for example 42, becomes the string "42", which is passed as
        // the detail destination's argument.
        subscriptions += mController
            .bindOrderRelay()
            .map { it.orderItem }
            .map { it.entityId.toString() }
            .map { OrderHistoryFragmentDirections.actionOrderHistoryFragmentToOrderDetailFragment(it) }
            .subscribeBy(
                onNext = findNavController()::navigate
            )

        // A retry event with shouldRetry set to false is ignored; an error is logged and ends this
        // subscription.
        subscriptions += mController
            .bindRetryRelay()
            .subscribeBy(
                onNext = {
                    if (it.shouldRetry) orderViewModel.refresh()
                },
                onError = {
                    Timber.e(it)
                }
            )

        // The tracking link is passed unchanged to the custom-tabs destination.
        subscriptions += mController
            .bindTrackingInfo()
            .map { it.trackingInfo.trackLink }
            .map { OrderHistoryFragmentDirections.actionGlobalCustomTabs(it) }
            .subscribeBy(
                onNext = findNavController()::navigate,
                onError = {
                    Timber.e(it)
                }
            )

    }


    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info ${savedInstanceState}")
    }

}
