/*
 * Registers FragmentTemplate in the injector-factory map under its class. Its subcomponent has no
 * modules, so injection draws only on the parent component's bindings and the bound fragment
 * instance.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.base.FragmentTemplate;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindFragmentTemplate.FragmentTemplateSubcomponent.class)
public abstract class MainFragmentProvider_BindFragmentTemplate {
  @Subcomponent
  @PerFragment
  public interface FragmentTemplateSubcomponent extends AndroidInjector<FragmentTemplate> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FragmentTemplate> {
    }
  }

  /**
   * Only an instance whose exact class is FragmentTemplate reaches this factory. Subclasses need
   * their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentTemplate.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentTemplateSubcomponent.Factory builder);
}
