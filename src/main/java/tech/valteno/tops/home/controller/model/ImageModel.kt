/*
 * Loads an Image's imagePath into a single image view. A tap sends that image's deeplink, wrapped
 * in HomeImageRelay, to homeImageRelay.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemImageBinding
import tech.valteno.tops.v2.home.controller.relay.HomeImageRelay
import tech.valteno.tops.v2.home.model.Image

@EpoxyModelClass
abstract class ImageModel : EpoxyViewBindingModelWithHolder<ListItemImageBinding>() {

    @EpoxyAttribute
    lateinit var image: Image

    @EpoxyAttribute
    lateinit var homeImageRelay: Relay<HomeImageRelay>

    override fun getDefaultLayout(): Int = R.layout.list_item_image

    override fun ListItemImageBinding.bind(context: Context) {
        imageView.loadUrl(context, image.imagePath)
        imageView.setOnClickListener {
            // Only the deeplink travels in the event, read when the tap happens, so listeners
            // never receive the Image itself.
            homeImageRelay.accept(HomeImageRelay(image.deeplink))
        }
    }
}
