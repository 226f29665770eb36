/*
 * Wraps the app's plain shared preferences and a separate encrypted preferences instance behind
 * typed getters and setters. Language choice, deep links, onboarding and first-session flags, OTP
 * block timing, the last login email and the user id live in the plain store. The serialized
 * AppAuth AuthState goes only to the encrypted store. The deep link getters consume their value,
 * so each stored link is returned once. Writes annotated with ApplySharedPref use commit and block
 * until the value is on disk, while the others use apply.
 */
package tech.valteno.tops.base.provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Base64
import androidx.core.content.edit
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import net.openid.appauth.AuthState
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.wrap
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.menu.model.LanguageDialogInfo

/**
 * To preference provider include shared preference and encrypted shared pref
 */
@Singleton
data class PreferenceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences,
    @Named("ENCRYPTED_SHARED_PREF")
    private val encryptedSharedPref: SharedPreferences,
    private val locale: Locale
) {
    /**
     * Reads the device's system locale, not the app's. API 24 and above expose a locale list whose
     * first entry is used, and older versions expose the single deprecated locale.
     */
    private fun resolveSystemLanguage(): String {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale.language
        }
    }

    /**
     * The default depends on the system language: with nothing saved, a Thai system yields "th"
     * and any other yields "en". A saved code always wins. The injected locale's language is
     * reached only if the stored value is null.
     */
    val languageCode: String
        get() = if (resolveSystemLanguage() == "th") {
            sharedPreferences.getString(KEY_LANGUAGE_CODE, "th") ?: locale.language
        } else {
            sharedPreferences.getString(KEY_LANGUAGE_CODE, "en") ?: locale.language
        }

    val alternateLanguageCode: String
        get() {
            val languageCode = languageCode
            // Toggles between the two supported codes: "en" in any case gives "th", and anything
            // else, including an unexpected saved code, gives "en".
            return if (languageCode.lowercase(Locale.getDefault()) == "en") "th" else "en"
        }

    val isEnglish: Boolean
        get() = languageCode == "en"

    // The locale that the recommendation engine takes, such as "th_TH" or "en_US".
    val insiderLanguageCode: String
        get() = if (isEnglish) "en_US" else "th_TH"

    /**
     * commit returns only once the write has reached disk, unlike apply.
     */
    @SuppressLint("ApplySharedPref")
    fun updateLanguageCode(languageCode: String) {
        sharedPreferences.edit().putString(KEY_LANGUAGE_CODE, languageCode).commit()
    }

    /**
     * Loads the dialog strings through a context wrapped with the alternate locale, so the
     * change-language prompt reads in the language the user would switch to.
     */
    fun loadLanguageInfo(): LanguageDialogInfo {
        val context = context.wrap(Locale(alternateLanguageCode))
        val resources = context.resources
        return LanguageDialogInfo(
            title = resources.getString(R.string.change_language_title),
            description = resources.getString(R.string.change_language_description),
            cancel = resources.getString(R.string.change_language_cancel),
            ok = resources.getString(R.string.change_language_ok)
        )
    }

    fun setDeeplink(deeplink: String) =
        sharedPreferences.edit { putString(DEEPLINK, deeplink) }

    /**
     * One-shot read: returns the stored link or an empty string, then removes the key. A second
     * call returns empty until setDeeplink runs again.
     */
    fun getDeeplink(): String =
        with(sharedPreferences) {
            getString(DEEPLINK, "")
                .orEmpty()
                .also { sharedPreferences.edit { remove(DEEPLINK) } }
        }

    fun setDeeplinkFromSearch(deeplink: String) =
        sharedPreferences.edit { putString(DEEPLINK_FROM_SEARCH, deeplink) }

    /**
     * Same consume-on-read rule as getDeeplink, applied to its own key.
     */
    fun getDeeplinkFromSearch(): String =
        with(sharedPreferences) {
            getString(DEEPLINK_FROM_SEARCH, "")
                .orEmpty()
                .also { sharedPreferences.edit { remove(DEEPLINK_FROM_SEARCH) } }
        }

    /**
     * A null timestamp is stored as an empty string, which getAddressCacheLastUpdated also returns
     * when nothing was ever saved.
     */
    fun setAddressCacheLastUpdated(lastUpdated: String?) =
        sharedPreferences.edit { putString(KEY_ADDRESS_CACHE_LAST_UPDATED, lastUpdated.orEmpty()) }

    fun getAddressCacheLastUpdated() =
        sharedPreferences.getString(KEY_ADDRESS_CACHE_LAST_UPDATED, "").orEmpty()

    fun clearAllSharedPreferences(): Boolean {
        // The clear and the flag write go in one commit, so the cleared-data flag survives the
        // wipe and isClearedAppData reads true afterwards.
        return sharedPreferences.edit().clear().putBoolean(KEY_IS_CLEARED_APP_DATA, true).commit()
    }

    val isClearedAppData: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_CLEARED_APP_DATA, false)

    fun markAppDataCleared() {
        sharedPreferences.edit().putBoolean(KEY_IS_CLEARED_APP_DATA, true).apply()
    }

    /**
     * Returns the pair (start time in epoch millis, stored total). Both are 0 when nothing was
     * saved or after removeTimeBlockOtpStarted.
     */
    val timeBlockOtpStarted: Pair<Long, Long>
        get() {
            val timeBlockOtpStarted =
                sharedPreferences.getLong(TIME_BLOCK_OTP_STARTED, 0L)
            val totalTimeBlockOtp = sharedPreferences.getLong(TOTAL_TIME_BLOCK_OTP, 0L)
            return timeBlockOtpStarted to totalTimeBlockOtp
        }

    /**
     * Stamps the start with the current wall-clock time and writes the total in the same edit, so
     * the two values stay paired.
     */
    fun saveTimeBlockOtpStarted(totalTime: Long) {
        sharedPreferences
            .edit()
            .putLong(TIME_BLOCK_OTP_STARTED, System.currentTimeMillis())
            .putLong(TOTAL_TIME_BLOCK_OTP, totalTime)
            .apply()
    }

    fun removeTimeBlockOtpStarted() {
        sharedPreferences
            .edit()
            .remove(TIME_BLOCK_OTP_STARTED)
            .remove(TOTAL_TIME_BLOCK_OTP)
            .apply()
    }

    /**
     * Defaults to true, so onboarding shows until disableOnBoarding stores false. isFirstSession
     * follows the same pattern with markFirstSession.
     */
    val shouldShowOnBoarding: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_ON_BOARDING_SHOW, true)

    fun disableOnBoarding() {
        sharedPreferences.edit().putBoolean(KEY_IS_ON_BOARDING_SHOW, false).apply()
    }

    val isFirstSession: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_FIRST_SESSION, true)

    fun markFirstSession() {
        sharedPreferences.edit().putBoolean(KEY_IS_FIRST_SESSION, false).apply()
    }

    /**
     * Falls back to DEFAULT_DATE when no close date has been stored.
     */
    val lastT1CloseDate: String
        get() = sharedPreferences.getString(KEY_LAST_CLOSE_THE1_DATE, DEFAULT_DATE) ?: DEFAULT_DATE

    @SuppressLint("ApplySharedPref")
    fun updateLastT1CloseDate(lastCloseDate: String) {
        sharedPreferences
            .edit()
            .putString(KEY_LAST_CLOSE_THE1_DATE, lastCloseDate)
            .commit()
    }

    val latestEmail: String
        get() = sharedPreferences.getString(KEY_LATEST_EMAIL, "")
            .orEmpty()

    @SuppressLint("ApplySharedPref")
    fun updateLatestEmail(latestEmail: String) {
        sharedPreferences.edit().putString(KEY_LATEST_EMAIL, latestEmail).commit()
    }


    /**
     * The stored value is the Base64 (NO_WRAP) form of the id bytes, and decoding reverses
     * updateLatestUserId. An absent or empty value gives an empty string, and malformed Base64
     * makes decode throw.
     */
    val userId: String
        get() {
            val userId = sharedPreferences.getString(KEY_LATEST_USER_ID, "")
            return if (!userId.isNullOrEmpty()) {
                val bytes = Base64.decode(userId, Base64.NO_WRAP)
                String(bytes)
            } else ""
        }

    @SuppressLint("ApplySharedPref")
    fun updateLatestUserId(latestUserId: String) {
        // Both toByteArray here and String(bytes) in userId use Kotlin's UTF-8 default, so the id
        // round-trips.
        val idEncoded = Base64.encodeToString(latestUserId.toByteArray(), Base64.NO_WRAP)
        sharedPreferences.edit().putString(KEY_LATEST_USER_ID, idEncoded).commit()
    }

    @SuppressLint("ApplySharedPref")
    fun clearUserId() {
        sharedPreferences.edit().remove(KEY_LATEST_USER_ID).commit()
    }

    /**
     * Passing null, which is the default, removes the stored state instead of writing. A non-null
     * state is stored as its JSON string in the encrypted preferences.
     */
    fun setT1AuthState(authState: AuthState? = null) {
        authState?.let {
            encryptedSharedPref.edit { putString(KEY_T1_AUTH_STATE, authState.jsonSerializeString()) }
        } ?: clearT1AuthState()
    }

    private fun clearT1AuthState() = encryptedSharedPref.edit { remove(KEY_T1_AUTH_STATE) }

    /**
     * Returns null when nothing is stored. Otherwise it rebuilds the AuthState from the JSON
     * written by setT1AuthState, and jsonDeserialize throws JSONException on malformed JSON.
     */
    val t1AuthState: AuthState?
        get() = encryptedSharedPref.getString(KEY_T1_AUTH_STATE, null)?.let {
            AuthState.jsonDeserialize(it)
        }

    /**
     * These are the preference key names. Renaming one orphans any value already saved under the
     * old name.
     */
    companion object {
        private val className = PreferenceProvider::class.java.simpleName
        const val KEY_ADDRESS_CACHE_LAST_UPDATED = "address_cache_last_updated"
        const val KEY_IS_CLEARED_APP_DATA = "is_cleared_app_data"
        const val TIME_BLOCK_OTP_STARTED = "time_block_otp_started"
        const val TOTAL_TIME_BLOCK_OTP = "total_time_block_otp"
        const val T1_OTP_AVAILABLE_TIME = "t1_remaining_otp_time_block"
        const val KEY_LANGUAGE_CODE = "language_code"
        const val DEEPLINK = "deeplink"
        const val DEEPLINK_FROM_SEARCH = "deeplink_from_search"
        const val KEY_IS_ON_BOARDING_SHOW = "is_on_boarding_show"
        const val KEY_IS_FIRST_SESSION = "is_first_session"
        const val KEY_LAST_CLOSE_THE1_DATE = "last_close_t1_date"
        const val DEFAULT_DATE = "01/01/1970"
        const val KEY_LATEST_EMAIL = "latest_login_email"
        const val KEY_LATEST_USER_ID = "latest_user_id"
        const val KEY_T1_AUTH_STATE = "t1_auth_state"
    }
}
