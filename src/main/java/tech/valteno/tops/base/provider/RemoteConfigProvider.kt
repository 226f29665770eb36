/*
 * Reads settings from Firebase Remote Config and turns them into typed values for the app: plain
 * strings, boolean and numeric flags, and JSON payloads decoded with the injected Moshi instance.
 * Every getter reads from remoteConfig at call time and keeps nothing, so each call returns the
 * currently active config. JSON getters substitute "{}" or "[]" when a key's string is empty, and
 * return an empty collection or a default model when parsing gives null. Parse errors from Moshi
 * reach the caller, except in postcodeMapping, which catches them.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.BackendUrl
import tech.valteno.tops.base.extension.isEnglish
import tech.valteno.tops.base.model.ABTestSearch
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.base.model.TopsBankName
import tech.valteno.tops.base.model.TopsMDCConfigInfo
import tech.valteno.tops.base.model.TopsOnBoardingImage
import tech.valteno.tops.base.model.TopsPicksShowALL
import tech.valteno.tops.base.model.TopsPostcodeMapping
import tech.valteno.tops.base.model.constant.FreshnessCategoryType
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel
import timber.log.Timber

/**
 * The context is used only to choose the live chat button language. remoteConfig and moshi are
 * public vals, so callers can reach them directly.
 */
