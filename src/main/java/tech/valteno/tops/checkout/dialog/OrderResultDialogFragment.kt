/*
 * Shows the outcome of a placed order as a dialog that cannot be cancelled. The order result view
 * model supplies a consequence and a (consequence, order) pair: the consequence sets the image and
 * button labels, and the pair fills the recycler controller. The buttons stay hidden until the
 * first pair arrives, and each pair also regenerates the cart and tracks a purchase. Button clicks
 * read the latest LiveData values and navigate first. Only then, for a cancelled order, do they
 * ask the activity-scoped callback view model to open contact us or a reorder, so that request
 * outlives this dialog.
 */
package tech.valteno.tops.checkout.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.controller.OrderResultController
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.databinding.DialogFragmentOrderResultBinding
import timber.log.Timber

class OrderResultDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_order_result) {

    /**
     * A Provider rather than a plain instance, so a layout manager is fetched each time the views
     * are set up; one LayoutManager cannot be attached to two RecyclerViews.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: OrderResultController

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * A separate factory for the fragment-scoped order result view model; the three
     * activity-scoped view models all share mViewModelFactory.
     */
    @Inject
    lateinit var mOrderResultViewModelFactory: OrderResultViewModelFactory

    private lateinit var mLayoutManager: LinearLayoutManager

