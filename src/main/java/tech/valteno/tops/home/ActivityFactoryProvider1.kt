/*
 * Hands out the host activity's default view model factory, read on each call, so the fragment
 * must be attached.
 */
package tech.valteno.tops.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityFactoryProvider1(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
