/*
 * Turns an inflated view into a FragmentNewHomeBinding by delegating to the binding's bind
 * function.
 */
package tech.valteno.tops.home

import android.view.View
import tech.valteno.tops.databinding.FragmentNewHomeBinding

internal object BindingFunction: (View) -> FragmentNewHomeBinding by FragmentNewHomeBinding::bind
