/*
 * Hosts a payment gateway web flow in a WebView and turns its outcome into an order consequence
 * for checkout. The WebView loads the redirect URL from the navigation arguments. When the
 * gateway's web client reports a transaction ID, the SDK is asked for that transaction's status,
 * and the response or failure is passed to the payment view model together with the order ID. The
 * fragment observes the resulting TopsCheckoutResult, pops back to home, and tells the
 * activity-scoped checkout view model to complete or cancel the order.
 */
package tech.valteno.tops.payment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import arrow.core.Either

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.callback.PGWWebViewTransactionStatusCallback
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.core.authenticate.PGWWebViewClient
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse
import com.google.android.material.bottomnavigation.BottomNavigationView

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentPaymentBinding

import timber.log.Timber

class PaymentFragment : BaseFragment(R.layout.fragment_payment) {

    private val binding by viewBinding(FragmentPaymentBinding::bind)

    /**
     * Supplies orderId and redirectUrl, read from the fragment's arguments through the navArgs
     * delegate.
     */
    private val navArgs by navArgs<PaymentFragmentArgs>()

    /**
     * Scoped to this fragment, unlike the checkout and credit card view models, which are shared
     * with the activity and outlive this screen.
     */
    private val paymentViewModel by viewModels<PaymentViewModel> { paymentViewModelFactory() }

    private val checkoutViewModel by activityViewModels<NewCheckoutViewModel> { checkoutViewModelFactory() }

    private val creditCardViewModel by activityViewModels<CreditCardViewModel> { creditCardViewModelFactory() }

    /**
     * Field-injected, and called directly from the WebView client callback, so it must be set
     * before the page reports a transaction.
     */
    @Inject
    lateinit var pgwSdk: PGWSDK

    /**
     * Wraps a successful status response as Either.right and a failure as Either.left, both tagged
     * with the current order ID. A null throwable or a null response triggers nothing.
     */
    private fun createApiResponseCallback(): APIResponseCallback<TransactionStatusResponse> {
        return object: APIResponseCallback<TransactionStatusResponse> {
            override fun onFailure(throwable: Throwable?) {
                throwable?.let {
                    paymentViewModel.triggerResult(
                        result = Either.left(it),
                        orderId = navArgs.orderId
                    )
                }
            }

            override fun onResponse(response: TransactionStatusResponse?) {
                response?.let {
                    paymentViewModel.triggerResult(
                        result = Either.right(it),
                        orderId = navArgs.orderId
                    )
                }
            }
        }
    }

    /**
     * Both parameters are only logged. The cache is cleared before loading, and JavaScript and DOM
     * storage are enabled for the gateway page.
     */
    private fun setupWebView(rootView: View, savedInstanceState: Bundle?) = with(binding) {
        Timber.i("info $savedInstanceState $rootView")
        webView.clearCache(true)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Once the web flow reports a transaction ID, ask the SDK for its status with additional info
        webView.webViewClient =
            PGWWebViewClient(PGWWebViewTransactionStatusCallback { webViewTransactionID ->
                val transactionStatusRequest = TransactionStatusRequest(webViewTransactionID)
                transactionStatusRequest.setAdditionalInfo(true)
                // Each reported transaction ID starts its own status call with a new callback.
                pgwSdk.transactionStatus(
                    transactionStatusRequest,
                    createApiResponseCallback()
                )
            }, null)

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar is shown while loading and hidden at 100. For example, 40 shows it and
                // 100 hides it. Animated setProgress needs API 24 (N), so older devices set the
                // value directly.
                if (newProgress < 100) {
                    progressBar.isVisible = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progressBar.setProgress(newProgress, true)
                    } else {
                        progressBar.progress = newProgress
                    }
                } else {
                    progressBar.isVisible = false
                }
            }
        }
        // Called last, so both clients are in place before the first page event arrives.
        webView.loadUrl(navArgs.redirectUrl)
    }

    /**
     * All three factory helpers return the same mViewModelFactory.
     */
    private fun paymentViewModelFactory() = mViewModelFactory

    private fun creditCardViewModelFactory() = mViewModelFactory

    private fun checkoutViewModelFactory() = mViewModelFactory

    private fun popToHome() {
        // Pops back to the home destination and keeps home itself on the back stack.
        findNavController().popBackStack(destinationId = R.id.homeFragment, inclusive = false)
    }

    private fun logSavedState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    /**
     * A success with paidAmount2c2p stores that amount as a Double for the fallback order and then
     * completes the order. Any other result clears credit card editing state and cancels the
     * order. In both branches, navigation to home comes before the consequence is triggered.
     */
    private fun handlePaymentResult(topsCheckoutResult: TopsCheckoutResult) {
        val orderId = navArgs.orderId
        if (topsCheckoutResult is TopsCheckoutResult.PaymentSuccess) {
            topsCheckoutResult.paidAmount2c2p?.let {
                val paidAmountInDouble = it.toDouble()
                checkoutViewModel.updatePaidAmountFallbackOrder(paidAmountInDouble)
            }

            popToHome()
            checkoutViewModel.triggerOrderConsequence(OrderConsequence.Complete(orderId))
        } else {
            popToHome()
            creditCardViewModel.clearCreditCardInfoEditingLiveData()
            checkoutViewModel.triggerOrderConsequence(OrderConsequence.Cancel(orderId))
        }
    }

    override val screenName: String get() {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored instance state is logged.
        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(view, savedInstanceState)
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        paymentViewModel.paymentCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
           handlePaymentResult(it)
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat,
    ) {
        // Bottom padding is the system bar inset plus the default bottom padding, plus the
        // navigation height when that bar is visible. For example, inset 48, nav 56 and padding 16
        // give 120 px. Only the bottom padding of contentView changes.
        var bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        contentView?.run {
            bottomInset += if (bottomNavigationView != null && bottomNavigationView.isVisible) {
                val bottomNavHeight =
                    nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
                bottomNavHeight + nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            }
            setPadding(paddingLeft, paddingTop, paddingRight, bottomInset)
        }
    }

    companion object {

        /**
         * Returned as screenName.
         */
        private val TAG: String = PaymentFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = PaymentFragment().apply {
            arguments = Bundle()
        }
    }
}
