/*
 * Works out which home page source to request, turns each experience's flag model into its segment
 * URL, and asks the AEM provider for personalized content. The result is mapped into a component
 * model using the store config.
 */
package tech.valteno.tops.v2.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.extension.mapToTopsComponentModel
import tech.valteno.tops.base.provider.AEMServiceProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel
import tech.valteno.tops.v2.home.model.TopsComponentModel

class LoadHomePageUseCase @Inject constructor(
    private val aemServiceProvider: AEMServiceProvider,
    private val preferenceProvider: PreferenceProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    fun execute(
        mappings: Map<String, HomePageFlagDataModel>,
        pageSource: String = ""
    ): Single<TopsComponentModel> {
        // A blank pageSource means the caller gave no path. The store config's homepage source is
        // used when it is non-empty; otherwise the AEM default for the current language code is
        // used.
        val landingURLWithLanguageParam = if (pageSource.isBlank()) {
            storeConfigProvider.mdcConfigForLanguage.let { homepageConfig ->
                homepageConfig?.homepagePageSource?.takeIf {
                    it.isNotEmpty()
                } ?: aemServiceProvider.homePageSource(preferenceProvider.languageCode)
            } ?: aemServiceProvider.homePageSource(preferenceProvider.languageCode)
        } else {
            // For non-English, the "/en" language segment is replaced, so "/en/home" becomes
            // "/th/home". Segments that merely start with "en" are kept.
            if (!preferenceProvider.isEnglish) {
                // Every match is replaced, not just the first, so "/en/x/en" becomes "/th/x/th".
                // Because the lookahead also excludes hyphens, "/en-us" stays as it is.
                pageSource.replace(Regex("/en(?![\\w-])"), "/th")
            } else pageSource
        }

        // Keys are kept as they are. Each flag model is reduced to its segmentUrl.
        val experiences = mappings.mapValues { experience ->
            experience.value.segmentUrl
        }

        return aemServiceProvider.fetchPersonalizeWithRx(experiences, landingURLWithLanguageParam)
            .map { result ->
                result.mapToTopsComponentModel(storeConfigProvider)
            }
    }

    companion object
}
