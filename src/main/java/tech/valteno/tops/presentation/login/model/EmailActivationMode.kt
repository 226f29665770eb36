/*
 * Pairs each email activation mode with its event string, login or update_email.
 */
package tech.valteno.tops.presentation.login.model

enum class EmailActivationMode(val event: String) {
    EVENT_LOGIN("login"),
    EVENT_UPDATE("update_email"),
}
