/*
 * Declares a Dagger subcomponent that injects members into ProductDetailFragment and contributes
 * its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.detail.ProductDetailFragment;
import tech.valteno.tops.detail.ProductDetailModule;
import tech.valteno.tops.detail.ProductDetailViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * The subcomponents attribute attaches this subcomponent to whichever component installs the
 * module, which is where its factory becomes injectable.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindProductDetailFragment.ProductDetailFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindProductDetailFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          ProductDetailModule.class,
          ProductDetailViewModelModule.class
      }
  )
  @PerFragment
  public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {}
  }

  /**
   * The dispatching injector picks this entry by the fragment's class. A duplicate key for the
   * same class in one map fails Dagger's build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailFragmentSubcomponent.Factory builder);
}
