/*
 * Runtime-retained qualifier that picks out one Context binding from others.
 */
package tech.valteno.tops.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
