/*
 * Turns geocoder results and saved addresses into a (primary, secondary) address pair, and pulls
 * Thai sub-district, district and province names out of a geocoded address line. Parsing starts
 * from split, which breaks the first address line into tokens. The index helpers then find the
 * administrative tokens by their Thai or romanised markers, and subDistrict, district and
 * getAddressFromGeocoder cut the token list around those indexes. Language checks on the Context
 * choose comma or space separators and which localized name is shown.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.location.Address
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import java.util.Locale
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.PlacesAutoCompleteModel

/**
 * Callers check maxAddressLineIndex first. Thai prefixes are glued to their names so each unit
 * stays one token, e.g. "แขวง ลุมพินี" becomes "แขวงลุมพินี". Commas split the line only for
 * English lines that contain one, so tokens may keep leading spaces that callers trim later.
 */
fun Address.split(context: Context): List<String> {
    var addressLine = getAddressLine(0)
    //merge Khet & Amphoe and Khwaeng & Tambon with their names to 1 part
    addressLine =  addressLine.replace("เขต ", "เขต").replace("อำเภอ ","อำเภอ").replace("แขวง ","แขวง").replace("ตำบล ","ตำบล")
    val separator =  if (context.isEnglish() && addressLine.contains(",")) "," else " "
    return addressLine.split(separator)
}

//get index of state value hint khet or amphoe from last index to first index.
fun List<String>.districtIndex() =
    indexOfLast {
        // Matching ignores case and takes the last matching token, or -1 when none matches.
        it.contains("Khet", true) ||
                it.contains("District", true) ||
                it.contains("Amphoe", true) ||
                it.contains("เขต", true) ||
                it.contains("อำเภอ", true)
    }

//get index of state value hint khwaeng or tambon from last index to first index.
fun List<String>.subDistrictIndex() =
    indexOfLast {
        it.contains("Khwaeng", true) ||
                it.contains("Tambon", true) ||
                it.contains("แขวง", true) ||
                it.contains("ตำบล", true)
    }

//get index of the province from last index to first index.
fun List<String>.provinceIndex(province: String) =
    map {
        it.replace("(Chang Wat)".toRegex(RegexOption.IGNORE_CASE), "")
        // This expression is the lambda's result. The parentheses form a regex group, so only the
        // words are replaced and any literal brackets stay. This matches getProvince's
        // normalisation before the case-insensitive contains test.
        it.replace("(Krung Thep Maha Nakhon)".toRegex(RegexOption.IGNORE_CASE), "Bangkok").trim()
    }.indexOfLast { it.contains(province, true) }

/**
 * Fallback order: the token with a sub-district marker, then the token before the district, then
 * the token two before the province, else "". Each replaceBefore leaves the string unchanged when
 * its marker is absent. The regexes then delete the marker word itself, e.g. "แขวงลุมพินี" becomes
 * "ลุมพินี".
 */
