/*
 * Lets the user switch the credit card used for a payment: it lists non-expired saved cards and
 * offers a way to add a new card. Saved cards come from the activity-scoped credit card view model
 * and are passed into this screen's view model. The injected controller renders the resulting view
 * state. Card taps arrive through the controller's relay, and a card returned from the add-card
 * screen comes back through the main callback view model. Confirming publishes a PaymentMethod
 * callback with the selected card and then navigates to the membership detail screen.
 */
package tech.valteno.tops.payment.method.fragment.change

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.FixedAppBarFragment
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentNewPaymentMethodBinding
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.payment.method.controller.PaymentMethodController
import tech.valteno.tops.payment.method.model.PaymentMethodViewState
import timber.log.Timber

class ChangePaymentMethodFragment : FixedAppBarFragment(R.layout.fragment_new_payment_method) {

  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory

  @Inject
  lateinit var mController: PaymentMethodController

  @Inject
  lateinit var mItemDecoration: DividerItemDecoration

  @Inject
  lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

  private lateinit var layoutManager: LinearLayoutManager

  private val binding: FragmentNewPaymentMethodBinding by viewBinding(
    FragmentNewPaymentMethodBinding::bind
  )

  private val navArgs: ChangePaymentMethodFragmentArgs by navArgs()

  /**
   * Scoped to this fragment, so its selection state lasts only as long as this screen's instance.
   */
  private val viewModel: ChangePaymentMethodViewModel by viewModels {
    provideViewModelFactory()
  }

  /**
   * Scoped to the activity, so the card list is shared with other fragments in the same activity.
   * It uses the same injected factory as the fragment's own view model.
   */
  private val creditCardViewModel: CreditCardViewModel by activityViewModels {
    provideCreditCardViewModelFactory()
  }

  /**
   * Does nothing when no card is selected or the current view state has no CreditCard payment
   * method type. Otherwise it clears any pending callback before triggering the new one, so
   * listeners receive this PaymentMethod result rather than an older one.
   */
  private fun completePaymentMethodSelection() {
    val selectedCard = viewModel.selectedCreditCard ?: return
    val topsPaymentMethodType =
      viewModel.viewStateLiveData.value?.paymentMethodTypes?.firstOrNull { it is TopsPaymentMethodType.CreditCard }
        ?: return
    mMainCallbackViewModel.clearCallback()
    mMainCallbackViewModel.triggerCallback(
      TopsCallback.PaymentMethod(
        "",
        topsPaymentMethodType,
        topsCreditCard = selectedCard
      )
    )
    findNavController().navigate(
      ChangePaymentMethodFragmentDirections.actionChangePaymentMethodFragmentToPrimeMembershipDetailFragment()
    )
  }

  private fun setupViews() {
    binding.btnAction.text = getString(R.string.payment_method_button_change)
    binding.btnAction.visibility = View.VISIBLE
    // Recomputed on every layout change of the button so the list can scroll clear of it. For
    // example, a 48px button with 16px base padding gives 80px of bottom padding.
    binding.btnAction.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
      val basePadding = nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
      binding.llList.setPadding(0, 0, 0, binding.btnAction.measuredHeight + basePadding * 2)
    }
    // Runs before any view state arrives, so the button starts disabled unless the view model
    // already holds a selected card.
    updateButtonState()

    layoutManager = mLayoutManagerProvider.get()

    binding.recyclerView.apply {
      adapter = mController.adapter
      layoutManager = this@ChangePaymentMethodFragment.layoutManager
      addItemDecoration(
        mItemDecoration
      )
    }

