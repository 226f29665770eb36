/*
 * Wraps a networking-layer sale rule in a parcelable, JSON-serializable model that adds app-side
 * fields and derived values. The companion copies the shared fields from a SaleRule. The custom
 * fields, such as currency, products, coupon code, totals and applied state, keep their defaults
 * until set elsewhere. The discount type is resolved from simpleAction and drives
 * calculateDiscount. calculateDiscount's choice of quantity depends on the online and auto-apply
 * checks, which read extensionAttributes.typeName. The other getters read the rule's nested
 * conditions or format amounts as text with a blank currency symbol.
 */
package tech.valteno.tops.base.model

import android.content.Context
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.Condition
import tech.valteno.mmonetworking.model.SaleRule
import tech.valteno.mmonetworking.model.SaleRuleExtensionAttributes
import tech.valteno.mmonetworking.model.StoreLabel
import tech.valteno.tops.base.extension.isEnglish
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.cart.model.constant.TopsNoCouponType
import tech.valteno.tops.cart.model.constant.TopsSaleRuleActionDiscountType
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Every property has a default so a partial JSON payload or createFrom can omit it; the fromDate
 * default is the current UTC time at the moment each instance is built.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsSaleRule(
    val actionCondition: Condition = Condition(),
    val isAdvanced: Boolean = false,
    val simpleFreeShipping: String = "",
    val discountAmount: Double = 0.0,
    val description: String = "",
    val storeLabels: List<StoreLabel> = emptyList(),
    val applyToShipping: Boolean = false,
    val isRss: Boolean = false,
    val customerGroupIds: List<Int> = emptyList(),
    val sortOrder: Int = 0,
    val discountStep: Int = 0,
    val isActive: Boolean = false,
    val fromDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val toDate: String = "",
    val stopRulesProcessing: Boolean = false,
    val websiteIds: List<Int> = emptyList(),
    val extensionAttributes: SaleRuleExtensionAttributes = SaleRuleExtensionAttributes(),
    val timesUsed: Int = 0,
    val simpleAction: String = "",
    val ruleId: Int = 0,
    val condition: Condition = Condition(),
    val name: String = "",
    val useAutoGeneration: Boolean = false,
    val usesPerCustomer: Int = 0,
    val usesPerCoupon: Int = 0,
    val couponType: String = "",

    val currencyCode: String = "",
    val topsProductList: List<TopsCoreProduct> = emptyList(),

    // custom values
    val originCouponCode: String = "",
    val totalCouponDiscount: Double = 0.0,
    val displayExpireDate: String = "",
    val termsAndConditions: String = "",

    val isApplied: Boolean = false,
    val promotionName: String = "",
) : Parcelable {

    companion object : Mappable<SaleRule, TopsSaleRule> {
        /**
         * Fields not named here, currencyCode, topsProductList and the custom values below them,
         * are left at their defaults.
         */
        override fun createFrom(origin: SaleRule) = TopsSaleRule(
            actionCondition = origin.actionCondition,
            isAdvanced = origin.isAdvanced,
            simpleFreeShipping = origin.simpleFreeShipping,
            discountAmount = origin.discountAmount ,
            description = origin.description,
            storeLabels = origin.storeLabels,
            applyToShipping = origin.applyToShipping,
            isRss = origin.isRss,
            customerGroupIds = origin.customerGroupIds,
            sortOrder = origin.sortOrder,
            discountStep = origin.discountStep,
            isActive = origin.isActive,
            fromDate = origin.fromDate,
            toDate = origin.toDate,
            stopRulesProcessing = origin.stopRulesProcessing,
            websiteIds = origin.websiteIds,
            extensionAttributes = origin.extensionAttributes,
            timesUsed = origin.timesUsed,
            simpleAction = origin.simpleAction,
            ruleId = origin.ruleId,
            condition = origin.condition,
            name = origin.name,
            useAutoGeneration = origin.useAutoGeneration,
            usesPerCustomer = origin.usesPerCustomer,
            usesPerCoupon = origin.usesPerCoupon,
            couponType = origin.couponType,
        )
    }

    /**
     * Declared in the body, so it is computed once per instance from simpleAction and is not part
     * of equals, hashCode or the copy parameters; copy recomputes it from the new simpleAction.
     */
    val topsSaleRuleActionDiscountType: TopsSaleRuleActionDiscountType =
        TopsSaleRuleActionDiscountType.fromSaleRuleActionDiscountTypeSlug(simpleAction)

    /**
     * Example with price 50, qty 5, discountStep 3 on an offline rule: totalPrice is 150; GROUP_N
     * with discountAmount 120 gives 30, GROUP_N_DISC with 10 gives 15, and the two fixed types
     * return discountAmount whatever the price.
     */
    fun calculateDiscount(basePriceInclTax: Double, qty: Int): Double {
        // offline and auto-applied promotions count per discount step, other online ones per quantity
        val totalPrice = (if (!isOnlinePromotion || isAutoApplyCPN9Promotion) discountStep else qty) * basePriceInclTax
        // The when is exhaustive over the enum, so adding a discount type without a branch here
        // fails to compile.
        return when (topsSaleRuleActionDiscountType) {

            TopsSaleRuleActionDiscountType.GROUP_N ->
                totalPrice - discountAmount

            TopsSaleRuleActionDiscountType.GROUP_N_DISC ->
                discountAmount / 100 * totalPrice

            TopsSaleRuleActionDiscountType.GROUP_N_FIX_DISC -> discountAmount

            TopsSaleRuleActionDiscountType.CART_FIXED -> discountAmount

            // Unknown type
            TopsSaleRuleActionDiscountType.UNKNOWN -> 0.0
        }
    }

    // for BuyX
    val buyQuantity: String
        get() {
            // Buy-X quantity is the rule's discountStep as plain text, for example 3 becomes "3".
            return discountStep.toString()
        }

    val buySku: String
        get() {
            // Looks only inside the first child of the first condition group, takes the first
            // entry whose attributeName is sku and returns its stringValue; any null level or no
            // match falls through to an empty string.
            condition.conditions?.firstOrNull()?.conditions?.firstOrNull {
                it.attributeName == "sku"
            }?.value?.stringValue?.let { return it }

            return ""
        }

    val conditionAmount: Double
        get() {
            // A numeric stringValue wins, so "500" gives 500.0; otherwise doubleValue is used, and
            // 0.0 when both are missing or the string does not parse.
            condition.conditions?.firstOrNull()?.value?.stringValue?.toDoubleOrNull()
                ?.let { return it }

            condition.conditions?.firstOrNull()?.value?.doubleValue
                ?.let { return it }

            return 0.0
        }

    val displayConditionAmount: String
        get() = NumberFormat.getCurrencyInstance(Locale.getDefault()).let {
            it.minimumFractionDigits = 0
            it.maximumFractionDigits = 2
            (it as DecimalFormat).apply {
                decimalFormatSymbols = DecimalFormatSymbols().apply {
                    this.currencySymbol = ""
                    this.groupingSeparator = ','
                    this.monetaryDecimalSeparator = '.'
                }
            }
        }.format(conditionAmount)

    val displayDiscountAmount: String
        get() = NumberFormat.getCurrencyInstance(Locale.FRANCE).let {
            it.minimumFractionDigits = 0
            it.maximumFractionDigits = 2
            (it as DecimalFormat).apply {
                decimalFormatSymbols = DecimalFormatSymbols().apply {
                    this.currencySymbol = ""
                    this.groupingSeparator = ','
                    this.monetaryDecimalSeparator = '.'
                }
            }
        }.format(discountAmount)

    val displayDiscountAmountWithoutSymbol: String
        get() = NumberFormat.getCurrencyInstance(Locale.getDefault()).let {
            it.minimumFractionDigits = 0
            it.maximumFractionDigits = 2
            (it as DecimalFormat).apply {
                decimalFormatSymbols = DecimalFormatSymbols().apply {
                    this.currencySymbol = ""
                    this.groupingSeparator = ','
                    this.monetaryDecimalSeparator = '.'
                }
            }
        }.format(discountAmount)

    /**
     * Same formatting as displayDiscountAmountWithoutSymbol but applied to totalCouponDiscount.
     */
    val displayTotalDiscountAmountWithoutSymbol: String
        get() = NumberFormat.getCurrencyInstance(Locale.getDefault()).let {
            it.minimumFractionDigits = 0
            it.maximumFractionDigits = 2
            (it as DecimalFormat).apply {
                decimalFormatSymbols = DecimalFormatSymbols().apply {
                    this.currencySymbol = ""
                    this.groupingSeparator = ','
                    this.monetaryDecimalSeparator = '.'
                }
            }
        }.format(totalCouponDiscount)

    /**
     *  Falls back to the extension attributes' expire date when toDate is empty
     */
    val expireDate: String
        get() {
            // Only an empty toDate falls back; a blank but non-empty string is returned as it is.
            return if (toDate.isEmpty()) extensionAttributes.expireDate else toDate
        }

    /**
     * Requires an online promotion whose simpleAction matches the GROUP_N_FIX_DISC slug and whose
     * couponType is the no-coupon type, both ignoring case; when true, calculateDiscount
     * multiplies by discountStep instead of qty.
     */
    val isAutoApplyCPN9Promotion: Boolean
        get() = isOnlinePromotion &&
                simpleAction.equals(TopsSaleRuleActionDiscountType.GROUP_N_FIX_DISC.slug,true) &&
                couponType.equals(TopsNoCouponType.NO_COUPON.type, true)

    /**
     * Compares typeName with the CPN2 coupon description, ignoring case, so it is independent of
     * isOnlinePromotion.
     */
    val isCPN2: Boolean
        get() = extensionAttributes.typeName.equals(TopsCouponType.CPN2.couponDescription, true)

    /**
     * True only for online promotions whose action slug is the cart-fixed one, compared ignoring
     * case.
     */
    val isCartFixedPromotion: Boolean
        get() = isOnlinePromotion &&
                simpleAction.equals(TopsSaleRuleActionDiscountType.CART_FIXED.slug, true)


    /**
     * The online, auto-apply and cart-fixed checks and the quantity choice in calculateDiscount
     * all hang on this case-insensitive typeName comparison.
     */
    val isOnlinePromotion: Boolean
        get() = extensionAttributes.typeName.equals(TopsPromotionType.ONLINE_PROMOTION.slug, true)

    fun onlinePromotionLabel(context: Context): String {
        // Any language the context does not report as English gets the Thai label.
        return if (context.isEnglish()) extensionAttributes.labelEN else extensionAttributes.labelTH
    }

}
