package tech.valteno.tops.sort_filter

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Extractor for the arguments of a [Fragment]
 */
internal class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Fails fast when navigation supplied no arguments, instead of using an empty bundle.
     */
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
