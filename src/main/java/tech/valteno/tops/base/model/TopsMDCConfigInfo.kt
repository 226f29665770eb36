package tech.valteno.tops.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tech.valteno.mmonetworking.model.ABTestingSlot
import tech.valteno.mmonetworking.model.SeasonalBadge

/**
 * One language's entry of the "mdc_config" Remote Config value. Its keys follow the store
 * config's extension attributes, and a value set here takes priority over the store config's.
 */
@JsonClass(generateAdapter = true)
data class TopsMDCConfigInfo(
    @Json(name = "fe_url")
    val frontEndUrl: String? = null,
    @Json(name = "login_url")
    val loginUrl: String? = null,
    @Json(name = "register_url")
    val registerUrl: String? = null,
    @Json(name = "faq_url")
    val faqUrl: String? = null,
    @Json(name = "privacy_policy_url")
    val privacyPolicyUrl: String? = null,
    @Json(name = "term_condition_url")
    val termConditionUrl: String? = null,
    @Json(name = "tax_invoice_info_url")
    val taxInvoiceInfoUrl: String? = null,
    @Json(name = "homepage_page_source")
    val homepagePageSource: String? = null,
    @Json(name = "strainer_pdp_page_source")
    val strainerPDPPageSource: String? = null,
    @Json(name = "bogo_name")
    val bogoName: String? = null,
    @Json(name = "bogo_promotion_name")
    val bogoPromotionName: String? = null,
    @Json(name = "bogo_image")
    val bogoImage: String? = null,
    @Json(name = "b1gv_name")
    val b1gvName: String? = null,
    @Json(name = "b1gv_promotion_name")
    val b1gvPromotionName: String? = null,
    @Json(name = "b1gv_image")
    val b1gvImage: String? = null,
    @Json(name = "b2g1_name")
    val b2g1Name: String? = null,
    @Json(name = "b2g1_promotion_name")
    val b2g1PromotionName: String? = null,
    @Json(name = "b2g1_image")
    val b2g1Image: String? = null,
    @Json(name = "b2gv_name")
    val b2gvName: String? = null,
    @Json(name = "b2gv_promotion_name")
    val b2gvPromotionName: String? = null,
    @Json(name = "b2gv_image")
    val b2gvImage: String? = null,
    @Json(name = "b3g1_name")
    val b3g1Name: String? = null,
    @Json(name = "b3g1_promotion_name")
    val b3g1PromotionName: String? = null,
    @Json(name = "b3g1_image")
    val b3g1Image: String? = null,
    @Json(name = "b3gv_name")
    val b3gvName: String? = null,
    @Json(name = "b3gv_promotion_name")
    val b3gvPromotionName: String? = null,
    @Json(name = "b3gv_image")
    val b3gvImage: String? = null,
    @Json(name = "b4g1_name")
    val b4g1Name: String? = null,
    @Json(name = "b4g1_promotion_name")
    val b4g1PromotionName: String? = null,
    @Json(name = "b4g1_image")
    val b4g1Image: String? = null,
    @Json(name = "moneyback_name")
    val moneybackName: String? = null,
    @Json(name = "moneyback_promotion_name")
    val moneybackPromotionName: String? = null,
    @Json(name = "moneyback_image")
    val moneybackImage: String? = null,
    @Json(name = "redhot_image")
    val redhotImage: String? = null,
    @Json(name = "sale_image")
    val saleImage: String? = null,
    @Json(name = "seasonal_badge")
    val seasonalBadges: List<SeasonalBadge> = emptyList(),
    @Json(name = "product_list_slot")
    val abTestingSlots: List<ABTestingSlot> = emptyList()
)
