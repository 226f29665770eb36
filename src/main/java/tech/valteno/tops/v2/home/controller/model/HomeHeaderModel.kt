/*
 * Binds a home section header: its title, an optional HTML subtitle, a "view all" button and the
 * section background. A tap on the button publishes the header type and deep link on viewAllRelay.
 * The background comes from a fixed colour resource for one header type and from bgColor for all
 * others.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.base.provider.toColorCode
import tech.valteno.tops.databinding.ItemHomeHeaderBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay

@EpoxyModelClass(layout = R.layout.item_home_header)
abstract class HomeHeaderModel : EpoxyViewBindingModelWithHolder<ItemHomeHeaderBinding>() {

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    var homeHeaderType: HomeHeaderType = HomeHeaderType.SHOP_AGAIN
    /**
     * Renames the JVM getter so it does not clash with the getViewType() that Epoxy models already
     * declare.
     */
    @get:JvmName("getViewType_2")
    var viewType: String = ""
    var topMarginDimen: Int = tech.valteno.tops.R.dimen.home_header_top_margin
    var title: String = ""
    var subTitle = ""
    var bottomMarginDimen: Int = tech.valteno.tops.R.dimen.home_header_bottom_margin
    var bgColor: String = ""

    var deepLink: String = ""

    override fun ItemHomeHeaderBinding.bind(context: Context) {
        // An empty title falls back to the string resource tied to homeHeaderType.
        textViewTitle.text = title.ifEmpty {
            context.getString(homeHeaderType.titleRes)
        }

        buttonViewAll.run {
            // The button is hidden for a blank deepLink, but its click listener is attached either
            // way.
            isVisible = deepLink.isNotBlank()
            setOnClickListener {
                viewAllRelay.accept(ViewAllRelay(homeHeaderType, deepLink))
            }
        }
        if (subTitle.isNotEmpty()) {
            titleDescriptionTv.text = subTitle.parseHTmlTag()
            titleDescriptionTv.visibility = View.VISIBLE
        } else {
            titleDescriptionTv.visibility = View.GONE
        }
        // SUPER_MARKET_MADNESS always uses its seasonal colour and ignores bgColor.
        when (homeHeaderType) {
            HomeHeaderType.SUPER_MARKET_MADNESS -> {
                layoutContent.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hp_seasonal_products_carousel_bg_color
                    )
                )
            }

            else -> {
                // If bgColor converts to Color.WHITE, the white colour resource is used instead.
                // The fallback also runs whenever takeIf returns null.
                bgColor.toColorCode().takeIf { it != Color.WHITE }?.let {
                    layoutContent.setBackgroundColor(it)
                } ?: run {
                    layoutContent.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }
        }
    }
}
