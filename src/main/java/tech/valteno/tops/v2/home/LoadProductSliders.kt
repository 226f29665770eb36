/*
 * Loads product slider carousels for a component, dropping sliders with repeated ids, and
 * publishes the result on the main dispatcher.
 */
package tech.valteno.tops.v2.home

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import tech.valteno.tops.v2.home.model.TopsComponentModel

/*** Products slider ***/
internal suspend fun HomeViewModel.loadProductSliders(componentModel: TopsComponentModel) {
    // distinctBy keeps the first slider seen for each id.
    val productSliders = componentModel.entities.productSlider
        .distinctBy { it.id }
        .map {
            // every slider is paired with the index 0
            0 to it
        }
    withContext(coroutineDispatcherProvider.main()) {
        // Assigning value directly needs the main thread, hence the withContext above.
        productSliderLiveData.value = coroutineScope { ProductSliderCarouselsLoader(productSliders, this@loadProductSliders)(this) }
    }
}