    private val binding by viewBinding(DialogFragmentOrderResultBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate and not in onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.OrderResultDialogStyle)
        savedInstanceState?.let { logSavedState(it) }
    }

    /**
     * Activity-scoped, so callbacks triggered here still reach the activity after this dialog has
     * been popped off the back stack.
     */
    private val mMainCallbackViewModel: MainCallbackViewModel by activityViewModels(
        factoryProducer = { provideMainCallbackViewModelFactory() }
    )

    /**
     * The factoryProducer lambda runs on first access, so the injected factory must be set before
     * the view model is first read.
     */
    private val orderResultViewModel: OrderResultDialogViewModel by viewModels(
        factoryProducer = { provideOrderResultViewModelFactory() }
    )

    private val checkoutViewModel: NewCheckoutViewModel by activityViewModels(
        factoryProducer = { provideCheckoutViewModelFactory() }
    )

    private val mCartViewModel: NewCartViewModel by activityViewModels(
        factoryProducer = { provideCartViewModelFactory() }
    )

    override val screenName: String get() = logTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view, savedInstanceState)
        with(orderResultViewModel) {
            // Both observers are tied to viewLifecycleOwner, so they stop when the dialog's view
            // is destroyed and re-attach, receiving the latest value, when it is recreated.
            bindOrderConsequenceWithTopsOrderLiveData().observe(viewLifecycleOwner, ::onOrderPairChanged)
            bindOrderConsequenceLiveData().observe(viewLifecycleOwner, ::onConsequenceChanged)
        }
        // Copies each cart from the shared cart view model into the order result view model, which
        // keeps it in its own LiveData.
        mCartViewModel.trackingCartFormNewCartLiveData.observe(viewLifecycleOwner, ::onTrackingCartChanged)
    }

    private fun onTrackingCartChanged(cart: TopsCart) {
        orderResultViewModel.trackingCartFromOrderLiveData.value = cart
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun setupViews(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        with(binding) {
            // Hidden until onOrderPairChanged shows the buttons, so they normally appear only once
            // the order list has data.
            layoutButton.isVisible = false

            /**
             * Setup for orders result
             */
            mLayoutManager = mLayoutManagerProvider.get()
            recyclerView.run {
                adapter = mController.adapter
                layoutManager = mLayoutManager
            }

            /**
             * View Action
             */
            subscriptions += buttonNegative
                .clicks()
                .map {
                    // The pair is read at click time; if none has arrived yet, the click falls
                    // back to Complete with a blank TopsOrder.
                    orderResultViewModel.bindOrderConsequenceWithTopsOrderLiveData().value ?: Pair(
                        OrderConsequence.Complete(), TopsOrder()
                    )
                }
                .doOnNext { (consequence, order) ->
                    when (consequence) {
                        is OrderConsequence.Complete -> {
                            // Navigate to the order detail; when the new order has no
                            // increment ID, use the checkout's fallback order instead.
                            val fallbackTopsOrder = if (order.incrementId.isEmpty()) {
                                (checkoutViewModel.getFallbackTopsOrder() ?: order)
                            } else {
                                order
                            }
                            // Uses the same fallback rule as onOrderPairChanged, so the detail
                            // screen opens the same order the list showed. For example, an
                            // incrementId of "100045" opens that order, while an empty one opens
                            // the checkout fallback if it exists.
                            val direction = OrderResultDialogFragmentDirections
                                .actionOrderResultDialogFragmentToOrderDetailFragment(
                                    orderId = fallbackTopsOrder.incrementId,
                                    topsOrder = fallbackTopsOrder
                                )
                            // Navigation runs in doOnNext, so it completes before
                            // handleContactUsResult receives the same pair in onNext.
                            findNavController().navigate(direction)
                        }
                        is OrderConsequence.Cancel -> {
                            // Close before showing contact us
                            findNavController().popBackStack()
                        }
                    }
                }
                .subscribeBy(
                    onError = { throwable ->
                        logNegativeError(throwable)
                    },
                    onNext = { pair ->
                        handleContactUsResult(pair)
                    }
                )

            // The positive button goes home for both outcomes; only a cancelled order additionally
            // requests a reorder.
            subscriptions += buttonPositive
                .clicks()
                .map {
                    orderResultViewModel.bindOrderConsequenceLiveData().value ?: OrderConsequence.Complete()
                }
                .doOnNext {
                    // Pops every destination above home while keeping home itself, which also
                    // removes this dialog. This runs before handleReorderResult's callback.
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
                .subscribeBy(
                    onError = { throwable ->
                        logPositiveError(throwable)
                    },
                    onNext = { consequence ->
                        handleReorderResult(consequence)
                    }
                )
        }
    }

    private fun handleContactUsResult(pair: Pair<OrderConsequence, TopsOrder>) {
        // Complete needs nothing further here, because the order detail navigation in doOnNext
        // already handled it.
        if (pair.first is OrderConsequence.Cancel) {
            // Show contact us page
            mMainCallbackViewModel.triggerDialogCallback(
                TopsDialogCallback.TopsThankyouDialog.ContactUs()
            )
        }
    }

    private fun handleReorderResult(consequence: OrderConsequence) {
        if (consequence is OrderConsequence.Cancel) {
            // Fail order: request a reorder of the last order
            val orderId = orderResultViewModel.bindOrderConsequenceWithTopsOrderLiveData().value
                ?.first
                ?.orderId ?: ""
            // The ID comes from the consequence in the latest pair, not from the consequence this
            // method received. If no pair has arrived yet, an empty ID is sent.
            mMainCallbackViewModel.triggerDialogCallback(
                TopsDialogCallback.TopsThankyouDialog.Reorder(orderId)
            )
        }
    }

    private fun logNegativeError(throwable: Throwable) {
        // Not implement yet
    }

    private fun logPositiveError(throwable: Throwable) {
        // Not implement yet
    }

    private fun provideMainCallbackViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun provideCheckoutViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun provideOrderResultViewModelFactory(): ViewModelProvider.Factory {
        return mOrderResultViewModelFactory
    }

    private fun provideCartViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun onOrderPairChanged(
        pair: Pair<OrderConsequence, TopsOrder>
    ) {
        // Runs on every pair emission. LiveData redelivers the last pair when the view is
        // recreated, so the cart regeneration and purchase tracking below run again then.
        mCartViewModel.regenerateCart()
        // For example, a pair (Complete, order with empty incrementId) with a non-null checkout
        // fallback gives the controller (Complete, fallback), and tracking uses the fallback too.
        // With a null fallback, the result order is used as it is.
        if (pair.second.incrementId.isEmpty()) {
            // Missing increment ID from response:
            // use the checkout's fallback order, otherwise the result order.
            val fallbackOrder = checkoutViewModel.getFallbackTopsOrder() ?: pair.second
            mController
                .setData(pair.first to fallbackOrder)
            // Track purchase event with fall back result.
            orderResultViewModel.trackPurchaseEvent(fallbackOrder)
        } else {
            // Set result as pair
            mController
                .setData(pair)
            // Track purchase event
            orderResultViewModel.trackPurchaseEvent(pair.second)
        }
        with(binding) {
            // The buttons become visible only after the controller has data, undoing the hiding
            // done in setupViews.
            layoutButton.isVisible = true
        }
    }

    private fun onConsequenceChanged(consequence: OrderConsequence) {
        with(binding) {
            // Complete shows the success image with order status and done. Cancel shows the
            // failure image with contact us and reorder, matching what each button's click handler
            // does.
            when (consequence) {
                is OrderConsequence.Complete -> {
                    imageView.setBackgroundResource(R.drawable.ic_order_success)
                    buttonNegative.setText(R.string.button_order_status)
                    buttonPositive.setText(R.string.button_done)
                }
                is OrderConsequence.Cancel -> {
                    imageView.setBackgroundResource(R.drawable.ic_order_fail)
                    buttonNegative.setText(R.string.button_contact_us)
                    buttonPositive.setText(R.string.button_reorder)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Both flags are set because DialogFragment applies its own isCancelable to the
            // dialog, which would override a dialog-only setting. Together they stop back presses
            // and outside touches from dismissing it.
            setCancelable(false)
            this@OrderResultDialogFragment.isCancelable = false
        }.also { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {

        /**
         * The class's simple name, also returned as screenName.
         */
        private val logTag: String = OrderResultDialogFragment::class.java.simpleName

        const val ARG_ORDER_CONSEQUENCE = "ARG_ORDER_CONSEQUENCE"

        @JvmStatic
        fun newInstance(orderConsequence: OrderConsequence): OrderResultDialogFragment {
            return OrderResultDialogFragment().apply {
                // bundleOf accepts only types a Bundle can hold, such as Parcelable or
                // Serializable, and throws IllegalArgumentException for any other OrderConsequence
                // value.
                arguments = bundleOf(ARG_ORDER_CONSEQUENCE to orderConsequence)
            }
        }
    }
}
