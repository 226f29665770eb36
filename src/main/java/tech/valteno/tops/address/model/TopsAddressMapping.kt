/*
 * Maps a possibly null TopsAddress to pin-map and UI models.
 */
@file:JvmName("TopsAddressKt")

package tech.valteno.tops.address.model

import com.valteno.department.authentication.component.delivery_method.model.UiAddress

/**
 * A null receiver gives null coordinates and empty lines; an empty address list also gives an
 * empty first line.
 */
fun TopsAddress?.toPinMapModel(): PinMapModel {
    return PinMapModel(
        latitude = this?.latitude,
        longitude = this?.longitude,
        firstAddressLine = this?.address?.firstOrNull() ?: "",
        secondAddressLine = this?.address2ndLineRaw ?: "",
    )
}
/**
 * Null in gives null out, unlike the pin mapping.
 */
fun TopsAddress?.toUiAddress(): UiAddress? {
    return this?.let {
        UiAddress(
            id = it.id,
            detailText = it.detailText(),
            addressName = it.addressName,
            name = it.getName(),
            telephone = it.telephone
        )
    }
}
