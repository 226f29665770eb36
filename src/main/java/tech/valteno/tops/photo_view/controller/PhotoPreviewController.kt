/*
 * Turns a PhotoPreviewViewState into one thumbnail model per image URL and sends taps on any
 * thumbnail out through a single shared relay.
 */
package tech.valteno.tops.photo_view.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.photo_view.controller.model.photoPreviewItem
import tech.valteno.tops.photo_view.model.PhotoPreviewViewState

class PhotoPreviewController @Inject constructor() :
    TypedEpoxyController<PhotoPreviewViewState>() {

    private val imageSelectRelay by lazy { PublishRelay.create<Int>() }

    /**
     * A PublishRelay delivers only to subscribers present at the moment, so taps before
     * subscribing are lost.
     */
    fun bindImageSelectRelay(): PublishRelay<Int> {
        return imageSelectRelay
    }

    override fun buildModels(data: PhotoPreviewViewState?) {
        data?.apply {
            for ((position, url) in images.withIndex()) {
                photoPreviewItem {
                    id(position)
                    imageUrl(url)
                    // Marks only the item whose index equals the state's position; for example,
                    // position 2 highlights the third URL.
                    shouldSelected(position == data.position)
                    position(position)
                    selectRelay(this@PhotoPreviewController.imageSelectRelay)
                }
            }
        }
    }
}
