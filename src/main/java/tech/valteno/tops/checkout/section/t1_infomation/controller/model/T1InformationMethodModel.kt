/*
 * Binds one row showing a method's image and title, and turns each tap on its root into a
 * T1InformationMethodRelay event sent to the controller's relay.
 */
package tech.valteno.tops.checkout.section.t1_infomation.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.section.t1_infomation.relay.T1InformationMethodRelay
import tech.valteno.tops.databinding.ListNewItemT1InformationMethodBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_t1_information_method)
abstract class T1InformationMethodModel :
    EpoxyViewBindingModelWithHolder<ListNewItemT1InformationMethodBinding>() {

    /**
     * Both lateinit attributes must be set before bind, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var t1InformationRelay: Relay<T1InformationMethodRelay>

    @EpoxyAttribute
    lateinit var topsT1InformationMethodType: TopsT1InformationMethodType

    override fun ListNewItemT1InformationMethodBinding.bind(context: Context) {
        val topScreenItem = topsT1InformationMethodType
        imageViewMethod.setImageResource(topScreenItem.imageRes)
        textViewMethod.text = topScreenItem.title

        // Stream errors are only logged, because a relay accepts values and has no error channel.
        layoutRoot.clicks()
            .map { T1InformationMethodRelay(topsT1InformationMethodType) }
            .subscribeBy(
                onNext = t1InformationRelay::accept,
                onError = {
                    Timber.e(it)
                }
            )
    }
}
