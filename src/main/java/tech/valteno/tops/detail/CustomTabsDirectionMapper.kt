/*
 * RxJava mapper that turns a URL string into the global custom-tabs navigation action carrying
 * that URL.
 */
package tech.valteno.tops.detail

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

object CustomTabsDirectionMapper : Function<String, NavDirections> {

    override fun apply(url: String): NavDirections {
        return ProductDetailFragmentDirections.actionGlobalCustomTabs(
            url
        )
    }

}
