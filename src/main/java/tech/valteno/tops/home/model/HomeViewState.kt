/*
 * Holds the home screen's content as one parcelable value: optional banner, category and
 * address-chooser layouts, optional product lists, and a seasonal section plus cart and picks info
 * that default to fresh objects. Null marks a section with no data yet.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsPicksShowALL
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.productlist.model.TopsCoreProduct

@Parcelize
data class HomeViewState(
    var topsPrimeBanner: TopsBannerLayout? = null,
    var topsBanner: TopsBannerLayout? = null,
    var topsPromotionBanner: TopsBannerLayout? = null,
    var topsInternationalBanner: TopsBannerLayout? = null,
    var topsBrandBanner: TopsBannerLayout? = null,
    var topsPicksBanner: TopsBannerLayout? = null,
    var topsCategory: TopsCategoryLayout? = null,
    var topsAddressChooserLayout: TopsAddressChooserLayout? = null,


    var topsPersonalizedCoreProducts: List<TopsCoreProduct>? = null,
    var topsPromotionCoreProducts: List<TopsCoreProduct>? = null,
    var topsNewArrivalsCoreProducts: List<TopsCoreProduct>? = null,
    var topsSeasonalSection: Seasonal = Seasonal(),

    val topsCurrentItemInfoList: TopsCartCurrentInfo = TopsCartCurrentInfo(),
    val topsPicksShowAll: TopsPicksShowALL = TopsPicksShowALL()
    ) : Parcelable
