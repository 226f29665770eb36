/*
 * Builds one full-size photo model per URL, using the list index as its id. A null list builds no
 * models.
 */
package tech.valteno.tops.photo_view.controller

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject
import tech.valteno.tops.photo_view.controller.model.photoViewItem

class PhotoViewController @Inject constructor() : TypedEpoxyController<List<String>>() {

    override fun buildModels(data: List<String>?) {
        data?.apply {
            for ((position, url) in withIndex()) {
                photoViewItem {
                    id(position)
                    imageUrl(url)
                }
            }
        }
    }
}
