/*
 * Turns a list of FAQ entries into one FAQ row model per entry, keyed by the entry's id and kept
 * in list order.
 */
package tech.valteno.tops.prime.controller

import com.airbnb.epoxy.TypedEpoxyController

import javax.inject.Inject

import tech.valteno.tops.prime.controller.model.primeFaqItem
import tech.valteno.tops.prime.model.TopsPrimeFaq

class PrimeFaqController @Inject constructor(

) : TypedEpoxyController<List<TopsPrimeFaq>>() {

    override fun buildModels(data: List<TopsPrimeFaq>?) {
        // A null list builds no rows.
        data?.forEach { item ->
            primeFaqItem {
                id(item.id)
                item(item)
            }
        }
    }
}
