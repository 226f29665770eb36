/*
 * Declares a Dagger subcomponent that injects members into NewStoreChangeDialogFragment and
 * registers its factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.store_change.NewStoreChangeDialogFragment;
import tech.valteno.tops.store_change.NewStoreChangeModule;

/**
 * Listing the subcomponent attaches it to whichever component installs this module. The map entry
 * below is what makes the factory reachable.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindStoreChangeFragment.NewStoreChangeDialogFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindStoreChangeFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          NewStoreChangeModule.class
      }
  )
  @PerFragment
  public interface NewStoreChangeDialogFragmentSubcomponent extends AndroidInjector<NewStoreChangeDialogFragment> {
    // create(instance) binds the dialog itself before its fields are filled.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewStoreChangeDialogFragment> {}
  }

  /**
   * The key is NewStoreChangeDialogFragment.class, the injected type, not a name derived from this
   * enclosing module.
   */
  @Binds
  @IntoMap
  @ClassKey(NewStoreChangeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewStoreChangeDialogFragmentSubcomponent.Factory builder);
}
