/*
 * Lets a dispatching AndroidInjector inject ConsentBottomSheetFragment. It places that fragment's
 * subcomponent factory into the class-keyed map, and the subcomponent includes only
 * ConsentViewModelModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.pdpa.ConsentBottomSheetFragment;
import tech.valteno.tops.pdpa.ConsentViewModelModule;

@dagger.Module(subcomponents = MainFragmentProvider_BindConsentBottomSheetFeagment.ConsentBottomSheetFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindConsentBottomSheetFeagment {
  /**
   * With a single module, any other dependency of the fragment must come from the parent component
   * or the bound fragment instance, or the Dagger build fails.
   */
  @Subcomponent(modules = {
      ConsentViewModelModule.class
  })
  @PerFragment
  public interface ConsentBottomSheetFragmentSubcomponent extends AndroidInjector<ConsentBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConsentBottomSheetFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(ConsentBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConsentBottomSheetFragmentSubcomponent.Factory builder);
}
