/*
 * Implementers supply a list of image strings through preloaderImages.
 */
package tech.valteno.tops.base.interfaces

interface PreloaderImage {
    fun preloaderImages(): List<String>
}
