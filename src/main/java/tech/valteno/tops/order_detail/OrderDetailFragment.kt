/*
 * Shows one order's details in a RecyclerView driven by an injected controller and turns the
 * controller's user events into view-model calls or navigation. onViewCreated first attaches the
 * list and subscribes to the controller relays, then registers the LiveData observers, and only
 * after that calls loadInit. Order state flows from the view model's LiveData into the controller.
 * One-shot events such as reorder results, product differences, reload delays and the
 * external-link signal are each consumed once. Reordering goes through the cart view model: a
 * NoAction store check starts the reorder, and the reorder result reloads the cart.
 */
package tech.valteno.tops.order_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseCartToolbarFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.cart.model.EnsureStoreResult
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.databinding.FragmentNewOrderHistoryDetailBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.menu.MenuViewModel
import tech.valteno.tops.order_detail.controller.OrderDetailController
import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration
import tech.valteno.tops.order_detail.model.OrderDetailViewState
import tech.valteno.tops.order_detail.model.TopsReorderItemOperationResult
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay
import timber.log.Timber
import io.reactivex.rxjava3.core.Completable
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The base class is given this screen's layout, and screenName reports the class's simple name.
 */
class OrderDetailFragment : BaseCartToolbarFragment(R.layout.fragment_new_order_history_detail) {
    override val screenName: String
        get() = TAG

    companion object {
        @JvmStatic
        fun newInstance() = OrderDetailFragment().apply {
            arguments = Bundle()
        }

        private val TAG = OrderDetailFragment::class.java.simpleName
    }

    @Inject
    lateinit var mController: OrderDetailController

    @Inject
    lateinit var mItemDecoration: OrderDetailSpacesItemDecoration

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    private val binding by viewBinding(FragmentNewOrderHistoryDetailBinding::bind)
    /**
     * This is assigned in initInstance from the provider, so each view creation gets a new
     * manager. A RecyclerView layout manager cannot be attached to two RecyclerViews at once.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Scoped to this fragment and built by the saved-state factory, so it lives across view
     * recreation but not beyond the fragment.
     */
    private val viewModel by viewModels<OrderDetailViewModel> {
        mSavedStateViewModelFactory
    }

    private val args by navArgs<OrderDetailFragmentArgs>()

    /**
     * Activity-scoped, so a Cancel consequence triggered here is seen by every other screen
     * holding the same checkout view model.
     */
    private val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels { mViewModelFactory }

    private val menuViewModel by activityViewModels<MenuViewModel> { mViewModelFactory }

    /**
     * The getter builds a new list on each read. It appends this screen's view model and the cart
     * view model to whatever the base class already returns.
     */
    override val viewModelList: List<ViewModel> get() {
        val list = super.viewModelList.toMutableList()
        list.add(viewModel)
        list.add(mCartViewModel)
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is only logged here; nothing is restored from it.
        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The RecyclerView and relay subscriptions must exist before loadInit produces states for
        // the controller to render.
        initInstance(view, savedInstanceState)
        observeViewStates()
        observeEnsureReorderStoreResult()
        observeDolfin()

        viewModel.loadInit()
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Only the bottom system-bar inset is applied, as bottom padding of the content view, so
        // the last items clear the navigation bar. When contentView is null, nothing changes.
        val bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.updatePadding(bottom = bottomInset)
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun observeEnsureReorderStoreResult() {
        // A NoAction result means the store needs no change, so the reorder goes ahead at once.
        // Every other result is only logged.
        mCartViewModel.ensureReorderStoreConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            when (it) {
                is EnsureStoreResult.NoAction -> {
                    viewModel.reorderItems()
                }

                else -> {
                    Timber.i("info $it")
                }
            }
        }
    }

