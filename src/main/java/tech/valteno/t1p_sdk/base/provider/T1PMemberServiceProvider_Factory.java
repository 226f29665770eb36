/*
 * Wraps a T1PMemberService in a new T1PMemberServiceProvider: get() asks the stored Provider for
 * the service and passes it to newInstance, which calls the one-argument constructor.
 */
package tech.valteno.t1p_sdk.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.service.T1PMemberService;

public final class T1PMemberServiceProvider_Factory implements Factory<T1PMemberServiceProvider> {
  private final Provider<T1PMemberService> memberServiceProvider;

  public T1PMemberServiceProvider_Factory(
      Provider<T1PMemberService> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public T1PMemberServiceProvider get() {
    // A new wrapper is created on every call, while the T1PMemberService inside may be shared,
    // depending on how its Provider is scoped.
    return newInstance(memberServiceProvider.get());
  }

  public static T1PMemberServiceProvider_Factory create(
      Provider<T1PMemberService> memberServiceProvider) {
    return new T1PMemberServiceProvider_Factory(memberServiceProvider);
  }

  public static T1PMemberServiceProvider newInstance(T1PMemberService memberService) {
    return new T1PMemberServiceProvider(memberService);
  }
}
