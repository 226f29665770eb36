/*
 * Dagger factory for PhotoPreviewController: create always hands back the same factory object,
 * while every get() constructs a new controller through newInstance.
 */
package tech.valteno.tops.photo_view.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoPreviewController_Factory implements Factory<PhotoPreviewController> {
  private abstract static class PhotoPreviewControllerFactoryHolder {
    /**
     * Created lazily on the first create call; class initialization ensures only one instance ever
     * exists.
     */
    private static final PhotoPreviewController_Factory INSTANCE = new PhotoPreviewController_Factory();
  }

  @Override
  public PhotoPreviewController get() {
    return newInstance();
  }

  public static PhotoPreviewController_Factory create() {
    return PhotoPreviewControllerFactoryHolder.INSTANCE;
  }

  public static PhotoPreviewController newInstance() {
    return new PhotoPreviewController();
  }
}
