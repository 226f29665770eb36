/*
 * Marker annotation kept at runtime so Moshi can select a qualifier-specific adapter for annotated
 * properties.
 */
package tech.valteno.mmonetworking.adapter.qualifier

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BundleOption
