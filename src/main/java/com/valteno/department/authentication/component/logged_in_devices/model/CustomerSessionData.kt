/*
 * Holds one session record entirely as strings, coordinates included; every field defaults to
 * empty, so it can be built without arguments.
 */
package com.valteno.department.authentication.component.logged_in_devices.model

data class CustomerSessionData(
    val ip: String ="",
    val region: String ="",
    val agent: String ="",
    val browserDetails: String ="",
    val buDetails: String ="",
    val dateTime: String ="",
    val deviceDetails: String ="",
    val latitude: String ="",
    val longitude: String ="",
    val timezone: String ="",
    val token: String =""
)
