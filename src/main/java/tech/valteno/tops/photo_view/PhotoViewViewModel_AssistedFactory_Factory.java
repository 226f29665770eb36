/*
 * Dagger factory for PhotoViewViewModel_AssistedFactory: create always returns one shared factory
 * object, while each get() builds a new assisted factory through newInstance.
 */
package tech.valteno.tops.photo_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoViewViewModel_AssistedFactory_Factory implements Factory<PhotoViewViewModel_AssistedFactory> {
  private abstract static class ViewModelAssistedFactoryHolder {
    /**
     * Holder-class idiom: INSTANCE is built the first time create touches the holder, and Java
     * class initialization guarantees that happens once, even across threads.
     */
    private static final PhotoViewViewModel_AssistedFactory_Factory INSTANCE = new PhotoViewViewModel_AssistedFactory_Factory();
  }

  @Override
  public PhotoViewViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PhotoViewViewModel_AssistedFactory_Factory create() {
    return ViewModelAssistedFactoryHolder.INSTANCE;
  }

  public static PhotoViewViewModel_AssistedFactory newInstance() {
    return new PhotoViewViewModel_AssistedFactory();
  }
}
