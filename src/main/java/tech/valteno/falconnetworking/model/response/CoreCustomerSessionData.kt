/*
 * Holds one session record's details, such as address, region, agent, device, time and position,
 * as strings that can be passed between Android components as a Parcelable.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All eleven fields are Strings that default to empty, so a missing value reads as "" rather than
 * null. The coordinates and dateTime must be parsed before any numeric or time use.
 */
@Parcelize
data class CoreCustomerSessionData (val ip: String = ""
                                    , val region: String = ""
                                    , val agent: String = ""
                                    , val browserDetails: String = ""
                                    , val buDetails: String = ""
                                    , val dateTime: String = ""
                                    , val deviceDetails: String = ""
                                    , val lattitude: String = ""
                                    , val longitude: String = ""
                                    , val timezone: String = ""
                                    , val token: String = ""
): Parcelable
