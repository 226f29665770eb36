/*
 * Declares a Dagger subcomponent that injects members into SelectExpressStoreFragment and
 * registers its factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.shipping_method.SelectExpressStoreFragment;
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModelModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindSelectExpressStoreFragment.SelectExpressStoreFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindSelectExpressStoreFragment {
  /**
   * This uses the same single StoreListViewModelModule as the store bottom-sheet subcomponents.
   * Only that module, the fragment instance and parent bindings are available here.
   */
  @Subcomponent(
      modules = {
          StoreListViewModelModule.class
      }
  )
  @PerFragment
  public interface SelectExpressStoreFragmentSubcomponent extends AndroidInjector<SelectExpressStoreFragment> {
    // create(fragment) returns a new subcomponent, giving each fragment instance its own
    // @PerFragment scope.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectExpressStoreFragment> {}
  }

  /**
   * Adds the factory to the class-keyed map; lookup uses SelectExpressStoreFragment.class exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectExpressStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectExpressStoreFragmentSubcomponent.Factory builder);
}