    // An entry that carries a saved card is selected in the view model. Any other entry opens the
    // add-card screen with isPrime set and the tapped entry's payment method type. That screen's
    // result returns through handleCallback.
    subscriptions += mController.bindCreditCardRelay()
      .subscribeBy(
        onError = Timber::e,
        onNext = {
          if (it.savedCard != null) {
            viewModel.selectCreditCard(TopsCreditCard.SavedCard(it.savedCard))
          } else {
            findNavController().navigate(
              NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
                isPrime = true,
                paymentMethodType = it.topsPaymentMethodType
              )
            )
          }
        }
      )
  }

  private fun provideViewModelFactory(): ViewModelProvider.Factory {
    return viewModelProviderFactory
  }

  private fun provideCreditCardViewModelFactory(): ViewModelProvider.Factory {
    return viewModelProviderFactory
  }

  override val screenName: String get() {
    return TAG
  }

  override val contentView: ViewGroup? get() {
    return view?.findViewById(R.id.clContent)
  }

  override val titleText: String get() {
    return getString(R.string.fragment_payment_method)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The saved state is logged only when the fragment is being recreated.
    if (savedInstanceState != null) {
      logSavedState(savedInstanceState)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()

    subscriptions += binding.btnAction.clicks()
      .subscribeBy(
        onError = Timber::e,
        onNext = ::onPaymentButtonClick
      )

    // The Boolean in the load request is ignored; every request reloads the list. The loaded list
    // reaches this screen through nonExpiredCards on the next line.
    viewModel.triggerLoadCreditCard.observeAndConsume(viewLifecycleOwner, ::onLoadCreditCardRequest)

    creditCardViewModel.nonExpiredCards.observe(viewLifecycleOwner, ::onCreditCardListChanged)

    viewModel.savedCreditCardLiveData.observeAndConsume(viewLifecycleOwner, ::onSavedCardSelected)

    viewModel.viewStateLiveData.observeAndConsume(viewLifecycleOwner, ::onViewStateChanged)

    // Called only after all observers above are attached, with the card from the navigation
    // arguments.
    viewModel.loadInit(navArgs.creditCard)

    mMainCallbackViewModel.topsCallbackLiveData.observe(viewLifecycleOwner, ::handleCallback)
  }

  private fun logSavedState(savedInstanceState: Bundle?) {
    Timber.i("info $savedInstanceState")
  }

  /**
   * Callbacks other than AddCreditCard are left untouched for other observers. An AddCreditCard
   * callback is cleared so it is handled once. Its card is selected only when it has a payment
   * method type and complete card info; otherwise it is dropped.
   */
  private fun handleCallback(callback: TopsCallback?) {
    if ((callback is TopsCallback.AddCreditCard).not()) return

    mMainCallbackViewModel.clearCallback()
    val callbackData = callback as? TopsCallback.AddCreditCard ?: return
    if (callbackData.topsPaymentMethodType != null && callbackData.topsCreditCard.topsCreditCardInfo.isComplete) {
      viewModel.selectCreditCard(callbackData.topsCreditCard)
      return
    }
  }

  private fun onPaymentButtonClick(it: Unit) {
    completePaymentMethodSelection()
  }

  /**
   * Delegates to the activity-scoped view model whatever the flag's value.
   */
  private fun onLoadCreditCardRequest(shouldLoad: Boolean) {
    creditCardViewModel.loadCreditCardList()
  }

  private fun onCreditCardListChanged(list: List<TopsSavedCard>) {
    viewModel.updateCreditCardListViewState(list)
  }


  /**
   * A saved-card event from the view model finishes selection at once, the same as pressing the
   * button.
   */
  private fun onSavedCardSelected(it: TopsCreditCard.SavedCard) {
    completePaymentMethodSelection()
  }

  /**
   * Also refreshes the button, because a new view state may come with a changed selection.
   */
  private fun onViewStateChanged(viewState: PaymentMethodViewState) {
    mController.setData(viewState)
    updateButtonState()
  }

  override val homeAsUpIndicator get() = R.drawable.ic_nav_arrow_back

  /**
   * The card from the navigation arguments counts as no change. Choosing it again keeps the button
   * disabled, while any other selected card enables it.
   */
  private fun updateButtonState() {
    binding.btnAction.isEnabled =
      viewModel.selectedCreditCard != null && viewModel.selectedCreditCard != navArgs.creditCard
  }

  companion object {

    /**
     * Returned as screenName.
     */
    private val TAG = ChangePaymentMethodFragment::class.java.simpleName

    @JvmStatic
    fun newInstance(): ChangePaymentMethodFragment {
      // Attaches an empty arguments bundle; navArgs reads this fragment's arguments.
      return ChangePaymentMethodFragment().apply {
        arguments = Bundle()
      }
    }
  }
}
