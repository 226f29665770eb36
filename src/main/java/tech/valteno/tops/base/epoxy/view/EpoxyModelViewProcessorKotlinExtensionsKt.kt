/*
 * Lets Epoxy model-building code declare each listed view with one lowercase call instead of
 * building its model by hand. Every function creates a new model of the matching class, runs the
 * caller's block on it through the builder interface to set props, and adds the result to the
 * receiving ModelCollector. The functions are inline, so the block's body is copied into the
 * caller and no closure object is allocated.
 */
package tech.valteno.tops.base.epoxy.view

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.epoxyDividerView(modelInitializer: EpoxyDividerViewModelBuilder.() ->
        Unit) {
  // apply runs the block before add, so the model is collected with its props already set.
  add(EpoxyDividerViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.epoxyEmptyView(modelInitializer: EpoxyEmptyViewModelBuilder.() -> Unit) {
  add(EpoxyEmptyViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.epoxyErrorView(modelInitializer: EpoxyErrorViewModelBuilder.() -> Unit) {
  add(EpoxyErrorViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.epoxyLoadingItemView(modelInitializer: EpoxyLoadingItemViewModelBuilder.()
        -> Unit) {
  add(EpoxyLoadingItemViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.epoxyLoadingView(modelInitializer: EpoxyLoadingViewModelBuilder.() -> Unit) {
  add(EpoxyLoadingViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.epoxySpacingView(modelInitializer: EpoxySpacingViewModelBuilder.() -> Unit) {
  add(EpoxySpacingViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.epoxyTopsBottomSheetDragger(modelInitializer:
        EpoxyTopsBottomSheetDraggerModelBuilder.() -> Unit) {
  add(EpoxyTopsBottomSheetDraggerModel_().apply(modelInitializer))
}

public inline fun ModelCollector.epoxyTopsErrorView(modelInitializer: EpoxyTopsErrorViewModelBuilder.() ->
        Unit) {
  add(EpoxyTopsErrorViewModel_().apply(modelInitializer))
}
