/*
 * Small inline builders for an Epoxy ModelCollector, such as a carousel's withModels block. Each
 * one makes a fresh instance of a generated model class, runs the caller's lambda on it to set the
 * id and attributes, and then adds that model to the collector.
 */
package tech.valteno.tops.menu.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Extension functions for generated model builder classes.
 */
inline fun ModelCollector.menu(modelInitializer: MenuModelBuilder.() -> Unit) {
  // apply runs the builder lambda and then returns the model, so add only receives it once the id
  // and attributes are set; MenuGroupModel relies on this.
  add(MenuModel_().apply(modelInitializer))
}

inline fun ModelCollector.menuCategory(modelInitializer: MenuCategoryModelBuilder.() -> Unit) {
  add(MenuCategoryModel_().apply(modelInitializer))
}

inline fun ModelCollector.menuGroup(modelInitializer: MenuGroupModelBuilder.() -> Unit) {
  add(MenuGroupModel_().apply(modelInitializer))
}

inline fun ModelCollector.menuHeader(modelInitializer: MenuHeaderModelBuilder.() -> Unit) {
  add(MenuHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.menuHeaderGuest(modelInitializer: MenuHeaderGuestModelBuilder.() -> Unit) {
  add(MenuHeaderGuestModel_().apply(modelInitializer))
}

inline fun ModelCollector.menuProfileT1(modelInitializer: MenuProfileT1ModelBuilder.() -> Unit) {
  add(MenuProfileT1Model_().apply(modelInitializer))
}

inline fun ModelCollector.menuT1Connect(modelInitializer: MenuT1ConnectModelBuilder.() -> Unit) {
  add(MenuT1ConnectModel_().apply(modelInitializer))
}

inline fun ModelCollector.myAccountMenu(modelInitializer: MyAccountMenuModelBuilder.() -> Unit) {
  add(MyAccountMenuModel_().apply(modelInitializer))
}
