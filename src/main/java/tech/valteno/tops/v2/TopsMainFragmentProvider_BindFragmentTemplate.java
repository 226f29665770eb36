/*
 * Registers an injector for FragmentTemplate with no modules of its own, so its members can only
 * be satisfied from bindings in the parent component.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.base.FragmentTemplate;
import tech.valteno.tops.di.scope.PerFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindFragmentTemplate.FragmentTemplateSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindFragmentTemplate {
  @Subcomponent
  @PerFragment
  public interface FragmentTemplateSubcomponent extends AndroidInjector<FragmentTemplate> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentTemplate> {}
  }

  /**
   * Lookup uses the instance's exact class, so subclasses of FragmentTemplate are not injected
   * through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentTemplate.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentTemplateSubcomponent.Factory builder);
}
