/*
 * Supplies the fragment's argument bundle on demand, and fails with IllegalStateException when no
 * arguments were set.
 */
package tech.valteno.tops.productlist

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