@Singleton
class RemoteConfigProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteConfig: FirebaseRemoteConfig,
    val moshi: Moshi
) {
    fun getLiveChatEndpoint(): String {
        return remoteConfig.getString("live_chat_endpoint")
    }

    fun getLiveChatOrgId(): String {
        return remoteConfig.getString("live_chat_org_id")
    }

    fun getLiveChatDeploymentId(): String {
        return remoteConfig.getString("live_chat_deployment_id")
    }

    fun getLiveChatButtonId(): String {
        // An English context reads the _en key. Any other language reads the _th key.
        return if (context.isEnglish())
            remoteConfig.getString("live_chat_button_id_en")
        else
            remoteConfig.getString("live_chat_button_id_th")
    }

    fun getMdcConfigs(): Map<String, TopsMDCConfigInfo> {
        // An unset string key reads as empty, and Moshi cannot parse empty input, so "{}" is
        // passed instead and the result is an empty map.
        val configs =
            remoteConfig.getString("mdc_config").takeIf { it.isNotEmpty() }
                ?: "{}"
        // Generic type arguments are erased at runtime, so the full Map<String, TopsMDCConfigInfo>
        // type is built explicitly for the adapter lookup.
        val returnType: ParameterizedType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            TopsMDCConfigInfo::class.java
        )
        val mdcConfigAdapter: JsonAdapter<Map<String, TopsMDCConfigInfo>> =
            moshi.adapter<Map<String, TopsMDCConfigInfo>>(returnType)
        val data: Map<String, TopsMDCConfigInfo>?

        data = mdcConfigAdapter.fromJson(configs)

        // fromJson returns null when the payload is the JSON literal null. That case is mapped to
        // an empty map.
        return data ?: emptyMap()
    }

    /**
     * Reads the same mdc_config key as getMdcConfigs but asks Moshi for untyped values. Nested
     * objects therefore come back as plain maps, and JSON numbers come back as Double:
     * {"a":{"n":1}} yields n = 1.0.
     */
    fun getMdcRawConfigs(): Map<String, Map<String, Any>> {
        val configs =
            remoteConfig.getString("mdc_config").takeIf { it.isNotEmpty() }
                ?: "{}"
        val returnType: ParameterizedType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        )
        val mdcConfigAdapter: JsonAdapter<Map<String, Map<String, Any>>> =
            moshi.adapter<Map<String, Map<String, Any>>>(returnType)
        val data: Map<String, Map<String, Any>>?

        data = mdcConfigAdapter.fromJson(configs)

        return data ?: emptyMap()
    }

    fun getFilterExcludeCategoryUids(): List<String> {
        val config =
            remoteConfig.getString("filter_exclude_category_uids")
                .takeIf { it.isNotEmpty() }
                ?: "{}"
        val returnType: ParameterizedType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            List::class.java
        )
        val adapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter<Map<String, List<String>>>(returnType)

        val data: Map<String, List<String>>? = adapter.fromJson(config)

        // Only the "category_uids" entry is used. {"category_uids":["10","20"]} gives ["10","20"],
        // and a payload without that key gives an empty list.
        return data?.get("category_uids") ?: emptyList()
    }

    fun getBankName(): Map<String, TopsBankName> {
        val config =
            remoteConfig.getString("bank_name_mapping")
                .takeIf { it.isNotEmpty() }
                ?: "{}"
        val returnType: ParameterizedType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            TopsBankName::class.java
        )
        val adapter: JsonAdapter<Map<String, TopsBankName>> =
            moshi.adapter<Map<String, TopsBankName>>(returnType)

        // Keys are taken as they appear in the JSON object. An empty config gives an empty map.
        return adapter.fromJson(config) ?: emptyMap()
    }

    /**
     * Malformed JSON makes fromJson throw. The annotation declares that IOException to Java
     * callers.
     */
    @Throws(IOException::class)
    fun getOnBoardingImages(): List<TopsOnBoardingImage> {
        val type: ParameterizedType =
            Types.newParameterizedType(List::class.java, TopsOnBoardingImage::class.java)
        val adapter: JsonAdapter<List<TopsOnBoardingImage>> =
            moshi.adapter<List<TopsOnBoardingImage>>(type)
        // This payload is a JSON array, so the empty-key fallback is "[]" rather than "{}".
        val onBoardingImageConfig =
            remoteConfig.getString("on_boarding_images")
                .takeIf { it.isNotEmpty() }
                ?: "[]"

        return adapter.fromJson(onBoardingImageConfig) ?: emptyList()
    }

    @Throws(IOException::class)
    fun getTopsPicksShowAll(): List<TopsPicksShowALL> {
        val type: ParameterizedType =
            Types.newParameterizedType(List::class.java, TopsPicksShowALL::class.java)
        val adapter: JsonAdapter<List<TopsPicksShowALL>> =
            moshi.adapter<List<TopsPicksShowALL>>(type)
        val topsPickShowAllConfig =
            remoteConfig.getString("tops_picks_show_all")
                .takeIf { it.isNotEmpty() } ?: "[]"

        // The raw config string is logged before parsing, so it appears in logs even when parsing
        // then fails.
        Timber.i("info $topsPickShowAllConfig")
        return adapter.fromJson(topsPickShowAllConfig) ?: emptyList()
    }

    fun getCountryFlagUrlConfig(): CountryFlagUrlConfig {
        val config =
            remoteConfig.getString("country_flag_url_config")
                .takeIf { it.isNotEmpty() }
                ?: "{}"
        val adapter: JsonAdapter<CountryFlagUrlConfig> =
            moshi.adapter(CountryFlagUrlConfig::class.java)

        // An empty key or a null payload falls back to a default-constructed CountryFlagUrlConfig.
        return adapter.fromJson(config) ?: CountryFlagUrlConfig()
    }

    fun getHomePageFlagMap(): Map<String, HomePageFlagDataModel> {
        val map = HashMap<String, HomePageFlagDataModel>()
        // Every key that starts with "recore_hp" holds one flag model as JSON.
        val keysByPrefix = remoteConfig.getKeysByPrefix("recore_hp")

        val adapter: JsonAdapter<HomePageFlagDataModel> =
            moshi.adapter(HomePageFlagDataModel::class.java)
        for (key in keysByPrefix) {
            // Empty values are skipped so the adapter never sees empty input.
            val codeMapping = remoteConfig.getString(key).takeIf { it.isNotEmpty() } ?: ""
            if (codeMapping.isNotEmpty()) {
                val model = adapter.fromJson(codeMapping)
                model?.let {
                    // Entries are stored under the model's id field, not under the config key. Two
                    // keys whose payloads share an id leave only the one parsed later.
                    map[it.id] = it
                }
            }
        }
        return map
    }

    fun getDolfinRefreshTime(): Int {
        // A value that is not an integer falls back to 20. "30" gives 30, while "" or "30.5" gives
        // 20.
        return remoteConfig.getString("dolfin_refreshing_time").toIntOrNull() ?: 20
    }

    /**
     * Decodes a JSON object whose values are arrays of TopsPostcodeMapping, for example
     * {"10110":[{...}]}. The payload is parsed again on every access.
     */
    val postcodeMapping: Map<String, List<TopsPostcodeMapping>>
        get() {
            try {
                val type: ParameterizedType =
                    Types.newParameterizedType(List::class.java, TopsPostcodeMapping::class.java)
                val returnType: ParameterizedType =
                    Types.newParameterizedType(Map::class.java, String::class.java, type)
                val postcodeMappingAdapter: JsonAdapter<Map<String, List<TopsPostcodeMapping>>> =
                    moshi.adapter<Map<String, List<TopsPostcodeMapping>>>(
                        returnType
                    )

                val postcodeMappingConfig: String =
                    remoteConfig.getString("postcode_mapping")
                        .takeIf { it.isNotEmpty() } ?: "{}"

                // A JSON null result makes !! throw. That exception and any parse error are caught
                // below, and the getter returns an empty map.
                return postcodeMappingAdapter.fromJson(postcodeMappingConfig)!!
            } catch (e: Exception) {
                return emptyMap()
            }
        }

    fun getConsentPrivacyVersion(): String {
        return remoteConfig.getString("consent_privacy_version")
    }

    fun getCaseManagementCaseActionName(): String {
        return remoteConfig.getString("case_management_create_action_name")
    }

    fun getCaseManagementCommunityUrl(): String {
        return remoteConfig.getString("case_management_community_url")
    }

    fun getCaseManagementLanguageField(): String {
        return remoteConfig.getString("case_management_language_field")
    }

    fun getAbTestSearch(): ABTestSearch {
        val config =
            remoteConfig.getString("ab_test_search")
                .takeIf { it.isNotEmpty() }
                ?: "{}"

        val adapter: JsonAdapter<ABTestSearch> =
            moshi.adapter(ABTestSearch::class.java)
        return adapter.fromJson(config) ?: ABTestSearch()
    }

    fun getT1PopupRemindDay(): Int {
        // Same integer parsing as getDolfinRefreshTime, with a fallback of 5.
        return remoteConfig.getString("t1_popup_homepage").toIntOrNull() ?: 5
    }

    fun getTopsPrimeSku(): String {
        return remoteConfig.getString("tops_prime_sku")
    }

    /* Toggles  For  CRO */

    fun isFlagCRODiscountHighlight(): Boolean {
        // getBoolean returns false when a key is absent or its value is not a boolean string, so
        // each flag read this way is off by default.
        return remoteConfig.getBoolean("flag_cro_high_discount_price")
    }

    fun isFlagCROAATestEnabled(): Boolean {
        return remoteConfig.getBoolean("flag_cro_aa_test_integration")
    }

    fun isFlagCROFreshnessGuaranteeEnabled(): Boolean {
        // This flag is stored as a number rather than a boolean. Any value above 0 enables it, and
        // a missing key reads as 0, so it is off.
        return remoteConfig.getLong("flag_cro_freshness_guarantee").toInt() > 0
    }

    fun isFlagCategoryCarouselCro(): Boolean {
        return remoteConfig.getBoolean("flag_category_carousel_cro")
    }

    fun isDisableFilterCarousel() : Boolean {
        return remoteConfig.getBoolean("flag_filter_promotion_carousel_cro")
    }

    fun isShowPromotionCarousel() : Boolean {
        return remoteConfig.getBoolean("flag_promotion_carousel_cro")
    }

    fun isHighlightProductCardFlagEnabled() : Boolean {
        return remoteConfig.getBoolean("flag_cro_highlight_product_card")
    }

    fun isAPIV2Enabled() : Boolean {
        return remoteConfig.getBoolean("api_v2_enabled")
    }

    fun getImageBaseUrl(): String {
        // When the key is empty, the backend base URL is used with one trailing slash removed.
        return remoteConfig.getString("aem_image_base_url").takeIf { it.isNotEmpty() } ?: BackendUrl.base().removeSuffix("/")
    }

    fun isTMSEnable(): Boolean {
        return remoteConfig.getBoolean("flag_tms")
    }

    fun isPlaceDetailEnable(): Boolean {
        return remoteConfig.getBoolean("flag_enable_place_details")
    }

    fun isFlagAlgoliaPhase2(): Boolean {
        return remoteConfig.getBoolean("flag_algolia_phase2")
    }

    fun isFlagRetainFilters(): Boolean {
        return remoteConfig.getBoolean("flag_retain_filters")
    }

    fun isFlagChuckerEnabled(): Boolean {
        return remoteConfig.getBoolean("flag_enable_chucker_debug")
    }

    fun isProductSharedElementEnabled(): Boolean {
        return remoteConfig.getBoolean("is_product_shared_element_enabled")
    }

    /**
     * Maps a fresh-category key to its list of category uids. An empty key gives an empty map.
     */
    fun getFreshProductCategoryList(): Map<String, List<String>> {
        val config =
            remoteConfig.getString("fresh_product_category_uids")
                .takeIf { it.isNotEmpty() }
                ?: "{}"
        val returnType: ParameterizedType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            List::class.java
        )
        val adapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter<Map<String, List<String>>>(returnType)

        return adapter.fromJson(config) ?: emptyMap()
    }

    /**
     * The uids are checked in the given order, and the config is fetched and parsed again for each
     * uid checked. The sequence stops at the first uid that matches. With uids ["A","B"] and
     * config {"meat":["B"],"fish":["A"]}, "A" is checked first and the result is Fresh("fish").
     * When no uid matches, the result is Unknown.
     */
    fun getFreshnessCategoryType(categoryUids: List<String>): FreshnessCategoryType {
        // First fresh category key whose uid list contains one of the given uids
        val matchedKey = categoryUids.asSequence()
            .mapNotNull { categoryUid ->
                getFreshProductCategoryList().filter { (_, uids) ->
                    categoryUid in uids
                }.keys.firstOrNull()
            }
            .firstOrNull()

        return matchedKey?.let { FreshnessCategoryType.Fresh(it) } ?: FreshnessCategoryType.Unknown
    }

    // T1
    fun getT1MdcToken(): String {
        // The prefix "Bearer " is added once. "abc" becomes "Bearer abc", "Bearer abc" is returned
        // unchanged, and an empty value becomes "Bearer ".
        return remoteConfig.getString("t1_mdc_token").let {
            if (!it.startsWith("Bearer ")) "Bearer $it" else it
        }
    }

    /**
     * Reads the flag on every access instead of storing it when the provider is created.
     */
    val shouldMaintainV1Compatibility: Boolean
        get() {
            return remoteConfig.getBoolean("api_v1_to_v2_compatibility")
        }

    companion object
}
