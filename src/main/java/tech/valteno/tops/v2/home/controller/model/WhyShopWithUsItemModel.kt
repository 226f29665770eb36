/*
 * Binds one why-shop-with-us tile into a view-binding Epoxy row, showing its image, its title and
 * an arrow only when the tile has a deep link. A tap on the row emits the tile and component id on
 * the relay the parent supplies, so whoever subscribes to that relay handles the click. Every
 * lateinit attribute must be set before bind runs.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemWhyShopWithUsBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.HomeWhyShopWithUsRelay
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass
abstract class WhyShopWithUsItemModel :
    EpoxyViewBindingModelWithHolder<ListItemWhyShopWithUsBinding>() {
    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var tiles: Tiles

    @EpoxyAttribute
    lateinit var titlesRelay: Relay<HomeWhyShopWithUsRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    var homeHeaderType: HomeHeaderType = HomeHeaderType.WHY_SHOP_WITH_US

    override fun ListItemWhyShopWithUsBinding.bind(context: Context) {
        ivThumb.loadUrl(context, tiles.tileImage.buildCMSUrl(imageBaseUrl), Resize.ONE_FIFTH)
        tvTitle.text = tiles.tileTitle
        // The deep link is trimmed first, so a link made only of whitespace hides the arrow.
        arrowRightImageView.isVisible = tiles.deepLink.trim().isNotEmpty()

        relativeLayout.setOnClickListener {
            titlesRelay.accept(HomeWhyShopWithUsRelay(tiles, componentId))
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_why_shop_with_us
    }
}
