/*
 * Binds one flash-sale slide as a dated card. The card shows the day of the month and a short
 * weekday taken from the converted displayDate, a highlight while the current date falls between
 * fromDate and toDate, the title and description, a CMS image and an optional coupon badge. Each
 * tap on layoutCartItem sends this slide into flashSaleRelay, which the parent carousel shares
 * across all of its slides.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.databinding.ListItemComingThisMonthItemBinding
import tech.valteno.tops.v2.home.model.FlashSaleSlides
import timber.log.Timber

@EpoxyModelClass
abstract class ComingThisMonthVerticalCarouselModel : EpoxyViewBindingModelWithHolder<ListItemComingThisMonthItemBinding>() {

    @EpoxyAttribute
    lateinit var slide: FlashSaleSlides

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var dateProvider: DateProvider

    @EpoxyAttribute
    lateinit var flashSaleRelay: Relay<FlashSaleSlides>

    @EpoxyAttribute
    @JvmField
    var selectItem = false

    override fun getDefaultLayout() = R.layout.list_item_coming_this_month_item

    override fun ListItemComingThisMonthItemBinding.bind(context: Context) {
        // The converted date supplies both the day number and the weekday shown below, so those
        // two fields always agree with each other.
        val localDateTime = dateProvider.utcToZonedDateTime(slide.displayDate)


        // visible only while within the slide's date range
        highlineView.isVisible = dateProvider.isDateStringWithInRange(slide.fromDate, slide.toDate)

        textViewDate.text = localDateTime.dayOfMonth.toString()
        textViewDay.text = dateProvider.getShortDayOfWeek(context, localDateTime.dayOfWeek)

        textViewTitle.text = slide.label
        textViewDescription.text = slide.description

        // The image path from slide.image is combined with imageBaseUrl before it is loaded.
        imageView.loadUrl(context, slide.image.buildCMSUrl(imageBaseUrl))

        //coupon badge
        imageViewCoupon.isVisible = slide.showCoupon.contains("show", ignoreCase = true)

        // Each click emits the slide currently bound to this model. Errors are logged through
        // Timber instead of reaching the relay, and the subscription is stored in the base class's
        // subscriptions container.
        subscriptions += layoutCartItem.clicks()
            .map { slide }
            .subscribeBy(
                onError = Timber::e,
                onNext = flashSaleRelay::accept
            )

    }

}
