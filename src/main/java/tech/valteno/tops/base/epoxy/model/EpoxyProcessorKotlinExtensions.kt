/*
 * Gives each Epoxy model a DSL function on ModelCollector. Each one creates the generated
 * underscore model, runs the caller's builder lambda on it to set its attributes, and adds it to
 * the collector. Because the functions are inline, the lambda is expanded at each call site.
 */
package tech.valteno.tops.base.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs before add, so attributes set inside it are already in place when the collector
 * receives the model.
 */
inline fun ModelCollector.category(modelInitializer: CategoryModelBuilder.() -> Unit) {
    add(
        CategoryModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.categoryCRO(modelInitializer: CategoryCROModelBuilder.() -> Unit) {
    add(
        CategoryCROModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.dashLine(modelInitializer: DashLineModelBuilder.() -> Unit) {
    add(
        DashLineModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.descriptionImage(modelInitializer: DescriptionImageModelBuilder.() -> Unit) {
    add(
        DescriptionImageModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.descriptionText(modelInitializer: DescriptionTextModelBuilder.() -> Unit) {
    add(
        DescriptionTextModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.descriptionVideo(modelInitializer: DescriptionVideoModelBuilder.() -> Unit) {
    add(
        DescriptionVideoModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.emptyBanner(modelInitializer: EmptyBannerModelBuilder.() -> Unit) {
    add(
        EmptyBannerModel_().apply {
            modelInitializer()
        }
    )
}
