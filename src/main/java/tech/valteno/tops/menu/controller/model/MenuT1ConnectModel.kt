/*
 * Epoxy model for the view_menu_t1_connect layout that turns taps on the popup's connect button
 * into connect requests. On each bind it passes the current user type to menuPopUpT1, hides the
 * close button, and sends every click to the injected relay as ConnectT1AccountRelay(true).
 */
package tech.valteno.tops.menu.controller.model

import android.content.Context


import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ViewMenuT1ConnectBinding
import tech.valteno.tops.menu.relay.ConnectT1AccountRelay
import tech.valteno.tops.t1connect.model.TopsT1UserType

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_menu_t1_connect)
abstract class MenuT1ConnectModel : EpoxyViewBindingModelWithHolder<ViewMenuT1ConnectBinding>() {
    @EpoxyAttribute lateinit var connectT1AccountRelay: Relay<ConnectT1AccountRelay>
    @EpoxyAttribute lateinit var topsT1UserType: TopsT1UserType

    override fun ViewMenuT1ConnectBinding.bind(context: Context) {
        menuPopUpT1.topsT1UserType = topsT1UserType
        // Clicks always map to true and never to false. A stream error is only logged through
        // Timber, and after it no further clicks reach the relay.
        menuPopUpT1.bindConnectButton()
            .clicks()
            .map { ConnectT1AccountRelay(true) }
            .subscribeBy(onError = Timber::e, onNext = connectT1AccountRelay::accept)
        menuPopUpT1.shouldShowCloseButton = false
    }
}
