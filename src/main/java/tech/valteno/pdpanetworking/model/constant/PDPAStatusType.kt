package tech.valteno.pdpanetworking.model.constant

/**
 * A consent status as the consent API sends it; PDPAStatusAdapter reads any other value as UNKNOWN.
 */
enum class PDPAStatusType {
    ALLOWED,
    DENIED,
    UNKNOWN
}
