/*
 * Binds one banner page. It loads the image with a fallback URL and a square resize, emits the
 * page position through imageBannerRelay on each click, and signals startAnimationRelay when the
 * image at position 0 finishes loading. A custom holder is created with a function that returns
 * the image view.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ListItemProductBannerBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_product_banner)
abstract class ProductDetailBannerItemModel : EpoxyViewBindingModelWithHolder<ListItemProductBannerBinding>() {

    @EpoxyAttribute
    lateinit var transitionName: String

    @EpoxyAttribute
    lateinit var cloudinaryUrl: String

    @EpoxyAttribute
    lateinit var fallbackUrl: String

    @EpoxyAttribute
    lateinit var imageBannerRelay: Relay<Int>

    @EpoxyAttribute
    lateinit var startAnimationRelay: Relay<Boolean>

    /**
     * Not an Epoxy attribute, so changing it does not mark the model as changed; it stays -1 until
     * assigned, and clicks then emit -1.
     */
    var position: Int = -1

    /**
     * Gives the preloader the same URL that bind loads, so the image can be fetched ahead of
     * scrolling.
     */
    override fun preloaderImages(): List<String> {
        return listOf(cloudinaryUrl)
    }

    override fun ListItemProductBannerBinding.bind(context: Context) {
        imageView.transitionName = transitionName

        imageView.loadUrlWithFallbackAndPlaceholder(
            context = context,
            imageUrl = cloudinaryUrl,
            fallbackUrl = fallbackUrl,
            resize = Resize.ONE_ONE,
            predicate = ::onBannerImageLoaded,
        )

        // The position is read when each click happens, not when bind runs.
        imageView.clicks()
            .map { position }
            .subscribeBy(
                onNext = imageBannerRelay::accept,
                onError = { Timber.e(it) }
            )
    }

    /**
     * Fires whether or not the load succeeded, but only for the page at position 0.
     */
    private fun onBannerImageLoaded(isSuccess: Boolean) {
        if (position == 0) {
            startAnimationRelay.accept(true)
        }
    }

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        return EpoxyViewBindingHolder(javaClass, ::imageViewList)
    }

    private fun imageViewList(itemView: ViewBinding): List<View> {
        // The cast assumes the holder is always given this model's own binding type.
        return listOf((itemView as ListItemProductBannerBinding).imageView)
    }
}
