/*
 * Declares a Dagger subcomponent that injects members into PrimeSubscriptionCancelFragment and
 * registers its factory under that fragment's class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelFragment;
import tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelModule;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindPrimeSubscriptionCancelFragment.PrimeSubscriptionCancelFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindPrimeSubscriptionCancelFragment {
  /**
   * Bindings from AssistedModule and PrimeSubscriptionCancelModule resolve inside this
   * subcomponent. Anything they need that is not declared here must come from the parent
   * component.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeSubscriptionCancelModule.class
      }
  )
  @PerFragment
  public interface PrimeSubscriptionCancelFragmentSubcomponent extends AndroidInjector<PrimeSubscriptionCancelFragment> {
    // The factory receives the fragment instance and returns a fresh subcomponent, so each
    // fragment gets its own @PerFragment scope.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimeSubscriptionCancelFragment> {}
  }

  /**
   * Keyed by the exact class: a subclass of the fragment would not match this entry and would need
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(PrimeSubscriptionCancelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeSubscriptionCancelFragmentSubcomponent.Factory builder);
}
