/*
 * Supplies ComputeLocationSimilarityUseCase instances through Dagger's Factory interface. The use
 * case takes no dependencies, so one stateless factory object is shared, and each get() simply
 * constructs a fresh use case through newInstance.
 */
package tech.valteno.tops.store_location.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for {@link ComputeLocationSimilarityUseCase}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeLocationSimilarityUseCase_Factory implements Factory<ComputeLocationSimilarityUseCase> {
  @Override
  public ComputeLocationSimilarityUseCase get() {
    return newInstance();
  }

  public static ComputeLocationSimilarityUseCase_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ComputeLocationSimilarityUseCase newInstance() {
    return new ComputeLocationSimilarityUseCase();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this nested class, and JVM
   * class initialization makes that single creation thread-safe without explicit locking.
   */
  private static final class SingletonHolder {
    private static final ComputeLocationSimilarityUseCase_Factory INSTANCE = new ComputeLocationSimilarityUseCase_Factory();
  }
}
