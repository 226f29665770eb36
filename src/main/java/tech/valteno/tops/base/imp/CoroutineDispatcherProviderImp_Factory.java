/*
 * A Dagger factory for CoroutineDispatcherProviderImp, which needs no dependencies. One shared
 * factory instance is held in a nested holder class, and each get call builds a new provider
 * object.
 */
package tech.valteno.tops.base.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutineDispatcherProviderImp_Factory implements Factory<CoroutineDispatcherProviderImp> {
  @Override
  public CoroutineDispatcherProviderImp get() {
    return newInstance();
  }

  public static CoroutineDispatcherProviderImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcherProviderImp newInstance() {
    return new CoroutineDispatcherProviderImp();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, that is, on the first create call, under the
     * JVM's class-initialization guarantee.
     */
    static final CoroutineDispatcherProviderImp_Factory INSTANCE = new CoroutineDispatcherProviderImp_Factory();
  }
}
