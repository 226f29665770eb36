/*
 * Dagger factory for PhotoViewController, with one shared factory object returned by create and a
 * new controller built by each get() call.
 */
package tech.valteno.tops.photo_view.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoViewController_Factory implements Factory<PhotoViewController> {
  private abstract static class PhotoViewControllerFactoryHolder {
    private static final PhotoViewController_Factory INSTANCE = new PhotoViewController_Factory();
  }

  @Override
  public PhotoViewController get() {
    return newInstance();
  }

  public static PhotoViewController_Factory create() {
    return PhotoViewControllerFactoryHolder.INSTANCE;
  }

  public static PhotoViewController newInstance() {
    // No caching happens here, so any single-controller behaviour has to come from how the
    // provider is scoped, not from this factory.
    return new PhotoViewController();
  }
}
