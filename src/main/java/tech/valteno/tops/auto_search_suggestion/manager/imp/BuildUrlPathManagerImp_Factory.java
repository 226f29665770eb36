/*
 * Dagger Factory for BuildUrlPathManagerImp. Every get() call delegates to newInstance(), which
 * constructs a new object with no dependencies. create() returns a single factory instance that
 * the JVM builds the first time InstanceHolder is accessed.
 */
package tech.valteno.tops.auto_search_suggestion.manager.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildUrlPathManagerImp_Factory implements Factory<BuildUrlPathManagerImp> {
  @Override
  public BuildUrlPathManagerImp get() {
    return newInstance();
  }

  public static BuildUrlPathManagerImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildUrlPathManagerImp newInstance() {
    return new BuildUrlPathManagerImp();
  }

  private static final class InstanceHolder {
    private static final BuildUrlPathManagerImp_Factory INSTANCE = new BuildUrlPathManagerImp_Factory();
  }
}
