/*
 * Supplies SocialLoginViewModel, which needs no dependencies: create returns one shared factory,
 * and get() builds a new view model on every call.
 */
package tech.valteno.tops.presentation.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SocialLoginViewModel_Factory implements Factory<SocialLoginViewModel> {
  @Override
  public SocialLoginViewModel get() {
    return newInstance();
  }

  public static SocialLoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialLoginViewModel newInstance() {
    return new SocialLoginViewModel();
  }

  /**
   * The JVM initialises this holder once, on the first create call, so every caller shares
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SocialLoginViewModel_Factory INSTANCE = new SocialLoginViewModel_Factory();
  }
}