fun Address.subDistrict(context: Context): String =
    if (maxAddressLineIndex != -1) {
        split(context).let { arrayList ->
            (if (arrayList.subDistrictIndex() != -1) {
                arrayList[arrayList.subDistrictIndex()]
            } else {
                val districtIndex = arrayList.districtIndex()
                val provinceIndex = arrayList.provinceIndex(getProvince())
                // Example: for the tokens ["99 Rama IV", " Lumphini", " Khet Pathum Wan", "
                // Bangkok"], the district index is 2, so " Lumphini" is taken and trimmed to
                // "Lumphini".
                if (districtIndex >= 1) arrayList[districtIndex.minus(1)]
                else if (provinceIndex >= 2) arrayList[provinceIndex.minus(2)]
                else ""
            })
                .replaceBefore("Khwaeng", "")
                .replaceBefore("khwaeng", "")
                .replaceBefore("Tambon", "")
                .replaceBefore("tambon", "")
                .replaceBefore("แขวง", "")
                .replaceBefore("ตำบล", "")
                .replace("(khwaeng)".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("(tambon)".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("(แขวง)".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("(ตำบล)".toRegex(RegexOption.IGNORE_CASE), "").trim()
        }
    } else ""

/**
 * Same method as subDistrict. Without a district marker it takes the token just before the
 * province, and "" when the province is missing or first.
 */
fun Address.district(context: Context): String =
    if (maxAddressLineIndex != -1) {
        split(context).let { arrayList ->
            (if (arrayList.districtIndex() != -1) {
                arrayList[arrayList.districtIndex()]
            } else {
                val provinceIndex = arrayList.provinceIndex(getProvince())
                if (provinceIndex >= 1) arrayList[provinceIndex.minus(1)] else ""
            })
                .replaceBefore("Khet", "")
                .replaceBefore("khet", "")
                .replaceBefore("Amphoe", "")
                .replaceBefore("amphoe", "")
                .replaceBefore("เขต", "")
                .replaceBefore("อำเภอ", "")
                .replace("(khet)".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("(district)".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("(amphoe)".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("(เขต)".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("(อำเภอ)".toRegex(RegexOption.IGNORE_CASE), "").trim()
        }
    } else ""

//join address parts with a separator depending on the language
private fun joinAddressLines(
    addressLineSplit: List<String?>,
    context: Context
): String {
    // Joins English parts with a bare comma, which is why callers strip a leading comma and trim.
    val separator: CharSequence = if (context.isEnglish()) "," else " "
    return addressLineSplit.joinToString(separator)
}

/**
 * With an address line, a sub-district marker at index 1 or later splits the tokens. The tokens
 * before it become the primary line, and the tokens from it onwards become the secondary line.
 * Without an address line, the feature name and thoroughfare form the primary line and the area
 * fields the secondary, skipping nulls.
 */
fun Address.getAddressFromGeocoder(context: Context): Pair<String, String> {
    return when {
        maxAddressLineIndex != -1 -> {
            run {
                val addressSplit =
                    split(context).toMutableList().let {
                        val subDistrictIndex = it.subDistrictIndex()
                        if (subDistrictIndex <= 0)
                            // Arguments are evaluated left to right, so removeFirstOrNull takes
                            // the first token out before joinAddressLines sees the list. On an
                            // empty list both parts are empty.
                            mutableListOf(
                                it.removeFirstOrNull() ?: "", joinAddressLines(it, context)
                                    .removePrefix(",").trim()
                            )
                        else
                            mutableListOf(
                                joinAddressLines(
                                    it.subList(
                                        0,
                                        subDistrictIndex
                                    ), context
                                ),
                                joinAddressLines(
                                    it.subList(subDistrictIndex, it.size),
                                    context
                                ).removePrefix(",").trim()
                            )
                    }
                Pair(
                    addressSplit[0].removedPlusCode(),
                    addressSplit[1]
                )
            }
        }
        else -> {
            Pair(
                joinAddressLines(
                    listOfNotNull(getFeatureName(), getThoroughfare()),
                    context
                ).removedPlusCode(),
                joinAddressLines(
                    listOfNotNull(
                        getSubLocality(),
                        getSubAdminArea(),
                        getAdminArea(),
                        getPostalCode(),
                        countryName
                    ),
                    context
                )
            )
        }
    }
}

/**
 * Strips a leading plus code and the commas or spaces after it, e.g. "7HQX+2V, Sukhumvit Rd"
 * becomes "Sukhumvit Rd". Note that \w also matches digits and underscores.
 */
fun String.removedPlusCode() =
    trim().replace("^\\w{4}\\+\\w{2,4}\\b[,\\s]*".toRegex(), "")

/**
 * Returns "" when adminArea is null.
 */
fun Address.getProvince() = adminArea?.replace("(Chang Wat)".toRegex(RegexOption.IGNORE_CASE), "")
    ?.replace("(Krung Thep Maha Nakhon)".toRegex(RegexOption.IGNORE_CASE), "Bangkok")?.trim() ?: ""

fun PlacesAutoCompleteModel.getAddressFromPlaces(): Pair<String, String> {
    return Pair(
        first = primaryAddress,
        second = secondaryAddress
    )
}

/**
 * A blank or null receiver returns (primary, secondary) unchanged. Otherwise the text is parsed as
 * an English geocoder line and the secondary argument is ignored. The given primary is prepended
 * to the parsed first line unless the two are equal ignoring case.
 */
fun String?.getPrimarySecondaryAddress(
    context: Context,
    primary: String,
    secondary: String
): Pair<String, String> {
    return this?.takeIf { it.isNotBlank() }?.let { fullAddressLine ->
        Address(Locale.ENGLISH).apply {
            setAddressLine(0, fullAddressLine)
        }.getAddressFromGeocoder(context.wrap(Locale.ENGLISH)).let {
            Pair(
                (if (!it.first.equals(
                        primary,
                        true
                    )
                ) "$primary ${it.first}" else primary),
                (it.second)
            )
        }
    } ?: Pair(
        first = primary,
        second = secondary
    )
}

/**
 * The English locale shows defaultName; any other locale shows name.
 */
fun District.nameAccordingToLang(context: Context): String{
   return if(context.isEnglish()) defaultName else name
}

fun SubDistrict.nameAccordingToLang(context: Context): String{
    return if(context.isEnglish()) defaultName else name
}

fun Province.nameAccordingToLang(context: Context): String{
    return if(context.isEnglish()) defaultName else name
}

/**
 * Copies the coordinates and takes both address lines from getPrimarySecondaryAddress.
 */
fun AddressSearchModel.RecentAddressModel.toPinMapModel(context: Context): PinMapModel {
    return fullAddress.getPrimarySecondaryAddress(context, primaryAddress, secondaryAddress)
        .let {
            PinMapModel(
                latitude = latitude,
                longitude = longitude,
                firstAddressLine = it.first,
                secondAddressLine = it.second
            )
        }
}
