/*
 * Binds the guest header, which has a login button and a register button. Each tap becomes a new,
 * data-free signal object that is pushed into that button's own relay, so subscribers react
 * without knowing about the view. Both relays must be set before bind.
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
import tech.valteno.tops.databinding.ListNewItemMenuHeaderGuestBinding
import tech.valteno.tops.menu.relay.LoginRelay
import tech.valteno.tops.menu.relay.RegisterRelay

@EpoxyModelClass(layout = R.layout.list_new_item_menu_header_guest)
abstract class MenuHeaderGuestModel() : EpoxyViewBindingModelWithHolder<ListNewItemMenuHeaderGuestBinding>() {

  @EpoxyAttribute lateinit var loginRelay: Relay<LoginRelay>
  @EpoxyAttribute lateinit var registerRelay: Relay<RegisterRelay>

  override fun ListNewItemMenuHeaderGuestBinding.bind(context: Context) {
    // The signal is the event itself, so a new LoginRelay with no fields is created for every
    // click.
    buttonLogin.clicks().map { LoginRelay() }.subscribeBy(onNext = loginRelay::accept)
    buttonRegister.clicks().map { RegisterRelay() }.subscribeBy(onNext = registerRelay::accept)
  }

}
