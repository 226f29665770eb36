/*
 * Lets a dispatching AndroidInjector inject DeliveryBarMethodFragment. Its class maps to a
 * subcomponent factory, and the subcomponent combines AssistedModule and DeliveryBarMethodModule
 * with the parent component's bindings and the fragment instance bound by create.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_bar.DeliveryBarMethodFragment;
import tech.valteno.tops.delivery_bar.DeliveryBarMethodModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindDeliveryBarMethodFragment.DeliveryBarMethodFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindDeliveryBarMethodFragment {
  /**
   * Scoped bindings from DeliveryBarMethodModule live once per subcomponent. Each fragment
   * injection therefore builds them anew rather than reusing an earlier fragment's.
   */
  @Subcomponent(modules = {
      AssistedModule.class,
      DeliveryBarMethodModule.class
  })
  @PerFragment
  public interface DeliveryBarMethodFragmentSubcomponent extends AndroidInjector<DeliveryBarMethodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeliveryBarMethodFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(DeliveryBarMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryBarMethodFragmentSubcomponent.Factory builder);
}
