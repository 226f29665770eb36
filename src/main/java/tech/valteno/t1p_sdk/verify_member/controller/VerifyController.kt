/*
 * Turns the screen's input, consent and footer view states into an ordered list of Epoxy rows, and
 * carries user actions from those rows back out. It owns five PublishRelays and one
 * CompositeDisposable and gives the same instances to the row models on every build. Rows push
 * events into the relays, and the screen reads them through the bind* methods. Each setData call
 * with the three states reruns buildModels, which rebuilds the whole list so Epoxy can diff it by
 * the string ids.
 */
package tech.valteno.t1p_sdk.verify_member.controller

import com.airbnb.epoxy.Typed3EpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.t1p_sdk.verify_member.controller.model.VerifyBenefitModel_
import tech.valteno.t1p_sdk.verify_member.controller.model.VerifyConsentModel_
import tech.valteno.t1p_sdk.verify_member.controller.model.VerifyFooterModel_
import tech.valteno.t1p_sdk.verify_member.controller.model.VerifyForeignerInputModel_
import tech.valteno.t1p_sdk.verify_member.controller.model.VerifyHeaderModel_
import tech.valteno.t1p_sdk.verify_member.controller.model.VerifyTabModel_
import tech.valteno.t1p_sdk.verify_member.controller.model.VerifyThaiInputModel_
import tech.valteno.t1p_sdk.verify_member.model.VerifyConsentViewState
import tech.valteno.t1p_sdk.verify_member.model.VerifyFooterViewState
import tech.valteno.t1p_sdk.verify_member.model.VerifyInputViewState
import tech.valteno.t1p_sdk.verify_member.relay.VerifyInputFieldRelay

/**
 * Lays out the verify-member form from its three view states and hands the rows' input to the
 * screen through the bind* streams. A part whose state has not arrived yet is left out.
 */
class VerifyController @Inject constructor() :
    Typed3EpoxyController<VerifyInputViewState?, VerifyConsentViewState?, VerifyFooterViewState?>() {

    /**
     * PublishRelay delivers only to observers subscribed when an event happens and never completes
     * or errors. The screen should therefore subscribe to the bind* streams before the rows are
     * shown, or early taps and keystrokes are lost.
     */
    private val tabRelay = PublishRelay.create<Int>()
    private val inputFieldRelay = PublishRelay.create<VerifyInputFieldRelay>()
    private val checkTermsRelay = PublishRelay.create<Boolean>()
    private val clickTermsRelay = PublishRelay.create<Boolean>()
    private val clickContinueRelay = PublishRelay.create<Boolean>()
    private val subscriptions = CompositeDisposable()

    override fun buildModels(
        input: VerifyInputViewState?,
        consent: VerifyConsentViewState?,
        footer: VerifyFooterViewState?
    ) {
        // Header and benefit are added on every build, so even with all three states null the list
        // still holds these two rows.
        VerifyHeaderModel_().id("header").addTo(this)
        input?.let {
            VerifyTabModel_().id("tab").verifyInputViewState(it).verifyInputTabRelay(tabRelay)
                .subscriptions(subscriptions).addTo(this)
            // Position 0 selects the Thai fields; any other position, for example 1, selects the
            // foreigner fields.
            if (it.tabPosition == 0) {
                // The two field rows use different ids, so switching tabs removes one row and
                // inserts the other instead of rebinding a single row.
                VerifyThaiInputModel_().id("thai").verifyInputViewState(it).verifyInputFieldRelay(inputFieldRelay)
                    .subscriptions(subscriptions).addTo(this)
            } else {
                VerifyForeignerInputModel_().id("foreigner").verifyInputViewState(it).verifyInputFieldRelay(inputFieldRelay)
                    .subscriptions(subscriptions).addTo(this)
            }
        }
        VerifyBenefitModel_().id("benefit").addTo(this)
        // The consent row appears only when a consent state exists and its isShowConsent is true.
        // A state with the flag false is handled the same as no state.
        consent?.takeIf { it.isShowConsent }?.let {
            VerifyConsentModel_().id("consent").verifyConsentViewState(it).checkTermsRelay(checkTermsRelay)
                .clickTermsRelay(clickTermsRelay).subscriptions(subscriptions).addTo(this)
        }
        footer?.let {
            VerifyFooterModel_().id("footer").footerViewState(it).clickContinueRelay(clickContinueRelay)
                .subscriptions(subscriptions).addTo(this)
        }
    }

    /**
     * hide() returns a plain Observable, so callers can subscribe but cannot cast it back to a
     * Relay and push events of their own.
     */
    fun bindVerifyInputTabRelay(): Observable<Int> = tabRelay.hide()

    fun bindVerifyInputFieldRelay(): Observable<VerifyInputFieldRelay> = inputFieldRelay.hide()

    fun bindCheckTermsRelay(): Observable<Boolean> = checkTermsRelay.hide()

    fun bindClickTermsRelay(): Observable<Boolean> = clickTermsRelay.hide()

    fun bindClickContinueRelay(): Observable<Boolean> = clickContinueRelay.hide()
}
