/*
 * Groups three compile-time string constants in one singleton object, so callers share these exact
 * values.
 */
package tech.valteno.tops.v2.base

object HomeAnalyticEvent {
    const val TOPS_PRIME_SIGNUP_ID = "Tops_prime_signup"
    const val CONTENT_GROUP_HOME = "Home"
    const val THE1_SIGNIN = "Sign-in"
}
