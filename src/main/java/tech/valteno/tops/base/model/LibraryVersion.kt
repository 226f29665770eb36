/*
 * Pairs a library name with its version string as a plain value.
 */
package tech.valteno.tops.base.model

data class LibraryVersion(val name: String, val version: String)
