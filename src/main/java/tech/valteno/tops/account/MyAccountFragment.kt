/*
 * Shows the account screen as a list built by MyAccountController from the state of
 * MyAccountViewModel, which is shared with the activity. The card list and card messages come from
 * CreditCardViewModel, which is also activity-scoped, and are fed into the account view model
 * before either one loads. Taps in the list come out as controller relays, and each relay is
 * subscribed to open the matching screen or remove a card. The address form's result returns
 * through a fragment result listener and opens a confirmation dialog. An unauthorized HTTP status
 * marks the account view model.
 */
package tech.valteno.tops.account

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.account.controller.MyAccountController
import tech.valteno.tops.account.controller.decorations.MyAccountDividerItemDecoration
import tech.valteno.tops.account.controller.decorations.MyAccountSpacesItemDecoration
import tech.valteno.tops.account.model.AccountInfoViewState
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.interceptor.HandleErrorInterceptor
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentNewMyAccountBinding
import tech.valteno.tops.payment.method.relay.CreditCardRelay
import tech.valteno.tops.prime.provider.TopsPrimeProvider

/**
 * The account screen: profile, delivery addresses, cards, tax invoice addresses and close account,
 * built by MyAccountController from the shared MyAccountViewModel state.
 */
class MyAccountFragment : BaseFragment(R.layout.fragment_new_my_account) {
    /**
     * The binding is tied to the view's lifecycle, so it is valid only between onViewCreated and
     * the view's destruction.
     */
    private val binding by viewBinding(FragmentNewMyAccountBinding::bind)

    /**
     * Field-injected: every lateinit field here must be injected before onViewCreated reads it.
     */
    @Inject
    lateinit var mController: MyAccountController

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mDividerItemDecoration: MyAccountDividerItemDecoration

    @Inject
    lateinit var mSpacesItemDecoration: MyAccountSpacesItemDecoration

    @Inject
    lateinit var swipeDeleteBackground: ColorDrawable

    @Inject
    lateinit var swipeDeleteIcon: Drawable

    @Inject
    lateinit var handleErrorInterceptor: HandleErrorInterceptor

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    // Shared with the activity, so the edit and close account screens see the same state
    private val viewModel by activityViewModels<MyAccountViewModel> { mViewModelFactory }

    /**
     * Activity-scoped, so the add-card screen and this list read and change the same cards.
     */
    private val creditCardViewModel by activityViewModels<CreditCardViewModel> { mViewModelFactory }

    override val screenName: String get() = MyAccountFragment::class.java.simpleName

    /**
     * Both activity-scoped view models are added to the list the base class provides, which is
     * copied first.
     */
    override val viewModelList: List<ViewModel> get() {
        val list = super.viewModelList.toMutableList()
        list.add(viewModel)
        list.add(creditCardViewModel)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before setupViews, because setupViews uses it to centre the toolbar title.
        isHeaderSearchBoxFlagEnable = viewModel.isHeaderSearchBoxFlagEnable()
        setupViews()

        // The address form reports its result under this key; the message is shown in the result
        // dialog.
        setFragmentResultListener("ADDRESS_FORM_RESULT") { _, bundle -> onAddressFormResult(bundle) }

        // The card list and card messages are passed from CreditCardViewModel into the account
        // view model, so they become part of the account state.
        viewModel.observeCreditCards(creditCardViewModel.creditCards)
        viewModel.observeCreditCardMessage(creditCardViewModel.creditCardMessageResId)
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed,
        // which avoids duplicate observers when the view is rebuilt from the back stack.
        viewModel.accountInfoViewStateLiveData.observe(viewLifecycleOwner, ::applyViewState)
        viewModel.primeStateLiveData.observeAndConsume(viewLifecycleOwner, ::applyPrimeState)

        // Both loads start after the observers are attached.
        viewModel.loadInit()
        creditCardViewModel.loadInit()
    }

