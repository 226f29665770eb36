/*
 * Keeps the selected store's configuration and store code, loads them from shared preferences on
 * creation and saves them again when a new store list arrives. Most lookups (promotion images and
 * names, A/B slots, seasonal badges, login and register URLs) check the per-language MDC config
 * from RemoteConfigProvider first and fall back to the store config's extension attributes. URL
 * helpers join image names or keys onto base URLs from the store config or the remote image base
 * URL. Values that depend on the language re-read PreferenceProvider's language code on every
 * access, so a language switch takes effect without rebuilding this singleton.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.wrap
import tech.valteno.tops.base.model.TopsMDCConfigInfo
import tech.valteno.tops.base.model.TopsOnBoardingImage
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.di.qualifier.ApplicationContext
import timber.log.Timber

@Singleton
class StoreConfigProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi,
    private val deviceConfigProvider: DeviceConfigProvider,
    private val preferenceProvider: PreferenceProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) {
    /**
     * The code is expected to end in "_<language>": secondaryStoreCode, storeCodeWithoutLang,
     * updateLanguageCode and updateStoreInfo all split or rewrite that suffix. It is set only
     * during init and by updateStoreInfo.
     */
    var selectedStoreCode: String = ""
        private set

    var storeConfig: StoreConfig? = null
        private set

    /**
     * Builds a new wrapped context on each access, using the current language code, so string
     * resources resolve in the app's chosen language rather than the device locale.
     */
    val wrapContext: Context get() = context.wrap(Locale(preferenceProvider.languageCode))

    init {
        selectedStoreCode = ""

        val storeConfigAdapter = moshi.adapter(StoreConfig::class.java)

        // An empty stored string leaves storeConfig null, which most getters map to "". A parse
        // failure is logged with the raw JSON and replaced by an empty StoreConfig(), so later
        // lookups find no values but do not fail on null.
        val storeConfigStr = sharedPreferences.getString("store_config_primary", "") ?: ""
        if (storeConfigStr.isNotEmpty())
            storeConfig = try {
                storeConfigAdapter.fromJson(storeConfigStr)
            } catch (e: Exception) {
                Timber.e(Throwable(storeConfigStr, e.fillInStackTrace()))
                StoreConfig()
            }

        // The store code is read separately from the config, so it may be present even when the
        // config JSON was missing or broken.
        selectedStoreCode = sharedPreferences.getString("store_code", "") ?: ""
    }

    private fun saveToPreferences() {
        val storeConfigAdapter = moshi.adapter(StoreConfig::class.java)
        // Both keys are written in one edit so that the stored config and store code change
        // together. apply() writes to disk in the background.
        sharedPreferences.edit()
            .putString("store_config_primary", storeConfigAdapter.toJson(storeConfig))
            .putString("store_code", selectedStoreCode)
            .apply()
    }

    /**
     * Returns the slot from the language's MDC config if any entry there has this code, otherwise
     * from the store config. Returns 0 when neither source has the code or the config is missing.
     */
    fun abTestingSlotFor(code: String): Int {
        mdcConfigForLanguage?.abTestingSlots?.find { it.code == code }?.let {
            return it.slot
        }
        storeConfig?.extensionAttributes?.abTestingSlots?.find { it.code == code }?.let {
            return it.slot
        }
        return 0
    }

    fun badgeImageFor(slug: String): String {
        val clusterMediaUrl = storeConfig?.secureBaseMediaUrl ?: ""
        // Reads the raw untyped MDC map for the current language, so a badge key can be looked up
        // by name without a typed field.
        val mdcConfig = remoteConfigProvider.getMdcRawConfigs()[preferenceProvider.languageCode]

        // The slug is trimmed, its spaces are removed and it is lowercased before "_image" is
        // added, so " Hot Deal" looks up "hotdeal_image". Lowercasing uses the device's default
        // locale.
        val byteImageUrl =
            if (mdcConfig != null) mdcConfig[slug.trim().replace(" ", "").lowercase(Locale.getDefault()) + "_image"]?.toString() else null

        // When no image is found the result is the media base URL alone, or "" if there is no
        // store config either.
        return "$clusterMediaUrl${byteImageUrl ?: ""}"
    }

    fun badgeImageFor(topsPromotionType: TopsPromotionType): String {
        val clusterMediaUrl = storeConfig?.secureBaseMediaUrl ?: ""

        // For each type, an empty MDC image counts as absent and the store config's field is used
        // instead. If both are missing, the result is only the media base URL.
        val byteImageUrl: String = when (topsPromotionType) {
            // UNKNOWN and ONLINE_PROMOTION exit early with "" and skip the base URL, unlike the
            // other cases.
            TopsPromotionType.UNKNOWN -> return ""
            TopsPromotionType.REDHOT -> mdcConfigForLanguage?.redhotImage?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.redhotImage ?: ""
            TopsPromotionType.SALE -> mdcConfigForLanguage?.saleImage?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.saleImage ?: ""
            TopsPromotionType.MONEY_BACK -> mdcConfigForLanguage?.moneybackImage?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.moneybackImage ?: ""
            TopsPromotionType.BUY_1_GET_1_FREE -> mdcConfigForLanguage?.bogoImage?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.bogoImage ?: ""
            TopsPromotionType.BUY_2_SAVE_MORE -> mdcConfigForLanguage?.b1gvImage?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.b1gvImage ?: ""
            TopsPromotionType.BUY_2_GET_1_FREE -> mdcConfigForLanguage?.b2g1Image?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.b2g1Image ?: ""
            TopsPromotionType.BUY_3_SAVE_MORE -> mdcConfigForLanguage?.b2gvImage?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.b2gvImage ?: ""
            TopsPromotionType.BUY_3_GET_1_FREE -> mdcConfigForLanguage?.b3g1Image?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.b3g1Image ?: ""
            TopsPromotionType.BUY_4_SAVE_MORE -> mdcConfigForLanguage?.b3gvImage?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.b3gvImage ?: ""
            TopsPromotionType.BUY_4_GET_1_FREE -> mdcConfigForLanguage?.b4g1Image?.takeIf { it.isNotEmpty() }
                ?: storeConfig?.extensionAttributes?.b4g1Image ?: ""
            TopsPromotionType.ONLINE_PROMOTION -> return ""
        }
        return "$clusterMediaUrl$byteImageUrl"
    }

    fun completeBankImageUrl(bankName: String): String {
        return bankName.buildCMSUrl(remoteConfigProvider.getImageBaseUrl())
    }

    fun completeCategoryCloudinaryImageUrl(imageName: String): String {
        return completeCategoryImageUrl(imageName)
    }

    fun completeCategoryImageUrl(imageName: String): String {
        return imageName.buildCMSUrl(remoteConfigProvider.getImageBaseUrl())
    }

    fun completeExistingSlideCloudinaryImageUrl(imageUrl: String): String {
        return imageUrl.buildCMSUrl(remoteConfigProvider.getImageBaseUrl())
    }

    fun completeProductBadgeImageUrl(imageName: String): String {
        val cdnBaseUrl = storeConfig?.secureBaseMediaUrl ?: ""
        return "${cdnBaseUrl}$imageName"
    }

    fun completeProductCloudinaryImageUrl(imageName: String): String {
        // Names that already contain "catalog/product/" are returned unchanged. All other names go
        // through completeProductImageUrl, which also leaves names starting with "http" unchanged.
        return if (!imageName.contains("catalog/product/"))
            completeProductImageUrl(imageName)
        else
            imageName
    }

    fun completeProductDetailCloudinaryImageUrl(imageName: String): String {
        return if (!imageName.contains("catalog/product/"))
            completeProductImageUrl(imageName)
        else
            imageName
    }

    fun completeProductImageUrl(imageName: String): String {
        // Any name starting with "http" (which includes "https") is treated as a full URL and is
        // not prefixed again.
        return if (imageName.startsWith("http")) imageName else imageName.buildCMSUrl(remoteConfigProvider.getImageBaseUrl())
    }

    fun completeProductUrl(urlKey: String): String {
        // No separator is added between frontEndUrl and the language code. If frontEndUrl is
        // empty, the result is a relative path such as "en/my-key".
        return "$frontEndUrl${preferenceProvider.languageCode}/$urlKey"
    }

    fun completeShareImageUrl(imageName: String): String {
        return if (!imageName.contains("catalog/product/"))
            completeProductImageUrl(imageName)
        else
            imageName
    }

    fun completeSlideCloudinaryImageUrl(folder: String, imageName: String): String {
        return completeSlideImageUrl(folder, imageName)
    }

    fun completeSlideImageUrl(folder: String, imageName: String): String {
        // The folder and image name are joined directly, with no separator added, before the CMS
        // URL is built.
        return "$folder$imageName".buildCMSUrl(remoteConfigProvider.getImageBaseUrl())
    }

    fun descriptionFor(topsPromotionType: TopsPromotionType, replacer: List<String>): String {
        // Without a store config every type yields "", even REDHOT and SALE, whose text comes from
        // string resources.
        val storeConfig = storeConfig ?: return ""
        // Matches one {{...}} placeholder that has no braces inside it, such as "{{qty}}".
        val pattern = "(\\{\\{[^\\{\\}]*\\}\\})"
        val compiledPattern = Pattern.compile(pattern)
        // MDC names take priority when they are non-empty. A null fallback name becomes "" through
        // the trailing elvis.
        var result: String = when (topsPromotionType) {
            TopsPromotionType.UNKNOWN -> ""
            TopsPromotionType.REDHOT -> wrapContext.getString(topsPromotionType.displayRes)
            TopsPromotionType.SALE -> wrapContext.getString(topsPromotionType.displayRes)
            TopsPromotionType.MONEY_BACK -> mdcConfigForLanguage?.moneybackName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.moneybackName
            TopsPromotionType.BUY_1_GET_1_FREE -> mdcConfigForLanguage?.bogoName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.bogoName
            TopsPromotionType.BUY_2_SAVE_MORE -> mdcConfigForLanguage?.b1gvName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.b1gvName
            TopsPromotionType.BUY_2_GET_1_FREE -> mdcConfigForLanguage?.b2g1Name?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.b2g1Name
            TopsPromotionType.BUY_3_SAVE_MORE -> mdcConfigForLanguage?.b2gvName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.b2gvName
            TopsPromotionType.BUY_3_GET_1_FREE -> mdcConfigForLanguage?.b3g1Name?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.b3g1Name
            TopsPromotionType.BUY_4_SAVE_MORE -> mdcConfigForLanguage?.b3gvName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.b3gvName
            TopsPromotionType.BUY_4_GET_1_FREE -> mdcConfigForLanguage?.b4g1Name?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes?.b4g1Name
            TopsPromotionType.ONLINE_PROMOTION -> ""
        } ?: ""

        // Count the {{...}} placeholders, then fill them one by one from replacer
        var i = 0
        val matcher = compiledPattern.matcher(result)
        while (matcher.find()) i++

        repeat(i) {
            // Each pass replaces the leftmost remaining placeholder with replacer[it]. For
            // example, "Buy {{a}} save {{b}}" with ["2", "50"] becomes "Buy 2 save 50". The
            // replacer list must have at least as many items as there are placeholders, otherwise
            // the index fails. Replacement text is read as a regex replacement string, so "$" and
            // "\" in it have special meaning.
            result = pattern.toRegex().replaceFirst(result, replacer[it])
        }

        return result
    }

    val clusterName: String
        get() = storeConfig?.clusterName ?: ""

    /**
     * The MDC value is chosen whenever it is non-null, so an empty MDC frontEndUrl gives ""
     * instead of falling back to the store config.
     */
    val frontEndUrl: String
        get() {
            val frontEndUrl = mdcConfigForLanguage?.frontEndUrl
                ?: storeConfig?.extensionAttributes?.frontEndUrl

            return if (frontEndUrl != null && frontEndUrl.isNotEmpty()) frontEndUrl else ""
        }

    /**
     * Unlike frontEndUrl, an empty MDC login URL falls back to the store config's value, and then
     * to "".
     */
    val loginUrl: String
        get() {
            val loginUrl = mdcConfigForLanguage?.loginUrl
            if (loginUrl != null && loginUrl.isNotEmpty()) {
                return loginUrl
            }

            val extensionAttributes = storeConfig?.extensionAttributes
            return if (extensionAttributes != null) return extensionAttributes.loginUrl ?: "" else ""
        }

    val mdcConfigForLanguage: TopsMDCConfigInfo?
        get() {
            // Looked up by the current language code on every access, so there is no cached value
            // to reset after a language change.
            return remoteConfigProvider.getMdcConfigs()[preferenceProvider.languageCode]
        }

    val onBoardingImagesForLanguage: TopsOnBoardingImage?
        @Throws(IOException::class)
        get() {
            // Returns the first onboarding entry whose locale equals the current language code, or
            // null if there is none.
            return remoteConfigProvider.getOnBoardingImages().firstOrNull { it.locale == preferenceProvider.languageCode }
        }

    /**
     * Uses the same fallback order as loginUrl: a non-empty MDC value first, then the store
     * config, then "".
     */
    val registerUrl: String
        get() {
            val registerUrl = mdcConfigForLanguage?.registerUrl
            if (registerUrl != null && registerUrl.isNotEmpty()) {
                return registerUrl
            }

            val extensionAttributes = storeConfig?.extensionAttributes
            return if (extensionAttributes != null) return extensionAttributes.registerUrl ?: "" else ""
        }

    val secondaryStoreCode: String
        get() {
            // With language "th" and alternate "en", "abc_th" becomes "abc_en" and "abc_en"
            // becomes "abc_th". replace changes every match in the string, not only the suffix.
            return if (selectedStoreCode.endsWith("_${preferenceProvider.languageCode}"))
                selectedStoreCode.replace("_${preferenceProvider.languageCode}", "_${preferenceProvider.alternateLanguageCode}")
            else
                selectedStoreCode.replace("_${preferenceProvider.alternateLanguageCode}", "_${preferenceProvider.languageCode}")
        }

    val storeCodeWithoutLang: String
        get() {
            // Drops the last "_" and everything after it, so "abc_th" gives "abc". A code with no
            // "_" is returned whole.
            return selectedStoreCode.substringBeforeLast("_")
        }

    fun isT1CRedemptionEnabled(): Boolean {
        val storeConfig = storeConfig
        // Returns false when the store config, its extension attributes or the flag is missing.
        return storeConfig?.extensionAttributes?.isT1CRedemptionFunctionalityEnabled ?: false
    }

    fun promotionNameFor(topsPromotionType: TopsPromotionType): String {
        val storeConfig = storeConfig ?: return ""
        val pattern = "(\\{\\{[^\\{\\}]*\\}\\})"
        Pattern.compile(pattern)

        // The MDC promotion-name fields are checked first, then the store's plain name fields,
        // which are the same ones descriptionFor uses. Because of the !!, a missing
        // extensionAttributes when the fallback is needed, or a null fallback name, throws instead
        // of returning "".
        return when (topsPromotionType) {
            TopsPromotionType.UNKNOWN -> ""
            TopsPromotionType.REDHOT -> wrapContext.getString(topsPromotionType.displayRes)
            TopsPromotionType.SALE -> wrapContext.getString(topsPromotionType.displayRes)
            TopsPromotionType.MONEY_BACK -> mdcConfigForLanguage?.moneybackPromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.moneybackName
            TopsPromotionType.BUY_1_GET_1_FREE -> mdcConfigForLanguage?.bogoPromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.bogoName
            TopsPromotionType.BUY_2_SAVE_MORE -> mdcConfigForLanguage?.b1gvPromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.b1gvName
            TopsPromotionType.BUY_2_GET_1_FREE -> mdcConfigForLanguage?.b2g1PromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.b2g1Name
            TopsPromotionType.BUY_3_SAVE_MORE -> mdcConfigForLanguage?.b2gvPromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.b2gvName
            TopsPromotionType.BUY_3_GET_1_FREE -> mdcConfigForLanguage?.b3g1PromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.b3g1Name
            TopsPromotionType.BUY_4_SAVE_MORE -> mdcConfigForLanguage?.b3gvPromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.b3gvName
            TopsPromotionType.BUY_4_GET_1_FREE -> mdcConfigForLanguage?.b4g1PromotionName?.takeIf { it.isNotEmpty() }
                ?: storeConfig.extensionAttributes!!.b4g1Name
            TopsPromotionType.ONLINE_PROMOTION -> ""
        }!!
    }

    fun seasonalBadgesFor(seasonalBadgeSlugs: List<String>): List<SeasonalBadge> {
        val badges = arrayListOf<SeasonalBadge>()
        // The output keeps the order of the slugs. An unknown slug is skipped, and a repeated slug
        // adds its badge again. For each slug the store config list is searched only if the MDC
        // list has no match.
        seasonalBadgeSlugs.forEach {
            val match = mdcConfigForLanguage?.seasonalBadges?.find { sessionBadge ->
                sessionBadge.code == it
            } ?: storeConfig?.extensionAttributes?.seasonalBadges?.find { sessionBadge ->
                sessionBadge.code == it
            }
            if (match != null) badges.add(match)
        }

        return badges.map { it ->
            val currentClusterUrl = storeConfig?.baseMediaUrl ?: ""

            // copy builds new badge objects, so the matched config entries are not changed when
            // their image gets the non-secure baseMediaUrl prefix.
            it.copy(
                badgeImage = currentClusterUrl + it.badgeImage
            )
        }
    }

    // Only the stored store code is switched; the in-memory one stays as it is
    fun updateLanguageCode(languageCode: String) {
        // With "abc_th" and "en", the result is "abc_en". Both "_th" and "_en" are swapped
        // wherever they appear, and the new code is read only the next time init runs.
        val storeCode = selectedStoreCode.replace("_th", "_$languageCode").replace("_en", "_$languageCode")
        sharedPreferences.edit()
            .putString("store_code", storeCode)
            .apply()
    }

    fun updateStoreInfo(storeConfigs: List<StoreConfig>) {
        // Chooses the first config whose code suffix after the last "_" matches the current
        // language. If none matches, the selected store and the saved preferences stay as they
        // were.
        val theStore = storeConfigs.find {
            it.code.substringAfterLast("_") == preferenceProvider.languageCode
        }
        theStore?.let {
            selectedStoreCode = it.code
            storeConfig = it
            saveToPreferences()
        }
    }

    companion object {
        private val TAG = StoreConfigProvider::class.java.simpleName
    }
}
