/*
 * Binds one coupon card in the home coupon carousel to a view binding. It applies the
 * position-dependent margin, the colour or image background, and text colours taken from the
 * coupon's type. It wires the copy and terms-and-conditions taps to two separate relays. The
 * description is set twice: first in full, then once after the first layout pass it is replaced
 * with a shortened version if the view reports ellipsized text.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import org.jsoup.Jsoup
import tech.valteno.analytics.EventName
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.dp
import tech.valteno.tops.base.extension.getEllipsizedText
import tech.valteno.tops.base.extension.enableUnderline
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlCircleCrop
import tech.valteno.tops.base.model.constant.TopsPromoCouponType
import tech.valteno.tops.base.provider.toColorCode
import tech.valteno.tops.databinding.ListItemHomeCouponForThisMonthBinding
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.PromoBlockModel
import timber.log.Timber

@EpoxyModelClass
abstract class HomeCouponCollectionModel : EpoxyViewBindingModelWithHolder<ListItemHomeCouponForThisMonthBinding>() {

    @EpoxyAttribute
    lateinit var coupon: PromoBlockModel

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var termAndConditionRelay: Relay<HomeCouponRelay>

    var componentId: String = ""

    var position: Int = 0

    var sectionName: String = ""

    override fun getDefaultLayout() = R.layout.list_item_home_coupon_for_this_month

    override fun ListItemHomeCouponForThisMonthBinding.bind(context: Context) {
        val binding = this
        // The first card gets no start margin and later cards get 6dp, so cards are spaced only
        // between each other. Both branches set the margin because recycled views keep old layout
        // params.
        if (position == 0) {
            binding.contentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, context.dp(16))
            }
        } else {
            binding.contentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(context.dp(6), 0, 0, context.dp(16))
            }
        }

        binding.ivPromotionIcon.run {
            // An empty URL hides the icon, but the load call still runs with that empty URL.
            isVisible = coupon.promotionIcon.isNotEmpty()
            loadUrlCircleCrop(context, coupon.promotionIcon)
        }

        // A Color coupon hides the image and tints the shared coupon drawable. An Image coupon
        // clears the container background with resource 0 and falls back to that drawable only if
        // the image fails to load.
        when (val couponType = coupon.promoCouponType) {
            is TopsPromoCouponType.Color -> {
                binding.ivCouponBg.isGone = true
                binding.contentView.run {
                    setBackgroundResource(R.drawable.background_tops_coupon)
                    backgroundTintList = ColorStateList.valueOf(couponType.bgColor.toColorCode())
                }
            }
            is TopsPromoCouponType.Image -> {
                binding.ivCouponBg.isVisible = true
                binding.contentView.setBackgroundResource(0)
                binding.ivCouponBg.loadUrl(
                    context = context,
                    imageUrl = couponType.bgImage,
                    errorDrawable = R.drawable.background_tops_coupon
                )
            }
        }

        binding.copyText.run {
            text = context.getString(R.string.copy)
            isVisible = coupon.promotionCode.isNotBlank()
            enableUnderline()
            setTextColor(coupon.promoCouponType.textColor.toColorCode())
        }

        binding.textViewTitle.run {
            isVisible = true
            text = coupon.promotionLabel
            setTextColor(coupon.promoCouponType.textColor.toColorCode())
        }

        binding.textViewSubTitle.run {
            text = coupon.subHead
            setTextColor(coupon.promoCouponType.textColor.toColorCode())
        }

        // Passing null makes setDescriptionText show the full plain-text description before the
        // first layout measures it.
        setDescriptionText(binding, context, null)

        binding.textViewCouponDescription
            .viewTreeObserver
            .addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first because setDescriptionText changes the
                    // text, which triggers another layout pass. Without this it would shorten the
                    // text again on every pass.
                    binding.textViewCouponDescription
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    val ellipsizeModeText: String = binding.textViewCouponDescription.getEllipsizedText()
                    if (ellipsizeModeText.isNotEmpty()) {
                        // Drops the last 7 characters of the ellipsized text and adds "...". For
                        // example, 40 characters become 33 plus "...", which leaves room for the
                        // terms suffix. An empty result keeps the full text.
                        val text = ellipsizeModeText.substring(0, ellipsizeModeText.length - 7) + "..."
                        setDescriptionText(binding, context, text)
                    }
                    Timber.d("Ellipsize text: ${binding.textViewCouponDescription.getEllipsizedText()}")
                }
            })

        // The copy tap carries componentId and SELECT_PROMOTION, while the terms tap below sends
        // an empty promotionId and SELECT_ITEM.
        binding.copyText.setOnClickListener {
            couponRelay.accept(
                HomeCouponRelay(
                    coupon = coupon,
                    promotionId = componentId,
                    sectionName = sectionName,
                    index = position,
                    eventType = EventName.SELECT_PROMOTION
                )
            )
        }
    }

    private fun setDescriptionText(binding: ListItemHomeCouponForThisMonthBinding, context: Context, text: String?) {
        // A null text means use the coupon's HTML description with the tags stripped by Jsoup. A
        // non-null text is the already shortened version.
        val htmlDescription = (text ?: Jsoup.parse(coupon.promotionDescription).text())
        binding.textViewCouponDescription.setTextColor(coupon.promoCouponType.textColor.toColorCode())
        // The string must equal "true" exactly, so "True" or "1" leaves terms off.
        if (coupon.enableTAndC == "true") {

            val fullText = context.getString(R.string.description_with_terms_and_condition, htmlDescription)
            // Underline the trailing terms-and-conditions marker
            binding.textViewCouponDescription.text = SpannableString(fullText).apply {
                // Only the last three characters of the formatted string are underlined, whatever
                // the description length.
                setSpan(UnderlineSpan(), fullText.length - 3, fullText.length, 0)
            }
        } else {
            binding.textViewCouponDescription.text = htmlDescription
        }
        if (coupon.enableTAndC.equals("true")) {
            binding.textViewCouponDescription.setOnClickListener {
                termAndConditionRelay.accept(
                    HomeCouponRelay(
                        coupon = coupon,
                        promotionId = "",
                        sectionName = sectionName,
                        index = position,
                        eventType = EventName.SELECT_ITEM
                    )
                )
            }
        } else {
            // Clearing the listener matters because Epoxy recycles views. Otherwise a view last
            // bound to a coupon with terms would keep opening terms for a coupon without them.
            binding.textViewCouponDescription.setOnClickListener(null)
        }
    }
}
