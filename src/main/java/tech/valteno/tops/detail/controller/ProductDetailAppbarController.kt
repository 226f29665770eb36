/*
 * Builds the app bar list for the product detail screen from a ProductDetailAppbarViewState: a
 * banner carousel once a product is present, and a placeholder before that. Calling setData on
 * this TypedEpoxyController triggers buildModels, which hands the carousel model the two relays,
 * the scheduler facade and the image preloader. Callers get the same relays through the bind
 * methods, so events the carousel emits reach whoever subscribed.
 */
package tech.valteno.tops.detail.controller

import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.detail.controller.model.ProductDetailBannerCyclicModel_
import tech.valteno.tops.detail.model.ProductDetailAppbarViewState
import tech.valteno.tops.home.controller.model.BannerPlaceholderModel_

class ProductDetailAppbarController @Inject constructor(
    private val epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>,
    private val schedulersFacade: SchedulersFacade,

    ) : TypedEpoxyController<ProductDetailAppbarViewState>() {

    /**
     * Created on first access and then shared, so the carousel model and every bind caller hold
     * the same instance.
     */
    private val startAnimationRelay: PublishRelay<Boolean> by lazy { PublishRelay.create() }
    private val imageBannerRelay: PublishRelay<Int> by lazy { PublishRelay.create() }

    fun bindStartAnimationRelay(): PublishRelay<Boolean> {
        return startAnimationRelay
    }

    fun bindImageBannerRelay(): PublishRelay<Int> {
        return imageBannerRelay
    }

    /**
     * A null state adds no models, which leaves the list empty.
     */
    override fun buildModels(data: ProductDetailAppbarViewState?) {
        data?.let {
            if (it.topsProductDetail != null) {
                val bannerCyclicModel = ProductDetailBannerCyclicModel_()
                // The ID includes the product id, so switching to another product gives Epoxy a
                // different model instead of an update of the old one.
                bannerCyclicModel.id("productDetailBannerCyclic_${it.topsProductDetail.id}")
                bannerCyclicModel.topsProductDetail(it.topsProductDetail)
                bannerCyclicModel.sectionName(it.sectionName)
                bannerCyclicModel.startAnimationRelay(startAnimationRelay)
                bannerCyclicModel.schedulersFacade(schedulersFacade)
                bannerCyclicModel.epoxyModelPreloader(epoxyModelPreloader)
                // Returning totalSpanCount makes the banner span the full width in a grid layout.
                bannerCyclicModel.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                bannerCyclicModel.imageBannerRelay(imageBannerRelay)
                bannerCyclicModel.position(it.position)
                add(bannerCyclicModel)
            } else {
                val placeholderModel = BannerPlaceholderModel_()
                placeholderModel.id("product_detail_banner_layout_placeholder")
                placeholderModel.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                add(placeholderModel)
            }
        }
    }

}
