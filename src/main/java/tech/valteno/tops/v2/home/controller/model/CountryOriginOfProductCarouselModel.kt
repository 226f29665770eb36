/*
 * Binds one country entry in a carousel of product origins. It shows the capitalised country name
 * and, unless the entry is the "all" filter, loads a flag image from a URL built with
 * countryFlagUrlConfig. The title colour and selected state follow selectedItem. Tapping the entry
 * emits the carouselId and the country name on filterRelay. Four attributes are lateinit, so they
 * must be set before bind runs.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valteno.department.authentication.component.utils.getAsCapitalisation
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.getCountryFlagUrl
import tech.valteno.tops.base.extension.loadUrlWithNoFallback
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.databinding.ListItemCountryOriginOfProductBinding
import tech.valteno.tops.v2.home.controller.relay.ShopByCountryFilterRelay
import tech.valteno.tops.v2.home.model.CountryOriginOfProduct

@EpoxyModelClass(layout = R.layout.list_item_country_origin_of_product)
abstract class CountryOriginOfProductCarouselModel : EpoxyViewBindingModelWithHolder<ListItemCountryOriginOfProductBinding>() {

    @EpoxyAttribute
    lateinit var countryOriginOfProduct: CountryOriginOfProduct

    @EpoxyAttribute
    lateinit var carouselId: String

    @EpoxyAttribute
    lateinit var filterRelay: PublishRelay<ShopByCountryFilterRelay>

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    @EpoxyAttribute
    var selectedItem: Boolean = false

    override fun ListItemCountryOriginOfProductBinding.bind(context: Context) {
        val mCountryOriginOfProduct = countryOriginOfProduct
        // The exact, case-sensitive name "all" marks the no-filter entry, which loads no flag and
        // hides the image view.
        val isAllFilter = mCountryOriginOfProduct.countryName == "all"
        // The selectedItem branch below assigns this again, so the final selected state always
        // follows selectedItem.
        layoutContent.isSelected = true
        tvTitle.text = mCountryOriginOfProduct.countryName.getAsCapitalisation()
        if (isAllFilter.not()) {
            ivCountryOriginOfProduct.loadUrlWithNoFallback(context, mCountryOriginOfProduct.countryName.getCountryFlagUrl(countryFlagUrlConfig))
        }
        ivCountryOriginOfProduct.isVisible = isAllFilter.not()

        if (selectedItem) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.promotion_code_category_selected_text_color))
            layoutContent.isSelected = true
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.promotion_code_category_text_color))
            layoutContent.isSelected = false
        }

        // The country comes from the local copy taken at the start of bind, while carouselId and
        // filterRelay are read when the tap happens.
        layoutContent.setOnClickListener {
            filterRelay.accept(ShopByCountryFilterRelay(carouselId, mCountryOriginOfProduct.countryName))
        }
    }

    companion object {
        const val COUNTRY_ORIGIN_CAROUSEL_INDEX = "country_origin_carousel_index"
    }

}
