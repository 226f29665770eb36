/*
 * Shows the shipping-method choices in a list built by an injected controller and routes the
 * customer onward based on the one they pick. Once the view exists, the list is wired to the
 * controller's adapter and the controller's selection stream is subscribed to. Each selection is
 * first stored in the activity-scoped view model and then decides the navigation. View state from
 * the view model flows back into the controller, and a completion event from the view model pops
 * this screen.
 */
package tech.valteno.tops.delivery_bar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.databinding.FragmentNewDeliveryBarMethodBinding
import tech.valteno.tops.delivery_bar.controller.DeliveryBarMethodController
import tech.valteno.tops.delivery_bar.model.DeliveryBarViewState
import timber.log.Timber

class DeliveryBarMethodFragment : BaseFragment(R.layout.fragment_new_delivery_bar_method) {

    private val binding by viewBinding(FragmentNewDeliveryBarMethodBinding::bind)

    /**
     * Scoped to the activity, so the selected method and view state are shared with other
     * fragments hosted by the same activity.
     */
    private val viewModel: DeliveryBarViewModel by activityViewModels { mViewModelFactory }

    companion object {
        private val TAG = DeliveryBarMethodFragment::class.java.simpleName
    }

    @Inject
    lateinit var mController: DeliveryBarMethodController

    @Inject
    lateinit var mItemDecoration: DividerItemDecoration

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    private lateinit var mLayoutManager: LinearLayoutManager

    override val screenName: String get() {
        return TAG
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Bottom inset of the system bars, in pixels, which the content must clear.
        val navBarHeight = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.let {
            val bottomPadding: Int
            // With the bottom navigation shown, its height is stacked on top of the inset and
            // default padding. For example, a 150 px bar, a 60 px inset and 40 px padding give 250
            // px; with the bar hidden or absent, the same inset and padding give 100 px.
            if (bottomNavigationView != null && bottomNavigationView.isVisible) {
                val defaultBottomNavigationBarHeight = nonNullContext.resources
                    .getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
                bottomPadding = defaultBottomNavigationBarHeight + navBarHeight + nonNullContext.resources
                    .getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                bottomPadding = navBarHeight + nonNullContext.resources
                    .getDimensionPixelSize(R.dimen.default_bottom_padding)
            }
            // Only the bottom padding is replaced; the other three sides keep their current
            // values.
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottomPadding)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            logSavedInstanceState(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is configured before the observers start, so the first state handed to the
        // controller lands in an attached adapter.
        initInstance(view, savedInstanceState)
        isHeaderSearchBoxFlagEnable = viewModel.isHeaderSearchBoxFlagEnable()
        subscribeObserver()
    }

    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        // The layout manager comes from a provider on each view creation instead of being a single
        // injected field.
        mLayoutManager = mLayoutManagerProvider.get()
        with(binding.recyclerView) {
            adapter = mController.adapter
            layoutManager = mLayoutManager
            addItemDecoration(mItemDecoration)
        }
        // Only the shipping method type of each emitted selection is used, and the subscription is
        // added to the fragment's subscriptions.
        subscriptions += mController
            .bindDeliveryBarMethodRelay()
            .map { it.topsCustomerShippingMethodType }
            .subscribeBy(onNext = ::onShippingMethodSelected)
    }

    private fun onShippingMethodSelected(topsCustomerShippingMethodType: TopsCustomerShippingMethodType) {
        // The view model is updated for every type, UNKNOWN included, before any navigation
        // happens.
        viewModel.updateSelectedTopsCustomerShippingMethodType(topsCustomerShippingMethodType)
        when (topsCustomerShippingMethodType) {
            TopsCustomerShippingMethodType.UNKNOWN -> {
                Timber.i("info $topsCustomerShippingMethodType")
            }
            TopsCustomerShippingMethodType.DELIVERY, TopsCustomerShippingMethodType.EXPRESS -> {
                // Guests are sent to the new-address graph on every delivery or express choice,
                // whatever they entered before.
                when (val userType = mUserProfileProvider.getUserType()) {
                    is UserType.Guest -> {
                        navigateNavGraphNewAddress()
                    }
                    is UserType.User -> {
                        // A new address is only requested when the customer has no shipping address yet
                        val topsCustomer = userType.topsCustomer
                        // An empty address list, or one with no address of type SHIPPING, makes
                        // none return true and triggers the address flow.
                        val needNavigateAddress = topsCustomer.addresses.none { it.addressType == AddressType.SHIPPING }
                        if (needNavigateAddress) {
                            navigateNavGraphNewAddress()
                        }
                    }
                }
            }
            TopsCustomerShippingMethodType.PICKUP -> {
                // Pickup skips the address check and opens the pickup-store screen through a
                // global action.
                val directions = DeliveryBarMethodFragmentDirections.actionGlobalPickupStoreFragment()
                findNavController().navigate(directions)
            }
        }
    }

    private fun logSavedInstanceState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun subscribeObserver() {
        with(viewModel) {
            deliveryBarViewStateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
            // Completion is observed with observeAndConsume on the view lifecycle rather than with
            // a plain observe.
            deliveryBarCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner, ::popBackStackOnComplete)
        }
    }

    private fun onStateChanged(deliveryBarViewState: DeliveryBarViewState) {
        mController.setData(deliveryBarViewState)
    }

    private fun popBackStackOnComplete(isComplete: Boolean) {
        // Leaves this screen for the previous destination once the view model reports completion.
        findNavController().popBackStack()
    }
}
