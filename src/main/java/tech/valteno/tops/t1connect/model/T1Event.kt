/*
 * Names six fixed T-1 connection events, from legacy login success to disconnection and
 * request-limit errors.
 */
package tech.valteno.tops.t1connect.model

enum class T1Event {
    ON_LOGIN_T1_LEGACY_SUCCESS,
    SHOW_T1_CONNECT_PAGE,
    SHOW_ERROR_T1_ALREADY_CONNECTED_PAGE,
    SHOW_REFRESH_TOKEN_EXPIRED_DIALOG,
    ON_DISCONNECTED_T1,
    SHOW_OPT_REQUEST_LIMIT_ERROR
}
