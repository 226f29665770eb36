/*
 * Renders one category chip in a promotion-code carousel and reports taps on it. On bind the title
 * shows the category name, or the "all" string when the name is empty, and the chip takes the
 * selected colour and state only when selectedIndex equals index. Each tap on the title is mapped
 * to a HomePromoCodeRelay carrying this carousel's id and the category id, pushed into
 * promoCodeRelay, and the subscription is added to the inherited subscriptions.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemPromotionCodeCategaroyCarouselItemBinding
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay
import tech.valteno.tops.v2.home.model.PromotionCodeCategory

@EpoxyModelClass(layout = R.layout.list_item_promotion_code_categaroy_carousel_item)
abstract class PromotionCodeCategoryCarouselModel : EpoxyViewBindingModelWithHolder<ListItemPromotionCodeCategaroyCarouselItemBinding>() {

    @EpoxyAttribute
    lateinit var promotionCodeCategory: PromotionCodeCategory

    @EpoxyAttribute
    @JvmField
    var selectItem: Boolean = false

    @EpoxyAttribute
    lateinit var promoCodeRelay: PublishRelay<HomePromoCodeRelay>

    /**
     * Plain property, not an Epoxy attribute, so it is set on the model directly and is not part
     * of the generated model's equality.
     */
    var promotionCodeCarouselId = ""

    /**
     * Both default to -1, so a model whose index and selectedIndex are never set is drawn as
     * selected; index 2 with selectedIndex 0 is drawn unselected.
     */
    var index = -1
    var selectedIndex = -1

    override fun ListItemPromotionCodeCategaroyCarouselItemBinding.bind(
        context: Context,
    ) {
        layoutContent.isSelected = true
        tvTitle.text =
            promotionCodeCategory.name.ifEmpty { context.getString(R.string.all) }
        if (selectedIndex == index) {
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.promotion_code_category_selected_text_color
                )
            )
            layoutContent.isSelected = true
        } else {
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.promotion_code_category_text_color
                )
            )
            layoutContent.isSelected = false
        }
        subscriptions += tvTitle
            .clicks()
            .map {
                // The carousel id is read when the tap happens, not when bind runs.
                HomePromoCodeRelay(
                    promotionCodeCarouselId = promotionCodeCarouselId,
                    categoryId = promotionCodeCategory.categoryId,
                )
            }
            .subscribeBy(onNext = promoCodeRelay::accept)
    }
}
