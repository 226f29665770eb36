/*
 * Binds one product card in an exclusive campaign list: brand title, name, image, a price block
 * and a quantity stepper. A card tap sends the product, section name, position and campaign on
 * exclusiveCampaignProductRelay. The Add, plus and minus clicks change a quantity local to the
 * bind and update the stepper views at once, then push the new count into a relay created for that
 * bind. That relay is delayed according to the user type and deduplicated, and each count it lets
 * through becomes a ProductDetails sent on addToCartRelay. Every lateinit attribute must be set
 * before bind runs.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.JvmField
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.base.extension.pickDelayedTypeBaseOnUserType
import tech.valteno.tops.databinding.ListItemExclusiveCampaignCardProductBinding
import tech.valteno.tops.presentation.login.util.homepageBrandName
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay
import tech.valteno.tops.v2.home.extension.setPlusBtnUI
import tech.valteno.tops.v2.home.model.ExclusiveCampaign
import tech.valteno.tops.v2.home.model.ProductDetails

@EpoxyModelClass
abstract class ExclusiveCampaignCardProductModel :
  EpoxyViewBindingModelWithHolder<ListItemExclusiveCampaignCardProductBinding>() {

  /**
   * Passed with 1000L to pickDelayedTypeBaseOnUserType, which chooses how quantity changes are
   * delayed before they reach the cart relay.
   */
  @JvmField
  @EpoxyAttribute
  var isGuestUser: Boolean = true

  @EpoxyAttribute
  lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

  @EpoxyAttribute
  lateinit var imageBaseUrl: String

  @EpoxyAttribute
  lateinit var timestamp: LocalTime

  @EpoxyAttribute
  lateinit var exclusiveCampaignProduct: TopsCoreProduct

  @EpoxyAttribute
  lateinit var exclusiveCampaignProductRelay: PublishRelay<ExclusiveCampaignRelay>

  @EpoxyAttribute
  lateinit var exclusiveCampaign: ExclusiveCampaign

  var qty = 0

  /**
   * Position and sectionName are only copied into the relay payloads sent on a card tap or a cart
   * change.
   */
  var position = 0

  var sectionName = ""

  override fun ListItemExclusiveCampaignCardProductBinding.bind(context: Context) {
    // A new relay is made on every bind, so each bind's three button streams feed only that bind's
    // cart subscription.
    val quantityChanged = PublishRelay.create<Int>()
    val topsCoreProductObj = exclusiveCampaignProduct
    textViewTitle.run {
      // The title always gets the raw brandName, but it is shown only when the homepageBrandName
      // form of it is non-empty.
      text = topsCoreProductObj.brandName
      visibility = if (topsCoreProductObj.brandName
          .homepageBrandName
          .isNotEmpty()
      ) View.VISIBLE else View.GONE
    }
    textViewSubTitle.text = topsCoreProductObj.name
    imageViewLogo.loadUrlWithFallbackAndPlaceholder(
      context, topsCoreProductObj.imageUrl.buildCMSUrl(imageBaseUrl),
      resize = Resize.ONE_FOURTH
    )

    // The payload is built when the tap happens, so it carries whatever field values the model
    // holds at that moment.
    exclusiveCampaignProductCard.setOnClickListener {
      exclusiveCampaignProductRelay.accept(
        ExclusiveCampaignRelay(
          exclusiveCampaignProduct,
          sectionName,
          position,
          exclusiveCampaign
        )
      )
    }
    // A free gift hides the whole add and stepper area, whatever the quantity is.
    clAddButtons.visibility = when (topsCoreProductObj.isFreeGift) {
      true -> View.GONE
      false -> View.VISIBLE
    }

    //Seasonal
    var seasonalItemQty = qty

    // Order matters here: a seasonal error message wins over any quantity. A quantity above zero
    // shows the stepper with that count. Otherwise the Add button shows and the count text is
    // reset to "0".
    when {
      topsCoreProductObj.nybSeasonalErrorMsg != null -> {
        textViewUnavailable.visibility = View.VISIBLE
        textViewUnavailable.text = topsCoreProductObj.nybSeasonalErrorMsg
        btnAdd.visibility = View.GONE
        rlCartQuantityControl.visibility = View.GONE
      }
      seasonalItemQty > 0 -> {
        textViewUnavailable.visibility = View.GONE
        btnAdd.visibility = View.GONE
        rlCartQuantityControl.visibility = View.VISIBLE
        tvItemQuantity.text = seasonalItemQty.toString()
      }
      else -> {
        textViewUnavailable.visibility = View.GONE
        btnAdd.visibility = View.VISIBLE
        rlCartQuantityControl.visibility = View.GONE
        tvItemQuantity.text = "0"
      }
    }

    // Called at bind and again after every click, so the plus button's look tracks both the
    // current quantity and the product's stock.
    containerBtnPlus.setPlusBtnUI(
      seasonalItemQty,
      exclusiveCampaignProduct.stock,
      context,
      plusIcon
    )

    // seasonalItemQty is one captured local shared by the minus, plus and Add streams. With a
    // quantity of 3, minus gives 2 and shows "2". With a quantity of 1 or less it becomes 0, the
    // stepper hides and Add shows again.
    subscriptions += containerBtnMinus.clicks()
      .map {
        when {
          seasonalItemQty <= 1 -> {
            seasonalItemQty = 0
            btnAdd.visibility = View.VISIBLE
            rlCartQuantityControl.visibility = View.GONE
          }
          else -> {
            seasonalItemQty--
            tvItemQuantity.text = seasonalItemQty.toString()
          }
        }
      }
      .doOnNext {
        containerBtnPlus.setPlusBtnUI(
          seasonalItemQty,
          exclusiveCampaignProduct.stock,
          context,
          plusIcon
        )
      }
      .subscribeBy(
        onNext = {
          quantityChanged.accept(seasonalItemQty)
        }
      )

    // Plus always adds one here, for example 2 becomes 3. Only setPlusBtnUI, run next with the
    // stock, reacts to the new count.
    subscriptions += containerBtnPlus.clicks()
      .map {
        seasonalItemQty++
        tvItemQuantity.text = seasonalItemQty.toString()
      }
      .doOnNext {
        containerBtnPlus.setPlusBtnUI(
          seasonalItemQty,
          exclusiveCampaignProduct.stock,
          context,
          plusIcon
        )
      }
      .subscribeBy(
        onNext = {
          quantityChanged.accept(seasonalItemQty)
        }
      )

    // Add always starts at 1, whatever the previous count was, and swaps the Add button for the
    // stepper.
    subscriptions += btnAdd.clicks()
      .map {
        seasonalItemQty = 1
        btnAdd.visibility = View.GONE
        rlCartQuantityControl.visibility = View.VISIBLE
        tvItemQuantity.text = seasonalItemQty.toString()
      }
      .doOnNext {
        containerBtnPlus.setPlusBtnUI(
          seasonalItemQty,
          exclusiveCampaignProduct.stock,
          context,
          plusIcon
        )
      }
      .subscribeBy(
        onNext = {
          quantityChanged.accept(seasonalItemQty)
        }
      )

    // Each count first goes through the user-type delay. distinctUntilChanged then drops a count
    // equal to the last one that passed, so the cart relay fires only when the quantity really
    // differs. Results are observed on the main thread. `it` is that count, sent with the product
    // details and section name.
    subscriptions += quantityChanged
      .pickDelayedTypeBaseOnUserType(isGuestUser, 1000L)
      .distinctUntilChanged()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onNext = {
          val productDetails = ProductDetails(
            sku = exclusiveCampaignProduct.sku,
            title = exclusiveCampaignProduct.name,
            price = exclusiveCampaignProduct.price,
            unit = exclusiveCampaignProduct.unit,
            brand = exclusiveCampaignProduct.brand,
            category = exclusiveCampaignProduct.trackingCategory,
            image = exclusiveCampaignProduct.imageUrl,
            isAlcohol = exclusiveCampaignProduct.isAlcohol,
            gtmData = exclusiveCampaignProduct.gtmData,
            description = exclusiveCampaignProduct.name,
            affiliation = exclusiveCampaignProduct.affiliation,
            urlKey = exclusiveCampaignProduct.urlKey,
            stock = exclusiveCampaignProduct.stock
          )
          addToCartRelay.accept(
            AddToCartRelay(
              productDetails,
              it,
              sectionName
            )
          )
        }
      )

    // The struck-through original price appears only for a special price on a product that is not
    // a free gift.
    clActualPrice.visibility =
      if (topsCoreProductObj.shouldShowSpecialPrice && !topsCoreProductObj.isFreeGift) View.VISIBLE else View.GONE
    textViewPiece.visibility = if (!topsCoreProductObj.isFreeGift) View.VISIBLE else View.GONE

    // With a special price, the offer text shows specialPrice in the primary color, the old price
    // is struck through, and the saved amount is formatted into the save-price string.
    if (topsCoreProductObj.shouldShowSpecialPrice) {
      textViewOfferPrice.text =
        topsCoreProductObj.specialPrice.displayPriceSuffix(maxFractionDigits = 2)
      textViewOfferPrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
      textViewActualPrice.run {
        text = topsCoreProductObj.price.displayPriceSuffix(maxFractionDigits = 2)
        // Strike-through is added to the existing paint flags rather than replacing them.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      }
      textViewSavePrice.run {
        text = context.getString(
          R.string.product_save_price_with_decimal,
          topsCoreProductObj.savePrice.displayPriceSuffix(maxFractionDigits = 2)
        )
      }
    } else {
      textViewOfferPrice.run {
        text = topsCoreProductObj.price.displayPriceSuffix(maxFractionDigits = 2)
        setTextColor(ContextCompat.getColor(context, R.color.in_season_card_heading_text_color))
      }
    }
    // This runs after the price branch above, so for a free gift it replaces the offer text and
    // color set there with the free_gift_price template filled with the formatted price.
    if (topsCoreProductObj.isFreeGift) {
      val modifiedPrice = topsCoreProductObj.price.displayPriceSuffix(0, 2)
      textViewOfferPrice.run {
        text =
          String.format(context.getString(R.string.free_gift_price), modifiedPrice)
        setTextColor(ContextCompat.getColor(context, R.color.in_season_card_heading_text_color))
      }
    }
  }

  /**
   * The layout the generated model inflates, matching ListItemExclusiveCampaignCardProductBinding.
   */
  override fun getDefaultLayout(): Int =
    R.layout.list_item_exclusive_campaign_card_product
}
