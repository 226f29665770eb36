/*
 * Converts Province, District and SubDistrict records into TopsInputFieldSelectableItem, taking
 * the id from each record's id field via toInt and the text from nameAccordingToLang with the
 * provider's wrapContext; JvmName fixes the class name Java callers see.
 */
@file:JvmName("TopsInputFieldSelectableItemKt")

package tech.valteno.tops.base.model

import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.base.extension.nameAccordingToLang
import tech.valteno.tops.base.provider.StoreConfigProvider

/**
 * A province's item id comes from regionId, not a field named after the province.
 */
fun Province.toTopsInputFieldSelectableItem(storeConfigProvider: StoreConfigProvider) = TopsInputFieldSelectableItem(
    regionId.toInt(),
    this.nameAccordingToLang(storeConfigProvider.wrapContext)
)

fun District.toTopsInputFieldSelectableItem(storeConfigProvider: StoreConfigProvider) = TopsInputFieldSelectableItem(
    districtId.toInt(),
    this.nameAccordingToLang(storeConfigProvider.wrapContext)
)

fun SubDistrict.toTopsInputFieldSelectableItem(storeConfigProvider: StoreConfigProvider) = TopsInputFieldSelectableItem(
    subdistrictId.toInt(),
    this.nameAccordingToLang(storeConfigProvider.wrapContext)
)
