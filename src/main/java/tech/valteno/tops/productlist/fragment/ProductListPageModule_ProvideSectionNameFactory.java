/*
 * Turns a NewProductListType into a String section name, bound under a Named qualifier, by calling
 * the module's provideSectionName, and rejects a null result.
 */
package tech.valteno.tops.productlist.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.productlist.model.contant.NewProductListType;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductListPageModule_ProvideSectionNameFactory implements Factory<String> {
  // The module instance is held because provideSectionName is an instance method.
  private final ProductListPageModule module;

  private final Provider<NewProductListType> typeProvider;

  public ProductListPageModule_ProvideSectionNameFactory(ProductListPageModule module,
      Provider<NewProductListType> typeProvider) {
    this.module = module;
    this.typeProvider = typeProvider;
  }

  // Resolves the type first and then maps it to a name, so each call reflects the type the
  // provider supplies at that moment.
  @Override
  public String get() {
    return provideSectionName(module, typeProvider.get());
  }

  public static ProductListPageModule_ProvideSectionNameFactory create(
      ProductListPageModule module, Provider<NewProductListType> typeProvider) {
    return new ProductListPageModule_ProvideSectionNameFactory(module, typeProvider);
  }

  // Throws a NullPointerException if the module returns null, so a consumer receives a non-null
  // String or an exception.
  public static String provideSectionName(ProductListPageModule instance,
      NewProductListType type) {
    return Preconditions.checkNotNullFromProvides(instance.provideSectionName(type));
  }
}
