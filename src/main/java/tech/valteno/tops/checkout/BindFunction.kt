/*
 * Unbound reference to bind, mapping an inflated view to FragmentNewCheckoutBinding.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.databinding.FragmentNewCheckoutBinding

val BIND_FUNCTION = FragmentNewCheckoutBinding::bind
