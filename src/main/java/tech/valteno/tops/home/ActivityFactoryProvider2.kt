/*
 * Returns the default view model factory of the fragment's host activity, looked up when invoked;
 * throws if detached.
 */
package tech.valteno.tops.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
