/*
 * Epoxy list model for a header card built from a ContentStrip. On bind it splits the strip's HTML
 * description into a title line and a description line, sets the call-to-action text and loads the
 * logo image. When the view is attached, taps on the CTA button are subscribed and added to
 * subscriptions. Each tap pushes the strip into signInRelay.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemThe1ExtraBinding
import tech.valteno.tops.v2.home.model.ContentStrip

import timber.log.Timber

@EpoxyModelClass
abstract class The1HeaderModel : EpoxyViewBindingModelWithHolder<ListItemThe1ExtraBinding>() {

    @EpoxyAttribute
    lateinit var contentStrip: ContentStrip

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var signInRelay: Relay<ContentStrip>

    var title: String = ""

    var subtitle: String = ""

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_the_1_extra
    }

    override fun ListItemThe1ExtraBinding.bind(context: Context) {
        // Fails early if contentStrip has not been set
        contentStrip
        // Title and description are separated by a dash or a line break
        val lines = HtmlCompat.fromHtml(
            contentStrip.description,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        ).trim().split("-|–\\n|\\n".toRegex())
        // The regex splits on a hyphen, on an en dash followed by a newline, or on a newline. For
        // example, "Earn points-Sign in" gives the title "Earn points" and the description "Sign
        // in". Pieces after the second are dropped, and a missing piece shows as empty text.
        textViewTitle.text = lines.getOrNull(0) ?: ""
        textViewDescription.text = lines.getOrNull(1) ?: ""
        btnCTA.text = contentStrip.ctaText
        imageView.loadUrl(context, contentStrip.logoImage)
    }

    override fun ListItemThe1ExtraBinding.onViewAttachedToWindow(context: Context) {
        // The map reads contentStrip when the tap happens, so the relay receives whichever strip
        // is set at that moment. A stream error is only logged.
        subscriptions += btnCTA.clicks()
            .map { contentStrip }
            .subscribeBy( onError = {
                Timber.e(it)
            }, onNext = signInRelay::accept)
    }
}
