package tech.valteno.t1p_sdk.base.model.constant

/**
 * The SDK's languages; code is the locale language tag its screens and messages use.
 */
enum class T1PLanguage(val code: String) {
    THAI("th"),
    ENGLISH("en")
}
