/*
 * Picks the ViewModel factory. It uses the owner's default factory when the owner provides one,
 * and otherwise the fragment's default factory. Reading ownerDelegate.value resolves the lazy
 * owner on the first call.
 */
package tech.valteno.tops.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer for the ViewModel factory, falling back to the fragment's default factory.
 */
class ViewModelFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * An owner without HasDefaultViewModelProviderFactory falls back to the fragment.
   */
  override fun invoke(): ViewModelProvider.Factory =
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
