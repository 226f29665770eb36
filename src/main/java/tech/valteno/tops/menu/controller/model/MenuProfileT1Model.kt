/*
 * Epoxy model for the profile T1 card: one styled line with userT1Points and userT1PNo, a
 * description ending in a tappable read-more link, and a remove-account button. Read-more taps go
 * through readMoreClicked and push ReadMoreRelay(true) into readMoreRelay. Remove-account taps are
 * mapped by RemoveAccountMapper and pushed into removeAccountRelay. All four attributes are
 * lateinit and must be set before bind runs.
 */
package tech.valteno.tops.menu.controller.model

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.text.buildSpannedString
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.styleTypeface
import tech.valteno.tops.databinding.ViewMenuProfileT1Binding
import tech.valteno.tops.menu.relay.ReadMoreRelay
import tech.valteno.tops.menu.relay.RemoveAccountRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_menu_profile_t1)
abstract class MenuProfileT1Model : EpoxyViewBindingModelWithHolder<ViewMenuProfileT1Binding>() {

    @EpoxyAttribute
    lateinit var userT1Points: String

    @EpoxyAttribute
    lateinit var userT1PNo: String

    @EpoxyAttribute
    lateinit var readMoreRelay: Relay<ReadMoreRelay>

    @EpoxyAttribute
    lateinit var removeAccountRelay: Relay<RemoveAccountRelay>

    /**
     * Passed as the click handler of the read-more span, so each tap emits a ReadMoreRelay
     * carrying true.
     */
    private fun readMoreClicked() {
        readMoreRelay.accept(ReadMoreRelay(true))
    }

    override fun ViewMenuProfileT1Binding.bind(context: Context) {
        textViewT1PPoint.setText(
            buildSpannedString {
                append(context, userT1Points)
                appendSpace()
                // userT1PNo gets the colorGreenLight colour, and a single space separates it from
                // userT1Points.
                append(context, userT1PNo, textColorRes = R.color.colorGreenLight)
            }
        )
        // LinkMovementMethod lets the clickable read-more span receive taps; without it the span
        // would not react.
        textViewT1PDescription.movementMethod = LinkMovementMethod.getInstance()
        textViewT1PDescription.setText(
            buildSpannedString {
                // The note and the read-more link share the same colour and text size, so they
                // read as one paragraph.
                append(
                    context,
                    context.getString(R.string.t1_connect_account_t1_note),
                    textColorRes = R.color.colorGreyT1P,
                    textSizeRes = R.dimen.text_view_t1_information
                )
                appendSpace()
                append(
                    context,
                    textRes = R.string.read_more,
                    textColorRes = R.color.colorGreyT1P,
                    textSizeRes = R.dimen.text_view_t1_information,
                    click = ::readMoreClicked
                )
            }
        )

        textViewT1PPoint.styleTypeface(R.font.than_extrabold)
        textViewT1PDescription.styleTypeface(R.font.than_regular)
        textViewRemoveAccount.styleTypeface(R.font.than_extrabold)

        // Errors in the tap stream are logged with Timber instead of being passed on to the relay.
        textViewRemoveAccount
            .clicks()
            .map(RemoveAccountMapper)
            .subscribeBy(
                onNext = removeAccountRelay::accept,
                onError = { Timber.e(it) }
            )
    }
}
