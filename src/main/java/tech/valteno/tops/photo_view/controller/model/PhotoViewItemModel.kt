/*
 * Epoxy model for one full-size photo. Binding loads the extracted form of the stored URL into
 * photoView, and the raw URL is what preloaderImages returns.
 */
package tech.valteno.tops.photo_view.controller.model

import android.content.Context
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.extractImageUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemPhotoViewBinding

@EpoxyModelClass(layout = R.layout.list_item_photo_view)
abstract class PhotoViewItemModel : EpoxyViewBindingModelWithHolder<ListItemPhotoViewBinding>() {
    @EpoxyAttribute
    lateinit var imageUrl: String

    /**
     * Returns imageUrl unchanged, even though bind loads imageUrl.extractImageUrl.
     */
    override fun preloaderImages(): List<String> {
        return listOf(imageUrl)
    }

    override fun ListItemPhotoViewBinding.bind(context: Context) {
        photoView.loadUrl(context, imageUrl.extractImageUrl)
    }

    override fun createNewHolder(parent: ViewParent) =
        EpoxyViewBindingHolder(
            javaClass
        ) { itemView: ViewBinding ->
            (itemView as ListItemPhotoViewBinding).run {
                // photoView is the only view returned to the holder from this binding.
                listOf(photoView)
            }
        }
}
