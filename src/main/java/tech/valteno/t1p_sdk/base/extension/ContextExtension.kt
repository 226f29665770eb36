/*
 * Builds a Context whose configuration uses a given locale. applyLanguage also sets the JVM
 * default Locale and edits the object returned by resources.configuration directly. wrap edits a
 * copy of that configuration instead and, on API 24 and above, also sets the default LocaleList
 * before wrapping the result.
 */
package tech.valteno.t1p_sdk.base.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

fun Context.applyLanguage(language: String): Context {
    val locale = Locale(language)
    val configuration = resources.configuration
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

fun Context.wrap(newLocale: Locale): ContextWrapper {
    val context: Context
    val configuration = Configuration(resources.configuration)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.setLocale(newLocale)
        val localeList = LocaleList(newLocale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        context = createConfigurationContext(configuration)
    } else {
        configuration.setLocale(newLocale)
        context = createConfigurationContext(configuration)
    }
    return ContextWrapper(context)
}
