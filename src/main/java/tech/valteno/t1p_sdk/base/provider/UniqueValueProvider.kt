/*
 * Supplies a random device ID that is generated once and then kept in private shared preferences.
 */
package tech.valteno.t1p_sdk.base.provider

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.t1p_sdk.di.qualifier.ApplicationContext

@Singleton
class UniqueValueProvider @Inject constructor(
    @ApplicationContext val context: Context
) {
    companion object {
        private const val UNIQUE_SHARED_PREFERENCES = "uniqueSharedPreferences"

        private const val DEVICE_ID_KEY = "deviceId"
    }

    private fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(UNIQUE_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * On first use no ID is stored, so one is generated, committed synchronously and read back;
     * orEmpty gives an empty string only if that write left nothing stored.
     */
    fun getDeviceId(): String =
        getPreferences().getString(DEVICE_ID_KEY, null)
            ?: run {
                updateDeviceId()
                getPreferences().getString(DEVICE_ID_KEY, null).orEmpty()
            }

    /**
     * Each call replaces the stored ID with a fresh random UUID, which changes what getDeviceId
     * returns afterwards.
     */
    fun updateDeviceId(): Boolean =
        getPreferences().edit().run {
            putString(DEVICE_ID_KEY, UUID.randomUUID().toString())
        }.commit()
}
