/*
 * Tells Dagger to supply LoadPreviousOrderedSKUsUseCaseImpl wherever
 * LoadPreviousOrderedSKUsUseCase is injected. @Reusable lets Dagger cache and share the instance,
 * but does not guarantee a single one.
 */
package tech.valteno.tops.v2

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.v2.home.usecase.LoadPreviousOrderedSKUsUseCase
import tech.valteno.tops.v2.home.usecase.impl.LoadPreviousOrderedSKUsUseCaseImpl

@Module
interface HomePageV2UseCaseModule {

    @Binds
    @Reusable
    fun bindsPreviousOrderedSKUsUseCase(
        previousOrderedSKUsUseCaseImpl: LoadPreviousOrderedSKUsUseCaseImpl
    ): LoadPreviousOrderedSKUsUseCase
}