    /**
     * with(binding) means every name inside the block is taken from the binding first.
     */
    private fun setupViews() = with(binding) {
        if (isHeaderSearchBoxFlagEnable) {
            appBarOverlap.toolbar.isTitleCentered = true
        }
        appBarOverlap.toolbar.title = getString(R.string.menu_my_account)
        // Back pops this screen from the nav back stack.
        appBarOverlap.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // A layout manager can be attached to only one RecyclerView, so a new one is taken each
        // time the view is built.
        recyclerView.apply {
            adapter = mController.adapter
            layoutManager = mLayoutManagerProvider.get()
            // The decorations are fragment fields, while the RecyclerView is new each time the
            // view is built, so each new view gets them added once.
            addItemDecoration(mDividerItemDecoration)
            addItemDecoration(mSpacesItemDecoration)
        }

        // Each controller relay turns a tap in the list into one navigation or action. Every
        // subscription is added to subscriptions.
        subscriptions += mController.bindEditAccountInfoRelay()
            .subscribeBy(onNext = { navigate(MyAccountFragmentDirections.actionMyAccountFragmentToEditAccountFragment()) })

        subscriptions += mController.bindPrimeMembershipDetailRelay()
            .subscribeBy(onNext = { navigate(MyAccountFragmentDirections.actionMyAccountFragmentToPrimeMembershipDetailFragment()) })

        subscriptions += mController.bindAddNewAddressRelay()
            .subscribeBy(onNext = { navigateNavGraphNewAddress() })

        subscriptions += mController.bindAddNewBillingAddressRelay()
            .subscribeBy(onNext = { navigate(MyAccountFragmentDirections.actionGlobalAddressBillingFragment()) })

        // Only the address is taken from the relay event, and it is routed by its type in
        // handleEditAddress.
        subscriptions += mController.bindAddressEditRelay()
            .map(AddressBookEditRelay::address)
            .subscribeBy(onNext = ::handleEditAddress)

        // Pin-info taps open the new-address graph at its default destination, edits at the form.
        subscriptions += mController.bindAddressBookPinInfoRelay()
            .map(AddressBookEditRelay::address)
            .subscribeBy(onNext = { navigateNavGraphNewAddress(address = it) })

        // isFromMyAccount tells the add-card screen that it was opened from this screen.
        subscriptions += mController.bindAddCreditCardRelay()
            .subscribeBy(onNext = {
                navigate(MyAccountFragmentDirections.actionGlobalAddCreditCardFragment(isFromMyAccount = true))
            })

        subscriptions += mController.bindRemoveCreditCardRelay()
            .subscribeBy(onNext = ::handleRemoveCreditCard)

        subscriptions += mController.bindCloseAccountRelay()
            .subscribeBy(onNext = { navigate(MyAccountFragmentDirections.actionGlobalCloseAccountFragment()) })

        // An unauthorized response marks the account view model, so the screens that read the
        // flag show the unauthorized alert once.
        subscriptions += handleErrorInterceptor.bindStatusCodeRelay()
            .filter { it == HttpURLConnection.HTTP_UNAUTHORIZED }
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onNext = { viewModel.updateShouldOpenUnAuthorizedDialog(true) })
    }

    private fun handleEditAddress(address: TopsAddress) {
        // The when covers both address types with no else. A shipping address opens the form
        // inside the new-address graph, and a billing address opens the billing screen with that
        // address.
        when (address.addressType) {
            AddressType.SHIPPING -> navigateNavGraphNewAddress(R.id.addressFormFragment, address = address)
            AddressType.BILLING -> navigate(MyAccountFragmentDirections.actionGlobalAddressBillingFragment(address))
        }
    }

    /**
     * A card that may not be deleted (the only valid card under prime auto-renewal) is kept.
     */
    private fun handleRemoveCreditCard(relay: CreditCardRelay) {
        // An event without a saved card does nothing.
        val savedCard: TopsSavedCard = relay.savedCard ?: return
        // The delete runs only when CreditCardViewModel allows it, and nothing is shown when it is
        // refused.
        if (creditCardViewModel.isAllowDeleteCard(savedCard)) {
            creditCardViewModel.deleteCard(savedCard) {}
        }
    }

    private fun onAddressFormResult(result: Bundle) {
        // The dialog opens only when the bundle carries a success message, and that message
        // becomes the dialog title.
        result.getString("RESULT_SUCCESS_MSG")?.let {
            navigate(MyAccountFragmentDirections.actionMyAccountFragmentToAddressUpdatedResultDialogFragment(dialogTitle = it))
        }
    }

    private fun applyViewState(viewState: AccountInfoViewState?) {
        // The state may be null; the controller gets whatever value the LiveData holds.
        mController.setData(viewState)
    }

    /**
     * The account info row's id follows the prime state, so the list is rebuilt when it changes.
     */
    private fun applyPrimeState(primeState: TopsPrimeProvider.PrimeState) {
        // The list is rebuilt from the latest account state value, which is null until the first
        // state arrives.
        mController.setData(viewModel.accountInfoViewStateLiveData.value)
    }

    private fun navigate(directions: NavDirections) {
        // Every screen change from this fragment goes through navigateSafe on this fragment's
        // NavController.
        findNavController().navigateSafe(directions)
    }
}
