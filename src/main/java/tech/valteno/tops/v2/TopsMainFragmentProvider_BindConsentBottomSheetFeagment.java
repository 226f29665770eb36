/*
 * Registers a ConsentBottomSheetFragment subcomponent with ConsentViewModelModule and adds its
 * factory to the class-keyed injector map, so the bottom sheet is injected through its own scoped
 * graph.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.pdpa.ConsentBottomSheetFragment;
import tech.valteno.tops.pdpa.ConsentViewModelModule;

/**
 * This module declares the ConsentBottomSheetFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindConsentBottomSheetFeagment.ConsentBottomSheetFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindConsentBottomSheetFeagment {

    /**
     * ConsentViewModelModule bindings are confined to this graph.
     */
    @PerFragment
    @Subcomponent(modules = {ConsentViewModelModule.class})
    public interface ConsentBottomSheetFragmentSubcomponent extends AndroidInjector<ConsentBottomSheetFragment> {
        // create takes the sheet instance to be injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConsentBottomSheetFragment> {}
    }

  /**
   * The entry is matched on the exact class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ConsentBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConsentBottomSheetFragmentSubcomponent.Factory builder);
}
