/*
 * Builds one banner item per product image. Each item pairs a preferred Cloudinary URL with a
 * fallback URL, and every item receives the same two relays that the caller passed in.
 */
package tech.valteno.tops.detail.controller

import com.airbnb.epoxy.Typed2EpoxyController
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.detail.controller.model.ProductDetailBannerItemModel_
import tech.valteno.tops.detail.model.TopsProductDetail

class ProductDetailBannerController(
    private val startAnimationRelay: Relay<Boolean>,
    private val imageBannerRelay: Relay<Int>,
) : Typed2EpoxyController<TopsProductDetail?, String?>() {

    override fun buildModels(data: TopsProductDetail?, sectionName: String?) {
        data?.let {
            // The lists are zipped only when their lengths match. For example, 3 Cloudinary URLs
            // and 3 image URLs give 3 pairs, while 2 and 3 give 3 pairs with the image URL on both
            // sides.
            val combination =
                if (data.cloudinaryUrlList.size == data.imageUrlList.size) data.cloudinaryUrlList.zip(
                    data.imageUrlList
                ) else data.imageUrlList.map { url -> Pair(url, url) }

            combination.forEachIndexed { position, imageName ->
                val bannerItemModel = ProductDetailBannerItemModel_()
                bannerItemModel.id(position.toString(), imageName.first)
                bannerItemModel.position(position)
                // Every item shares this name, and a null sectionName is written into it as the
                // text null.
                bannerItemModel.transitionName("image_${sectionName?.cutOffSpace}_${data.sku}")
                bannerItemModel.cloudinaryUrl(imageName.first)
                bannerItemModel.fallbackUrl(imageName.second)
                bannerItemModel.startAnimationRelay(startAnimationRelay)
                bannerItemModel.imageBannerRelay(imageBannerRelay)
                add(bannerItemModel)
            }
        }
    }

}
