/*
 * Turns a TopsOnBoardingImage into one OnBoardingModel_ per imagesWithBg entry, in list order.
 */
package tech.valteno.tops.on_boarding.controller

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject
import tech.valteno.tops.base.model.TopsOnBoardingImage
import tech.valteno.tops.on_boarding.controller.model.OnBoardingModel_

class OnBoardingController @Inject constructor() : TypedEpoxyController<TopsOnBoardingImage>() {

    override fun buildModels(data: TopsOnBoardingImage?) {
        // Null data builds no models, so the list renders empty.
        data ?: return
        // The index is the model id; with three entries, only index 2 gets isLastIndex true.
        data.imagesWithBg.forEachIndexed { index, bgImage ->
            OnBoardingModel_()
                .id(index)
                .urlImage(bgImage.image)
                .urlBg(bgImage.bgImage)
                .isLastIndex(index == data.imagesWithBg.lastIndex)
                .addTo(this)
        }
    }
}
