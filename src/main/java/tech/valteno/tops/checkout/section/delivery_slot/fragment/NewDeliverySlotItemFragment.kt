/*
 * Shows one page of delivery time slots in a RecyclerView whose rows come from a controller. Each
 * page keeps its own item view model, while the chosen slot lives in a view model scoped to the
 * checkout navigation graph. A tap on a row goes out through the controller's relay to
 * setSelectedSlot on that shared model. Its selectedSlotLiveData then flows back into this page's
 * item view model. The prime hint text and its visibility follow the cart's free-delivery sum and
 * the item view model's prime state.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.navGraphViewModels
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.checkout.section.delivery_slot.NewDeliverySlotViewModel
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.DeliverySlotController
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.decoration.DeliverySlotSpacesItemDecoration
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.DeliverySlotViewState
import tech.valteno.tops.databinding.FragmentNewDeliverySlotItemBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.delivery_bar.relay.DeliveryTimeSlotRelay
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import timber.log.Timber

class
NewDeliverySlotItemFragment
: BaseFragment(R.layout.fragment_new_delivery_slot_item)
{
    @Inject
    lateinit var mController: DeliverySlotController

    @Inject
    lateinit var mItemDecoration: DeliverySlotSpacesItemDecoration

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    private val binding by viewBinding(FragmentNewDeliverySlotItemBinding::bind)

    // Scoped to this fragment, so each page gets its own instance, built by the injected
    // saved-state factory.
    private val itemViewModel: NewDeliverySlotItemViewModel by viewModels {
        mSavedStateViewModelFactory
    }

    // Shared with the other slot pages through the checkout navigation graph
    private val deliverySlotViewModel: NewDeliverySlotViewModel by navGraphViewModels(
        R.id.navigationCheckout
    ) {
        mViewModelFactory
    }

    private lateinit var callbackKey: String

    private lateinit var mLayoutManager: LinearLayoutManager

    override val screenName: String get() = logTag

    // Builds a new list on each read: the base class's view models plus this page's item view
    // model.
    override val viewModelList: List<ViewModel> get() =
        super.viewModelList.let {
            val mutable = it.toMutableList()
            mutable.add(itemViewModel)
            mutable
        }

    private fun readArguments(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        arguments?.let {
            // If arguments exist but hold no callback key, getString returns null and the non-null
            // cast throws.
            callbackKey = it.getString("ARG_CALLBACK_KEY") as String
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let {
            logRestoredState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers below, so the adapter and the relay subscription already exist
        // when the first state is rendered.
        setupContent()

        mCartViewModel.primeFreeDeliverySum.observe(viewLifecycleOwner, ::updatePrimeHint)

        itemViewModel.primeStateLiveData.observeAndConsume(viewLifecycleOwner, ::updatePrimeVisibility)

        itemViewModel.deliverySlotViewState.observe(viewLifecycleOwner, ::renderState)

        // Called after the observers are registered, so the first state it produces reaches
        // renderState.
        itemViewModel.loadInit()

        itemViewModel.observePrimeFreeDeliverySumLiveData(mCartViewModel.primeFreeDeliverySum)
    }

    private fun setupContent() {

        with(deliverySlotViewModel) {


            selectedSlotLiveData.observe(viewLifecycleOwner, ::selectItem)


            // Takes a fresh instance from the provider each time a view is created, because a
            // layout manager can be attached to only one RecyclerView.
            mLayoutManager = mLayoutManagerProvider.get()

            binding.recyclerView.let {
                it.adapter = mController.adapter
                it.layoutManager = mLayoutManager
                it.addItemDecoration(mItemDecoration)
            }

            // Added to subscriptions, so the relay stream is held in the same container as the
            // fragment's other subscriptions.
            subscriptions += mController.bindDeliveryTimeSlotRelay()
                .subscribeBy(onNext = ::onRelaySelected)

        }
    }

    // A cleared selection (null) leaves this page's selected item as it is.
    private fun selectItem(item: TopsDeliveryTimeSlotInfoItem?) {
        itemViewModel.selectedTopsDeliveryTimeSlotInfoItemLiveData.value = item ?: return
    }

    private fun onRelaySelected(relay: DeliveryTimeSlotRelay) {
        // Selection is written only to the shared model, and it reaches this page again through
        // selectedSlotLiveData.
        deliverySlotViewModel.setSelectedSlot(relay.topsDeliveryTimeSlotInfoItem)
    }

    private fun logRestoredState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }


    // For a sum of 3, the add-more-items string is formatted with 3 and parsed as compact HTML.
    // For 0 or a negative sum, the plain prime text is shown instead.
    private fun updatePrimeHint(consumed: Int) {
        if (consumed > 0) {
            val source = nonNullContext.getString(
                R.string.cart_prime_add_more_item_to_get_free_delivery,
                consumed
            )

            binding.tvPrime.text = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_COMPACT)
            return
        }

        binding.tvPrime.text = nonNullContext.getString(R.string.delivery_slot_prime)
    }

    private fun updatePrimeVisibility(state: TopsPrimeProvider.PrimeState) {

        // An emission only triggers a new check: whether the prime group is visible comes from
        // isPrimeAllowed, not from the emitted state.
        binding.gPrime.isVisible = itemViewModel.isPrimeAllowed()
    }

    private fun renderState(state: DeliverySlotViewState) {
        // The controller rebuilds the adapter's rows from the whole view state on every emission.
        mController.setData(state)
    }

    companion object {
        /**
         * Also used as this screen's name.
         */
        private val logTag: String = NewDeliverySlotItemFragment::class.java.simpleName

        const val ARG_DELIVERY_TIME_SLOT = "ARG_DELIVERY_TIME_SLOT"

        @JvmStatic
        fun newInstance(callbackKey: String, topsDeliveryTimeSlot: TopsDeliveryTimeSlot) =
            NewDeliverySlotItemFragment().apply {
                arguments = bundleOf(
                    "ARG_CALLBACK_KEY" to callbackKey,
                    ARG_DELIVERY_TIME_SLOT to topsDeliveryTimeSlot
                )
            }

    }
}
