/*
 * Builds GoogleManagerImp objects from a single Context. get() pulls the Context from the stored
 * provider at call time, and newInstance passes it to the constructor, giving a new manager on
 * every call.
 */
package tech.valteno.tops.presentation.login.manager.imp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records ApplicationContext, the qualifier under which the constructor's
 * Context is requested. The Context supplied is therefore the one bound under that qualifier, not
 * just any Context binding.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleManagerImp_Factory implements Factory<GoogleManagerImp> {
  private final Provider<Context> contextProvider;

  public GoogleManagerImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GoogleManagerImp get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleManagerImp_Factory create(Provider<Context> contextProvider) {
    return new GoogleManagerImp_Factory(contextProvider);
  }

  public static GoogleManagerImp newInstance(Context context) {
    return new GoogleManagerImp(context);
  }
}
