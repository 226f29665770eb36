/*
 * Splits a brand list into pages of up to maxItemsPerPage brands, each shown by a
 * FeatureBrandFragment, and may append one more page for the view-all card. Brand clicks from
 * every page are forwarded into featureBrandRelay. View events go straight to the shared tracking
 * relay.
 */
package tech.valteno.tops.v2.home.controller.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.model.BrandsCarousel
import kotlin.math.min

private const val maxItemsPerPage = 8

class FeatureBrandViewPagerAdapter(
    fm: FragmentActivity,
    private val brandList: List<BrandCarousel>,
    private val featureBrandRelay: PublishRelay<HomeBrandRelay>,
    private val homeBrandTrackingRelay: PublishRelay<Map<String, List<HomeBrandRelay>>>,
    private val onViewAllClicked: () -> Unit,
    private val componentId: String,
    private val brandsCarousel: BrandsCarousel,
    private val imageBaseUrl: String
) : FragmentStateAdapter(fm) {

    private val fullPageCount = brandList.size / maxItemsPerPage
    /**
     * Ceiling division: 10 brands give one full page plus a page of 2, so pageCount is 2, while 16
     * brands give exactly 2.
     */
    private val pageCount = if (brandList.size % maxItemsPerPage != 0) fullPageCount + 1 else fullPageCount

    override fun createFragment(position: Int): Fragment {
        return FeatureBrandFragment.newInstance(
            try {
                // On the extra view-all page the slice starts past the list end. With 10 brands,
                // page 2 starts at 16, so subList throws and the catch supplies an empty list.
                // That empty list makes the fragment show its view-all card.
                brandList.subList(
                    position * maxItemsPerPage,
                    min((position + 1) * maxItemsPerPage, brandList.size),
                ).toMutableList()
            } catch (e: Exception) {
                emptyList()
            },
            ::forwardRelay, onViewAllClicked, homeBrandTrackingRelay, componentId, brandsCarousel.label, imageBaseUrl
        )
    }


    /**
     * Wraps the relay as a function so each page receives it as its item click handler.
     */
    private fun forwardRelay(homeBrandRelay: HomeBrandRelay) {
        featureBrandRelay.accept(homeBrandRelay)
    }

    // One extra page for the view-all card when it is enabled and has a deep link
    override fun getItemCount(): Int =
        if (brandsCarousel.hideViewAll == "false" && brandsCarousel.deepLink.isBlank().not()) pageCount + 1 else pageCount
}
