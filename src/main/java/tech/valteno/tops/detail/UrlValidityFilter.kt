/*
 * RxJava filter that passes only the strings the isValidUrl extension accepts.
 */
package tech.valteno.tops.detail

import io.reactivex.rxjava3.functions.Predicate
import tech.valteno.tops.base.extension.isValidUrl

object UrlValidityFilter : Predicate<String> {

    override fun test(url: String): Boolean {
        return url.isValidUrl()
    }

}
