/*
 * Registers a PhotoViewFragment subcomponent with Dagger and adds its factory to the class-keyed
 * injector map, so each PhotoViewFragment injected through that map gets its own graph.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.photo_view.PhotoViewFragment;
import tech.valteno.tops.photo_view.PhotoViewViewModelModule;

/**
 * This module declares the PhotoViewFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BidePhotoViewFragment.PhotoViewFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BidePhotoViewFragment {

    /**
     * PerFragment bindings live as long as one subcomponent, which means one fragment instance;
     * AssistedModule and PhotoViewViewModelModule are visible only inside it.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, PhotoViewViewModelModule.class})
    public interface PhotoViewFragmentSubcomponent extends AndroidInjector<PhotoViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoViewFragment> {}
    }

  /**
   * Keyed on the exact class, so a subclass of PhotoViewFragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoViewFragmentSubcomponent.Factory builder);
}
