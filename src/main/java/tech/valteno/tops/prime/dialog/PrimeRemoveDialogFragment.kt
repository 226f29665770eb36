/*
 * Shows a confirmation dialog for removing the prime item from the cart, backed by the cart view
 * model it shares with its activity. The cancel button just closes the dialog. The remove button
 * builds one cart update for the prime item with quantity 0 and passes it to the view model. The
 * dialog closes itself only when the view model's update state then reports success. On opening,
 * it resets that state and starts observing it.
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
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.UpdateCartItemState
import tech.valteno.tops.databinding.DialogFragmentPrimeRemoveBinding
import timber.log.Timber

class PrimeRemoveDialogFragment @Inject constructor() :
    BaseDialogFragment(R.layout.dialog_fragment_prime_remove) {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var storeConfigProvider: StoreConfigProvider

    /**
     * Scoped to the activity rather than this fragment, so the prime SKU, product and update state
     * are the same instances other screens in that activity use.
     */
    private val mCartViewModel by activityViewModels<NewCartViewModel> { mViewModelFactory }
    private val binding by viewBinding(DialogFragmentPrimeRemoveBinding::bind)

    companion object {
        private val TAG: String = PrimeRemoveDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): PrimeRemoveDialogFragment {
            // The arguments bundle is empty, so the dialog reads everything it needs from the
            // shared view model.
            return PrimeRemoveDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override val screenName: String get() {
        return TAG
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                // A transparent window background lets the layout's own background and shape show
                // instead of the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Window features must be requested before content is set, which is why this runs
                // here rather than in onViewCreated.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            logInstanceState(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    private fun initInstance() {
        // Back presses and taps outside also dismiss the dialog, with no removal sent.
        isCancelable = true

        subscriptions += binding.btnCancel.clicks()
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onCancelClicked
            )

        subscriptions += binding.btnRemove.clicks()
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onRemoveClicked
            )

        // The reset comes before observing, so the observer starts from a reset state rather than
        // whatever an earlier cart update left behind.
        mCartViewModel.resetUpdateCartItemState()
        // Tied to the view lifecycle, so state changes stop being delivered once the dialog's view
        // is destroyed.
        mCartViewModel.updateCartItemState.observeAndConsume(viewLifecycleOwner, ::onUpdateCartItemState)
    }

    private fun onCancelClicked(it: Unit) {
        dismiss()
    }

    private fun onRemoveClicked(it: Unit) {
        removePrimeItemFromCart()
    }

    /**
     * Only SUCCESS closes the dialog. ERROR and every other state are just logged and leave the
     * dialog open, so the user can tap remove again or cancel.
     */
    private fun onUpdateCartItemState(state: UpdateCartItemState) {
        when(state) {
            UpdateCartItemState.ERROR -> Timber.e("Error remove Tops Prime item from cart")
            UpdateCartItemState.SUCCESS -> dismiss()
            else -> Timber.e("Error remove Tops Prime item from cart")
        }
    }

    private fun logInstanceState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun removePrimeItemFromCart() {
        // Without a prime SKU nothing is sent and the click has no visible effect.
        val primeItemSku = mCartViewModel.primeItemSku.value
        if(primeItemSku != null) {
            val topsProduct = mCartViewModel.primeTopsProduct.value
            // Only an existing, non-empty image path is completed to a full URL
            val muliImages = topsProduct?.imagePath?.let {
                if (it.isNotEmpty()) storeConfigProvider.completeProductImageUrl(it).orEmpty() else ""
            }.orEmpty()
            // The prime item is sent with quantity 0. Missing product fields fall back to empty
            // strings or 0.0, so the request is still built when primeTopsProduct is null.
            // imageUrlList always holds exactly one entry, an empty string when there is no image.
            val topsUpdateItem = TopsUpdateCartItem(
                sku = primeItemSku,
                name = topsProduct?.name.orEmpty(),
                quantity = 0,
                price = topsProduct?.specialPrice ?: 0.0,
                unit = "",
                brand = topsProduct?.brand.orEmpty(),
                category = "",
                imageUrlList = listOf(muliImages),
                cloudinaryUrlList = emptyList(),
                shouldAnimation = false,
                isAlcohol = false,
                bundleOptions = emptyList(),
                gtmData = GTMData(),
                categoryId = topsProduct?.trackingCategoryId.orEmpty(),
                affiliation = topsProduct?.affiliation.orEmpty(),
                urlKey = topsProduct?.urlKey.orEmpty(),
            )
            // The outcome of this call reaches the dialog only through updateCartItemState, which
            // is handled in onUpdateCartItemState.
            mCartViewModel.updateMultipleItem(listOf(topsUpdateItem))
        }
    }
}
