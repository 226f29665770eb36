/*
 * Holds the SDK language code, which setLanguage sets and other providers read.
 */
package tech.valteno.t1p_sdk.base.provider

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage

@Singleton
class PreferenceProvider @Inject constructor() {
    internal var languageCode: String = ""
        get() {
            var code = field
            // When no code is set or it is blank, the getter falls back to Thai if the device
            // locale is Thai and to English otherwise, without storing the result.
            if (code.isBlank()) {
                code = when (Locale.getDefault().language) {
                    T1PLanguage.THAI.code -> T1PLanguage.THAI.code
                    else -> T1PLanguage.ENGLISH.code
                }
            }
            return code
        }

    internal fun setLanguage(language: T1PLanguage) {
        languageCode = language.code
    }
}
