/*
 * Pulls the generated AssistedInject_AssistedModule bindings into Dagger so assisted factories can
 * be injected.
 */
package tech.valteno.tops.di

import dagger.Module

@com.squareup.inject.assisted.dagger2.AssistedModule
@Module(
    includes = [
        AssistedInject_AssistedModule::class
    ]
)
abstract class AssistedModule
