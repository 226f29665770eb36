/*
 * Turns three nullable view states into Epoxy rows and funnels every user action from those rows
 * into five relays that the controller owns. Callers push state through setData, which makes Epoxy
 * call buildModels, and each row model receives the relay it needs and writes into it from its
 * view bindings. The screen subscribes once to the bind* streams. The relays outlive every
 * rebuild, so those subscriptions keep working as rows are recreated.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.controller

import com.airbnb.epoxy.Typed3EpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model.BecomeTheOneConsentModel_
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model.BecomeTheOneFooterModel_
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model.BecomeTheOneForeignerInputModel_
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model.BecomeTheOneTabInputModel_
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model.BecomeTheOneThaiInputModel_
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model.QuickSignUpInputModel_
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneConsentViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneFooterViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.SignUpMode
import tech.valteno.t1p_sdk.sign_up_become_the_one.relay.BecomeTheOneInputRelay

/**
 * Lays out the sign-up form from its three view states and hands the rows' input to the screen
 * through the bind* streams. Quick sign up has no tabs.
 */
class BecomeTheOneController @Inject constructor() :
    Typed3EpoxyController<BecomeTheOneInputViewState?, BecomeTheOneConsentViewState?, BecomeTheOneFooterViewState?>() {

    /**
     * Publish relays deliver only to current subscribers. An event fired before the screen
     * subscribes to the matching bind* stream is dropped, and none of these relays ever
     * terminates.
     */
    private val tabRelay = PublishRelay.create<Int>()
    private val inputFieldRelay = PublishRelay.create<BecomeTheOneInputRelay>()
    private val checkOfferRelay = PublishRelay.create<Boolean>()
    private val clickTermsRelay = PublishRelay.create<Boolean>()
    private val clickContinueRelay = PublishRelay.create<Boolean>()
    private val subscriptions = CompositeDisposable()

    /**
     * A null state adds no row, so when all three are null the list is empty. Row ids are fixed
     * strings, which lets Epoxy match a row across rebuilds and update it instead of recreating
     * it.
     */
    override fun buildModels(
        input: BecomeTheOneInputViewState?,
        consent: BecomeTheOneConsentViewState?,
        footer: BecomeTheOneFooterViewState?
    ) {
        input?.let {
            if (it.signUpMode == SignUpMode.QUICK) {
                QuickSignUpInputModel_().id("quick").inputViewState(it).inputFieldRelay(inputFieldRelay)
                    .subscriptions(subscriptions).addTo(this)
            } else {
                BecomeTheOneTabInputModel_().id("tab").becomeTheOneInputViewState(it).tabChangeRelay(tabRelay)
                    .subscriptions(subscriptions).addTo(this)
                // Position 0 shows the Thai fields and any other value shows the foreigner fields.
                // Switching from 0 to 1 removes the "thai" row and adds the "foreigner" row under
                // its own id.
                if (it.tabPosition == 0) {
                    BecomeTheOneThaiInputModel_().id("thai").inputViewState(it).inputFieldRelay(inputFieldRelay)
                        .subscriptions(subscriptions).addTo(this)
                } else {
                    BecomeTheOneForeignerInputModel_().id("foreigner").inputViewState(it).inputFieldRelay(inputFieldRelay)
                        .subscriptions(subscriptions).addTo(this)
                }
            }
        }
        consent?.let {
            BecomeTheOneConsentModel_().id("consent").consentViewState(it).checkOfferRelay(checkOfferRelay)
                .clickTermsRelay(clickTermsRelay).subscriptions(subscriptions).addTo(this)
        }
        footer?.let {
            BecomeTheOneFooterModel_().id("footer").footerViewState(it).clickContinueRelay(clickContinueRelay)
                .subscriptions(subscriptions).addTo(this)
        }
    }

    /**
     * hide() returns a plain Observable, so subscribers cannot push values into the relay.
     */
    fun bindInputTabRelay(): Observable<Int> = tabRelay.hide()

    fun bindInputFieldRelay(): Observable<BecomeTheOneInputRelay> = inputFieldRelay.hide()

    /**
     * Emits the offer checkbox's checked state, taken from checkOfferRelay.
     */
    fun bindCheckTermsRelay(): Observable<Boolean> = checkOfferRelay.hide()

    fun bindClickTermsRelay(): Observable<Boolean> = clickTermsRelay.hide()

    fun bindClickContinueRelay(): Observable<Boolean> = clickContinueRelay.hide()
}
