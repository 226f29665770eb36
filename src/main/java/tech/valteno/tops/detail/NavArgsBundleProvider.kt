/*
 * Supplies the fragment's argument bundle, throwing IllegalStateException when the fragment has no
 * arguments.
 */
package tech.valteno.tops.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment
) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
