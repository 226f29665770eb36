/*
 * Binds one page's brands into rows, each with a title and a logo loaded from a URL built against
 * imageBaseUrl. Every bind pushes a VIEW_PROMOTION event for that row into trackingRelay. A row
 * click sends a SELECT_PROMOTION event through onFeatureBrandItemClicked. Both events carry
 * componentId, title and the row position as index.
 */
package tech.valteno.tops.v2.home.controller.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.analytics.EventName
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay

class FeatureBrandFragmentAdapter(
    private val productList: ArrayList<BrandCarousel>,
    private val onFeatureBrandItemClicked: (HomeBrandRelay) -> Unit,
    private val trackingRelay: PublishRelay<Map<String, List<HomeBrandRelay>>>,
    private val componentId: String,
    private val title: String,
    private val imageBaseUrl: String
) : RecyclerView.Adapter<FeatureBrandFragmentAdapter.VHolder>() {

    private fun onBrandClicked(brandCarousel: BrandCarousel, position: Int) {
        onFeatureBrandItemClicked(
            HomeBrandRelay(
                brand = brandCarousel,
                promotionId = componentId,
                title = title,
                index = position,
                eventType = EventName.SELECT_PROMOTION
            )
        )
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Runs on every bind, including rebinds after scrolling, so the same brand can emit several
     * view events.
     */
    override fun onBindViewHolder(holder: VHolder, position: Int) {
        val product = productList[position]

        holder.brandName.text = product.brandTitle
        holder.brandLogo.loadUrlWithFallbackAndPlaceholder(
            holder.brandLogo.context,
            product.brandImage.buildCMSUrl(imageBaseUrl)
        )
        // position is captured at bind time and becomes the click event's index. The value
        // produced by map is not read by onNext.
        holder.itemView.clicks()
            .map { product }
            .subscribeBy(onNext = { onBrandClicked(product, position) })
        // Sends a one-entry map from componentId to a list holding only this row's event; for
        // example, the third row sends index 2.
        trackingRelay.accept(
            mapOf(
                componentId to listOf(
                    HomeBrandRelay(
                        brand = product,
                        promotionId = componentId,
                        title = title,
                        index = position,
                        eventType = EventName.VIEW_PROMOTION,
                        visibilityState = 4,
                    )
                )
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        return VHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.list_item_feature_brand,
                    parent,
                    false
                )
        )
    }

    /**
     * Looks up both views once per inflated row, so later binds reuse them.
     */
    class VHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val brandName: TextView = itemView.findViewById(R.id.brand_name_tv)
        val brandLogo: ImageView = itemView.findViewById(R.id.brand_logo_iv)
    }
}
