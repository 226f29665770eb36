/*
 * An Epoxy row that fills the pickup collector's name and mobile fields from collectorInfo and
 * reports typed text that differs from it as a new TopsCollectorInfo. bind keeps the binding so
 * requestCollectorFocus can reach the views later. unbind clears it, so a focus request on an
 * unbound row does nothing.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.relay.CheckoutCollectorInfoRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutCollectorInfoSectionBinding
import timber.log.Timber

/**
 * The pickup collector's name and mobile number: each edit is handed on through the collector
 * relay; [requestCollectorFocus] moves the cursor to the first field still empty.
 */
@EpoxyModelClass
abstract class CheckoutCollectorSectionModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutCollectorInfoSectionBinding>() {
    /**
     * These are the values last pushed into the model. bind writes them into the fields, and the
     * text watchers compare typed text against them to drop echoes.
     */
    @EpoxyAttribute lateinit var collectorInfo: TopsCollectorInfo
    @EpoxyAttribute lateinit var checkoutCollectorInfoRelay: Relay<CheckoutCollectorInfoRelay>

    /**
     * This is non-null only between bind and unbind.
     */
    private var boundBinding: ListNewItemCheckoutCollectorInfoSectionBinding? = null

    override fun ListNewItemCheckoutCollectorInfoSectionBinding.bind(context: Context) {
        boundBinding = this
        textViewCollectorInfoTitle.text = context.getString(R.string.collector)
        // Writing only text that differs keeps a re-bind from moving the cursor.
        if (editTextName.text.toString() != collectorInfo.name) editTextName.setText(collectorInfo.name)
        if (editTextMobile.text.toString() != collectorInfo.mobile) editTextMobile.setText(collectorInfo.mobile)
        // skipInitialValue drops the event emitted on subscription, and the filter drops text
        // equal to the model's value, so the setText calls above do not send the same data back
        // through the relay.
        subscriptions += editTextName.afterTextChangeEvents().skipInitialValue().map(EditableToString)
            .filter { it != collectorInfo.name }
            .subscribeBy(onError = { Timber.e(it) }) { acceptTyped() }
        subscriptions += editTextMobile.afterTextChangeEvents().skipInitialValue().map(EditableToString)
            .filter { it != collectorInfo.mobile }
            .subscribeBy(onError = { Timber.e(it) }) { acceptTyped() }
    }

    private fun ListNewItemCheckoutCollectorInfoSectionBinding.acceptTyped() {
        // Both fields are read each time, so an edit to one field also sends the other field's
        // current text.
        checkoutCollectorInfoRelay.accept(CheckoutCollectorInfoRelay(TopsCollectorInfo(editTextName.text.toString(), editTextMobile.text.toString())))
    }

    override fun ListNewItemCheckoutCollectorInfoSectionBinding.unbind(context: Context) {
        boundBinding = null
    }

    fun requestCollectorFocus() {
        boundBinding?.run {
            (if (editTextName.text.isNullOrEmpty()) editTextName else editTextMobile).requestFocus()
        }
    }
}
