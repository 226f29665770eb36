package tech.valteno.mmonetworking.adapter.qualifier

import com.squareup.moshi.JsonQualifier

/**
 * Selects the adapter in tech.valteno.mmonetworking.adapter that is annotated with @StatusString.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StatusString
