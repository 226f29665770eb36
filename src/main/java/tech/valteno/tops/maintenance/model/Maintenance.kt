/*
 * Holds the maintenance settings read from Firestore: a version string for each platform, a list
 * of page configurations and a flag for whether to show maintenance. Every property has a default,
 * so Firestore can build it through the generated no-argument constructor. Getter and setter both
 * carry PropertyName, so reads and writes use the same snake_case keys.
 */
package tech.valteno.tops.maintenance.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Maintenance(
    @get:PropertyName(REF_ANDROID_VERSION)
    @set:PropertyName(REF_ANDROID_VERSION)
    var androidVersion: String = "",

    @get:PropertyName(REF_IOS_VERSION)
    @set:PropertyName(REF_IOS_VERSION)
    var iosVersion: String = "",

    @get:PropertyName(REF_MAINTENANCE_PAGE_CONFIG)
    @set:PropertyName(REF_MAINTENANCE_PAGE_CONFIG)
    var maintenancePageConfig: List<MaintenancePageConfig> = listOf(),

    @get:PropertyName(REF_SHOULD_SHOW_MAINTENANCE)
    @set:PropertyName(REF_SHOULD_SHOW_MAINTENANCE)
    var shouldShowMaintenance: Boolean = false,
) : Parcelable {
    /**
     * These constants are the stored field names; renaming one changes which document key its
     * property maps to.
     */
    companion object {
        const val REF_ANDROID_VERSION: String = "android_version"
        const val REF_IOS_VERSION: String = "ios_version"
        const val REF_MAINTENANCE_PAGE_CONFIG: String = "maintenance_page_config"
        const val REF_SHOULD_SHOW_MAINTENANCE: String = "should_show_maintenance"
    }
}