    private fun observeDolfin() {
        viewModel.apply {
            // When the flag is true, the dolfinUri argument is opened in an external activity. If
            // startActivity throws, for example because no app handles the URI, the catch pops
            // back to the home destination and keeps it on the stack. It then cancels this order
            // through the checkout view model.
            shouldOpenDolfinConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
                if (it) {
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(args.dolfinUri)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        findNavController().popBackStack(R.id.homeFragment, false)
                        mCheckoutViewModel.triggerOrderConsequence(
                            OrderConsequence.Cancel(
                                args.orderId
                            )
                        )
                    }
                }
            }
        }
    }

    private fun observeViewStates() {
        viewModel.apply {
            // Uses observe rather than observeAndConsume, so a recreated view receives the latest
            // state again.
            orderDetailViewStateLiveData.observe(viewLifecycleOwner, ::renderState)

            reorderItemResult.observeAndConsume(viewLifecycleOwner, ::onReorderItemResult)

            topsProductDiff.observeAndConsume(viewLifecycleOwner, ::onTopsProductDiff)

            topsTimerConsumableLiveData.observeAndConsume(viewLifecycleOwner, ::scheduleTimer)
        }
    }

    private fun renderState(state: OrderDetailViewState) {
        mController.setData(state)
    }

    private fun onSelectAllChanged(selectAll: Boolean) {
        viewModel.updateAllSelectionItems(selectAll)
    }

    private fun onSelectOrderItem(relay: SelectOrderItemRelay) {
        viewModel.updateSelectedItems(relay)
    }

    /**
     * The relay payload is ignored. Every reorder tap calls reorderItems directly, without the
     * store check done in observeEnsureReorderStoreResult.
     */
    private fun onReorderItems(it: ReorderItemsRelay) {
        viewModel.reorderItems()
    }

    /**
     * The list contents are ignored. Any reorder result just reloads the cart with true.
     */
    private fun onReorderItemResult(list: List<*>) {
        mCartViewModel.loadCart(true)
    }

    private fun onTopsProductDiff(list: List<TopsReorderItemOperationResult>) {
        // An empty list means nothing differs, so no dialog is shown. Otherwise the results are
        // passed to the update dialog as an array.
        if (list.isNotEmpty()) {
            findNavController().navigate(
                OrderDetailFragmentDirections.actionOrderDetailFragmentToReorderItemUpdateDialogFragment(
                    list.toTypedArray()
                )
            )
        }
    }

    private fun scheduleTimer(delaySeconds: Long) {
        // Waits delaySeconds seconds on the computation scheduler, then reloads the order detail on the UI
        // thread. Adding it to subscriptions disposes a pending timer together with the other
        // subscriptions.
        subscriptions += Completable.timer(delaySeconds, TimeUnit.SECONDS)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::logError,
                onComplete = ::loadOrderDetailOnTimeout,
            )
    }

    private fun logError(e: Throwable) {}

    private fun loadOrderDetailOnTimeout() {
        // The timer reloads through loadOrderDetail, not loadInit, so only the detail is
        // refreshed.
        viewModel.loadOrderDetail()
    }

    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")

        mLayoutManager = mLayoutManagerProvider.get()
        // The controller's adapter, the new layout manager and the injected spacing decoration are
        // attached on every view creation.
        binding.recyclerView.apply {
            adapter = mController.adapter
            layoutManager = mLayoutManager
            addItemDecoration(mItemDecoration)
        }

        // Select-all events are reduced to their selectAll boolean before reaching the view model.
        subscriptions += mController.bindSelectAllItemsRelay()
            .map {
                it.selectAll
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onSelectAllChanged
            )

        subscriptions += mController.bindSelectOrderItemRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onSelectOrderItem
            )

        subscriptions += mController.bindReorderItemsRelay().subscribeBy(
            onError = { Timber.e(it) },
            onNext = ::onReorderItems
        )

        // A tracking tap becomes the trackLink, then a custom-tabs direction. navigate is bound to
        // the NavController found when this subscription is made.
        subscriptions += mController.bindTrackingRelay()
            .map {
                it.trackingInfo.trackLink
            }
            .map {
                OrderDetailFragmentDirections.actionGlobalCustomTabs(it)
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = findNavController()::navigate
            )

        subscriptions += mController.bindChatRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onChatClicked
            )

        // Show-more events go straight to the view model through a method reference, with no
        // handling in this fragment.
        subscriptions += mController.bindShowMoreRelay()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = viewModel::triggerShowMoreOrderDetails
            )
    }

    /**
     * The Boolean payload is unused. A chat tap only asks the activity-scoped menu view model to
     * check chat availability.
     */
    private fun onChatClicked(it: Boolean) {
        menuViewModel.checkChatAvailability()
    }
}
