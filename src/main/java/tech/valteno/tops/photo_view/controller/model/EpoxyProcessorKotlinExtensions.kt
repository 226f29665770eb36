package tech.valteno.tops.photo_view.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Each builder creates a fresh model and runs the initializer on it before add, so the model is
 * fully set up when the collector receives it.
 */
fun ModelCollector.photoPreviewItem(modelInitializer: PhotoPreviewItemModelBuilder.() -> Unit) {
  add(PhotoPreviewItemModel_().apply(modelInitializer))
}
fun ModelCollector.photoViewItem(modelInitializer: PhotoViewItemModelBuilder.() -> Unit) {
  add(PhotoViewItemModel_().apply(modelInitializer))
}
