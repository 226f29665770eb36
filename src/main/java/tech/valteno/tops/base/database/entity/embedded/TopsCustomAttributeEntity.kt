/*
 * Parcelable holder for one custom attribute; every field has a default, so it can be built with
 * no arguments.
 */
package tech.valteno.tops.base.database.entity.embedded

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.MultiTypeValue

@Parcelize
data class TopsCustomAttributeEntity(
    val name: String = "",
    val value: MultiTypeValue = MultiTypeValue(),
    val label: String = "",
    val attributeCode: String = ""
): Parcelable
