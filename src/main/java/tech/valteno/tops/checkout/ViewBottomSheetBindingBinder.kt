/*
 * Wraps ViewBottomSheetBinding.bind as a function from View to binding; the private constructor
 * leaves the companion instance as the one shared object.
 */
package tech.valteno.tops.checkout

import android.view.View
import tech.valteno.tops.databinding.ViewBottomSheetBinding

internal class ViewBottomSheetBindingBinder private constructor() : (View) -> ViewBottomSheetBinding {
    override fun invoke(view: View): ViewBottomSheetBinding {
       return ViewBottomSheetBinding.bind(view)
    }

    companion object {
       val instance = ViewBottomSheetBindingBinder()
    }
 }
