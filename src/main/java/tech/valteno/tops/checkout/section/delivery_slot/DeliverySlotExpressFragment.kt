/*
 * Shows the express delivery slots during checkout and hands the chosen slot back to the screen
 * that opened it. On view creation it feeds NewDeliverySlotViewModel from three places: the
 * express store from DeliveryMethodViewModel's state flow, the checkout's current slot each time
 * slot data arrives, and the cart's free-delivery sum. The slot view model's express view state is
 * then passed to the controller that fills the list. Controller relays carry user actions back: a
 * slot tap changes the selection, a banner tap opens a prime screen, and a store tap opens store
 * selection.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.NavigationCheckoutDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.DeliverySlotExpressController
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.decoration.DeliverySlotSpacesItemDecoration
import tech.valteno.tops.databinding.FragmentNewDeliverySlotExpressBinding
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel

class DeliverySlotExpressFragment : BaseFragment(R.layout.fragment_new_delivery_slot_express) {

    companion object {
        private val TAG = DeliverySlotExpressFragment::class.java.simpleName
    }

    @Inject
    lateinit var mController: DeliverySlotExpressController

    @Inject
    lateinit var mItemDecoration: DeliverySlotSpacesItemDecoration

    private val binding by viewBinding(FragmentNewDeliverySlotExpressBinding::bind)

    /**
     * navGraphViewModels scopes this view model and the slot view model to the checkout navigation
     * graph, so other screens in that graph share them. The checkout view model is shared at
     * activity scope instead.
     */
    private val deliveryMethodViewModel: DeliveryMethodViewModel by navGraphViewModels(R.id.navigationCheckout) {
        mViewModelFactory
    }

    private val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels {
        mViewModelFactory
    }

    private val newDeliverySlotViewModel: NewDeliverySlotViewModel by navGraphViewModels(R.id.navigationCheckout) {
        mViewModelFactory
    }

    private val navArgs: NewDeliverySlotFragmentArgs by navArgs()

    override var isHeaderSearchBoxFlagEnable: Boolean = true

    override val screenName: String get() {
        return TAG
    }

    /**
     * toMutableList builds a new copy on every read, so adding the slot view model leaves the
     * inherited list unchanged.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().apply {
            add(newDeliverySlotViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Collection is tied to the view lifecycle scope and is cancelled when the view is
        // destroyed. Each new delivery method state sends its selected express store again.
        viewLifecycleOwner.lifecycleScope.launch {
            deliveryMethodViewModel.uiState.collect {
                newDeliverySlotViewModel.setSelectedExpressStore(it.selectedExpressStore)
            }
        }
        newDeliverySlotViewModel.isNewSlotAssignedLiveData.observe(viewLifecycleOwner) {
            binding.tvSlotError.isVisible = it
        }
        newDeliverySlotViewModel.deliverySlotsLiveData.observe(viewLifecycleOwner) { slots ->
            if (slots != null) {
                newDeliverySlotViewModel.setSelectedSlot(mCheckoutViewModel.selectedSlot)
                newDeliverySlotViewModel.validateSelectedSlot(mCheckoutViewModel.selectedSlot)
            }
        }
        mCartViewModel.primeFreeDeliverySum.observe(viewLifecycleOwner) {
            newDeliverySlotViewModel.setFreeDeliverySum(it)
        }
        newDeliverySlotViewModel.deliverySlotExpressViewState.observe(viewLifecycleOwner) {
            mController.setData(it)
        }
        // Loading starts with the mode from the navigation arguments, after every observer above
        // is registered.
        newDeliverySlotViewModel.loadInit(navArgs.deliverySlotMode)
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Only the bottom padding changes. For example, a 48 px system bar inset sets the bottom
        // padding to 48 px, and the other three sides keep their values.
        val bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val coordinatorLayout = binding.coordinatorLayout
        coordinatorLayout.setPadding(
            coordinatorLayout.paddingLeft,
            coordinatorLayout.paddingTop,
            coordinatorLayout.paddingRight,
            bottomInset
        )
    }

    private fun setupListeners() {
        val recyclerView = binding.recyclerView
        // The controller's adapter is attached here, so the list shows whatever state was last
        // passed to setData.
        recyclerView.adapter = mController.adapter
        recyclerView.addItemDecoration(mItemDecoration)
        // Hands the selected slot back to the caller and closes this screen
        binding.btnConfirm.setOnClickListener {
            val selectedSlot = newDeliverySlotViewModel.selectedSlotLiveData.value
            // With no slot selected, the tap does nothing and the screen stays open.
            if (selectedSlot != null) {
                mMainCallbackViewModel.triggerCallback(TopsCallback.TimeSlot(navArgs.key, selectedSlot))
                findNavController().popBackStack()
            }
        }
        subscriptions += mController.bindDeliveryTimeSlotRelay().subscribeBy {
            // A tap only updates the selection in the view model. Nothing goes back to the caller
            // until the confirm button is pressed.
            newDeliverySlotViewModel.setSelectedSlot(it.topsDeliveryTimeSlotInfoItem)
        }
        subscriptions += mController.bindBannerRelay().subscribeBy {
            // Prime state is reloaded before any navigation, and the check runs inside the
            // callback. If prime is enabled, the removal dialog opens when the cart allows prime;
            // otherwise the prime detail screen opens.
            newDeliverySlotViewModel.loadPrimeState {
                if (newDeliverySlotViewModel.isPrimeEnabled()) {
                    val directions: NavDirections = if (mCartViewModel.isPrimeAllowed) {
                        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()
                    } else {
                        NavGraphTopsDirections.actionGlobalPrimeDetailFragment()
                    }
                    findNavController().navigateSafe(directions)
                }
            }
        }
        subscriptions += mController.bindExpressStoreRelay().subscribeBy {
            // This reads the current value of the state flow at tap time. Without a selected
            // address the tap is ignored; otherwise the address id and the current express store
            // go to the store selection screen.
            val selectedAddress = deliveryMethodViewModel.uiState.value.selectedAddress
            if (selectedAddress != null) {
                val addressId = selectedAddress.id
                findNavController().navigateSafe(
                    NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(
                        addressId,
                        deliveryMethodViewModel.uiState.value.selectedExpressStore
                    )
                )
            }
        }
    }
}
