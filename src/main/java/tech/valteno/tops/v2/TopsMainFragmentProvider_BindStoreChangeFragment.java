/*
 * Wires NewStoreChangeDialogFragment into dagger.android. Its @PerFragment subcomponent uses
 * AssistedModule and NewStoreChangeModule, and its factory is bound under
 * NewStoreChangeDialogFragment in the injector-factory map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.store_change.NewStoreChangeDialogFragment;
import tech.valteno.tops.store_change.NewStoreChangeModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindStoreChangeFragment.NewStoreChangeDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindStoreChangeFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, NewStoreChangeModule.class})
    public interface NewStoreChangeDialogFragmentSubcomponent extends AndroidInjector<NewStoreChangeDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewStoreChangeDialogFragment> {}
    }

  /**
   * The map key is the dialog class NewStoreChangeDialogFragment, not the StoreChangeFragment in
   * this module's name. Only that exact runtime class resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewStoreChangeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewStoreChangeDialogFragmentSubcomponent.Factory builder);
}
