/*
 * Registers an AndroidInjector subcomponent for AppIndexingUpdateService and puts its factory into
 * the class-keyed map of injector factories, so dagger.android can find member injection for that
 * service by its class.
 */
package tech.valteno.tops.di;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.appindexing.AppIndexingUpdateService;

@dagger.Module(subcomponents = ServiceBuilderModule_BindAppIndexingUpdateService.AppIndexingUpdateServiceSubcomponent.class)
public abstract class ServiceBuilderModule_BindAppIndexingUpdateService {
    @Subcomponent()
    public interface AppIndexingUpdateServiceSubcomponent extends AndroidInjector<AppIndexingUpdateService> {
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<AppIndexingUpdateService> {}
    }

  /**
   * The subcomponent factory is bound as is under the AppIndexingUpdateService class key.
   */
  @Binds
  @IntoMap
  @ClassKey(AppIndexingUpdateService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppIndexingUpdateServiceSubcomponent.Factory builder);
}
