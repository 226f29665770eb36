/*
 * Context helpers for layout inflation, locale checks, package lookup, opening the notification
 * settings and building locale-wrapped contexts.
 */
package tech.valteno.tops.base.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import tech.valteno.tops.R
import java.util.Locale

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * The result depends on which locale_key string resource the current configuration resolves to.
 */
fun Context.isEnglish() =
    getString(R.string.locale_key).let { it == "EN" }

/**
 * Any exception, such as the package not being installed, leaves the result false.
 */
fun Context.checkPackageDolfin(): Boolean {
    var enabled = false
    try {
        val appInfo = this.packageManager.getApplicationInfo("com.cjdfintech.wallet", 0)
        enabled = appInfo.enabled
    } catch (e: Exception) {
    }
    return enabled
}

fun Context.openAppNotificationSetting() {
    val intent = when {
        // From API 26 the app notification settings screen is opened with the package name as an
        // extra; older versions open the app details page through a package URI.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
            Intent(
                "android.settings.APP_NOTIFICATION_SETTINGS"
            ).putExtra(
                Settings.EXTRA_APP_PACKAGE,
                packageName
            )
        else ->
            Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS"
            ).setData(
                Uri.parse("package:$packageName")
            )
    }
    startActivity(intent)
}

@SuppressLint("NewApi")
fun Context.wrap(newLocale: Locale): ContextWrapper {
    var context: Context = this
    // A copy of the application's configuration is adjusted before the new context is
    // derived from it.
    val configuration: Configuration = Configuration(context.applicationContext.resources.configuration)
    configuration.fontScale = 0f
    // The new context follows this locale, while the receiver's own configuration is left
    // unchanged.
    configuration.setLocale(newLocale)
    context = context.createConfigurationContext(configuration)
    return ContextWrapper(context)
}
