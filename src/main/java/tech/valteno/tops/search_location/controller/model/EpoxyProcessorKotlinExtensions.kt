/*
 * Lets Epoxy model-building code add a location search row with a builder lambda.
 */
package tech.valteno.tops.search_location.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.locationSearchItem(modelInitializer: LocationSearchItemModelBuilder.() -> Unit) {
  add(LocationSearchItemModel_().apply { modelInitializer() })
}
