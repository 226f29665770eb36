/*
 * Registers how PhotoViewFragment is injected. The module declares a fragment-scoped subcomponent
 * and binds that subcomponent's factory into a map keyed by fragment class, which lets the
 * dispatching injector find an injector for PhotoViewFragment.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.photo_view.PhotoViewFragment;
import tech.valteno.tops.photo_view.PhotoViewViewModelModule;

@dagger.Module(
  subcomponents = MainFragmentProvider_BidePhotoViewFragment.PhotoViewFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BidePhotoViewFragment {
  /**
   * A subcomponent is built for each injected fragment, and its PerFragment-scoped objects and the
   * bindings from AssistedModule and PhotoViewViewModelModule belong to that instance.
   */
  @Subcomponent(modules = {AssistedModule.class, PhotoViewViewModelModule.class})
  @PerFragment
  public interface PhotoViewFragmentSubcomponent extends AndroidInjector<PhotoViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoViewFragment> {}
  }

  /**
   * The ClassKey must name the exact fragment type, because lookup uses the instance's own class
   * and a subclass will not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoViewFragmentSubcomponent.Factory builder);
}
