/*
 * Holds one mutable, process-wide image base URL, empty until updateImageBaseUrl sets it.
 */
package tech.valteno.mmonetworking.model

object ImageBaseUrl {

    var imageBaseUrl: String = ""

    fun updateImageBaseUrl(url: String) {
        imageBaseUrl = url

    }

}
