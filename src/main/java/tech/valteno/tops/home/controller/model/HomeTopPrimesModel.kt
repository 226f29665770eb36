/*
 * Fills a promotional card from one ContentStrip: the texts, the logo and background images, the
 * background colour and the sign-up button colours. Image paths are turned into full URLs with
 * buildCMSUrl against imageBaseUrl. A tap on either the banner card or the button pushes the strip
 * into signUpBtnRelay. All three Epoxy attributes are lateinit, so each must be set before bind
 * runs.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.isHexColor
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.databinding.ListItemHomeTopPrimesBinding
import tech.valteno.tops.v2.home.model.ContentStrip

@EpoxyModelClass
abstract class HomeTopPrimesModel : EpoxyViewBindingModelWithHolder<ListItemHomeTopPrimesBinding>() {
    @EpoxyAttribute
    lateinit var contentStrip: ContentStrip

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var signUpBtnRelay: Relay<ContentStrip>

    override fun getDefaultLayout(): Int = R.layout.list_item_home_top_primes

    override fun ListItemHomeTopPrimesBinding.bind(context: Context) {
        tvTitle.text = contentStrip.label
        // An empty label uses INVISIBLE rather than GONE, so the view keeps its space and the card
        // layout does not shift. The same rule holds for the other text views below.
        tvTitle.visibility = if (contentStrip.label.isEmpty()) View.INVISIBLE else View.VISIBLE
        tvSubTitle1.text = contentStrip.pointOne
        tvSubTitle1.visibility = if (contentStrip.pointOne.isEmpty()) View.INVISIBLE else View.VISIBLE
        tvSubTitle2.text = contentStrip.pointTwo
        tvSubTitle2.visibility = if (contentStrip.pointTwo.isEmpty()) View.INVISIBLE else View.VISIBLE
        tvUnlimited.text = contentStrip.badgeText
        tvUnlimited.visibility = if (contentStrip.badgeText.isEmpty()) View.INVISIBLE else View.VISIBLE
        // The displayed text goes through parseHTmlTag, but visibility is decided on the raw
        // ctaText, so a non-empty string always shows the button.
        signUpBtn.text = contentStrip.ctaText.parseHTmlTag()
        signUpBtn.visibility = if (contentStrip.ctaText.isEmpty()) View.INVISIBLE else View.VISIBLE
        ivTopPrime.loadUrl(context, contentStrip.logoImage.buildCMSUrl(imageBaseUrl))
        // This check uses isBlank, unlike the isEmpty checks above, so a logo path of "  " also
        // hides the card, even though the load call above still runs.
        cardView.visibility = if (contentStrip.logoImage.isBlank()) View.INVISIBLE else View.VISIBLE
        // Only the exact value "imageBackground" selects the image background. Any other value,
        // including an empty string, takes the colour branch.
        if (contentStrip.chooseBackground == "imageBackground") {
            backgroundImageView.visibility = View.VISIBLE
            backgroundImageView.loadUrl(context, contentStrip.backgroundImageMobile.buildCMSUrl(imageBaseUrl))
            // This overrides the VISIBLE set before the load: an empty backgroundImageMobile ends
            // as INVISIBLE.
            backgroundImageView.visibility = if (contentStrip.backgroundImageMobile.isEmpty()) View.INVISIBLE else View.VISIBLE
        } else {
            // GONE removes the image view from layout, so in colour mode it takes no space.
            backgroundImageView.visibility = View.GONE
            // The isHexColor guard comes before Color.parseColor, which throws on strings it
            // cannot parse. When the value is not hex, no colour is set and the card keeps its
            // current one.
            if (contentStrip.backgroundColor.isHexColor()) {
                imageViewBanner.setCardBackgroundColor(Color.parseColor(contentStrip.backgroundColor))
            }
        }
        if (contentStrip.buttonColor.isHexColor()) {
            signUpBtn.setBackgroundColor(Color.parseColor(contentStrip.buttonColor))
        }

        if (contentStrip.buttonTextColor.isHexColor()) {
            signUpBtn.setTextColor(Color.parseColor(contentStrip.buttonTextColor))
        }
        // The border falls back to buttonColor when buttonBorderColor is not hex. For example,
        // border "" and button "#FF0000" give a red stroke that matches the fill.
        if (contentStrip.buttonBorderColor.isHexColor()) {
            signUpBtn.strokeColor =
                ColorStateList.valueOf(Color.parseColor(contentStrip.buttonBorderColor))
        } else if (contentStrip.buttonColor.isHexColor()) {
            signUpBtn.strokeColor = ColorStateList.valueOf(Color.parseColor(contentStrip.buttonColor))
        }
        // Both views emit the same ContentStrip, so subscribers cannot tell whether the card or
        // the button was tapped.
        imageViewBanner.setOnClickListener {
            signUpBtnRelay.accept(contentStrip)
        }
        signUpBtn.setOnClickListener {
            signUpBtnRelay.accept(contentStrip)
        }
    }
}
