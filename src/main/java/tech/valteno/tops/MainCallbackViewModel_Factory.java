/*
 * Supplies MainCallbackViewModel, which needs no dependencies. create() returns one shared factory
 * held in a holder class, and every get() on it builds a new view model through newInstance.
 */
package tech.valteno.tops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainCallbackViewModel_Factory implements Factory<MainCallbackViewModel> {
  @Override
  public MainCallbackViewModel get() {
    return newInstance();
  }

  public static MainCallbackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainCallbackViewModel newInstance() {
    return new MainCallbackViewModel();
  }

  // The nested holder class delays creating the single factory instance until create() first reads
  // INSTANCE.
  private static final class InstanceHolder {
    private static final MainCallbackViewModel_Factory INSTANCE = new MainCallbackViewModel_Factory();
  }
}
