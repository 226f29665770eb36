/*
 * Supplies MapVerifyAlternateMobileRequestImpl objects through Dagger's Factory interface. The
 * mapper has no constructor arguments, so each get() returns a fresh instance, and create returns
 * one factory shared by all callers.
 */
package tech.valteno.tops.presentation.account.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapVerifyAlternateMobileRequestImpl_Factory implements Factory<MapVerifyAlternateMobileRequestImpl> {
  @Override
  public MapVerifyAlternateMobileRequestImpl get() {
    return newInstance();
  }

  public static MapVerifyAlternateMobileRequestImpl_Factory create() {
    // Always returns the same shared factory rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static MapVerifyAlternateMobileRequestImpl newInstance() {
    return new MapVerifyAlternateMobileRequestImpl();
  }

  // The holder class defers creating the shared factory until the first call to create(), and
  // class initialization makes that creation happen only once.
  private static final class InstanceHolder {
    private static final MapVerifyAlternateMobileRequestImpl_Factory INSTANCE = new MapVerifyAlternateMobileRequestImpl_Factory();
  }
}
