/*
 * A Dagger members injector that fills the tree field of a TimberInitializer. Each injectMembers
 * call asks the provider for a tree and hands it to injectTree, which assigns the field directly,
 * so the field has to be reachable from this package rather than private.
 */
package tech.valteno.tops.base.initializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import timber.log.Timber;

@QualifierMetadata
@DaggerGenerated
public final class TimberInitializer_MembersInjector implements MembersInjector<TimberInitializer> {
  private final Provider<Timber.Tree> treeProvider;

  public TimberInitializer_MembersInjector(Provider<Timber.Tree> treeProvider) {
    this.treeProvider = treeProvider;
  }

  public static MembersInjector<TimberInitializer> create(Provider<Timber.Tree> treeProvider) {
    return new TimberInitializer_MembersInjector(treeProvider);
  }

  @Override
  public void injectMembers(TimberInitializer instance) {
    // The provider is queried on every call, so whether instances share a tree depends on how that
    // provider is scoped.
    injectTree(instance, treeProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.base.initializer.TimberInitializer.tree")
  public static void injectTree(TimberInitializer instance, Timber.Tree tree) {
    instance.tree = tree;
  }
}
