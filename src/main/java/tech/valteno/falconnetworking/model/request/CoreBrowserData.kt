/*
 * Parcelable record of client agent, browser, network, location and time details, all kept as
 * strings.
 */
package tech.valteno.falconnetworking.model.request

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreBrowserData(
        val agent: String = "",
        val browser: String = "",
        val buName: String = "",
        val datetime: String = "",
        val ip: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val region: String = "",
        val timezone: String = ""
) : Parcelable
