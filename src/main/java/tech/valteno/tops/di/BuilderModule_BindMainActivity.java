/*
 * Registers a MainActivity subcomponent with dagger.android. The subcomponent's factory is put
 * into the map of injector factories under MainActivity.class. Injecting a MainActivity therefore
 * builds a PerActivity-scoped graph from AssistedModule, MainModule and MainFragmentProvider.
 */
package tech.valteno.tops.di;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.MainActivity;
import tech.valteno.tops.MainFragmentProvider;
import tech.valteno.tops.MainModule;
import tech.valteno.tops.di.scope.PerActivity;

@dagger.Module(subcomponents = BuilderModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class BuilderModule_BindMainActivity {

  @Subcomponent(modules = {AssistedModule
      .class,
      MainModule.class,MainFragmentProvider.class
  })
  @PerActivity
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }

  /**
   * The ClassKey must match the activity class exactly, or the injector lookup for MainActivity
   * finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);
}
