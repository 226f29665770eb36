/*
 * Binds one brand banner tile. It loads the banner image, preferring the cloudinary URL and
 * falling back to imgUrl. Each tap emits a BannerRelay carrying the banner, section name and
 * index. The click subscription is kept in clickDisposable and disposed on rebind and on unbind,
 * so a recycled view stops emitting for an old model. The holder is built with a lambda that picks
 * the image views out of the binding, and preloaderImages exposes the cloudinary URL.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.view.ViewParent
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.databinding.ListItemHomeShopByBrandBinding
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.relay.BannerRelay

@EpoxyModelClass(layout = R.layout.list_item_home_shop_by_brand)
abstract class HomeShopByBrandModel : EpoxyViewBindingModelWithHolder<ListItemHomeShopByBrandBinding>() {

    @EpoxyAttribute
    lateinit var topsBanner: TopsBanner

    @EpoxyAttribute
    lateinit var bannerRelay: Relay<BannerRelay>

    @EpoxyAttribute
    lateinit var sectionName: String

    /**
     * This is not an Epoxy attribute, so the caller sets it directly. It stays -1 in emitted
     * events if never set.
     */
    var index = -1

    private var clickDisposable: Disposable? = null

    override fun ListItemHomeShopByBrandBinding.bind(context: Context) {
        imageView.loadUrlWithFallback(context, topsBanner.cloudinaryUrl, topsBanner.imgUrl)
        // Without this, a second bind on the same model would add another subscription, and each
        // tap would emit twice.
        clickDisposable?.dispose()
        clickDisposable = imageView.clicks()
            .map(object : Function<Unit, BannerRelay> {
                override fun apply(it: Unit): BannerRelay {
                    // topsBanner, sectionName and index are read when the tap happens, not when
                    // bind runs.
                    return BannerRelay(topsBanner, sectionName, index)
                }
            })
            .subscribeBy(onNext = bannerRelay::accept)
    }

    override fun unbind(holder: EpoxyViewBindingHolder) {
        clickDisposable?.dispose()
        clickDisposable = null
        super.unbind(holder)
    }

    private fun imageViewList(itemView : ViewBinding): List<ImageView> {
        // Throws ClassCastException if given any other binding type.
        val binding = itemView as ListItemHomeShopByBrandBinding
        return listOf(binding.imageView)
    }

    /**
     * Only the cloudinary URL is offered for preloading, not the imgUrl fallback.
     */
    override fun preloaderImages(): List<String> = listOf(topsBanner.cloudinaryUrl)

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder =
        EpoxyViewBindingHolder(this.javaClass) { imageViewList(it) }
}
