/*
 * Shows one in-store coupon in a bottom sheet, built from the sale rule that the view model
 * publishes as LiveData. onViewCreated attaches the state observer before it calls loadInit. Each
 * state it receives fills in the promotion text, condition or product name, expiry date and
 * product image, and starts a barcode render. The barcode encodes the rule name on the computation
 * scheduler, and showBarcode applies the bitmap on the UI scheduler.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.encodeAsBarcode
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.coupon.dialog.coupon_at_store.model.CouponAtStoreViewState
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.databinding.DialogFragmentNewCouponAtStoreBinding
import timber.log.Timber

/**
 * Displays a coupon whose type comes from the navigation arguments and whose content comes from
 * CouponAtStoreViewModel.
 */
class CouponAtStoreBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(
        R.layout.dialog_fragment_new_coupon_at_store
    ) {

    companion object {

        /**
         * Also used as the screenName that the base fragment receives.
         */
        private val TAG = CouponAtStoreBottomSheetDialogFragment::class.java.simpleName

        const val ARG_TOPS_COUPON_TYPE = "ARG_TOPS_COUPON_TYPE"

        const val ARG_SALE_RULE_ID = "ARG_SALE_RULE_ID"

        /**
         * Builds its arguments with the generated Args class, so navArgs() reads back the same
         * sale rule id and coupon type.
         */
        @JvmStatic
        fun newInstance(saleRuleId: Int, topsCouponType: TopsCouponType) = CouponAtStoreBottomSheetDialogFragment().apply {
            arguments = CouponAtStoreBottomSheetDialogFragmentArgs(saleRuleId, topsCouponType).toBundle()
        }

        /**
         * Gets barcode failures only after doOnError has logged them, so a failed encode leaves
         * the barcode views untouched and does nothing more.
         */
        private fun ignoreError(it: Throwable) {

        }
    }

    /**
     * Must be injected before the viewModel delegate is first read, because that delegate uses it
     * as its factory.
     */
    @Inject
    lateinit var mCouponAtStoreViewModelFactory: CouponAtStoreViewModelFactory

    override val screenName: String = TAG

    private val binding: DialogFragmentNewCouponAtStoreBinding by viewBinding(DialogFragmentNewCouponAtStoreBinding::bind)

    private val args: CouponAtStoreBottomSheetDialogFragmentArgs by navArgs()

    private val viewModel: CouponAtStoreViewModel by viewModels {
        mCouponAtStoreViewModelFactory
    }

    /**
     * Builds a new list on each read: the base class's view models, followed by this fragment's
     * view model.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().apply {
            add(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the bundle only when the fragment is being recreated, that is, when
        // savedInstanceState is non-null.
        savedInstanceState?.run {
            logSavedState(this)
        }
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner inside renderViewState, so the observer stops when the view is
        // destroyed and a recreated view gets a fresh one.
        binding.renderViewState(viewModel.couponAtStoreViewState)
        viewModel.loadInit()
    }

    private fun logViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
    }

    private fun DialogFragmentNewCouponAtStoreBinding.renderViewState(state: LiveData<CouponAtStoreViewState>) {
        state.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    /**
     * Runs on every emitted state, so each emission also adds another barcode subscription to
     * subscriptions.
     */
    private fun DialogFragmentNewCouponAtStoreBinding.renderState(state: CouponAtStoreViewState) {
        val topsSaleRule = state.topsSaleRule
        viewDashLine.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        // The product image is only shown for CPN9 coupons
        imageView.visibility =
            if (args.topsCouponType == TopsCouponType.CPN9) View.VISIBLE else View.GONE
        // Uses only the first product: its cloudinaryUrl is the main source and imageUrl the
        // fallback. Both become empty strings when the product list is empty.
        imageView.loadUrlWithFallback(
            nonNullContext, topsSaleRule.topsProductList.firstOrNull()?.cloudinaryUrl.orEmpty(),
            topsSaleRule.topsProductList.firstOrNull()?.imageUrl.orEmpty()
        )

        // Chooses the text by the type parsed from the rule description, not the type from the
        // arguments that imageView uses. Because this when is an expression, it must cover every
        // value fromDescription can return.
        textViewPromotion.text =
            when (TopsCouponType.fromDescription(topsSaleRule.description)) {
                TopsCouponType.CPN2 -> {
                    nonNullContext.getString(
                        R.string.coupon_at_store_discount,
                        topsSaleRule.displayDiscountAmountWithoutSymbol
                    )
                }
                // Joins the discount label, the amount without a symbol, and a formatted string
                // built from discountStep and the first product's unit.
                TopsCouponType.CPN9 -> {
                    "${getString(R.string.coupon_discount)} ${topsSaleRule.displayDiscountAmountWithoutSymbol} " +
                            nonNullContext.getString(
                                R.string.baht_coupon_product,
                                topsSaleRule.discountStep,
                                topsSaleRule.topsProductList.firstOrNull()?.unit.orEmpty()
                            )
                }
            }

        // For CPN2 this shows the condition amount. For CPN9 it shows the first product's name, or
        // an empty string when there are no products.
        textViewName.text =
            when (TopsCouponType.fromDescription(topsSaleRule.description)) {
                TopsCouponType.CPN2 -> {
                    nonNullContext.getString(
                        R.string.coupon_condition,
                        topsSaleRule.displayConditionAmount
                    )
                }
                TopsCouponType.CPN9 -> {
                    topsSaleRule.topsProductList.firstOrNull()?.name.orEmpty()
                }
            }

        textViewExpireDate.text =
            nonNullContext.getString(R.string.coupon_expire_date, topsSaleRule.displayExpireDate)

        // The barcode bitmap is generated off the UI thread
        subscriptions += Single.fromCallable {
            // Encodes the rule name into a bitmap sized from the default barcode width and height
            // dimens.
            topsSaleRule.name.encodeAsBarcode(
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_barcode_width),
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_barcode_height)
            )
        }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    ignoreError(it)
                },
                onSuccess = {
                    showBarcode(topsSaleRule, it)
                }
            )
    }

    /**
     * Puts the same rule name under the barcode as readable text.
     */
    private fun DialogFragmentNewCouponAtStoreBinding.showBarcode(
        topsSaleRule: TopsSaleRule,
        bitmap: Bitmap
    ) {
        imageViewBarcode.setImageBitmap(bitmap)
        textViewBarcode.text = topsSaleRule.name
    }
}
