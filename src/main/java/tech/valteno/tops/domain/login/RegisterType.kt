/*
 * Enumerates three registration kinds as plain constants without properties.
 */
package tech.valteno.tops.domain.login

enum class RegisterType{
    SOCIAL,
    MOBILE_NUMBER,
    EMAIL
}
