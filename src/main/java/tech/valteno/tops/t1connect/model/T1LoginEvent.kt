/*
 * Login navigation events as a sealed hierarchy; only the two email pages carry data, the email
 * address.
 */
package tech.valteno.tops.t1connect.model

sealed class T1LoginEvent {
    class ShowT1EmailRegisteredPage(val email: String) : T1LoginEvent()
    class ShowT1EmailConfirmPage(val email: String) : T1LoginEvent()
    object ShowT1LoginPage : T1LoginEvent()
    object ShowT1EmailMissingPage : T1LoginEvent()
    object ShowConfirmReplaceT1Dialog : T1LoginEvent()
}
