/*
 * Declares a Dagger subcomponent that injects members into PrimeRemoveDialogFragment and registers
 * its factory under the dialog's class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.prime.dialog.PrimeRemoveDialogFragment;
import tech.valteno.tops.prime.fragment.remove.PrimeRemoveModule;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindPrimeRemoveDialogFragment.PrimeRemoveDialogFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindPrimeRemoveDialogFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          PrimeRemoveModule.class
      }
  )
  @PerFragment
  public interface PrimeRemoveDialogFragmentSubcomponent extends AndroidInjector<PrimeRemoveDialogFragment> {
    // The inherited create(instance) binds the dialog itself into this graph, so installed modules
    // may depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimeRemoveDialogFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PrimeRemoveDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeRemoveDialogFragmentSubcomponent.Factory builder);
}
