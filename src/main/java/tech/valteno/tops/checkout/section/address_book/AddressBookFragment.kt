/*
 * Shows the user's saved addresses in a list and turns taps on them into add, edit, select or pin
 * actions, which behave differently depending on whether the screen was opened for shipping or
 * billing addresses. The address book view model emits view states that are pushed into the
 * controller. The controller's relays stream user actions back here, and this fragment turns them
 * into navigation or view model calls. Picking a shipping address asks the checkout-scoped
 * delivery method view model for delivery info, then opens express store selection, requests a
 * shipping store change and pops back, or refreshes the list with that info. Picking a billing
 * address hands it back to the caller as a fragment result.
 */
package tech.valteno.tops.checkout.section.address_book

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.checkout.section.address_book.controller.AddressBookController
import tech.valteno.tops.checkout.section.address_book.model.AddressBookViewState
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookAddRelay
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay
import tech.valteno.tops.databinding.FragmentNewAddressBookBinding
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.store_change.model.StoreChangeMode
import timber.log.Timber

class AddressBookFragment : BaseFragment(R.layout.fragment_new_address_book) {
    private val binding by viewBinding(FragmentNewAddressBookBinding::bind)
    @Inject
    lateinit var mController: AddressBookController
    /**
     * Assigned in setupViews from the injected provider, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    private val args: AddressBookFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and built by the saved-state factory, unlike the other view models
     * here, which use the shared factory.
     */
    private val addressBookViewModel: AddressBookViewModel by viewModels {
        savedStateFactory()
    }

    /**
     * Activity-scoped, so the same instance is shared with other fragments hosted by the activity.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels {
        myAccountFactory()
    }

    private val addressStoreChangeViewModel: NewStoreChangeViewModel by activityViewModels {
        storeChangeFactory()
    }

    /**
     * Scoped to the navigationCheckout graph's back stack entry, so it is shared by every
     * destination in that graph; navGraphViewModels throws IllegalArgumentException if this
     * fragment is reached outside that graph.
     */
    private val deliveryMethodViewModel: DeliveryMethodViewModel by navGraphViewModels(
        R.id.navigationCheckout
    ) {
        deliveryMethodFactory()
    }

    override val screenName: String get() = TAG

