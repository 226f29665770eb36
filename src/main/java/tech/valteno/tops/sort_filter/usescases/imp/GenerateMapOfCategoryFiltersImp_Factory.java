/*
 * Supplies GenerateMapOfCategoryFiltersImp to Dagger, which has no dependencies, so one shared
 * factory serves every request.
 */
package tech.valteno.tops.sort_filter.usescases.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateMapOfCategoryFiltersImp_Factory implements Factory<GenerateMapOfCategoryFiltersImp> {
  /**
   * Builds a new instance on every call and caches nothing.
   */
  @Override
  public GenerateMapOfCategoryFiltersImp get() {
    return newInstance();
  }

  /**
   * Returns the single factory from InstanceHolder, which is created on first use of that holder.
   */
  public static GenerateMapOfCategoryFiltersImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateMapOfCategoryFiltersImp newInstance() {
    return new GenerateMapOfCategoryFiltersImp();
  }

  private static final class InstanceHolder {
    static final GenerateMapOfCategoryFiltersImp_Factory INSTANCE = new GenerateMapOfCategoryFiltersImp_Factory();
  }
}
