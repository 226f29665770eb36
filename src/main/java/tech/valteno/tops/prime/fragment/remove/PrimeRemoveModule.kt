/*
 * Supplies dependency injection with the Lifecycle of the PrimeRemoveFragment it receives.
 */
package tech.valteno.tops.prime.fragment.remove

import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides

@Module
class PrimeRemoveModule {
  @Provides
  fun provideLifeCycle(primeRemoveFragment: PrimeRemoveFragment): Lifecycle =
      primeRemoveFragment.lifecycle
}
