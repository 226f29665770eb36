/*
 * Five button kinds: one maintenance button and four social-service buttons.
 */
package tech.valteno.tops.maintenance.model.contract

enum class MaintenanceButtonType {
    MAINTENANCE_BUTTON,
    LINE,
    FACEBOOK,
    INSTAGRAM,
    YOUTUBE
}
