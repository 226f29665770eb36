/*
 * Draws a section header whose title comes from a string resource id and which carries a copy
 * button. Each bind subscribes to the button's clicks, maps every click to
 * DebugInfoDataRelay(true) and pushes it into the relay supplied by the parent section model.
 */
package tech.valteno.tops.debug_info.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemDebugInfoHeaderBinding
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay

@EpoxyModelClass(layout = R.layout.list_item_debug_info_header)
abstract class DebugInfoHeaderModel : EpoxyViewBindingModelWithHolder<ListItemDebugInfoHeaderBinding>() {

    @EpoxyAttribute lateinit var copyDataRelay: Relay<DebugInfoDataRelay>
    /**
     * Holds a string resource id that bind resolves with getString.
     */
    @EpoxyAttribute @JvmField var headerText: Int = -1

    override fun ListItemDebugInfoHeaderBinding.bind(context: Context) {
        textViewLabel.setText(context.getString(headerText))
        // The subscription is made on each bind and pushes straight into the relay the parent
        // section passed in.
        buttonCopy
            .clicks()
            .map(CopyClickMapper)
            .subscribeBy(onNext = copyDataRelay::accept)
    }

    // Turns each copy button click into a copy request
    private object CopyClickMapper : Function<Unit, DebugInfoDataRelay> {
        /**
         * The Unit emitted by the click is ignored; every request carries the flag true.
         */
        override fun apply(it: Unit): DebugInfoDataRelay {
            return DebugInfoDataRelay(true)
        }
    }
}
