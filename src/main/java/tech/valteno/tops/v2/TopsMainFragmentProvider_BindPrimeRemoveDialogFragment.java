/*
 * Lets dagger.android inject PrimeRemoveDialogFragment: a scoped subcomponent is declared for it,
 * and its factory is added to the class-keyed map of injector factories that dagger.android's
 * dispatching injector looks up at injection time.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.prime.dialog.PrimeRemoveDialogFragment;
import tech.valteno.tops.prime.fragment.remove.PrimeRemoveModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindPrimeRemoveDialogFragment.PrimeRemoveDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindPrimeRemoveDialogFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, PrimeRemoveModule.class})
    public interface PrimeRemoveDialogFragmentSubcomponent extends AndroidInjector<PrimeRemoveDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrimeRemoveDialogFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(PrimeRemoveDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeRemoveDialogFragmentSubcomponent.Factory builder);
}
