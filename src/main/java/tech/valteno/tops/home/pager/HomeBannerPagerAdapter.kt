/*
 * Feeds a ViewPager with banner pages. bindHomeBanner replaces the shared banner list and notifies
 * the pager, which then calls getCount and instantiateItem to inflate one image page per banner.
 * Each page loads the banner's cloudinaryUrl with imgUrl as fallback, and forwards image clicks
 * into the injected relay as BannerRelay events. destroyItem removes the page view again.
 */
package tech.valteno.tops.home.pager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.databinding.ListItemBannerBinding
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.relay.BannerRelay

class HomeBannerPagerAdapter @Inject constructor(
	@ActivityContext
	private val context: Context,
	private val bannerRelay: Relay<BannerRelay>
) : PagerAdapter() {

	/**
	 * Starts with one default TopsBanner, so the pager shows a single page before bindHomeBanner
	 * is first called.
	 */
	private val banners by lazy { defaultBanners() }

	/**
	 * Replaces the contents in place, so an empty list leaves getCount at zero.
	 */
	fun bindHomeBanner(bannerList: List<TopsBanner>) {
		val list = this.banners
		list.clear()
		list.addAll(bannerList)

		notifyDataSetChanged()
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val binding by lazy { container.inflateBannerBinding() }
		val current = this.banners[position]

		binding.imageView.loadUrlWithFallback(
			context = this.context,
			imageUrl = current.cloudinaryUrl,
			fallbackUrl = this.banners[position].imgUrl
		)
		binding.imageView
			.clicks()
			.map { BannerRelay(topsBanner = current, sectionName = "", position = -1) }
			.subscribeBy(onNext = this.bannerRelay::accept)
		container.addView(binding.root)

		return binding.root
	}

	override fun getCount() = this.banners.size

	/**
	 * Matches because instantiateItem returns the inflated root view itself as the page key.
	 */
	override fun isViewFromObject(view: View, `object`: Any) = view == `object`

	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)

	private fun ViewGroup.inflateBannerBinding() = ListItemBannerBinding
		.inflate(this@HomeBannerPagerAdapter.context.inflater, this, false)

	companion object {

		private val TAG = HomeBannerPagerAdapter::class.java.simpleName

		private fun defaultBanners() = mutableListOf(TopsBanner())
	}
}
