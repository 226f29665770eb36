/*
 * Epoxy model for one preview thumbnail. Binding loads the image, shows a red border when the item
 * is selected or an unselected border otherwise, and forwards taps on the frame as this item's
 * position into the relay supplied by the controller.
 */
package tech.valteno.tops.photo_view.controller.model

import android.content.Context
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
import tech.valteno.tops.base.extension.extractImageUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemPhotoViewSelectBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_photo_view_select)
abstract class PhotoPreviewItemModel :
    EpoxyViewBindingModelWithHolder<ListItemPhotoViewSelectBinding>() {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    @JvmField
    var shouldSelected: Boolean = true

    @EpoxyAttribute
    @JvmField
    var position: Int = 0

    @EpoxyAttribute
    lateinit var selectRelay: Relay<Int>

    /**
     * Returns the raw stored URL, whereas bind loads imageUrl.extractImageUrl.
     */
    override fun preloaderImages(): List<String> {
        return listOf(imageUrl)
    }

    override fun ListItemPhotoViewSelectBinding.bind(context: Context) {

        borderImageView.setImageResource(
            if (shouldSelected) R.drawable.ic_border_image_red
            else R.drawable.bg_boder_photo_view_unselected
        )

        imageView.loadUrl(context, imageUrl.extractImageUrl)

        // The position is read when each click arrives. Errors in the click stream are logged
        // rather than passed to the relay.
        frameLayoutPhotoView.clicks()
            .map { position }
            .subscribeBy(
                onError = Timber::e,
                onNext = selectRelay::accept
            )
    }

    override fun createNewHolder(parent: ViewParent) =
        EpoxyViewBindingHolder(
            javaClass
        ) { itemView: ViewBinding ->
            (itemView as ListItemPhotoViewSelectBinding).run {
                // Only imageView is handed to the holder; the border view is left out.
                listOf(imageView)
            }
        }
}
