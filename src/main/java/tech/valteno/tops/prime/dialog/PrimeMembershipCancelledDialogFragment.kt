/*
 * Shows a dialog with an add button and a close button that the user cannot dismiss any other way.
 * Both buttons record through the activity-scoped account model that the renew popup has been
 * shown; add also opens the prime membership detail screen. The dialog also watches the shared
 * cart model's update state: it shows a progress dialog while the state is ON and moves to the
 * cart on SUCCESS. Setup runs from onViewCreated, because it needs the binding and the view
 * lifecycle owner.
 */
package tech.valteno.tops.prime.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.model.constant.UpdateCartItemState
import tech.valteno.tops.databinding.DialogFragmentPrimeMembershipCancelledBinding
import timber.log.Timber

class PrimeMembershipCancelledDialogFragment @Inject constructor() :
    BaseDialogFragment(R.layout.dialog_fragment_prime_membership_cancelled) {

    companion object {
        private val TAG = PrimeMembershipCancelledDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = PrimeMembershipCancelledDialogFragment().apply {
            // Arguments are set to an empty Bundle rather than left unset.
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val bindingDelegate = viewBinding { view ->
        DialogFragmentPrimeMembershipCancelledBinding.bind(view)
    }
    private val binding by bindingDelegate

    // Both view models are scoped to the hosting activity
    private val myAccountViewModel by activityViewModels<MyAccountViewModel> { mViewModelFactory }
    private val mCartViewModel by activityViewModels<NewCartViewModel> { mViewModelFactory }

    private fun logSavedInstanceState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun initInstance() {
        // Back presses and outside touches are ignored, so the dialog closes only through a button
        // or a cart SUCCESS.
        this.isCancelable = false

        // Errors are only logged, and an error ends that button's click stream.
        this.subscriptions += binding.btnAdd.clicks()
            .subscribeBy(onError = {
                Timber.e(it)
            }, onNext = {
                this.onAddClick(it)
            })

        this.subscriptions += binding.btnClose.clicks()
            .subscribeBy(onError = {
                Timber.e(it)
            }, onNext = {
                this.onCloseClick(it)
            })

        // The reset comes before observing, so handling starts from the reset state and not from
        // whatever the shared model last held.
        this.mCartViewModel.resetUpdateCartItemState()
        this.mCartViewModel.updateCartItemState.observeAndConsume(viewLifecycleOwner) {
            onUpdateCartItemStateChanged(it)
        }
    }

    private fun onAddClick(unit: Unit) {
        this.myAccountViewModel.updateShownPrimeRenewPopupUseCase(true)
        // The fragment navigates first and is dismissed afterwards.
        findNavController().navigate(NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment())
        this.dismiss()
    }

    private fun onCloseClick(unit: Unit) {
        this.myAccountViewModel.updateShownPrimeRenewPopupUseCase(true)
        this.dismiss()
    }

    /**
     * ON shows progress. ERROR and any other value only hide it, and SUCCESS also opens the cart
     * and closes the dialog.
     */
    private fun onUpdateCartItemStateChanged(state: UpdateCartItemState) {
        when (state) {
            UpdateCartItemState.ON -> showProgressDialog()
            UpdateCartItemState.ERROR -> hideProgressDialog()
            UpdateCartItemState.SUCCESS -> {
                hideProgressDialog()
                findNavController().navigate(PrimeMembershipCancelledDialogFragmentDirections.actionPrimeMembershipCancelledDialogFragmentToNewCartFragment())
                dismiss()
            }
            else -> {
                hideProgressDialog()
            }
        }
    }

    override val screenName: String get() {
        // The screen name is the class's simple name.
        return TAG
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window can be null, in which case the background and title settings are skipped.
            window?.apply {
                this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A window feature must be requested before content is set, which has not yet
                // happened inside onCreateDialog.
                this.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved state is logged only when it is being restored.
        savedInstanceState?.let { logSavedInstanceState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
    }
}
