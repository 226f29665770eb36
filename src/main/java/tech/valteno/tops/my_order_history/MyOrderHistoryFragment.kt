/*
 * Shows the user's paged order history in a RecyclerView fed by an injected controller, and sends
 * guests to an alert or login dialog instead. When the view is created, the adapter and the click
 * and retry streams are wired first. Then LiveData from both view models is observed and the
 * profile load starts. The user type that comes back decides whether orders are fetched, and paged
 * lists, error flags and empty flags flow into the controller.
 */
package tech.valteno.tops.my_order_history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.base.BaseCartToolbarFragment
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.databinding.FragmentMyOrderHistoryBinding
import tech.valteno.tops.my_order_history.controller.MyOrderHistoryController
import tech.valteno.tops.my_order_history.model.OrderHistoryItem
import timber.log.Timber

class MyOrderHistoryFragment : BaseCartToolbarFragment(R.layout.fragment_my_order_history) {

    companion object {
        private val TAG = MyOrderHistoryFragment::class.java.simpleName
    }

    @Inject
    lateinit var mItemDecoration: SpacesItemDecoration

    @Inject
    lateinit var mOrderHistoryController: MyOrderHistoryController

    /**
     * Held only so onDestroyView can detach the adapter; it stays null while no view exists.
     */
    private var recyclerView: RecyclerView? = null

    private val binding by viewBinding(FragmentMyOrderHistoryBinding::bind)

    /**
     * Scoped to this fragment, so its order list state ends with the fragment.
     */
    private val orderHistoryViewModel by viewModels<MyOrderHistoryViewModel> {
        mViewModelFactory
    }

    /**
     * Scoped to the activity, so the profile and the unauthorized-dialog flag are shared with
     * other fragments of that activity.
     */
    private val accountViewModel by activityViewModels<MyAccountViewModel> {
        mViewModelFactory
    }

    override val screenName: String get() = TAG

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from the controller's adapter, so the
        // injected controller does not keep the destroyed view reachable.
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view, savedInstanceState)
        // Runs after the adapter is attached, so lists and flags that arrive are submitted to a
        // controller whose adapter is already in place.
        observeViewModel()
    }

    private fun setupToolbar(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        setupOrderHistory()
    }

    private fun observeViewModel() {
        with(accountViewModel) {
            userTypeLiveData.observe(viewLifecycleOwner, ::handleUserType)
        }

        with(orderHistoryViewModel) {
            orderListLiveData.observe(viewLifecycleOwner, ::submitOrderList)
            isErrorLiveData.observe(viewLifecycleOwner, ::setControllerError)
            isEmptyLiveData.observe(viewLifecycleOwner, ::setControllerEmpty)
        }
        // Called after the observers are registered; its outcome reaches handleUserType through
        // userTypeLiveData.
        accountViewModel.loadProfile()
    }

    private fun handleUserType(type: UserType) {
        // Any user type other than Guest fetches the order list.
        if (type is UserType.Guest) {
            if (accountViewModel.shouldOpenUnAuthorizedDialog) {
                findNavController()
                    .navigate(
                        MyOrderHistoryFragmentDirections
                            .actionGlobalMultiPurposeDialogFragment(
                                DialogType.Alert(
                                    originDescription = getString(R.string.error_unauthorized),
                                    singleButtonText = getString(R.string.ok),
                                    originKey = "DIALOG_ALERT_GENERAL_UNAUTHORIZED",
                                    originTitle = ""
                                )
                            )
                    )
                // Clearing the flag after showing the alert means the next guest emission opens
                // the login dialog instead of the alert again.
                accountViewModel.updateShouldOpenUnAuthorizedDialog(false)
            } else {
                findNavController()
                    .navigate(
                        MyOrderHistoryFragmentDirections
                            .actionGlobalLoginDialogFragment()
                    )
            }
        } else
            orderHistoryViewModel.fetchMyOrderList()
    }

    private fun submitOrderList(list: PagedList<OrderHistoryItem>) {
        mOrderHistoryController.submitList(list)
    }

    private fun setControllerError(isError: Boolean) {
        mOrderHistoryController.isError = isError
    }

    private fun setControllerEmpty(isEmpty: Boolean) {
        mOrderHistoryController.isEmpty = isEmpty
    }

    private fun setupOrderHistory() {
        val recyclerView = binding.recyclerView
        this.recyclerView = recyclerView

        // The controller's adapter supplies the rows, so list, error and empty changes made
        // through the controller update this view.
        recyclerView.adapter = mOrderHistoryController.adapter
        recyclerView.addItemDecoration(mItemDecoration)

        // Each tapped order is reduced to its order id and turned into a directions action, then
        // navigated to the order detail screen.
        subscriptions += mOrderHistoryController.bindMyOrderRelay()
            .map { it.orderHistoryItem }
            .map { it.orderId }
            .map {
                MyOrderHistoryFragmentDirections
                    .actionMyOrderHistoryFragmentToOrderDetailFragment(it)
            }
            .subscribeBy(onNext = findNavController()::navigate)

        // Errors on the retry stream are only logged.
        subscriptions += mOrderHistoryController.bindRetryRelay()
            .subscribeBy(onError = {
                Timber.e(it)
            }, onNext = ::handleRetryRelay)
    }

    private fun handleRetryRelay(relay: RetryRelay) {
        // Events with shouldRetry false are ignored; true reloads the order list through the view
        // model.
        if (relay.shouldRetry) orderHistoryViewModel.refresh()
    }
}
