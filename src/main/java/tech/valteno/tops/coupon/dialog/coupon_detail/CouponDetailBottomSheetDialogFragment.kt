/*
 * Shows one coupon's details in a bottom sheet, filled from a view model whose state LiveData is
 * observed once the view exists. onViewCreated subscribes to couponDetailViewState and then calls
 * loadInit, so each state the model publishes reaches bindState. bindState fills the image,
 * promotion text, name, expiry and terms from the state's sale rule. The texts depend on the
 * coupon type decoded from the sale rule description, while image visibility comes from the
 * navigation argument.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.coupon.dialog.coupon_detail.model.CouponDetailViewState
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.databinding.DialogFragmentNewCouponDetailBinding
import timber.log.Timber

class CouponDetailBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.dialog_fragment_new_coupon_detail) {
    override val screenName: String get() = TAG

    private val binding by viewBinding(DialogFragmentNewCouponDetailBinding::bind)
    private val args: CouponDetailBottomSheetDialogFragmentArgs by navArgs()
    /**
     * The viewModels delegate is lazy and reads the factory on first access, so
     * mCouponDetailViewModelFactory must be injected before then, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: CouponDetailViewModel by viewModels { mCouponDetailViewModelFactory }

    @Inject
    lateinit var mCouponDetailViewModelFactory: CouponDetailViewModelFactory

    companion object {
        private val TAG = CouponDetailBottomSheetDialogFragment::class.java.simpleName
        const val ARG_SALE_RULE_ID = "ARG_SALE_RULE_ID"
        const val ARG_TOPS_COUPON_TYPE = "ARG_TOPS_COUPON_TYPE"

        @JvmStatic
        fun newInstance(): CouponDetailBottomSheetDialogFragment =
            CouponDetailBottomSheetDialogFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logging here happens only when the fragment is being restored from saved state.
        if (savedInstanceState != null) {
            logCreate(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logViewCreated(view = view, savedInstanceState = savedInstanceState)
        with(binding) {
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed;
            // with(binding) passes the binding as this into bindState.
            viewModel.couponDetailViewState.observe(viewLifecycleOwner) {
                bindState(this, it)
            }
        }
        // Loading starts after the observer is attached and runs again on every view creation.
        viewModel.loadInit()
    }

    private fun bindState(
        binding: DialogFragmentNewCouponDetailBinding,
        couponDetailViewState: CouponDetailViewState
    ) {
        val topsSaleRule = couponDetailViewState.topsSaleRule
        // Every bound state hides the progress bar and shows the dash line, so this binding has no
        // separate loading look.
        binding.viewDashLine.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // The image shows only when the argument type is CPN9, even though the texts below use the
        // type read from the description.
        binding.imageView.visibility = if (args.topsCouponType == TopsCouponType.CPN9) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // With an empty product list, both URLs become empty strings.
        binding.imageView.loadUrlWithFallback(
            nonNullContext,
            topsSaleRule.topsProductList.firstOrNull()?.cloudinaryUrl.orEmpty(),
            topsSaleRule.topsProductList.firstOrNull()?.imageUrl.orEmpty()
        )
        // As an expression this when must be exhaustive, so the CPN2 and CPN9 branches cover every
        // value fromDescription returns. For CPN9 the text is the coupon_discount string, a space,
        // the discount amount, a space, then baht_coupon_product filled with discountStep and the
        // first product's unit.
        binding.textViewPromotion.text = when (TopsCouponType.fromDescription(topsSaleRule.description)) {
            TopsCouponType.CPN2 -> nonNullContext.getString(
                R.string.coupon_at_store_discount,
                topsSaleRule.displayDiscountAmountWithoutSymbol
            )
            TopsCouponType.CPN9 -> "${getString(R.string.coupon_discount)} ${topsSaleRule.displayDiscountAmountWithoutSymbol} ${
                nonNullContext.getString(
                    R.string.baht_coupon_product,
                    topsSaleRule.discountStep,
                    topsSaleRule.topsProductList.firstOrNull()?.unit.orEmpty()
                )
            }"
        }
        binding.textViewName.text = when (TopsCouponType.fromDescription(topsSaleRule.description)) {
            TopsCouponType.CPN2 -> nonNullContext.getString(
                R.string.coupon_condition,
                topsSaleRule.displayConditionAmount
            )
            // Falls back to an empty name when there are no products.
            TopsCouponType.CPN9 -> topsSaleRule.topsProductList.firstOrNull()?.name ?: ""
        }
        binding.textViewExpireDate.text = nonNullContext.getString(
            R.string.coupon_expire_date,
            topsSaleRule.displayExpireDate
        )
        // The terms are parsed as HTML in compact mode, which separates block elements with single
        // line breaks.
        binding.textViewCondition.text = HtmlCompat.fromHtml(topsSaleRule.termsAndConditions, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun logCreate(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun logViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
    }
}
