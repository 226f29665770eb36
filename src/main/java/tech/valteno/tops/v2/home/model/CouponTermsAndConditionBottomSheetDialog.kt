/*
 * Shows a bottom sheet with the terms of one promotion taken from the navigation arguments, and
 * lets the user copy its code. onViewCreated reads the PromoBlockModel through the lazy
 * promoBlock, fills the text views, then registers a click stream on the copy view into the base
 * class's subscriptions. LiTagHandler is a standalone Html.TagHandler that turns list tags into
 * bulleted lines.
 */
package tech.valteno.tops.v2.home.model

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.View
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.xml.sax.XMLReader
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.copyToClipboard
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.DialogFragmentCouponTermsAndConditionBinding
import tech.valteno.tops.v2.home.utils.showSnackBarMessage
import timber.log.Timber

class CouponTermsAndConditionBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_fragment_coupon_terms_and_condition) {
    private val binding by viewBinding(DialogFragmentCouponTermsAndConditionBinding::bind)

    /**
     * Reports the class's simple name, held in the companion, as the screen name.
     */
    override val screenName: String get() {
        return screenTag
    }
    private val args: CouponTermsAndConditionBottomSheetDialogArgs by navArgs()
    /**
     * Lazy, so the arguments are read only when onViewCreated first touches promoBlock, and a
     * missing promoBlockModel argument fails at that point.
     */
    private val promoBlock: PromoBlockModel by lazy {
        args.promoBlockModel
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.couponCodeTv.text = getString(R.string.coupon_code, promoBlock.promotionCode)
        binding.couponDescTv.text = promoBlock.modalCouponCodeDesc.parseHTmlTag()
        binding.termsAndConditionRulesTv.text = promoBlock.modalDescription.parseHTmlTag()
        binding.couponProductRulesTv.text = promoBlock.modalProductsExcluded.parseHTmlTag()
        binding.couponOfferTv.text = promoBlock.modalTitle
        // The brand rules view is hidden when its text is empty rather than shown blank, while the
        // other rule views are filled even when their source text is empty.
        if (promoBlock.modalBrandsExcluded.isEmpty()) {
            binding.couponBrandRulesTv.visibility = View.GONE
        } else {
            binding.couponBrandRulesTv.visibility = View.VISIBLE
            binding.couponBrandRulesTv.text = promoBlock.modalBrandsExcluded.parseHTmlTag()
        }
        // Each click copies the raw promotion code and shows a snackbar on the dialog window's
        // decor view, and errors in the stream are only logged.
        subscriptions += binding.copyCouponTv.clicks().subscribeBy(
            onNext = {
                promoBlock.promotionCode.copyToClipboard(view.context)
                showSnackBarMessage(
                    nonNullContext,
                    dialog?.window?.decorView,
                    message = getString(R.string.coupon_has_been_copied, promoBlock.promotionCode)
                )
            },
            onError = {
                Timber.e(it)
            }
        )
    }

    // Renders <ul>/<li> tags as bulleted lines.
    class LiTagHandler : Html.TagHandler {
        override fun handleTag(
            opening: Boolean, tag: String?, output: Editable?,
            xmlReader: XMLReader?,
        ) {
            // A null tag equals neither string, so nothing is appended. When this handler receives
            // "<ul><li>A</li><li>B</li></ul>", each opening li adds a newline, tab, space and
            // bullet, and the closing ul adds one newline, giving "\n\t • A\n\t • B\n".
            if (tag.equals("ul")) {
                if (!opening) output?.append("\n")
            }
            if (tag.equals("li")) {
                if (opening) output?.append("\n\t \u2022 ")
            }
        }
    }

    companion object {
        private val screenTag: String = CouponTermsAndConditionBottomSheetDialog::class.java.simpleName
    }
}
