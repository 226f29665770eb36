/*
 * Acts as a zero-argument function that supplies a ViewModelProvider.Factory, choosing between the
 * owner's default factory and the fragment's one.
 */
package tech.valteno.tops.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class ProductDetailFragmentViewModelFactory(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<Factory>(0), Function0<Factory> {
  override fun invoke(): Factory {
    // Reading value forces the lazy owner only when a factory is first requested, not at
    // construction.
    val owner = ownerDelegate.value
    // Prefer the owner's default factory, fall back to the fragment's one
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }

}
