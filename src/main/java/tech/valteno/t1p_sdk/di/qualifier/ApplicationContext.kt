/*
 * Qualifies the Context that T1PAppModule binds to the Application.
 */
package tech.valteno.t1p_sdk.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
