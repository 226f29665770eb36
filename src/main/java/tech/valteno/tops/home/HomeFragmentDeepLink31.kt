/*
 * Forwards each in-app deep link to the callback view model's triggerDeepLink, adding no handling
 * of its own.
 */
package tech.valteno.tops.home

import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.home.model.TopsInAppDeepLink

internal class HomeFragmentDeepLink31(private val viewModel: MainCallbackViewModel): (TopsInAppDeepLink) -> Unit {
    override fun invoke(deepLink: TopsInAppDeepLink) {
        viewModel.triggerDeepLink(deepLink)
    }
}
