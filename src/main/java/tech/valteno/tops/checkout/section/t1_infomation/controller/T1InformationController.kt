/*
 * Builds one Epoxy row per entry in the view state's list, in list order, and gives every row the
 * same relay, so taps from any row come out of the stream returned by
 * bindT1InformationMethodRelay.
 */
package tech.valteno.tops.checkout.section.t1_infomation.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.checkout.section.t1_infomation.controller.model.T1InformationMethodModel_
import tech.valteno.tops.checkout.section.t1_infomation.model.T1InformationViewState
import tech.valteno.tops.checkout.section.t1_infomation.relay.T1InformationMethodRelay

class T1InformationController @Inject constructor() : TypedEpoxyController<T1InformationViewState>() {
    companion object {
        private val TAG = T1InformationController::class.java.simpleName
    }

    /**
     * A single instance, created on first access and then reused, so the subscriber and every
     * built row share one stream.
     */
    private val t1InformationMethodRelay: PublishRelay<T1InformationMethodRelay> by lazy {
        PublishRelay.create<T1InformationMethodRelay>()
    }

    /**
     * A PublishRelay only delivers taps that happen after a subscription, so subscribe before rows
     * can be clicked.
     */
    fun bindT1InformationMethodRelay() = t1InformationMethodRelay

    override fun buildModels(data: T1InformationViewState?) {
        // Null data builds no models, which leaves the list empty.
        data?.t1InformationTypes?.forEachIndexed { index, topsT1InformationMethod ->
            add(T1InformationMethodModel_().apply {
                // The id combines position and title, so index 0 "Card" and index 1 "Card" still
                // get distinct ids.
                id(index.toString(), topsT1InformationMethod.title)
                topsT1InformationMethodType(topsT1InformationMethod)
                t1InformationRelay(this@T1InformationController.t1InformationMethodRelay)
            })
        }
    }
}
