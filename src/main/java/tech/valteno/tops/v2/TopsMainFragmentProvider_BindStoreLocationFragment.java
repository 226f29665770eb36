/*
 * Registers the injector for StoreLocationFragment: a @PerFragment subcomponent over
 * AssistedModule and NewStoreLocationModule, whose factory goes into the class-keyed map used by
 * dagger.android's dispatching injector.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.store_location.NewStoreLocationModule;
import tech.valteno.tops.store_location.StoreLocationFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindStoreLocationFragment.StoreLocationFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindStoreLocationFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, NewStoreLocationModule.class})
    public interface StoreLocationFragmentSubcomponent extends AndroidInjector<StoreLocationFragment> {
        // create receives the StoreLocationFragment being injected and binds it into a new
        // subcomponent. It returns the injector whose inject call then fills the fragment's
        // @Inject members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreLocationFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(StoreLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreLocationFragmentSubcomponent.Factory builder);
}
