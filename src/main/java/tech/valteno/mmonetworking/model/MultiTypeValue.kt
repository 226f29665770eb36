/*
 * Carries a type marker beside one slot each for text, int, long, double, boolean and four kinds
 * of list. Every slot has a default, so any of them can be left out.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

/**
 * Moshi gets a generated JSON adapter, and Android gets a generated Parcelable implementation.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MultiTypeValue(
    val multiTypeValueType: MultiTypeValueType = MultiTypeValueType.EMPTY,
    val stringValue: String = "",
    val intValue: Int = 0,
    val longValue: Long = 0,
    val doubleValue: Double = 0.0,
    val booleanValue: Boolean = false,
    val stringList: List<String> = listOf(),
    val intList: List<Int> = listOf(),
    val doubleList: List<Double> = listOf(),
    val booleanList: List<Boolean> = listOf()
) : Parcelable
