/*
 * Makes TopsT1ConnectResultFragment injectable. The map entry keyed by its class holds the factory
 * for a @PerFragment child component that adds AssistedModule, and the dispatching injector uses
 * it to build a fresh child component per fragment instance.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.t1connect.fragment.TopsT1ConnectResultFragment;

/**
 * Any binding that AssistedModule does not supply is resolved from the parent component.
 */
@dagger.Module(
    subcomponents = MainFragmentProvider_BindTopsT1ConnectResultFragment.TopsT1ConnectResultFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindTopsT1ConnectResultFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface TopsT1ConnectResultFragmentSubcomponent
      extends AndroidInjector<TopsT1ConnectResultFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopsT1ConnectResultFragment> {}
  }

  /**
   * A duplicate entry under the same class key elsewhere in the graph would make Dagger fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(TopsT1ConnectResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopsT1ConnectResultFragmentSubcomponent.Factory builder);
}
