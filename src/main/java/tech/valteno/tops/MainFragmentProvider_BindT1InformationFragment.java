/*
 * Makes T1InformationFragment injectable through Dagger's Android injector map. Its factory is
 * bound under the fragment's class, and each injection builds a @PerFragment child component from
 * AssistedModule and T1InformationModule, so PerFragment-scoped objects live as long as that child
 * component.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.t1_infomation.T1InformationFragment;
import tech.valteno.tops.checkout.section.t1_infomation.T1InformationModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * The parent component that installs this module supplies every binding these two modules do not.
 */
@dagger.Module(
    subcomponents = MainFragmentProvider_BindT1InformationFragment.T1InformationFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindT1InformationFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = {AssistedModule.class, T1InformationModule.class})
  @PerFragment
  public interface T1InformationFragmentSubcomponent extends AndroidInjector<T1InformationFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<T1InformationFragment> {}
  }

  /**
   * Aliases the factory interface into the map; Dagger supplies its implementation, so no body is
   * written.
   */
  @Binds
  @IntoMap
  @ClassKey(T1InformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(T1InformationFragmentSubcomponent.Factory builder);
}
