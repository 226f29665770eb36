/*
 * Passes each in-app deep link straight to the view model's triggerDeepLink method.
 */
package tech.valteno.tops.home

import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.home.model.TopsInAppDeepLink

internal class TriggerDeepLink(viewModel: MainCallbackViewModel): (TopsInAppDeepLink) -> Unit by viewModel::triggerDeepLink
