package tech.valteno.tops.base.extension

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * A function to add an epoxy model to an epoxy controller easily without creating a new instance of the model directly
 */
 @Deprecated("Use modelCollector instead")
inline fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    // A new carousel model is built on every call and added to this controller only after the
    // initializer has run.
    CarouselModel_().apply { modelInitializer() }.addTo(this)
}


/**
 * Custom EpoxyModel with list extension to initiate items
 */
@Deprecated("Use modelCollector instead")
inline fun <T> CarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>
) {
    // One model per item, in list order; an empty list gives a carousel with no models.
    models(items.map { modelBuilder(it) })
}
