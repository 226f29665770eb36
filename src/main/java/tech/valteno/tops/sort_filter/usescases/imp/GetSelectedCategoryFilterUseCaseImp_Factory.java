/*
 * Hands Dagger GetSelectedCategoryFilterUseCaseImp objects; with no inputs, the factory is a
 * stateless singleton reached through create().
 */
package tech.valteno.tops.sort_filter.usescases.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelectedCategoryFilterUseCaseImp_Factory implements Factory<GetSelectedCategoryFilterUseCaseImp> {
  /**
   * Returns a fresh object on every call; this factory caches nothing.
   */
  @Override
  public GetSelectedCategoryFilterUseCaseImp get() {
    return newInstance();
  }

  public static GetSelectedCategoryFilterUseCaseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedCategoryFilterUseCaseImp newInstance() {
    return new GetSelectedCategoryFilterUseCaseImp();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final GetSelectedCategoryFilterUseCaseImp_Factory INSTANCE = new GetSelectedCategoryFilterUseCaseImp_Factory();
  }
}
