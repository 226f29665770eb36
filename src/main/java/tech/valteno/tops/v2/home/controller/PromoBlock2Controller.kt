/*
 * Builds one Epoxy model per promo block, keyed by promoBlockId and labeled with its title and
 * list position.
 */
package tech.valteno.tops.v2.home.controller

import com.airbnb.epoxy.TypedEpoxyController
import tech.valteno.tops.v2.home.controller.model.PromoBlockItem2Model_
import tech.valteno.tops.v2.home.model.PromoBlock2Model

class PromoBlock2Controller : TypedEpoxyController<Any>() {

    public override fun buildModels(data: Any?) {
        // data must be a List<PromoBlock2Model>. Null or another type throws at this cast, and
        // element types go unchecked here because of generic erasure.
        buildModels(data as List<PromoBlock2Model>)
    }

    protected fun buildModels(promoList: List<PromoBlock2Model>) {
        promoList.forEachIndexed { index, promoBlockModel ->
            PromoBlockItem2Model_()
                .id(promoBlockModel.promoBlockId)
                .sectionName(promoBlockModel.title)
                .index(index)
                .promoBlockModel(promoBlockModel)
                .addTo(this)
        }
    }

    companion object {
        private val TAG = PromoBlock2Controller::class.java.simpleName
    }
}
