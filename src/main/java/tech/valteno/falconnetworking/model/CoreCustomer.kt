/*
 * Holds a customer profile as an immutable value that Moshi builds from JSON through a generated
 * adapter and that Android can pass between components as a Parcelable; every property has a
 * default, so absent keys still yield an object.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.TopsPrime

/**
 * Both timestamps default to ZonedDateTime.now() at construction time, so an instance built
 * without them carries its creation moment, while text fields default to empty and gender to
 * UNKNOWN.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CoreCustomer(
    val addresses: List<CoreCustomerAddress> = listOf(),
    val createdAt: ZonedDateTime = ZonedDateTime.now(),
    val createdIn: String = "",
    val defaultBilling: String = "",
    val defaultShipping: String = "",
    val disableAutoGroupChange: Int = 0,
    val dob: String = "",
    val email: String = "",
    val firstname: String = "",
    val gender: CoreGender = CoreGender.UNKNOWN,
    val groupId: String = "",
    val id: String = "",
    val isSubscribed: Boolean = false,
    val isDataSharingSubscribed: Boolean = false,
    val language: String = "",
    val lastname: String = "",
    val message: String = "",
    val needReacceptConsents: Boolean = false,
    val phone: String = "",
    val storeId: String = "",
    val t1cNo: String = "",
    val t1cPhone: String = "",
    val taxId: String = "",
    val updatedAt: ZonedDateTime = ZonedDateTime.now(),
    val websiteId: String = "",
    val profileImage: String = "",
    val topsPrime: TopsPrime = TopsPrime()
) : Parcelable
