/*
 * Gives an Epoxy ModelCollector one builder function per wishlist row model, each creating a fresh
 * generated model and adding it.
 */
package tech.valteno.tops.wishlist.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.wishListDisableProductWarning(modelInitializer: WishListDisableProductWarningModelBuilder.() -> Unit) {
  val model_ = WishListDisableProductWarningModel_()
  // The lambda sets attributes before add, so the collector receives a model that is already
  // configured.
  model_.modelInitializer()
  add(model_)
}

fun ModelCollector.wishListHeaderAllProduct(modelInitializer: WishListHeaderAllProductModelBuilder.() -> Unit) {
  val model_ = WishListHeaderAllProductModel_()
  model_.modelInitializer()
  add(model_)
}

fun ModelCollector.wishListProductGrid(modelInitializer: WishListProductGridModelBuilder.() -> Unit) {
  val model_ = WishListProductGridModel_()
  model_.modelInitializer()
  add(model_)
}
