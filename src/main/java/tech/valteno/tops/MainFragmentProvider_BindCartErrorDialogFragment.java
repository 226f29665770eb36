/*
 * Connects NewCartErrorDialogFragment to dispatched injection. Its subcomponent factory is added
 * to the class-keyed injector-factory map. Each injected fragment gets a fresh subcomponent built
 * from AssistedModule, NewCartErrorModule and NewCartErrorViewModelModule, plus whatever the
 * parent component exposes.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorDialogFragment;
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorModule;
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindCartErrorDialogFragment.NewCartErrorDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCartErrorDialogFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      NewCartErrorModule.class,
      NewCartErrorViewModelModule.class
  })
  @PerFragment
  public interface NewCartErrorDialogFragmentSubcomponent extends AndroidInjector<NewCartErrorDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewCartErrorDialogFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(NewCartErrorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCartErrorDialogFragmentSubcomponent.Factory builder);
}