    /**
     * Adds only the address book and delivery method view models to the base list; the two
     * activity-scoped ones are left out.
     */
    override val viewModelList: List<ViewModel> get() {
        val list = super.viewModelList.toMutableList()
        list.add(addressBookViewModel)
        list.add(deliveryMethodViewModel)

        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs on recreation, when a saved bundle exists.
        savedInstanceState?.also(::logSavedState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        isHeaderSearchBoxFlagEnable = addressBookViewModel.isHeaderSearchBoxFlagEnable()
        // Results from the address form arrive under this key; onAddressFormResult shows a dialog
        // only when a success message is present.
        setFragmentResultListener(
            "ADDRESS_FORM_RESULT"
        ) { requestKey: String, bundle: Bundle ->
            onAddressFormResult(
                requestKey,
                bundle
            )
        }

        // Observers are registered before loadProfile and loadInit are called, and they are tied
        // to the view lifecycle, so they stop receiving updates once the view is destroyed.
        addressBookViewModel.addressBookViewStateLiveData.observe(
            viewLifecycleOwner, this::applyViewState
        )
        myAccountViewModel.userTypeLiveData.observe(viewLifecycleOwner, this::applyUserType)
        myAccountViewModel.loadProfile()
        addressBookViewModel.loadInit()
    }

    private fun setupViews() = with(binding) {
        appBarNewTypical.toolbar.setTitle(getString(args.addressBookMode.titleRes))
        if (isHeaderSearchBoxFlagEnable) {
            appBarNewTypical.toolbar.isTitleCentered = true
        }
        // The callback is bound to the view lifecycle and removed when the view is destroyed;
        // system back and the toolbar navigation icon both end in goBack.
        nonNullActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ::onBackPressed
        )


        mLayoutManager = mLayoutManagerProvider.get()

        recyclerView.apply {
            adapter = mController.adapter
            layoutManager = mLayoutManager
        }

        // Each relay subscription goes into the base class's subscriptions container.
        subscriptions += mController.bindAddressBookAddRelay()
            .subscribeBy(onNext = ::handleAddRelay)

        subscriptions += mController.bindAddressBookEditRelay()
            .map(AddressBookEditRelay::address)
            .subscribeBy(onNext = ::handleEditAddress)

        subscriptions += mController.bindAddressBookRelay()
            .map(AddressBookRelay::address)
            .subscribeBy(onNext = ::handleAddressSelected)

        // The pin-info relay emits the same AddressBookEditRelay type as the edit relay, but opens
        // the new-address graph without a start destination, whereas edit targets
        // addressFormFragment directly.
        subscriptions += mController.bindAddressBookPinInfoRelay()
            .map(AddressBookEditRelay::address)
            .subscribeBy(onNext = ::handlePinInfo)

        appBarNewTypical.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    //region Relay handler
    private fun handleAddRelay(relay: AddressBookAddRelay) {
        val addressType = args.addressBookMode.addressType
        when (addressType) {
            AddressType.SHIPPING -> {
                navigateNavGraphNewAddress()
            }
            AddressType.BILLING -> {
                findNavController().navigate(
                    AddressBookFragmentDirections.actionGlobalAddressBillingFragment(),
                )
            }
        }
    }

    private fun handleEditAddress(address: TopsAddress) {
        val addressType = args.addressBookMode.addressType
        when (addressType) {
            AddressType.SHIPPING -> {
                navigateNavGraphNewAddress(R.id.addressFormFragment, address = address)
            }
            AddressType.BILLING -> {
                findNavController().navigate(
                    AddressBookFragmentDirections.actionGlobalAddressBillingFragment(address),
                )
            }
        }
    }

    private fun handleAddressSelected(address: TopsAddress) {
        val addressType = args.addressBookMode.addressType
        when (addressType) {
            AddressType.SHIPPING -> {
                // In standard (non-express) mode, choosing the address whose id already matches
                // the current location is a no-op; express mode always rechecks delivery info.
                if (!args.isExpress && mUserProfileProvider.isSameLocationId(address.id)) {
                    return
                }

                // The lambda receives the CoreDeliveryInfo for this address and passes it to
                // handleDeliveryInfo.
                deliveryMethodViewModel.checkDeliveryInfo(
                    address.id,
                    false
                ) {
                    handleDeliveryInfo(address, it)
                }
            }
            AddressType.BILLING -> {
                // The request key and the bundle key are both "billing_address", so the caller
                // must listen on that key and read the address from the same key.
                setFragmentResult(
                    "billing_address",
                    bundleOf("billing_address" to address)
                )
                findNavController().popBackStack()
            }
        }
    }

    private fun handleDeliveryInfo(address: TopsAddress, deliveryInfo: CoreDeliveryInfo) {
        // If isExpress is true and express is available, express store selection opens. If
        // isExpress is false and standard is available, a store change is requested and the screen
        // pops. Any other mix, such as isExpress true with express unavailable, stays here and
        // refreshes the list with the returned info.
        if (args.isExpress && deliveryInfo.isExpressAvailable) {
            findNavController().navigateSafe(
                AddressBookFragmentDirections.actionAddressBookFragmentToSelectExpressStoreFragment(
                    address.id
                )
            )
        } else if (!args.isExpress && deliveryInfo.isStandardAvailable) {
            addressStoreChangeViewModel.v2ReviewShippingChange(
                StoreChangeMode.Delivery(
                    topsAddress = address
                )
            )
            findNavController().popBackStack()
        } else {
            addressBookViewModel.updateAddressBook(
                addressId = address.id,
                deliveryInfo = deliveryInfo
            )
        }
    }

    private fun handlePinInfo(address: TopsAddress) {
        navigateNavGraphNewAddress(address = address)
    }

    private fun onNavigationClick(view: View) {
        goBack()
    }

    private fun onBackPressed(callback: OnBackPressedCallback) {
        goBack()
    }

    //region Factory
    private fun deliveryMethodFactory() = mViewModelFactory

    /**
     * Only the address book view model needs saved-state support; the other three factories return
     * the same shared mViewModelFactory.
     */
    private fun savedStateFactory() = mSavedStateViewModelFactory
    private fun myAccountFactory() = mViewModelFactory
    private fun storeChangeFactory() = mViewModelFactory
    //endregion

    //region === Override for setting appbar layout padding ===
    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) = with(binding) {
        // Example: with a 48px system bar inset and a visible bottom navigation, the padding is 48
        // plus the navigation height plus the default bottom padding. With the navigation hidden,
        // it is 48 plus the default bottom padding only.
        var extraPadding: Int =
            windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        if (bottomNavigationView?.isVisible == true) {
            extraPadding +=
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)

            extraPadding += nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
        } else {
            extraPadding += nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
        }

        // Applied to the coordinator layout so the list content clears the system bar and any
        // visible bottom navigation.
        coordinatorLayout.updatePadding(
            bottom = extraPadding
        )
    }
    //endregion
    //endregion

    //region Logger
    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }
    //endregion

    //region Callback
    private fun goBack() {
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // which is why the catch falls back to the fragment manager's own back stack.
        try {
            findNavController().popBackStack()
        } catch (exception: Exception) {
            nonNullFragmentManager.popBackStack()
        }
    }

    private fun onAddressFormResult(key: String, result: Bundle) {
        // A missing key yields null, in which case no dialog is shown.
        val message = result.getString("RESULT_SUCCESS_MSG")
        message?.let {
            findNavController().navigateSafe(
                AddressBookFragmentDirections.actionAddressBookFragmentToAddressUpdatedResultDialogFragment(
                    dialogTitle = it
                )
            )
        }
    }

    private fun applyViewState(viewState: AddressBookViewState) {
        mController.setData(viewState)
    }

    private fun applyUserType(userType: UserType?) {
        // The non-null assertion throws NullPointerException if the profile LiveData ever emits
        // null.
        addressBookViewModel.updateUserType(userType!!)
    }
    //endregion

    //region Companion
    companion object {
        const val ARG_ADDRESS_BOOK_MODE = "ARG_ADDRESS_BOOK_MODE"
        const val ARG_IS_EXPRESS = "ARG_IS_EXPRESS"
        /**
         * Returned as screenName.
         */
        private val TAG = AddressBookFragment::class.java.simpleName
    }
    //endregion
}
